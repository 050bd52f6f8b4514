package com.fenvevia.base.util.debug

import android.content.Context
import androidx.recyclerview.widget.u_2
import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.debug.app.LaunchActivityEvent
import com.fenvevia.base.util.debug.app.LaunchFragmentEvent
import com.fenvevia.base.util.debug.app.LaunchFragmentEventFactory
import com.fenvevia.base.util.di.app.AppDiType
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.di.core.DiScope
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.di.core.scopeOf
import com.google.auto.service.AutoService
import java.util.UUID
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * AutoService generates the service entry that lets ServiceLoader find this registrar without a
 * hand-written list.
 */
@AutoService(DiModuleRegistrar::class)
class DebugModule : DiModuleRegistrar {
    override fun getScope(): DiScope = scopeOf(this)
    override fun getOrder(): Int = 0
    override fun getSubModules(): List<DiModule> = emptyList()

    init {
        CommonUtils.log.e("DebugModule")
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun DiModuleBuilder.buildSubModule() {
        // The key is DebugBusInitializer's class name, so renaming that class changes the key.
        registry.provide(AppDiType::class.java, DebugBusInitializer::class.java.name, DebugBusModule())

        singleton(typeOf<DebugBusProvider>().javaType, "") {
            DebugBus(require(), getAll())
        }

        singleton(typeOf<DebugBusProvider2>().javaType, "") {
            DebugBusSessionManager(DebugBusStorage())
        }

        // Callbacks are registered under a unique name each so they don't replace one another
        registry.provide(u_2.t(Any::class.java, DebugBus.Callback::class.java, false), UUID.randomUUID().toString()) {
            // Hands any Intent it receives straight to startActivity on the container's Context.
            DebugBus.IntentCallback() {
                require<Context>().startActivity(it)
            }
        }

        registry.provide(u_2.t(Any::class.java, DebugBus.Callback::class.java, false), UUID.randomUUID().toString()) {
            DebugBus.LaunchCallback<DebugBusHelpEvent> {
                require<DebugEventHandler>().handleDebugBusHelpEvent(it)
            }
        }

        // The channels named "", "help" and "commonUtils.help" all build the same help event. The
        // container argument is ignored and the string becomes the event's id.
        val defaultHelpEvent: suspend (DiContainer, String) -> DebugBusHelpEvent = { _, uuid ->
            DebugBusHelpEvent(uuid)
        }
        registry.provide(typeOf<DebugChannel>().javaType, "") {
            DebugChannelBuilder2(InlinedDebugBusChannel1(defaultHelpEvent, this))
        }

        val helpEvent: suspend (DiContainer, String) -> DebugBusHelpEvent = { _, uuid ->
            DebugBusHelpEvent(uuid)
        }
        registry.provide(typeOf<DebugChannel>().javaType, "help") {
            DebugChannelBuilder2(InlinedDebugBusChannel2(helpEvent, this))
        }

        val commonUtilsHelpEvent: suspend (DiContainer, String) -> DebugBusHelpEvent = { _, uuid ->
            DebugBusHelpEvent(uuid)
        }
        registry.provide(typeOf<DebugChannel>().javaType, "commonUtils.help") {
            DebugChannelBuilder2(InlinedDebugBusChannel3(commonUtilsHelpEvent, this))
        }

        // Unlike the help and fragment callbacks, activity launches go straight to the Context
        // rather than through DebugEventHandler.
        registry.provide(u_2.t(Any::class.java, DebugBus.Callback::class.java, false), UUID.randomUUID().toString()) {
            DebugBus.LaunchCallback<LaunchActivityEvent> {
                require<Context>().launchActivity(it)
            }
        }

        val launchActivityEvent: suspend (DiContainer, String) -> LaunchActivityEvent = { _, uuid ->
            LaunchActivityEvent(uuid)
        }
        registry.provide(typeOf<DebugChannel>().javaType, "commonUtils.launchActivity") {
            DebugChannelBuilder2(InlinedDebugBusChannel4(launchActivityEvent, this))
        }

        registry.provide(u_2.t(Any::class.java, DebugBus.Callback::class.java, false), UUID.randomUUID().toString()) {
            DebugBus.LaunchCallback<LaunchFragmentEvent> {
                require<DebugEventHandler>()
                    .handleLaunchFragmentEvent(it)
            }
        }

        // This event is built by the constructor, whereas the two channels below go through
        // LaunchFragmentEventFactory.create.
        val launchFragmentEvent: suspend (DiContainer, String) -> LaunchFragmentEvent = { _, uuid ->
            LaunchFragmentEvent(uuid)
        }
        registry.provide(typeOf<DebugChannel>().javaType, "commonUtils.launchFragment") {
            DebugChannelBuilder2(InlinedDebugBusChannel5(launchFragmentEvent, this))
        }

        val launchDebugChannelFragmentEvent: suspend (DiContainer, String) -> LaunchFragmentEvent = { _, uuid ->
            LaunchFragmentEventFactory.create(uuid)
        }
        registry.provide(typeOf<DebugChannel>().javaType, "commonUtils.launchDebugChannelFragment") {
            DebugChannelBuilder2(InlinedDebugBusChannel6(launchDebugChannelFragmentEvent, this))
        }

        // This is the same factory-built event as "commonUtils.launchDebugChannelFragment",
        // reachable under a second name.
        val debugUiEvent: suspend (DiContainer, String) -> LaunchFragmentEvent = { _, uuid ->
            LaunchFragmentEventFactory.create(uuid)
        }
        registry.provide(typeOf<DebugChannel>().javaType, "commonUtils.debugUi") {
            DebugChannelBuilder2(InlinedDebugBusChannel7(debugUiEvent, this))
        }

        registry.provide(u_2.t(Any::class.java, DebugBus.Callback::class.java, false), UUID.randomUUID().toString()) {
            DebugBus.LaunchCallback<DebugBusDelayEvent> {
                require<DebugEventHandler>().handleDebugBusDelayEvent(it)
            }
        }

        // A string that isn't a whole number falls back to 1000: "250" gives 250, while "abc" or
        // "2.5" gives 1000.
        val delayEvent: suspend (DiContainer, String) -> DebugBusDelayEvent = { _, uuid ->
            DebugBusDelayEvent(uuid.toLongOrNull() ?: 1000)
        }
        registry.provide(typeOf<DebugChannel>().javaType, "commonUtils.delay") {
            DebugChannelBuilder2(InlinedDebugBusChannel8(delayEvent, this))
        }

        // Its one dependency comes from the container and must be resolvable when first requested.
        singleton(typeOf<DebugBusTrigger>().javaType, "") {
            DebugBusTrigger(require())
        }
    }
}
