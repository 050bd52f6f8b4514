package callback

import org.json.JSONObject

/** Told when a native crash report is ready for upload (BleCenterImpl). */
interface BleCenterApi {
    fun onJsonReady(json: JSONObject)
}
