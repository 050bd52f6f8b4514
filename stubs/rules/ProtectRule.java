// Stand-in for the APM Insight crash SDK's crash-protection rule (vendor SDK, not served; rules.ProtectRule is the name the app's merged classes give it): which crash (class, method, throwable, thread,
// process, message) the remote config protects, under its id.
package rules;

public final class ProtectRule {
    public String className;
    public String ruleId;
    public String throwableClassName;
    public String methodName;
    public String threadName;
    public String processName;
    public String detailMessage;
}
