@file:JvmName("DiModuleKt")

package com.fenvevia.base.util.di.core

import com.fenvevia.base.util.lang.DiServiceLoader
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Starts the job of [element] at most once per dependency key (after its dependencies)
 * and waits for it to complete.
 */
suspend fun <T> resolveElement(
    scope: CoroutineScope,
    nodeOf: (T) -> DiProvider,
    mutex: Mutex,
    jobs: MutableMap<Any?, Job>,
    block: suspend (T) -> Unit,
    elementsByKey: Map<Any?, T>,
    element: T,
) {
    // The key decides identity, so elements that share a key run block only once.
    val node = nodeOf(element).scope
    // Holding the lock makes look-up-and-launch atomic, so concurrent callers for one key share a
    // single job instead of starting two.
    val job = mutex.withLock {
        jobs.getOrPut(node.key) {
            scope.launch {
                // Dependencies are awaited one by one before block, so block sees all of them
                // finished. Keys with no matching element, or that lead back to this key, are skipped.
                for (key in node.dependencyKeys) {
                    val dependency = elementsByKey[key] ?: continue
                    if (leadsTo(nodeOf, elementsByKey, key, node.key)) continue
                    resolveElement(this, nodeOf, mutex, jobs, block, elementsByKey, dependency)
                }
                block(element)
            }
        }
    }
    // Joining outside the lock lets other keys register while this one runs.
    job.join()
}

private fun <T> leadsTo(nodeOf: (T) -> DiProvider, elementsByKey: Map<Any?, T>, from: Any?, target: Any?): Boolean {
    val seen = HashSet<Any?>()
    val pending = mutableListOf(from)
    while (pending.isNotEmpty()) {
        val key = pending.removeAt(pending.lastIndex)
        if (key == target) return true
        if (!seen.add(key)) continue
        val element = elementsByKey[key] ?: continue
        for (next in nodeOf(element).scope.dependencyKeys) pending.add(next)
    }
    return false
}

/**
 * Yields the not yet visited dependencies of [element] first, then [element] itself.
 */
fun <T> resolveSequenceElement(
    nodeOf: (T) -> DiProvider,
    visited: MutableSet<Any?>,
    elementsByKey: Map<Any?, T>,
    element: T,
): Sequence<T> {
    val node = nodeOf(element).scope
    // The key is marked when the sequence is built, not when it is iterated. A repeated key, even
    // one in a cycle, therefore yields nothing more.
    if (visited.contains(node.key)) {
        return emptySequence()
    }
    visited.add(node.key)
    return sequence {
        for (key in node.dependencyKeys) {
            val dependency = elementsByKey[key] ?: continue
            yieldAll(resolveSequenceElement(nodeOf, visited, elementsByKey, dependency))
        }
        yield(element)
    }
}

fun ownerGetOrNull(owner: DiModule.Owner, type: Type, qualifier: String): Any? {
    return getOrNull(owner, type, qualifier)
}

fun getOrNull(module: DiContainer, type: Type, qualifier: String): Any? {
    return module.getProvider(type).get<Any?>(qualifier).getOrNull()
}

fun ownerScope(owner: DiModule.Owner): DiScope {
    return owner.scope
}

/** The key of a module is its class; its dependency keys are the classes of its dependencies. */
fun keyOf(element: Any): DiScope {
    return DependencyNodeImpl(element::class, (element as? DiModule)?.dependencies.orEmpty().map { it::class })
}

fun ownerFindBinding(owner: DiModule.Owner, type: Type, qualifier: String): DiBinding? {
    return owner.module.getFactory(type, qualifier)
}

fun ownerBindingsOf(owner: DiModule.Owner, type: Type) = owner.module.factoriesByType(type)

fun ownerAllBindings(owner: DiModule.Owner) = owner.module.allFactories

fun ownerHolderOf(owner: DiModule.Owner, type: Type): DiMarker {
    return owner.getProvider(type)
}

fun ownerGetOrFail(owner: DiModule.Owner, type: Type, qualifier: String): Any? {
    return getOrFail(owner, type, qualifier)
}

fun getOrFail(module: DiContainer, type: Type, qualifier: String): Any? {
    return module.getProvider(type).get<Any?>(qualifier).getOrThrow()
}

/**
 * Installs every [DiModule] found by the service loader (registrars as they are, containers through
 * [asSubModule]), grouped by [Ordered.order] and with dependencies installed before their dependents.
 */
