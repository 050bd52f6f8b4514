package reflection

import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.lang.TypeUtils

/**
 * The event type that [callback]'s class gives as the type argument of DebugBus.Callback
 * (Any when the class gives none, as a lambda does).
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> genericTypeArgument(callback: DebugBus.Callback<T>): Class<T> =
    TypeUtils.getTypeArgumentsFor(callback.javaClass, DebugBus.Callback::class.java, emptyMap())
        .firstOrNull()?.let(TypeUtils::toRawClass) as Class<T>? ?: Any::class.java as Class<T>
