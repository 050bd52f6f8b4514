package app.provider

/**
 * The merged module blocks 0 and 2 that ServiceFactory builds containers from. The tree holds none of their
 * bindings, so each leaves the builder as it is.
 */
class ProviderSource(@JvmField val index: Int) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? = Unit
}
