/*
 * Mutable single-value slot, read by GetOrDefaultFunction and written by SetterFunction.
 */
package com.fenvevia.base.util.lang;

public interface ValueHolder {
    Object get();

    void set(Object obj);
}
