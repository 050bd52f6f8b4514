package crash

/** An ANR trace line of a process's track file ("anr_trace ..."). */
class AnrTraceInfo(@JvmField val line: String)
