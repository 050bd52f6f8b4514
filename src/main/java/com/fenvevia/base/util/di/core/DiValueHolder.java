/*
 * Immutable wrapper around one value, which may be null and cannot change after construction.
 */
package com.fenvevia.base.util.di.core;

public final class DiValueHolder {

    public final Object value;

    public DiValueHolder(Object obj) {
        this.value = obj;
    }
}
