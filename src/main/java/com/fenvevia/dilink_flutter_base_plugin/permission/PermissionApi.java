/*
 * Empty interface declaring no methods, constants or nested types.
 */
package com.fenvevia.dilink_flutter_base_plugin.permission;

public interface PermissionApi {
}
