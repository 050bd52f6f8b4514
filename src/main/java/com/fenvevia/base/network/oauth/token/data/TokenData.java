/*
 * Final class with no fields or methods, so instances carry no data.
 */
package com.fenvevia.base.network.oauth.token.data;

public final class TokenData {
}
