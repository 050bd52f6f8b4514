/*
 * Holds the one shared ReportState, created when the class loads.
 */
package reportconfig;

public final class ReportConfig {
    public static final ReportState state = new ReportState();

    private ReportConfig() {
    }
}
