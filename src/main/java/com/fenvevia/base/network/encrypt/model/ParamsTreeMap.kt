/*
 * Exposes a sorted map whose values may be of any type as a TreeMap of String keys to String
 * values, so callers that expect string parameters can read it. The inherited TreeMap storage
 * stays empty, and each override forwards to the delegate map, turning any value read back into
 * its toString form. Writes pass strings straight into the delegate. Range views wrap delegate
 * views in a new instance, while entries, values and clone return detached string copies.
 */
package com.fenvevia.base.network.encrypt.model

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo
import java.util.SortedMap
import java.util.TreeMap
import java.util.function.BiConsumer
import java.util.function.BiFunction
import java.util.function.Function

/**
 * The delegate is shared with whoever built this instance, so changes made through either side
 * show up on the other.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class ParamsTreeMap(
    private val delegate: SortedMap<String, Any?>,
) : TreeMap<String, String?>() {

    override fun clear() {
        delegate.clear()
    }

    /**
     * Returns a plain TreeMap copy with string values rather than a ParamsTreeMap, so the clone
     * stops tracking the delegate.
     */
    override fun clone(): Any = toTreeMap()

    override fun comparator(): Comparator<in String>? = delegate.comparator()

    /**
     * The remapping function sees the old value already turned into a string, and its result is
     * what the delegate then holds for the key; a null result removes the key.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun compute(
        key: String,
        remappingFunction: BiFunction<in String, in String?, out String?>,
    ): String? = convertValue(delegate.compute(key, convert(remappingFunction)))

    @RequiresApi(Build.VERSION_CODES.N)
    override fun computeIfAbsent(
        key: String,
        mappingFunction: Function<in String, out String?>,
    ): String? = convertValue(delegate.computeIfAbsent(key, mappingFunction))

    override fun containsKey(key: String): Boolean = delegate.containsKey(key)

    override fun containsValue(value: String?): Boolean = delegate.containsValue(value)

    /**
     * A fresh copy is built on every access, so removing or setting entries through this set
     * leaves the delegate unchanged.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<String, String?>>
        get() = toTreeMap().entries

    override fun firstKey(): String = delegate.firstKey()

    override fun equals(other: Any?): Boolean = delegate == other

    @RequiresApi(Build.VERSION_CODES.N)
    override fun forEach(action: BiConsumer<in String, in String?>) {
        delegate.forEach(convert(action))
    }

    /**
     * Unlike entries and values, this is the delegate's own key set, so removing a key here
     * removes it from the delegate.
     */
    override val keys: MutableSet<String>
        get() {
            return delegate.keys
        }

    /**
     * A missing key and a key mapped to null both give null.
     */
    override fun get(key: String): String? = convertValue(delegate[key])

    @RequiresApi(Build.VERSION_CODES.N)
    override fun getOrDefault(
        key: String,
        defaultValue: String?,
    ): String? = convertValue(delegate.getOrDefault(key, defaultValue))

    override fun hashCode(): Int = delegate.hashCode()

    /**
     * The view is wrapped again, so reads through it get string values and writes land in the
     * delegate's backing map.
     */
    override fun headMap(toKey: String?): SortedMap<String, String?> =
        ParamsTreeMap(delegate.headMap(toKey))

    override val size: Int
        get() = delegate.size

    override fun isEmpty(): Boolean = delegate.isEmpty()

    override fun lastKey(): String = delegate.lastKey()

    override fun put(
        key: String,
        value: String?,
    ): String? = convertValue(delegate.put(key, value))

    override fun putAll(from: Map<out String, String?>) {
        delegate.putAll(from)
    }

    override val values: MutableCollection<String?>
        get() = toTreeMap().values

    /** Return String-valued copy */
    private fun toTreeMap(): TreeMap<String, String?> {
        // For a delegate holding a=1 and b=null, the copy holds a="1" and b=null.
        val result = TreeMap<String, String?>()
        for ((k, v) in delegate) {
            result[k] = v?.toString()
        }
        return result
    }
    @RequiresApi(Build.VERSION_CODES.N)
    override fun putIfAbsent(
        key: String,
        value: String?,
    ): String? = convertValue(delegate.putIfAbsent(key, value))

    override fun remove(
        key: String,
    ): String? = convertValue(delegate.remove(key))

    /**
     * Matching uses the delegate's raw value, so a stored Int 1 is not removed by the string "1".
     * The same holds for the three-argument replace and for containsValue.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun remove(
        key: String?,
        value: String?,
    ): Boolean = delegate.remove(key, value)

    @RequiresApi(Build.VERSION_CODES.N)
    override fun replace(
        key: String,
        value: String?,
    ): String? = convertValue(delegate.replace(key, value))

    @RequiresApi(Build.VERSION_CODES.N)
    override fun replace(
        key: String,
        oldValue: String?,
        newValue: String?,
    ): Boolean = delegate.replace(key, oldValue, newValue)

    @RequiresApi(Build.VERSION_CODES.N)
    override fun replaceAll(
        function: BiFunction<in String, in String?, out String?>,
    ) {
        delegate.replaceAll(convert(function))
    }

    override fun subMap(
        fromKey: String?,
        toKey: String?,
    ): SortedMap<String, String?> = ParamsTreeMap(delegate.subMap(fromKey, toKey))

    override fun tailMap(fromKey: String?): SortedMap<String, String?> =
        ParamsTreeMap(delegate.tailMap(fromKey))

    override fun toString(): String = delegate.toString()

    /**
     * A stored 1 reads as "1", and null stays null.
     */
    private fun convertValue(value: Any?): String? =
        value?.toString()

    /**
     * Wrap a BiFunction<String, String?, String?> into BiFunction<String, Any?, Any?>
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun convert(
        function: BiFunction<in String, in String?, out String?>,
    ): BiFunction<String, Any?, Any?> =
        BiFunction { k, v -> function.apply(k, convertValue(v)) }

    /**
     * Wrap a BiConsumer<String, String?> into BiConsumer<String, Any?>
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun convert(
        consumer: BiConsumer<in String, in String?>,
    ): BiConsumer<String, Any?> =
        BiConsumer { k, v -> consumer.accept(k, convertValue(v)) }
}
