/*
 * Abstract class with no members, so it adds no state or behaviour to a subclass.
 */
package com.fenvevia.base.util.coroutine;

public abstract class CoroutineHelper {
}
