package com.fenvevia.base.util.debug

import android.app.Application
import android.content.Context
import com.fenvevia.aeri.core.constants.ActivityControl
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.debug.app.LaunchActivityEvent
import com.fenvevia.base.util.debug.app.LaunchFragmentEvent
import com.fenvevia.base.util.serialization.JsonCodec
import kotlinx.coroutines.CoroutineScope

internal fun debugBusModule() = DiModule.module {
    provide { DebugBus() }
    // The manager's file writers run in this injected scope, so they outlive the call that opened
    // the session.
    provide {
        DebugBusSessionManager(get<AppConfig>(), get<CoroutineScope>())
    }
    provide {
        DebugBusTrigger(
            debugBus = get<DebugBus>(),
            sessionManager = get<DebugBusSessionManager>(),
            jsonCodec = get<JsonCodec>()
        )
    }
    // Each of these registers one more callback; the channel callback depends on the trigger,
    // which in turn needs the bus, the session manager and the JSON codec.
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
