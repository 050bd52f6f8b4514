package l5

import support.SettingsStore

/** The settings store of a local (test) configuration: the defaults alone (DiModuleBlock 15). */
object SettingsDefaults : SettingsStore()
