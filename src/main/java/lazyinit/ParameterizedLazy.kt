package lazyinit

import com.fenvevia.base.util.di.core.UninitializedValue

/**
 * A lazy value whose initializer takes an argument; the caller stores the result in [value].
 */
class ParameterizedLazy(val initializer: (Any?) -> Any?) {
    @Volatile
    var value: Any? = UninitializedValue
}
