package app.viewmodel

/**
 * 一个 map, 用来给创建对象的方法传递一些参数.
 *
 * 可修改的实现见 [MutableCreationExtras].
 */
@Suppress("unused")
abstract class CreationExtras internal constructor() {
    val extras = LinkedHashMap<Any, Any?>()

    final override fun equals(other: Any?): Boolean =
        other is CreationExtras && extras == other.extras

    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"

    /** The extras with nothing in them. */
    object Empty : CreationExtras()
}
