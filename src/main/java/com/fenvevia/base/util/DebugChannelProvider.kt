/*
 * Turns a case index fixed at construction into one debug bus channel description. Each
 * description pairs a tag string, a reflected Java `Type` for the channel's payload, and a
 * provider built from the `ProviderScope` payload and the `DiContainer` passed to `invoke`.
 * Indexes 0 to 25 cover the common app, debug, device and store modules. Any other index gives the
 * same two values different roles: the payload is a coroutine continuation to resume, and the
 * argument is a disposable to release. Callers must therefore pair each index with matching
 * argument types, because the casts only run when `invoke` is called.
 */
package com.fenvevia.base.util

import com.fenvevia.base.util.app.CommonAppModuleProvideDebugBusChannel2_10_1
import com.fenvevia.base.util.app.CommonAppModuleProvideDebugBusChannel2_11_1
import com.fenvevia.base.util.app.CommonAppModuleProvideDebugBusChannel2_1_1
import com.fenvevia.base.util.app.CommonAppModuleProvideDebugBusChannel2_2_1
import com.fenvevia.base.util.app.CommonAppModuleProvideDebugBusChannel2_3_1
import com.fenvevia.base.util.app.CommonAppModuleProvideDebugBusChannel2_4_1
import com.fenvevia.base.util.app.CommonAppModuleProvideDebugBusChannel2_5_1
import com.fenvevia.base.util.app.CommonAppModuleProvideDebugBusChannel2_6_1
import com.fenvevia.base.util.app.CommonAppModuleProvideDebugBusChannel2_7_1
import com.fenvevia.base.util.app.CommonAppModuleProvideDebugBusChannel2_8_1
import com.fenvevia.base.util.app.CommonAppModuleProvideDebugBusChannel2_9_1
import com.fenvevia.base.util.debug.DebugBusDelayEvent
import com.fenvevia.base.util.debug.DebugBusHelpEvent
import com.fenvevia.base.util.debug.DebugChannel
import com.fenvevia.base.util.debug.DebugModuleProvideDebugBusChannel2_1_1
import com.fenvevia.base.util.debug.DebugModuleProvideDebugBusChannel2_2_1
import com.fenvevia.base.util.debug.DebugModuleProvideDebugBusChannel2_3_1
import com.fenvevia.base.util.debug.DebugModuleProvideDebugBusChannel2_4_1
import com.fenvevia.base.util.debug.DebugModuleProvideDebugBusChannel2_5_1
import com.fenvevia.base.util.debug.DebugModuleProvideDebugBusChannel2_6_1
import com.fenvevia.base.util.debug.DebugModuleProvideDebugBusChannel2_7_1
import com.fenvevia.base.util.debug.DebugModuleProvideDebugBusChannel2_8_1
import com.fenvevia.base.util.debug.app.LaunchActivityEvent
import com.fenvevia.base.util.debug.app.LaunchFragmentEvent
import com.fenvevia.base.util.device.DeviceDebugEvent
import com.fenvevia.base.util.device.DeviceModuleProvideDebugBusChannel2_1_1
import com.fenvevia.base.util.device.DeviceModuleProvideDebugBusChannel2_2_1
import com.fenvevia.base.util.device.DeviceModuleProvideDebugBusChannel2_3_1
import com.fenvevia.base.util.device.DeviceModuleProvideDebugBusChannel2_4_1
import com.fenvevia.base.util.store.StoreModuleProvideDebugBusChannel2_1_1
import com.fenvevia.base.util.store.StoreModuleProvideDebugBusChannel2_2_1
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.rxjava3.DisposableWrapper
import functions.EventCallback
import functions.ProviderScope
import kotlinx.coroutines.CancellableContinuation
import logging.Logger2
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Builds the debug bus channel selected by [caseIndex]; any other index resumes the
 * captured continuation and disposes the given disposable.
 */
