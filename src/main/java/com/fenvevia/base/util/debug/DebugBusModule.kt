/*
 * Registers the debug bus, its session manager and its trigger as container bindings, along with
 * five event callbacks added through provideDebugBusCallback. DebugBusModule then resolves the
 * container, bus, context and trigger to build the DebugBusInitializer that goes into the init
 * entry. Bindings are resolved by type from the same container, so the trigger shares the bus and
 * the session manager bound here.
 */
package com.fenvevia.base.util.debug

import android.app.Application
import android.content.Context
import com.fenvevia.aeri.core.constants.ActivityControl
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.debug.app.LaunchActivityEvent
import com.fenvevia.base.util.debug.app.LaunchFragmentEvent
import com.fenvevia.base.util.di.app.InitializerEntry
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.serialization.JsonCodec
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

// One bus, session manager and trigger for the whole app: the bindings are singletons.
internal fun debugBusModule() = DiModule.single {
    provide { DebugBus() }
    provide {
        // The session manager uses AppConfig for the cache directory that holds the session log
        // files, and launches each file writer on the CoroutineScope.
        DebugBusSessionManager(get<AppConfig>(), get<CoroutineScope>())
    }
    provide {
        // The trigger depends on the bus and session manager bound above and on a JsonCodec, so
        // all three must be resolvable when it is first requested.
        DebugBusTrigger(
            debugBus = get<DebugBus>(),
            sessionManager = get<DebugBusSessionManager>(),
            jsonCodec = get<JsonCodec>()
        )
    }
    provideDebugBusCallback {
        DebugBusChannelEvent.Callback(get<DebugBusTrigger>())
    }
    provideDebugBusCallback {
        DebugBusHelpEvent.Callback(get<DebugBus>())
    }
    provideDebugBusCallback {
        LaunchActivityEvent.Callback(get<Application>(), get<ActivityControl>(), get<JsonCodec>())
    }
    provideDebugBusCallback {
        LaunchFragmentEvent.Callback(get<JsonCodec>(), get<Context>())
    }
    provideDebugBusCallback {
        DebugBusDelayEvent.Callback()
    }
}

/**
 * Factory of the debug bus's init entry.
 */
class DebugBusModule : (DiContainer) -> InitializerEntry {
    override fun invoke(diContainer: DiContainer): InitializerEntry = with(diContainer) {
        // Each invoke creates a new flag that starts false, and the entry it returns holds that
        // flag as its isInitialized state.
        val initFlag = AtomicBoolean(false)
        InitializerEntry(
            isInitialized = initFlag,
            initializer = DebugBusInitializer(
                get<DiContainer>(),
                get<DebugBus>(),
                get<Context>(),
                get<DebugBusTrigger>(),
            ),
        )
    }
}
