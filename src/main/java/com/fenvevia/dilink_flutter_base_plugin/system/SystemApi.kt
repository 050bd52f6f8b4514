package com.fenvevia.dilink_flutter_base_plugin.system

/**
 * The plugin's system service, bound by [SystemModule]; nothing in the plugin calls a member of it yet.
 */
interface SystemApi
