package mapping

/** Maps one untyped value to another. */
interface Mapper {
    fun apply(o: Any?): Any?
}
