/*
 * Exposes the PrivacyStatusProvider obtained from DiGlobalModule; the lookup sits in a Kotlin lazy
 * block, which runs it at most once.
 */
package com.fenvevia.base.util.app

import com.fenvevia.base.network.encrypt.params.LazyValueDelegateAlt
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.get

/**
 * Holder for [PrivacyStatusProvider].
 */
object PrivacyStatusHolder {

    val instance: PrivacyStatusProvider by LazyValueDelegateAlt(
        lazy { DiGlobalModule.get<PrivacyStatusProvider>() },
        1
    )
}
