// Stand-in for the APM Insight crash SDK's com.apm.insight.IUploadCallback (vendor SDK, not served): hears whether a
// custom event handed to the SDK (ApmLogUtils.uploadEvent) was uploaded.
package com.apm.insight;

public interface IUploadCallback {
    void onUploadResult(boolean uploaded);
}
