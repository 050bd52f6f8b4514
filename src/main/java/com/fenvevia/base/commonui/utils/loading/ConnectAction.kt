package com.fenvevia.base.commonui.utils.loading

/** The event an Element carries under its key: this package's loading event. */
typealias ConnectAction = LoadingEvent
