/*
 * Represents a generic type such as List<String>, built from a raw class, an optional owner class
 * and type arguments. Reflection code needs it because such types have no Class object of their
 * own. Names are rendered through TypeUtils.nameOf.
 */
package com.fenvevia.base.util.lang

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Class<*>?,
    private val typeArguments: Array<Type>,
) : ParameterizedType {
    /**
     * Accepts any ParameterizedType implementation, not only this class, so instances can equal
     * types the JVM itself returns.
     */
    override fun equals(other: Any?): Boolean =
        other is ParameterizedType &&
                rawType == other.rawType &&
                ownerType == other.ownerType &&
                typeArguments.contentEquals(other.actualTypeArguments)


    override fun getActualTypeArguments() = typeArguments

    override fun getOwnerType() = ownerType

    override fun getRawType() = rawType

    override fun getTypeName() = buildString {
        rawType.run {
            // With java.util.Map as owner and Entry as raw type, this gives "java.util.Map$Entry",
            // and the arguments then append "<java.lang.String, java.lang.Integer>".
            ownerType
                ?.also { ownerType ->
                    append(TypeUtils.nameOf(ownerType))
                    append("$")
                    append(simpleName)
                }
                ?: append(TypeUtils.nameOf(this))
            typeArguments.run {
                if (isNotEmpty())
                    joinTo(this@buildString, prefix = "<", postfix = ">", transform = TypeUtils::nameOf)
            }
        }
    }

    /**
     * A missing owner contributes 0 to the XOR.
     */
    override fun hashCode() =
        rawType.hashCode() xor (ownerType?.hashCode() ?: 0) xor typeArguments.contentHashCode()

    override fun toString() = typeName
}
