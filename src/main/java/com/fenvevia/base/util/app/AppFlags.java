/*
 * Two mutable static booleans, both false until assigned; nothing in this class sets or guards
 * them.
 */
package com.fenvevia.base.util.app;

public abstract class AppFlags {
    public static boolean enabled, ready;
}
