/*
 * Presents two SharedPreferences as one while data moves from source to target. While the shared
 * isMigrating flag is true, contains, getAll and the typed getters check target first and fall
 * back to source. Once the flag is false, they use target alone. Edits and change listeners always
 * go to target, so nothing is written to source through this view.
 */
package com.fenvevia.base.util.store.preferences

import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicBoolean

/**
 * isMigrating is read on every call and never cached, so when another thread clears it, the next
 * read switches to target alone.
 */
internal class MigrationPreferences(
    val source: SharedPreferences,
    val target: SharedPreferences,
    val isMigrating: AtomicBoolean,
) : SharedPreferences {

    // 封装迁移时的读取逻辑
    private fun <T> readWithFallback(
        key: String,
        default: T,
        read: SharedPreferences.(String, T) -> T,
    ): T {
        // 只有在迁移未完成时，才检查源
        return if (isMigrating.get()) {
            // Whether target contains the key picks the store, not the value found. A key present
            // only in source is read from source until it is written through edit(), after which
            // target's copy wins.
            if (target.contains(key)) {
                // 如果新存储中有值，优先返回其值
                target.read(key, default)
            } else {
                // 否则返回旧存储的值
                source.read(key, default)
            }
        } else {
            // 迁移完成后，直接从新存储读取
            target.read(key, default)
        }
    }

    override fun contains(key: String): Boolean {
        return if (isMigrating.get()) {
            // During migration a key counts as present if either store holds it.
            target.contains(key) || source.contains(key)
        } else {
            target.contains(key)
        }
    }

    override fun getAll(): MutableMap<String, *> {
        return if (isMigrating.get()) {
            // 迁移期间，需要合并来自两个存储的所有数据
            val sourceMap = source.all
            // In sourceMap + targetMap the right-hand map wins on shared keys. For example, source
            // {a=1, b=2} and target {b=3} give {a=1, b=3}.
            val targetMap = target.all
            // 新存储(target)中的数据会覆盖旧存储(source)中的同名键
            (sourceMap + targetMap).toMutableMap()
        } else {
            // 迁移完成后，直接返回新存储的所有数据
            target.all
        }
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return readWithFallback(key = key, default = defValue, read = SharedPreferences::getBoolean)
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return readWithFallback(key = key, default = defValue, read = SharedPreferences::getFloat)
    }

    override fun getInt(key: String, defValue: Int): Int {
        return readWithFallback(key = key, default = defValue, read = SharedPreferences::getInt)
    }

    override fun getLong(key: String, defValue: Long): Long {
        return readWithFallback(key = key, default = defValue, read = SharedPreferences::getLong)
    }

    override fun getString(key: String, defValue: String?): String? {
        return readWithFallback(key = key, default = defValue, read = SharedPreferences::getString)
    }

    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? {
        return readWithFallback(key = key, default = defValues, read = SharedPreferences::getStringSet)
    }

    override fun edit(): SharedPreferences.Editor {
        // Writes land only in target, and a written key then shadows the source value in later
        // reads.
        return target.edit()
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // Listeners hear only about changes to target, not about changes made to source directly.
        target.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        target.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
