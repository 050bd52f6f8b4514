/*
 * Looks up Throwable's addSuppressed(Throwable) and getSuppressed by reflection once; each is null
 * if the runtime lacks it.
 */
package suppressed

import java.lang.reflect.Method

@JvmField
val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
    it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
}

@Suppress("unused")
private val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
    it.name == "getSuppressed"
}
