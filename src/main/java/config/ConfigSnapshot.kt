package config

/** A config as it stood when a record was made: whether it was [enabled]. */
class ConfigSnapshot(@JvmField val enabled: Boolean)
