/*
 * A member-free class whose only content is one shared instance held in a static field.
 */
package com.fenvevia.base.util.app;

public final class ForegroundState {
    public static final ForegroundState instance = new ForegroundState();
}
