package com.fenvevia.base.util.debug

import com.fenvevia.base.util.di.core.DiContainer

internal fun provideDebugBusChannel(
    fn: (DiContainer, String) -> Any?,
    provide: DiContainer
): suspend (String) -> Any? = {
    fn(provide, it)
}

internal fun provideDebugBusChannel2(
    fn: suspend (DiContainer, String) -> Any?,
    provide: DiContainer
): suspend (String) -> Any? = {
    fn(provide, it)
}
