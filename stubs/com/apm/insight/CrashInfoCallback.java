// Stand-in for the APM Insight crash SDK's com.apm.insight.CrashInfoCallback (vendor SDK, not served): an app hook
// that adds its own files to a crash upload and hears when they were sent.
package com.apm.insight;

import java.io.File;
import java.util.List;

public interface CrashInfoCallback {
    List<File> crashFileList(CrashType type);

    void onFileUpload(List<File> files);
}
