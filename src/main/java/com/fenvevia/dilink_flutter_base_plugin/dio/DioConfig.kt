/*
 * Carries NativeDioApiImpl's auth type, which is CLOUD when not given.
 */
package com.fenvevia.dilink_flutter_base_plugin.dio

import java.io.Serializable

data class DioConfig(
    val authType: DioAuthType = DioAuthType.CLOUD
) : Serializable
