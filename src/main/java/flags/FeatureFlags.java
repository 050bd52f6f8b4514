package flags;

/** Local feature flags and enabled keys (DeviceInfo2 reads them from ReportConfig). */
public interface FeatureFlags {
    boolean getBoolFlag(String key);

    boolean isEnabledKey(String key);
}
