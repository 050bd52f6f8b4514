package cryptoutil

import com.alibaba.fastjson.JSONObject
import java.util.Stack
import java.util.TreeMap

/**
 * Flattens a parsed JSON tree for signing: the leaves of every nested object go into one map under their own keys.
 */
object SignFlattener {
    /** The deepest nesting of objects that flatten accepts. */
    const val depth = 32

    /** Pops the objects off the stack, putting their leaves into [map] and pushing their nested objects. */
    fun flatten(stack: Stack<Any>, map: TreeMap<String, Any?>) {
        // the nesting level of each object on the stack, the given ones being level 1
        val levels = Stack<Int>().also { levels -> repeat(stack.size) { levels.push(1) } }
        while (stack.isNotEmpty()) {
            val level = levels.pop()
            check(level <= depth) { "JSON nested deeper than $depth" }
            val jsonObject = stack.pop() as JSONObject
            for ((key, value) in jsonObject) {
                if (value is JSONObject) {
                    stack.push(value)
                    levels.push(level + 1)
                } else {
                    map[key] = value
                }
            }
        }
    }
}
