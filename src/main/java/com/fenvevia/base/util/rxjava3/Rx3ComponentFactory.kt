/*
 * Each call builds a new InitializerEntry from an AtomicBoolean starting at false and a fresh
 * RxDiModule, and Rx3Module registers this factory.
 */
package com.fenvevia.base.util.rxjava3

import com.fenvevia.base.util.di.app.InitializerEntry
import com.fenvevia.base.util.di.core.DiContainer
import java.util.concurrent.atomic.AtomicBoolean

class Rx3ComponentFactory : (DiContainer) -> InitializerEntry {
    override operator fun invoke(param: DiContainer): InitializerEntry {
        return InitializerEntry(
            AtomicBoolean(false),
            RxDiModule(),
        )
    }
}
