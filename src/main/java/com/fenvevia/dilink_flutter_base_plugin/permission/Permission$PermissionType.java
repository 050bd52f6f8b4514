/*
 * Six permission kinds, each storing an index from 0 to 5 in declaration order.
 */
package com.fenvevia.dilink_flutter_base_plugin.permission;

public enum Permission$PermissionType {
  COARSE_LOCATION(0),
  FINE_LOCATION(1),
  BLUETOOTH(2),
  INTERNET(3),
  LOCAL_NETWORK(4),
  STORAGE(5);

  final int index;

  private Permission$PermissionType(final int index) {
    this.index = index;
  }
}
