/*
 * Abstract class that declares Comparable without defining compareTo, so each concrete subclass
 * must supply the ordering.
 */
package com.fenvevia.base.util.coroutine;

public abstract class CoroutineOrderedKey implements Comparable {
}
