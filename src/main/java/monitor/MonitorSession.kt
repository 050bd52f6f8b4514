package monitor

import callback.BleCenterApi

/** A monitoring session: whether it is active and who is told when a report is ready. */
class MonitorSession {
    var active = false
    var listener: BleCenterApi? = null
}
