/*
 * Holds one static, unsynchronized set of keys shared across the process.
 */
package app.logging;

import java.util.HashSet;

public abstract class SharedRegistry {
    public static final HashSet activeKeys = new HashSet();
}
