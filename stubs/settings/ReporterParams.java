// Stand-in for the APM Insight crash SDK's reporter parameters (vendor SDK, not served; settings.ReporterParams is the name the app's merged classes give it): whether a matcher matches an input.
package settings;

public interface ReporterParams {
    boolean matches(String matcher, String input);
}
