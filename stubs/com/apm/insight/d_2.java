// Stand-in for the APM Insight crash SDK's network client interface com.apm.insight.d_2 (vendor SDK, not served; the
// name is the SDK's own shrunk name): the app's DeviceInfo2 sends the SDK's report requests through it.
package com.apm.insight;

import com.alibaba.fastjson.asm.a_2;
import java.util.Map;

public interface d_2 {
    a_2 sendRequest(String url, byte[] body, Map headers);
}
