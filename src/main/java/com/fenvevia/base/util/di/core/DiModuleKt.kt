package com.fenvevia.base.util.di.core

import com.fenvevia.base.util.lang.DiServiceLoader
import java.lang.reflect.Type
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
    nodeOf: (T) -> DependencyNodeProvider,
    mutex: Mutex,
    jobs: MutableMap<Any?, Job>,
    block: suspend (T) -> Unit,
    elementsByKey: Map<Any?, T>,
    element: T,
) {
    // The key decides identity, so elements that share a key run block only once.
    val node = nodeOf(element).dependencyNode()
    // Holding the lock makes look-up-and-launch atomic, so concurrent callers for one key share a
    // single job instead of starting two.
    val job = mutex.withLock {
        jobs.getOrPut(node.key) {
            scope.launch {
                // Dependencies are awaited one by one before block, so block sees all of them
                // finished. Keys with no matching element are skipped.
                for (key in node.dependencyKeys) {
                    val dependency = elementsByKey[key] ?: continue
                    resolveElement(this, nodeOf, mutex, jobs, block, elementsByKey, dependency)
                }
                block(element)
            }
        }
    }
    // Joining outside the lock lets other keys register while this one runs.
    job.join()
}

/**
 * Yields the not yet visited dependencies of [element] first, then [element] itself.
 */
fun <T> resolveSequenceElement(
    nodeOf: (T) -> DependencyNodeProvider,
    visited: MutableSet<Any?>,
    elementsByKey: Map<Any?, T>,
    element: T,
): Sequence<T> {
    val node = nodeOf(element).dependencyNode()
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

fun getOrNull(module: DiModule, type: Type, qualifier: String): Any? {
    return module.holderOf(type)[qualifier].getOrNull()
}

fun ownerScope(owner: DiModule.Owner): DiScope {
    return owner.module.scope()
}

fun createDependencyNode(element: DependencyElement): DependencyNodeImpl {
    return DependencyNodeImpl(element::class, element.dependencyKeys())
}

fun ownerFindBinding(owner: DiModule.Owner, type: Type, qualifier: String): DiBinding {
    return owner.module.findBinding(type, qualifier)
}

fun ownerBindingsOf(owner: DiModule.Owner, type: Type) = owner.module.bindingsOf(type)

fun ownerAllBindings(owner: DiModule.Owner) = owner.module.allBindings()

fun DiModuleBuilder.withDefaultScope(): ScopedBuilder {
    return ScopedBuilder(DefaultScope, this)
}

fun ownerHolderOf(owner: DiModule.Owner, type: Type): DiHolder {
    return DiHolder(owner, type)
}

fun childRootBuilder(builder: ChildModuleBuilder): DiModuleBuilder {
    return builder.parentBuilder().rootBuilder()
}

fun ownerGetOrFail(owner: DiModule.Owner, type: Type, qualifier: String): Any? {
    return getOrFail(owner, type, qualifier)
}

fun getOrFail(module: DiModule, type: Type, qualifier: String): Any? {
    return module.holderOf(type)[qualifier].getOrThrow()
}

fun childInclude(builder: ChildModuleBuilder, module: DiModule): ChildModuleBuilder {
    builder.parentBuilder().include(module)
    return builder
}

/**
 * Installs every [DiSubModule] and [DiModule] found by the service loader,
 * grouped by [DiOrdered.order] and with dependencies installed before their dependents.
 */
fun DiModuleBuilder.installServiceModules() {
    val subModules = DiServiceLoader.load(DiSubModule::class.java)
    val modules = DiServiceLoader.load(DiModule::class.java)
    // DiModule instances are adapted so both kinds share one dependency ordering.
    val elements = subModules + modules.map { it.asSubModule() }
    // Every loaded element must implement DependencyNodeProvider, or this cast throws.
    val nodeOf: (DiSubModule) -> DependencyNodeProvider = { it as DependencyNodeProvider }
    // Shared across groups. A dependency yielded in an earlier group is not installed again, and
    // one from a later group is pulled forward.
    val visited = LinkedHashSet<Any?>()
    // TreeMap sorts groups by ascending order, and elements without DiOrdered fall into group 0.
    // For example, orders 5, -1 and 0 install as -1, 0, 5.
    val groups = TreeMap(elements.groupBy { (it as? DiOrdered)?.order ?: 0 }).values
    // When two elements share a key, the later one replaces the earlier in this lookup.
    val elementsByKey: Map<Any?, DiSubModule> = elements.associateBy { nodeOf(it).dependencyNode().key }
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
    nodeOf: (T) -> DependencyNodeProvider,
    block: suspend (T) -> Unit,
) {
    val mutex = Mutex()
    // jobs outlives each group, so a dependency already run in an earlier group is joined, not run
    // again.
    val jobs = LinkedHashMap<Any?, Job>()
    val groups = TreeMap(groupBy { (it as? DiOrdered)?.order ?: 0 })
    val elementsByKey: Map<Any?, T> = associateBy { nodeOf(it).dependencyNode().key }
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

fun ownerMerge(owner: DiModule.Owner, module: DiModule): DiModuleMerge {
    return DiModuleMerge(module, owner)
}

fun childBindFactory(
    builder: ChildModuleBuilder,
    type: Type,
    qualifier: String,
    factory: (DiModule) -> Any?,
): ScopedModule {
    return builderBindFactory(builder, type, qualifier, factory)
}

fun builderBindFactory(
    builder: DiModuleBuilder,
    type: Type,
    qualifier: String,
    factory: (DiModule) -> Any?,
): ScopedModule {
    return builder.bind(type, qualifier, DiBinding { factory(it) })
}

fun unwrap(wrapper: DiModuleWrapper, module: DiModule): DiModule {
    return DiModuleWrapper.UnwrapModule(wrapper, module)
}

fun childResolveBuilder(builder: ChildModuleBuilder): DiModuleBuilder {
    return builder.parentBuilder().resolveBuilder()
}
