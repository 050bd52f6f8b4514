package wrapper

/** A two-way converter: [e] turns the stored form into the value, [f] the value into the stored form. */
class PropertyWrapper(@JvmField val e: (String) -> Boolean, @JvmField val f: (Boolean) -> String)
