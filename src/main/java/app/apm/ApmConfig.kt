package app.apm

import android.app.Application

/** The APM set-up the app's common report parameters read (AppHelper): its init config and its id provider, none until set. */
object ApmConfig {
    @JvmField
    var initConfig: InitConfig? = null

    @JvmField
    var deviceIdProvider: IdProvider? = null

    @JvmField
    var application: Application? = null

    interface IdProvider {
        val did: String?
        val userId: String?
    }
}
