/*
 * A stateless class with one shared instance held in a static field and no other members.
 */
package com.fenvevia.base.util.app;

public final class BackgroundState {
    public static final BackgroundState instance = new BackgroundState();
}
