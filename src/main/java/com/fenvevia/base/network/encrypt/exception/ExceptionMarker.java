/*
 * Empty final class with no members, so it holds no state.
 */
package com.fenvevia.base.network.encrypt.exception;

public final class ExceptionMarker {
}
