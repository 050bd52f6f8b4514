package com.fenvevia.base.util.store

/** The store's debug command handler under the name CrashLogPaths uses (storeProperty for a boolean opt-in). */
internal typealias StoreCommandHandler = StoreOptIn
