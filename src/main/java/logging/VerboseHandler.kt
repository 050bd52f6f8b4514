package logging

/** Verbose logging behind a switch: [isEnabled] reads the switch, [logger] writes. */
class VerboseHandler(@JvmField val isEnabled: () -> Boolean, @JvmField val logger: Logger2)
