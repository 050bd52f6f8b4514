/*
 * Mutable holder for a start time, an end time and a label.
 */
package data.model;

public final class TimeSpan {
    public long startTime;
    public long endTime;
    public String label;

    public TimeSpan() {
    }
}
