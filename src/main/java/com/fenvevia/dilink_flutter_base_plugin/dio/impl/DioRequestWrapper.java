/*
 * Wraps a DioRequest in a ConnectAction, keeping the request as its only field.
 */
package com.fenvevia.dilink_flutter_base_plugin.dio.impl;

import interceptor.ConnectAction;

import com.fenvevia.dilink_flutter_base_plugin.dio.DioRequest;

public final class DioRequestWrapper implements ConnectAction {

  public final DioRequest request;

  public DioRequestWrapper(DioRequest request) {
    this.request = request;
  }
}
