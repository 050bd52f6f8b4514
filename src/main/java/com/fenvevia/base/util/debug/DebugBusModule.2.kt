package com.fenvevia.base.util.debug

import android.content.Context
import com.fenvevia.base.util.di.app.AppDiType
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import java.util.concurrent.atomic.AtomicBoolean

class DebugBusModule : UiModuleProvider {
    override fun invoke(diContainer: DiContainer): AppDiType = diContainer.provide {
        // Each provided instance gets its own flag, starting false, passed with the initializer.
        val initFlag = AtomicBoolean(false)
        AppDiType(
            initFlag = initFlag,
            onInitialize = DebugBusInitializer(
                instance<DiModule>(),
                instance<DebugBus>(),
                instance<Context>(),
                instance<DebugBusTrigger>(),
            ),
        )
    }
}
