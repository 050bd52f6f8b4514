/*
 * Final class declaring no fields, constructors or methods.
 */
package com.fenvevia.dilink_flutter_base_plugin.logger.impl;

public final class LoggerImplHelper {
}
