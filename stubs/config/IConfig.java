// Stand-in for the APM Insight crash SDK's config (vendor SDK, not served; config.IConfig is the name the app's merged classes give it): which modules, debug types, services, log types and
// features are on.
package config;

public interface IConfig {
    boolean isAllowed(String module);

    boolean isDebugType(String type);

    boolean getServiceSwitch(String type);

    boolean getLogTypeSwitch(String type);

    boolean isSupported(String feature);
}
