/*
 * Four permission outcomes, each storing an index equal to its declaration position.
 */
package com.fenvevia.dilink_flutter_base_plugin.permission;

public enum Permission$PermissionResult {
  GRANTED(0),
  DENIED(1),
  DENIED_AND_DONT_ASK_AGAIN(2),
  NONE(3);

  final int index;

  private Permission$PermissionResult(final int index) {
    this.index = index;
  }
}
