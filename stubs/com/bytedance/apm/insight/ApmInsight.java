// Stand-in for the APM Insight SDK's com.bytedance.apm.insight.ApmInsight (vendor SDK, not served): the SDK instance;
// the app only holds it.
package com.bytedance.apm.insight;

public final class ApmInsight {
}
