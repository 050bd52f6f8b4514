package lookup

/** A list of values by key. */
interface ListProvider {
    fun fetchList(key: String?): MutableList<String?>
}
