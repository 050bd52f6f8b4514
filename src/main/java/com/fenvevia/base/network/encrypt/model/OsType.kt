/*
 * A runtime-retained marker for osType strings, whose constants are the literal OS names stored in
 * that field.
 */
package com.fenvevia.base.network.encrypt.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

//操作系统类型：Android，安卓；Harmony，鸿蒙
@Retention(AnnotationRetention.RUNTIME)
annotation class OsType {
    companion object {
        const val ANDROID = "Android"
        const val HARMONY = "Harmony"
    }
}
