package store

import com.fenvevia.aeri.core.util.SpUtil
import com.fenvevia.base.util.ContextUtil

/** Key-value pairs kept in the app's preferences. */
object KeyValueStore {
    @JvmStatic
    fun put(key: String, value: String?) = SpUtil.putPreference(ContextUtil.getApplication(), key, value)
}
