/*
 * Log levels whose index equals their ordinal; LoggerMessageHandler decodes a level by its
 * position in values().
 */
package com.fenvevia.dilink_flutter_base_plugin.logger;

public enum Logger$LoggerLevel {
  VERBOSE(0),
  DEBUG(1),
  INFO(2),
  WARN(3),
  ERROR(4);

  final int index;

  private Logger$LoggerLevel(final int index) {
    this.index = index;
  }
}
