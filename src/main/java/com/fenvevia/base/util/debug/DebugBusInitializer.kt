/*
 * At startup, fills the DebugBus from the container and, when enabled, listens for debug
 * broadcasts. Every bound callback is registered first and every bound channel is added next, so
 * both are in place before the receiver can deliver input. The receiver is set up only in debug
 * builds or when the "debugBus" store opt-in is set. After that, the channel names are logged and
 * onLaunch runs.
 */
package com.fenvevia.base.util.debug

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.app.AppDiModule
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.store.StoreOptIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class DebugBusInitializer(
    private val module: DiContainer,
    private val debugBus: DebugBus,
    internal val context: Context,
    internal val debugBusTrigger: DebugBusTrigger
) : AppDiModule {
    
    internal val logger = CommonUtils.log.withTag("DebugBusInitializer")
    
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun initialize() {
        // Callbacks are bound under DebugBus.Callback<Any>, each under a name of its own.
        module.getProvider(typeOf<DebugBus.Callback<Any>>().javaType)
          .getAll<Any>().forEach {
            debugBus.register(it as DebugBus.Callback<*>)
        }
        module.getProvider(DebugChannel::class.java).getAll<DebugChannel>().forEach {
            debugBus.addChannel(
                it
            )
        }
        
        // The isDebug check runs first and short-circuits; the stored opt-in is cast to Boolean,
        // so a non-Boolean value throws.
        if (AppConfig.getInstance().isDebug || StoreOptIn.storeProperty("debugBus").value.get() as Boolean) {
            logger.debug("debugBus enabled")
            
            // The receiver is registered once per process
            if (DebugBusBroadcastReceiver.registered.compareAndSet(false, true)) {
                val receiver = DebugBusBroadcastReceiver()
                val filter = IntentFilter("${context.packageName}.DEBUG_BUS")
                // From API 33 the export flag must be passed explicitly; the action is the package
                // name followed by ".DEBUG_BUS".
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
                } else {
                    context.registerReceiver(receiver, filter)
                }
            }
            // The channel listing is built on the IO dispatcher.
            withContext(Dispatchers.IO) {
                logger.debug("debugBus channels=${debugBus.channelTypes().keys}")
            }
            onLaunch()
        }
        
    }
    
    
}
