package com.fenvevia.dilink_flutter_base_plugin.system

import android.content.Context

/**
 * The [SystemApi] that [SystemModule] registers, on the app's context from the container.
 */
class SystemImpl(val context: Context) : SystemApi
