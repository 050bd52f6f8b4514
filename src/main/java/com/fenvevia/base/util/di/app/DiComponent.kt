/*
 * Keeps a deprecated alias for DiGlobalModule.Owner that is now a compile error to use, while its
 * companion still forwards module look-ups to DiGlobalModule's current container.
 */
package com.fenvevia.base.util.di.app

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule

@Deprecated("deprecated since v1.3.5", ReplaceWith("DiGlobalModule.Owner"), level = DeprecationLevel.ERROR)
interface DiComponent: DiGlobalModule.Owner {

    @Deprecated("deprecated since v1.3.5", ReplaceWith("DiGlobalModule"))
    companion object: DiModule.Owner {
        override val module: DiContainer
            get() = DiGlobalModule.module
    }
}
