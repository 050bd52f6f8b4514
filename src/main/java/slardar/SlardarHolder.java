/*
 * Holds the one shared SlardarState, created when the class loads.
 */
package slardar;

public final class SlardarHolder {
    public static final SlardarState state = new SlardarState();

    private SlardarHolder() {
    }
}
