/*
 * Fills its own map with a copy of the given extras' entries, so later changes made here stay out
 * of the source.
 */
package app.viewmodel

/**
 * 可修改的 [CreationExtras]，创建时复制 [initialExtras] 中的全部内容.
 */
class MutableCreationExtras(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {

    init {
        this.extras.putAll(initialExtras.extras)
    }
}
