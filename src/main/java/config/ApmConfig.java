package config;

import com.bytedance.apm.insight.ApmInsight;
import com.bytedance.apm.insight.ApmInsightInitConfig;
import com.bytedance.apm.insight.IDynamicParams;

/** The APM SDK's set-up as its parameter adapter (TypedWrapper) reads it: the app's dynamic params (may be null), the SDK and its init config. */
public final class ApmConfig {
    public IDynamicParams dynamicParams;
    public ApmInsight apmInsight;
    public ApmInsightInitConfig insightConfig;
}
