/*
 * Two fixed instances with no members, which can be told apart only by identity.
 */
package com.fenvevia.base.util.di.core;

public final class DiInstances {
    public static final DiInstances DEFAULT = new DiInstances();
    public static final DiInstances SECONDARY = new DiInstances();
}
