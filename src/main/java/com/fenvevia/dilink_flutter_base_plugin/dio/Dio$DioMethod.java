package com.fenvevia.dilink_flutter_base_plugin.dio;

/**
 * The HTTP method of a Dart request (pigeon enum, sent by its index); the native side serves POST only.
 */
public enum Dio$DioMethod {
  GET(0),
  POST(1),
  PUT(2),
  DELETE(3);

  final int index;

  private Dio$DioMethod(final int index) {
    this.index = index;
  }
}
