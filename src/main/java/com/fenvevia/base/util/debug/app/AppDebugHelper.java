/*
 * Final class with no members, so it can neither be subclassed nor hold state.
 */
package com.fenvevia.base.util.debug.app;

public final class AppDebugHelper {
}
