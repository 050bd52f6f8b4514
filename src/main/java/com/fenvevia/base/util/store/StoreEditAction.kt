/*
 * Wraps a Store edit so that it then writes 1 under key.
 */
package com.fenvevia.base.util.store

/**
 * 写入操作包装类：先执行原写入操作，再向 [key] 写入 1。
 */
internal class StoreEditAction(
    private val action: Store.() -> Unit,
    private val key: StoreKey,
) : (Store) -> Unit {
    override fun invoke(editor: Store) {
        action.invoke(editor)
        // Runs only if action returned without throwing.
        editor.put(key, 1)
    }
}
