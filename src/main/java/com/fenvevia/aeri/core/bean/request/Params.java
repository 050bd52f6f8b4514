/*
 * Deprecated empty subclass that exposes the shared Params model under this package.
 */
package com.fenvevia.aeri.core.bean.request;

@Deprecated
public class Params extends com.fenvevia.base.network.encrypt.model.Params {}
