package extra

import org.json.JSONObject

/** Adds its extra parameters to an APM report's JSON. */
interface ExtraParamsHandler {
    fun applyExtraParams(jsonObject: JSONObject)
}
