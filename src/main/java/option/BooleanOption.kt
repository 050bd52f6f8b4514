package option

/** A boolean option read through its [supplier] (a ValueHolder). */
class BooleanOption(@JvmField val supplier: Any?)
