/*
 * Abstract class with no members; it can be subclassed but not instantiated.
 */
package com.fenvevia.base.util.store.debug;

public abstract class StoreDebugActionSwitchMap {
}
