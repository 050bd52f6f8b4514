/*
 * Guards resolution against cycles: each create pushes a type-and-qualifier key onto a per-thread
 * list, fails if the key is already there, otherwise delegates to UnscopedScope, and pops the key
 * in finally so the factory's nested lookups see the live chain.
 */
package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

/** 此Scope没有缓存实例, 只是在循环引用时抛出异常 */
@PublishedApi
internal class CycleCheckScope : DiResolver {
    val stack = ThreadLocal<MutableList<DiKey>>()

    override fun create(
        module: DiContainer,
        type: Type,
        qualifier: String,
        factory: DiBinding
    ): Any? {
        val element = DiKey(type, qualifier)

        var currentTypes = stack.get()
        if (currentTypes == null) {
            currentTypes = mutableListOf()
            stack.set(currentTypes)
        }

        try {
            currentTypes.add(element)

            // 循环引用의 场合 检测
            val current = currentTypes.last()
            // Example: A's factory asks for B, whose factory asks for A, giving [A, B, A]; the
            // last A is found earlier, and both A entries get the -> mark.
            if (currentTypes.dropLast(1).contains(current)) {
                throw DiCreator.DiException(
                    "Circular reference: \n" + currentTypes.joinToString("\n") {
                        if (it == current) "-> $it" else "   $it"
                    },
                    null
                )
            }

            return UnscopedScope.create(module, type, qualifier, factory)
        } catch (e: Throwable) {
            val current = currentTypes.last()
            // Any DiException, including the cycle error above, passes through unchanged; other
            // failures are wrapped with the chain as it stood.
            throw e as? DiCreator.DiException
                ?: DiCreator.DiException(
                    "Create failed: \n" + currentTypes.joinToString("\n") {
                        if (it == current) "-> $it" else "   $it"
                    },
                    e
                )
        } finally {
            if (currentTypes.isNotEmpty()) {
                // 从堆栈中删除当前类型
                currentTypes.removeAt(currentTypes.lastIndex)
            }
        }
    }

    override fun bindModule(module: DiContainer): ScopeWrapper {
        return ScopeWrapper(this, module)
    }
}
