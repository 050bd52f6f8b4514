/*
 * Converts between type-name strings and reflection Type objects, and looks up the generic
 * arguments of a supertype. parseType turns names such as "java.util.List<java.lang.String>" or
 * "int[]" into Class or ParameterizedTypeImpl values, using splitTopLevel for nested argument
 * lists. nameOf renders names in the same bracket style. toRawClass reduces any Type to a Class.
 * getTypeArgumentsFor walks generic supertypes, passing a map from type-variable names to
 * arguments downward.
 */
package com.fenvevia.base.util.lang

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

object TypeUtils {
    /**
     * Kotlin's ::class.java on these types yields the JVM primitive classes, so "int" maps to
     * int.class rather than java.lang.Integer.
     */
    val primitiveTypes =
        mapOf(
            "boolean" to Boolean::class.java,
            "byte" to Byte::class.java,
            "short" to Short::class.java,
            "int" to Int::class.java,
            "long" to Long::class.java,
            "float" to Float::class.java,
            "double" to Double::class.java,
            "char" to Char::class.java
        )

    /**
     * Each numeric, boolean and char entry lists both the primitive and the boxed class, and
     * "string" lists only String.
     */
    val wrapperTypes =
        mapOf(
            "boolean" to Boolean::class.run { listOf(javaPrimitiveType, javaObjectType) },
            "byte" to Byte::class.run { listOf(javaPrimitiveType, javaObjectType) },
            "short" to Short::class.run { listOf(javaPrimitiveType, javaObjectType) },
            "int" to Int::class.run { listOf(javaPrimitiveType, javaObjectType) },
            "long" to Long::class.run { listOf(javaPrimitiveType, javaObjectType) },
            "float" to Float::class.run { listOf(javaPrimitiveType, javaObjectType) },
            "double" to Double::class.run { listOf(javaPrimitiveType, javaObjectType) },
            "char" to Char::class.run { listOf(javaPrimitiveType, javaObjectType) },
            "string" to listOf(String::class.java),
        )

    /**
     * Primitive names are checked first, then a trailing ">" for generics, then a trailing "]" for
     * arrays; any other name is loaded as a class. For "java.util.Map<java.lang.String,
     * java.util.List<java.lang.Integer>>", the raw part "java.util.Map" is parsed, and the inner
     * text is split into two arguments, each parsed recursively.
     */
    fun parseType(name: String): Type {
        return primitiveTypes[name]
            ?: if (name.endsWith(">")) {
                // The raw part must resolve to a plain Class for this cast to hold.
                val t1 = parseType(name.substringBefore("<")) as Class<*>
                val t2 = name.substringAfter("<")
                    .substringBeforeLast(">")
                    .let { splitTopLevel(it) }
                    .map { parseType(it.trim()) }
                t1.newParameterizedType(*(t2.toTypedArray()))
            } else if (name.endsWith("]")) {
                // For "int[][]", this strips the last "[]" to get "int[]" and recurses down to
                // int. Each level takes the class of a zero-length array of the inner type.
                parseType(name.substringBeforeLast("["))
                    .let { java.lang.reflect.Array.newInstance(it as Class<*>, 0).javaClass }
            } else {
                // Passing false loads the class without running its static initializers; the
                // loader is the one that loaded TypeUtils.
                Class.forName(name, false, this.javaClass.classLoader!!)
            }
    }

    /**
     * Commas split only at angle-bracket depth 0. For example, "A, B<C, D>" gives "A" and " B<C,
     * D>", which the caller trims. Empty input yields one empty element.
     */
    private fun splitTopLevel(s: String): List<String> {
        val parts = mutableListOf<String>()
        var depth = 0
        var start = 0
        s.forEachIndexed { i, ch ->
            when (ch) {
                '<' -> depth++
                '>' -> depth--
                ',' -> if (depth == 0) {
                    parts += s.substring(start, i)
                    start = i + 1
                }
            }
        }
        // Adds the text after the last top-level comma, or the whole string if there was none.
        parts += s.substring(start)
        return parts
    }

    /**
     * Matches both the primitive and the boxed form, e.g. int.class and java.lang.Integer, and
     * also String.
     */
    fun isWrapperType(c: Class<*>) = c in wrapperTypes.values.flatten()

    /**
     * For int[][], the sequence is int[][], int[], int. The last element gives "int" and two
     * dimensions give "[][]". Non-Class types fall back to toString, which for
     * ParameterizedTypeImpl is its type name.
     */
    fun nameOf(type: Type): String {
        return if (type is Class<*>)
            if (type.isArray)
                generateSequence(type) { type -> type.componentType }
                    .let { seq -> seq.last().name + "[]".repeat(seq.count() - 1) }
            else {
                type.name
            }
        else type.toString()
    }

    /**
     * The owner is the enclosing class, which is null for top-level classes.
     */
    fun Class<*>.newParameterizedType(vararg typeArgs: Type): ParameterizedTypeImpl {
        @Suppress("UNCHECKED_CAST")
        return ParameterizedTypeImpl(this, this.enclosingClass, typeArgs as Array<Type>)
    }

    /**
     * A type variable or wildcard erases to its first upper bound, or to Object if there is none.
     * A generic array erases to the array class of its erased component.
     */
    fun toRawClass(type: Type): Class<*> {
        return when (type) {
            is Class<*> -> type
            is ParameterizedType -> toRawClass(type.rawType)
            is GenericArrayType ->
                java.lang.reflect.Array.newInstance(toRawClass(type.genericComponentType), 0)::class.java
            is TypeVariable<*> -> toRawClass(type.bounds.firstOrNull() ?: Any::class.java)
            is WildcardType -> toRawClass(type.upperBounds.firstOrNull() ?: Any::class.java)
            else -> Any::class.java
        }
    }

    /*
        type         : the iface or superclass
        source       : the class whose type arguments are looked up
        typeArgNames : actual type arguments by type variable name
    */
    fun getTypeArgumentsFor(
        type: Type,
        source: Class<*>,
        typeArgNames: Map<String, Type>
    ): Array<Type> {
        // The first stage maps the current type's own parameter names to its actual arguments,
        // resolving type-variable arguments through the incoming map.
        return when {
            // Reaching Object ends this branch of the search with no arguments.
            type == Any::class.java ->
                return arrayOf()
            type is ParameterizedType -> {
                (type.rawType as Class<*>).typeParameters
                    .mapIndexed { i, typeVariable ->
                        typeVariable.name to type.actualTypeArguments[i].let { arg ->
                            if (arg is TypeVariable<*>)
                                typeArgNames[arg.name] ?: arg
                            else arg
                        }
                    }.toMap()
            }
            else -> mapOf<String, Type>()
        }.let { typeArgNames ->
            when {
                // When the current type is the parameterized form of source, its arguments are
                // returned.
                type is ParameterizedType && type.rawType == source ->
                    type.actualTypeArguments
                        .map { arg ->
                            if (arg is TypeVariable<*>)
                                typeArgNames[arg.name] ?: arg
                            else arg
                        }.toTypedArray()
                else ->
                    toRawClass(type)
                        .let { c ->
                            c.genericInterfaces.toList() +
                                    listOfNotNull(c.genericSuperclass)
                        }.toTypedArray()
                        .map { parent ->
                            getTypeArgumentsFor(parent, source, typeArgNames)
                        }.firstOrNull(Array<Type>::isNotEmpty) ?: arrayOf()
            }
        }
    }
}
