/*
 * Empty marker interface with no methods declared.
 */
package com.fenvevia.dilink_flutter_base_plugin.dio;

public interface DioApi {}
