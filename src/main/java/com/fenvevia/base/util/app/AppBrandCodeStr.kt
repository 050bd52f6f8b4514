/*
 * Runtime annotation for brand codes as strings; each listed constant is the decimal text of its
 * AppBrandCode value.
 */
package com.fenvevia.base.util.app

@Retention(AnnotationRetention.RUNTIME)
annotation class AppBrandCodeStr {
    companion object {
        const val SEA = "2"
        const val DYNASTY = "1"
        const val REVOLUTION = "4"
        const val DENZA = "3"
        const val FEVER = "5"
        const val SUPER = "99"
    }
}
