package com.fenvevia.base.util.debug

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.fenvevia.base.util.LogFactory
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.app.AppDiModule
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.lang.ValueHolder
import com.fenvevia.base.util.store.StoreCommandHandler
import kotlinx.coroutines.H
import kotlinx.coroutines.withContext

class DebugBusInitializer(
    private val module: DiContainer,
    private val debugBus: DebugBus,
    private val context: Context,
    private val debugBusTrigger: DebugBusTrigger
) : AppDiModule {
    
    private val logger = LogFactory.create("DebugBusInitializer")
    
    override suspend fun initialize() {
        module.createProvider(DebugBus.Callback::class.java)
          .getAll().forEach {
            debugBus.register(it as DebugBus.Callback)
        }
        module.createProvider(DebugChannel::class.java).getAll().forEach {
            debugBus.addChannel(
                it
            )
        }
        
        if (AppConfig.getInstance().isDebug || (StoreCommandHandler.of("debugBus").holder as ValueHolder<*>).get() as Boolean) {
            logger.debug("debugBus enabled")
            
            // The receiver is registered once per process
            if (DebugBusBroadcastReceiver.registered.compareAndSet(false, true)) {
                val receiver = DebugBusBroadcastReceiver()
                val filter = IntentFilter("${context.packageName}.DEBUG_BUS")
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
                } else {
                    context.registerReceiver(receiver, filter)
                }
            }
            withContext(H.c) {
                logger.debug("debugBus channels=${debugBus.channelTypes().keys}")
            }
        }
        
    }
    
    
}
