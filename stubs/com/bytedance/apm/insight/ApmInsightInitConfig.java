// Stand-in for the APM Insight SDK's com.bytedance.apm.insight.ApmInsightInitConfig (vendor SDK, not served): the
// SDK's init config, of which the app reads the app id (aid).
package com.bytedance.apm.insight;

public final class ApmInsightInitConfig {
    private final String aid;

    public ApmInsightInitConfig(String aid) {
        this.aid = aid;
    }

    public String getAid() {
        return aid;
    }
}
