package monitor

import org.json.JSONObject

/** A monitor event: its type, its name (e.g. "hybrid") and its data. */
class MonitorEvent(@JvmField val type: Int, @JvmField val name: String, @JvmField val data: JSONObject?)