@OptIn(ExperimentalStdlibApi::class)
class DebugChannelProvider(
    private val payload: Any?,
    private val caseIndex: Int,
) : EventCallback {
    /**
     * One class serves every callback, and the index picks which branch runs. Nothing is checked
     * at construction, so a wrong payload or argument type fails with a cast exception only here.
     * A null payload also fails the non-null casts in cases 0 to 25. Each call builds a fresh
     * `DebugChannel` and a fresh provider object, and nothing is cached between calls.
     */
    override fun invoke(p1: Any): Any = when (caseIndex) {
        // `typeOf` keeps the full Kotlin type at compile time, and `javaType` turns it into a
        // `java.lang.reflect.Type`. `javaType` needs the `ExperimentalStdlibApi` opt-in declared
        // on the class. For example, index 0 yields the tag "commonUtils.appConfig" with the Java
        // type of `Logger2`. All three cases from 0 to 2 declare `Logger2` as their type, even
        // though their tags differ.
        0 -> DebugChannel(
            debugTag = "commonUtils.appConfig",
            type = typeOf<Logger2>().javaType,
            invoke = CommonModuleProvideDebugBusChannel2_1_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        1 -> DebugChannel(
            debugTag = "commonUtils.currentAppBrand",
            type = typeOf<Logger2>().javaType,
            invoke = CommonAppModuleProvideDebugBusChannel2_10_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        2 -> DebugChannel(
            debugTag = "commonUtils.currentVehicleBrand",
            type = typeOf<Logger2>().javaType,
            invoke = CommonAppModuleProvideDebugBusChannel2_11_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        3 -> DebugChannel(
            debugTag = "commonUtils.isAppInForeground",
            type = typeOf<Boolean>().javaType,
            invoke = CommonAppModuleProvideDebugBusChannel2_1_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        // Cases with type `Unit`, such as the restart, crash and setter tags, declare that the
        // channel carries no meaningful value.
        4 -> DebugChannel(
            debugTag = "commonUtils.restartPackage",
            type = typeOf<Unit>().javaType,
            invoke = CommonAppModuleProvideDebugBusChannel2_2_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        5 -> DebugChannel(
            debugTag = "commonUtils.restartProcess",
            type = typeOf<Unit>().javaType,
            invoke = CommonAppModuleProvideDebugBusChannel2_3_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        6 -> DebugChannel(
            debugTag = "commonUtils.moveTaskToFront",
            type = typeOf<Boolean>().javaType,
            invoke = CommonAppModuleProvideDebugBusChannel2_4_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        7 -> DebugChannel(
            debugTag = "commonUtils.crash",
            type = typeOf<Unit>().javaType,
            invoke = CommonAppModuleProvideDebugBusChannel2_5_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        8 -> DebugChannel(
            debugTag = "commonUtils.setApp",
            type = typeOf<Unit>().javaType,
            invoke = CommonAppModuleProvideDebugBusChannel2_6_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        9 -> DebugChannel(
            debugTag = "commonUtils.setDev",
            type = typeOf<Unit>().javaType,
            invoke = CommonAppModuleProvideDebugBusChannel2_7_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        10 -> DebugChannel(
            debugTag = "commonUtils.setLocale",
            type = typeOf<Unit>().javaType,
            invoke = CommonAppModuleProvideDebugBusChannel2_8_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        11 -> DebugChannel(
            debugTag = "commonUtils.setNotification",
            type = typeOf<Unit>().javaType,
            invoke = CommonAppModuleProvideDebugBusChannel2_9_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        // Cases 12 to 14 all declare `DebugBusHelpEvent` as their type, but each has its own tag
        // and its own provider class. The type alone therefore cannot tell them apart; only the
        // tag or the index can.
        12 -> DebugChannel(
            debugTag = "",
            type = typeOf<DebugBusHelpEvent>().javaType,
            invoke = DebugModuleProvideDebugBusChannel2_1_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        13 -> DebugChannel(
            debugTag = "help",
            type = typeOf<DebugBusHelpEvent>().javaType,
            invoke = DebugModuleProvideDebugBusChannel2_2_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        14 -> DebugChannel(
            debugTag = "commonUtils.help",
            type = typeOf<DebugBusHelpEvent>().javaType,
            invoke = DebugModuleProvideDebugBusChannel2_3_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        // Case 15 uses `LaunchActivityEvent`, while cases 16 to 18 share `LaunchFragmentEvent`.
        // Launching a fragment, the debug channel fragment and the debug UI therefore all declare
        // the same payload type.
        15 -> DebugChannel(
            debugTag = "commonUtils.launchActivity",
            type = typeOf<LaunchActivityEvent>().javaType,
            invoke = DebugModuleProvideDebugBusChannel2_4_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        16 -> DebugChannel(
            debugTag = "commonUtils.launchFragment",
            type = typeOf<LaunchFragmentEvent>().javaType,
            invoke = DebugModuleProvideDebugBusChannel2_5_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        17 -> DebugChannel(
            debugTag = "commonUtils.launchDebugChannelFragment",
            type = typeOf<LaunchFragmentEvent>().javaType,
            invoke = DebugModuleProvideDebugBusChannel2_6_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        18 -> DebugChannel(
            debugTag = "commonUtils.debugUi",
            type = typeOf<LaunchFragmentEvent>().javaType,
            invoke = DebugModuleProvideDebugBusChannel2_7_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        19 -> DebugChannel(
            debugTag = "commonUtils.delay",
            type = typeOf<DebugBusDelayEvent>().javaType,
            invoke = DebugModuleProvideDebugBusChannel2_8_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        // From here on the providers come from the device and store modules rather than the common
        // app and debug modules. Case 20 alone uses `DeviceDebugEvent`.
        20 -> DebugChannel(
            debugTag = "commonUtils.device",
            type = typeOf<DeviceDebugEvent>().javaType,
            invoke = DeviceModuleProvideDebugBusChannel2_1_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        // Both network cases, 21 and 22, declare `String` as their type rather than `Boolean`.
        21 -> DebugChannel(
            debugTag = "commonUtils.isNetworkConnected",
            type = typeOf<String>().javaType,
            invoke = DeviceModuleProvideDebugBusChannel2_2_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        22 -> DebugChannel(
            debugTag = "commonUtils.awaitNetworkConnected",
            type = typeOf<String>().javaType,
            invoke = DeviceModuleProvideDebugBusChannel2_3_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        23 -> DebugChannel(
            debugTag = "commonUtils.setAppBadge",
            type = typeOf<Boolean>().javaType,
            invoke = DeviceModuleProvideDebugBusChannel2_4_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        // Cases 24 and 25 are the only store-module channels, and both declare `Unit`. Index 25 is
        // the highest index that builds a channel; 26 or above, or any negative index, falls
        // through to the `else` branch below.
        24 -> DebugChannel(
            debugTag = "commonUtils.store",
            type = typeOf<Unit>().javaType,
            invoke = StoreModuleProvideDebugBusChannel2_1_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        25 -> DebugChannel(
            debugTag = "commonUtils.optIn",
            type = typeOf<Unit>().javaType,
            invoke = StoreModuleProvideDebugBusChannel2_2_1(payload as ProviderScope, p1 as DiContainer, null),
        )
        else -> {
            // This bare cast has no result of its own, but it fails fast if the argument is wrong.
            // After it succeeds, the compiler treats `p1` as a `DisposableWrapper` for the rest of
            // the branch, which lets `dispose()` below be called directly.
            p1 as DisposableWrapper
            // Type erasure means this cast only checks for `CancellableContinuation`; the `Unit`
            // type argument cannot be checked at runtime.
            val scope = payload as CancellableContinuation<Unit>
            // The continuation is resumed only while it is still active. Resuming one that has
            // already been resumed throws, so this check lets the branch run even after the
            // coroutine has finished or been cancelled.
            if (scope.isActive) {
                scope.resume(Unit)
            }
            // Disposal happens after the optional resume and does not depend on the `isActive`
            // check. The disposable is therefore released even when the continuation was no longer
            // waiting.
            p1.dispose()
            // The `else` branch yields `Unit` because `invoke` must return `Any`. Every other
            // branch returns a `DebugChannel` instead.
            Unit
        }
    }
}