fun DiModuleBuilder.installServiceModules() {
    val modules = DiServiceLoader.load(DiModule::class.java)
    // Containers are adapted so both kinds share one dependency ordering.
    val elements = modules.map { it as? DiModuleRegistrar ?: (it as DiContainer).asSubModule() }
    val nodeOf: (DiModuleRegistrar) -> DiProvider = { it }
    // Shared across groups. A dependency yielded in an earlier group is not installed again, and
    // one from a later group is pulled forward.
    val visited = LinkedHashSet<Any?>()
    // TreeMap sorts groups by ascending order, and elements without DiOrdered fall into group 0.
    // For example, orders 5, -1 and 0 install as -1, 0, 5.
    val groups = TreeMap(elements.groupBy { (it as? Ordered)?.order ?: 0 }).values
    // When two elements share a key, the later one replaces the earlier in this lookup.
    val elementsByKey: Map<Any?, DiModuleRegistrar> = elements.associateBy { nodeOf(it).scope.key }
    groups.asSequence()
        .flatMap { group ->
            group.asSequence().flatMap { resolveSequenceElement(nodeOf, visited, elementsByKey, it) }
        }
        .forEach { install(it) }
}

/**
 * Runs [block] for every element, group by group in [DiOrdered.order],
 * each element only after the elements it depends on.
 */
suspend fun <T> List<T>.launchInStructured(
    nodeOf: (T) -> DiProvider,
    block: suspend (T) -> Unit,
) {
    val mutex = Mutex()
    // jobs outlives each group, so a dependency already run in an earlier group is joined, not run
    // again.
    val jobs = LinkedHashMap<Any?, Job>()
    val groups = TreeMap(groupBy { (it as? Ordered)?.order ?: 0 })
    val elementsByKey: Map<Any?, T> = associateBy { nodeOf(it).scope.key }
    for ((_, group) in groups) {
        // coroutineScope waits for all its launches, so a group finishes before the next begins.
        coroutineScope {
            group.forEach { element ->
                launch {
                    resolveElement(this@coroutineScope, nodeOf, mutex, jobs, block, elementsByKey, element)
                }
            }
        }
    }
}

fun ownerMerge(owner: DiModule.Owner, module: DiContainer): DiModuleMerge {
    return DiModuleMerge(module, owner)
}

fun builderBindFactory(
    builder: DiModuleBuilder,
    type: Type,
    qualifier: String,
    factory: (DiContainer) -> Any?,
): ScopedModule {
    return builder.bindFactory(type, qualifier, DiBinding { factory(it) })
}

/** Builds a container from [block]. */
fun diModule(block: DiModuleBuilder.() -> Unit): DiContainer = DiModuleBuilderImpl().apply(block)

/** Same as [diModule]. */
fun module(block: DiModuleBuilder.() -> Unit): DiContainer = diModule(block)

/** Binds [T] under [qualifier]; the factory runs on every lookup (or once, on a singleton builder). */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> DiModuleBuilder.provide(qualifier: String = "", noinline factory: DiContainer.() -> T): ScopedModule =
    bind(typeOf<T>().javaType, qualifier, factory)

/** Binds [T] under [qualifier] as a singleton. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> DiModuleBuilder.single(qualifier: String = "", noinline factory: DiContainer.() -> T): ScopedModule =
    bindFactory(typeOf<T>().javaType, qualifier, DiBinding(factory).asSingleton())

/** Binds the same factory under [T] too. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> ScopedModule.providedAs(qualifier: String = ""): ScopedModule =
    bindFactory(typeOf<T>().javaType, qualifier, factory)

/** Resolves [T]; a missing binding throws. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> DiContainer.get(qualifier: String = ""): T = getOrFail(this, typeOf<T>().javaType, qualifier) as T

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> DiContainer.getOrNull(qualifier: String = ""): T? = getOrNull(this, typeOf<T>().javaType, qualifier) as T?

/** Resolves [T] on first use. */
inline fun <reified T> DiContainer.inject(qualifier: String = ""): Lazy<T> = lazy { get<T>(qualifier) }

/** Resolves every binding of [T] on first use. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> DiContainer.injectList(): Lazy<List<T>> = lazy { getProvider(typeOf<T>().javaType).getAll<T>().toList() }
