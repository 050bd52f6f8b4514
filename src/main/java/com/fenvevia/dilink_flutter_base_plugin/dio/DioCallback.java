/*
 * Empty interface that DioErrorReply implements to carry its reply channel.
 */
package com.fenvevia.dilink_flutter_base_plugin.dio;

public interface DioCallback {}
