/*
 * Registers the debug bus setup with the container. It binds an initializer entry, adds the bus
 * module, and binds an intent callback and a fixed set of named debug channels. Each channel is a
 * DebugChannel holding its name, the Java type of the value it produces and a suspend handler
 * bound to the container. DebugBusTrigger looks channels up by the text before '?', and the
 * handler receives the rest. The top-level helpers adapt a two-argument function into that
 * single-argument suspend handler by capturing the container.
 */
package com.fenvevia.base.util.debug

import android.content.Context
import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.debug.app.LaunchActivityEvent
import com.fenvevia.base.util.debug.app.LaunchFragmentEvent
import com.fenvevia.base.util.di.app.InitializerEntry
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.di.core.DiScope
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.keyOf
import com.fenvevia.base.util.di.core.provide
import com.google.auto.service.AutoService
import java.util.UUID
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Wraps a non-suspending function. Each call passes the captured container along with the payload.
 */
@PublishedApi
internal fun provideDebugBusChannel(
    fn: (DiContainer, String) -> Any?,
    provide: DiContainer
): suspend (String) -> Any? = {
    fn(provide, it)
}

/**
 * Same as above, but for a suspending function.
 */
@PublishedApi
internal fun provideDebugBusChannel2(
    fn: suspend (DiContainer, String) -> Any?,
    provide: DiContainer
): suspend (String) -> Any? = {
    fn(provide, it)
}

/**
 * Binds the debug channel [name]: [fn] turns the text sent to the channel into its value, with the
 * container the channel is resolved from as receiver.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> DiModuleBuilder.provideDebugBusChannel2(name: String, noinline fn: suspend DiContainer.(String) -> T) =
    provide<DebugChannel>(name) { DebugChannel(name, typeOf<T>().javaType, provideDebugBusChannel2(fn, this)) }

/**
 * Binds a debug bus callback under a name of its own, so callbacks don't replace one another.
 */
@OptIn(ExperimentalStdlibApi::class)
fun DiModuleBuilder.provideDebugBusCallback(factory: DiContainer.() -> DebugBus.Callback<*>) =
    bind(typeOf<DebugBus.Callback<Any>>().javaType, UUID.randomUUID().toString(), factory)

@AutoService(DiModule::class)
class DebugModule : DiModuleRegistrar {
    override val scope: DiScope get() = keyOf(this)
    override val order: Int get() = 0
    override val subModules: List<Any> get() = emptyList()

    // Logs at error level whenever an instance is constructed.
    init {
        CommonUtils.log.e("DebugModule")
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun DiModuleBuilder.buildSubModule() {
        // The entry is keyed by the initializer class's name, so binding it again under that name
        // targets the same key.
        bind(InitializerEntry::class.java, DebugBusInitializer::class.java.name, DebugBusModule())

        // The bus, the session manager, the trigger and the event callbacks.
        addModule(debugBusModule())

        // Started activities come from the Context resolved from the container when the callback
        // is built. The random name keeps this binding apart from other callbacks.
        provideDebugBusCallback {
            DebugBus.IntentCallback() {
                get<Context>().startActivity(it)
            }
        }

        // The empty-named channel catches lines with nothing before '?'. For example, a blank line
        // inside multi-line input, or "?x", yields a help event with payload "" or "x". Fully
        // empty input never gets here, because parseDataList answers it directly.
        val defaultHelpEvent: suspend (DiContainer, String) -> DebugBusHelpEvent = { _, uuid ->
            DebugBusHelpEvent(uuid)
        }
        // The handlers below ignore the container and pass the payload to the event.
        provide<DebugChannel>("") {
            DebugChannel("", typeOf<DebugBusHelpEvent>().javaType, InlinedDebugBusChannel1(defaultHelpEvent, this))
        }

        val helpEvent: suspend (DiContainer, String) -> DebugBusHelpEvent = { _, uuid ->
            DebugBusHelpEvent(uuid)
        }
        provide<DebugChannel>("help") {
            DebugChannel("help", typeOf<DebugBusHelpEvent>().javaType, InlinedDebugBusChannel2(helpEvent, this))
        }

        val commonUtilsHelpEvent: suspend (DiContainer, String) -> DebugBusHelpEvent = { _, uuid ->
            DebugBusHelpEvent(uuid)
        }
        provide<DebugChannel>("commonUtils.help") {
            DebugChannel("commonUtils.help", typeOf<DebugBusHelpEvent>().javaType, InlinedDebugBusChannel3(commonUtilsHelpEvent, this))
        }

        val launchActivityEvent: suspend (DiContainer, String) -> LaunchActivityEvent = { _, uuid ->
            LaunchActivityEvent(uuid)
        }
        provide<DebugChannel>("commonUtils.launchActivity") {
            DebugChannel("commonUtils.launchActivity", typeOf<LaunchActivityEvent>().javaType, InlinedDebugBusChannel4(launchActivityEvent, this))
        }

        // This event is built by the constructor, whereas the two channels below go through
        // LaunchFragmentEvent.create.
        val launchFragmentEvent: suspend (DiContainer, String) -> LaunchFragmentEvent = { _, uuid ->
            LaunchFragmentEvent(uuid)
        }
        provide<DebugChannel>("commonUtils.launchFragment") {
            DebugChannel("commonUtils.launchFragment", typeOf<LaunchFragmentEvent>().javaType, InlinedDebugBusChannel5(launchFragmentEvent, this))
        }

        val launchDebugChannelFragmentEvent: suspend (DiContainer, String) -> LaunchFragmentEvent = { _, uuid ->
            LaunchFragmentEvent.create(uuid)
        }
        provide<DebugChannel>("commonUtils.launchDebugChannelFragment") {
            DebugChannel("commonUtils.launchDebugChannelFragment", typeOf<LaunchFragmentEvent>().javaType, InlinedDebugBusChannel6(launchDebugChannelFragmentEvent, this))
        }

        val debugUiEvent: suspend (DiContainer, String) -> LaunchFragmentEvent = { _, uuid ->
            LaunchFragmentEvent.create(uuid)
        }
        provide<DebugChannel>("commonUtils.debugUi") {
            DebugChannel("commonUtils.debugUi", typeOf<LaunchFragmentEvent>().javaType, InlinedDebugBusChannel7(debugUiEvent, this))
        }

        // For example, "commonUtils.delay?250" gives 250. "commonUtils.delay" has an empty
        // payload, and a non-numeric one like "abc" fails toLongOrNull, so both fall back to 1000.
        val delayEvent: suspend (DiContainer, String) -> DebugBusDelayEvent = { _, uuid ->
            DebugBusDelayEvent(uuid.toLongOrNull() ?: 1000)
        }
        provide<DebugChannel>("commonUtils.delay") {
            DebugChannel("commonUtils.delay", typeOf<DebugBusDelayEvent>().javaType, InlinedDebugBusChannel8(delayEvent, this))
        }
    }
}
