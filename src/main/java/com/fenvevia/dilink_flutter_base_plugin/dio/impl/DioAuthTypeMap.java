/*
 * Builds, once at class load, an int table indexed by DioAuthType ordinal: CLOUD maps to 1, OAUTH
 * to 2, and any other constant stays 0.
 */
package com.fenvevia.dilink_flutter_base_plugin.dio.impl;

import com.fenvevia.dilink_flutter_base_plugin.dio.DioAuthType;

/** Maps DioAuthType ordinals to switch case labels. */
public abstract class DioAuthTypeMap {
  public static final int[] $SwitchMap$com$byd$dilink_flutter_base_plugin$dio$DioAuthType;

  static {
    int[] map = new int[DioAuthType.values().length];
    // A constant missing at run time raises NoSuchFieldError, which is swallowed so that entry
    // simply stays 0.
    try {
      map[DioAuthType.CLOUD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[DioAuthType.OAUTH.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$byd$dilink_flutter_base_plugin$dio$DioAuthType = map;
  }
}
