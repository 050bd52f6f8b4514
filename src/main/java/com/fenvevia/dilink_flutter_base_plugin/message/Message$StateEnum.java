/*
 * Three result states, each storing an index equal to its declaration position.
 */
package com.fenvevia.dilink_flutter_base_plugin.message;

public enum Message$StateEnum {
  SUCCESS(0),
  ERROR(1),
  UNKNOWN(2);

  final int index;

  private Message$StateEnum(final int index) {
    this.index = index;
  }
}
