package sysprop

import java.lang.reflect.Method

/** android.os.SystemProperties.get(key, default), found by reflection; null when the platform lacks it. */
object SystemPropertyReader {
    @JvmStatic
    val getMethod: Method? = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java, String::class.java)
    } catch (e: ReflectiveOperationException) {
        null
    }
}
