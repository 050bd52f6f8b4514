package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

/** The value bound to [type] under [qualifier]; throws when there is none (getOrFail, as app.provider.ServiceFactory names it). */
fun DiContainer.getService(type: Type, qualifier: String): Any? = getOrFail(this, type, qualifier)

/** The provider of [type] (getProvider, as app.provider.ServiceFactory names it). */
fun DiContainer.serviceBinding(type: Type): DiMarker = getProvider(type)

/** The value bound under [qualifier], or the failure, as a Result. */
fun DiMarker.resolve(qualifier: String): Result<Any?> = get(qualifier)

/** A container whose bindings a merged module block (a lambda over the builder) makes. */
fun DiContainer.Companion.provider(block: (Any?) -> Any?): DiContainer = diModule { block(this) }
