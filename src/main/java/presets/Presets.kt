package presets

/** Preset values: the list a ListProvider gives when it has none of its own (empty). */
object Presets {
    @JvmField
    val defaultList: MutableList<String?> = ArrayList()
}
