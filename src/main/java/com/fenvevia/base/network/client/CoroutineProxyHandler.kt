/*
 * Wraps another InvocationHandler for proxy calls. When a method's last declared parameter is a
 * Continuation, as in suspend methods, the last argument is replaced with a SafeContinuation
 * wrapper before delegating. All other calls are forwarded unchanged.
 */
package com.fenvevia.base.network.client

import com.fenvevia.base.util.lang.TypeUtils
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

/**
 * 将 suspend 方法最后一个 Continuation 参数包装为 SafeContinuation 后,再交给被代理的 InvocationHandler
 */
internal class CoroutineProxyHandler(private val delegate: InvocationHandler) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        val paramTypes = method.genericParameterTypes
        // Calls with no parameters, or with a null args array, skip the wrapping step.
        if (paramTypes.isNotEmpty() && args != null) {
            val lastParamType = paramTypes.last()
            if (TypeUtils.toRawClass(lastParamType) == Continuation::class.java) {
                val continuation = args.last() as Continuation<Any?>
                val safeContinuation = SafeContinuation(continuation)
                // The args array is modified in place, so the delegate receives the wrapped
                // continuation.
                args[args.size - 1] = safeContinuation
            }
        }
        return delegate.invoke(proxy, method, args)
    }
}
