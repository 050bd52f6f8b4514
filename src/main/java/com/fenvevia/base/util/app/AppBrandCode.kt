/*
 * Runtime annotation for Int brand codes; its companion constants hold the numeric code of each
 * brand.
 */
package com.fenvevia.base.util.app

@Retention(AnnotationRetention.RUNTIME)
annotation class AppBrandCode {
    companion object {
        const val DYNASTY = 1
        const val SEA = 2
        const val REVOLUTION = 4
        const val DENZA = 3
        const val FEVER = 5
        const val SUPER = 99
        const val OTP = 6
    }
}
