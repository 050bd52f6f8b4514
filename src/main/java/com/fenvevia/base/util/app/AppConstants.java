/*
 * Exposes PrivacyStatusHolder.INSTANCE as a constant named defaults on every implementer.
 */
package com.fenvevia.base.util.app;

public interface AppConstants {
    static final PrivacyStatusHolder defaults = PrivacyStatusHolder.INSTANCE;
}
