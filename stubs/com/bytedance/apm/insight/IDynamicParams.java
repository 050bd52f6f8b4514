// Stand-in for the APM Insight SDK's com.bytedance.apm.insight.IDynamicParams (vendor SDK, not served): the app's
// provider of the ids a report goes under.
package com.bytedance.apm.insight;

public interface IDynamicParams {
    String getAbSdkVersion();

    String getUserUniqueID();

    String getSsid();

    String getDid();

    String getUserId();
}
