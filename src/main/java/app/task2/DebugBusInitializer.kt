package app.task2

/** A slot of the given kind that CrashLogPaths keeps (kind 0); nothing reads it. */
class DebugBusInitializer(@JvmField val kind: Int)
