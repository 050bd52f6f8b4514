/*
 * Empty interface that declares no methods, so any class may implement it.
 */
package com.fenvevia.base.network.client;

public interface ClientBuilder {

}
