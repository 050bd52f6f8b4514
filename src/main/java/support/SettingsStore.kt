package support

/** The app's settings store, as bound in the DI container. */
open class SettingsStore
