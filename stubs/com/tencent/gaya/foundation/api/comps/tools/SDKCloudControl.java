// Stand-in for the map provider SDK's cloud-control component (vendor SDK, see stubs/com/tencent): the type of its
// init listener, which the app's DelegatingHandler passes to the SDK's callback dispatcher.
package com.tencent.gaya.foundation.api.comps.tools;

public final class SDKCloudControl {
    private SDKCloudControl() {
    }

    public interface InitListener {
    }
}
