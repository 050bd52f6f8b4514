package com.fenvevia.base.util.di.app;

/**
 * Abstract class with no members, so subclasses gain no state or behaviour from it.
 */
public abstract class AppModuleBase {
}
