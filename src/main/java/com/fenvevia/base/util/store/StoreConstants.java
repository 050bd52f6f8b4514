/*
 * Holder class with no members; final, so it cannot be subclassed.
 */
package com.fenvevia.base.util.store;

public final class StoreConstants {
}
