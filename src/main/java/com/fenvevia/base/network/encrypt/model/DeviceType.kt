/*
 * A runtime-retained marker for deviceType strings, with the codes used for Android and iOS.
 */
package com.fenvevia.base.network.encrypt.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

//设备类型，加密数据：0，安卓；1，苹果
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceType {
    companion object {
        const val ANDROID = "0"
        const val IOS = "1"
    }
}
