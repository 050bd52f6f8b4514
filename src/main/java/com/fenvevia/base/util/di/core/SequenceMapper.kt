/*
 * Turns a value into a sequence: flag 0 lazily maps each list element through a flag 1 mapper that
 * shares the same graph, visited set and nodes.
 */
package com.fenvevia.base.util.di.core

import graph.DependencyGraph
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class SequenceMapper(val graph: DependencyGraph, val visited: LinkedHashSet<Any?>, val nodes: LinkedHashMap<Any?, Any?>, val flag: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // With flag 0, a null value throws NullPointerException.
        return when (flag) {
            // Map every element of the list through the node step
            0 -> (value as List<*>?)!!.asSequence().map(SequenceMapper(graph, visited, nodes, 1))
            else -> createStructuredSequence(graph, visited, nodes, value)
        }
    }
}
