package com.fenvevia.dilink_flutter_base_plugin.logger

/** The plugin's logger as the DI container binds it (app.provider.ServiceFactory's name for LoggerApi2). */
typealias PluginLogger = LoggerApi2
