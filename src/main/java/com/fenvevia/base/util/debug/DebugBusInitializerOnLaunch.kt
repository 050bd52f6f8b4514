/*
 * Runs an optional startup script. If _on_launch.json exists under the external cache's
 * debug_bus/events folder, its text is triggered in a new session named on_launch.
 */
package com.fenvevia.base.util.debug

import java.io.File

internal suspend fun DebugBusInitializer.onLaunch() {
    val file = File(context.externalCacheDir, "debug_bus/events/_on_launch.json")
    file.parentFile?.mkdirs()
    if (!file.exists()) {
        return
    }
    logger.log("trigger DebugBus with debug_bus/events/_on_launch.json")
    debugBusTrigger.trigger(
        data = file.readText(),
        session = debugBusTrigger.sessionManager.createSession("on_launch")
    )
}
