/*
 * A single-method interface that maps a value of type T to a result of type R.
 */
package com.fenvevia.base.util.adapter;

public interface Converter<T, R> {
    R convert(T data);
}
