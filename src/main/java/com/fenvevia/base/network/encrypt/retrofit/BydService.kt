/*
 * Runtime marker on Retrofit service methods that carries per-call options. The response converter
 * factory reads its value to choose the service type.
 */
package com.fenvevia.base.network.encrypt.retrofit

import com.fenvevia.base.util.app.AppBrand
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Runtime retention is required because the converter finds this annotation by reflection on the
 * method's annotations.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class BydService(
    val value: BydServiceType,
    val disableSign: Boolean = false,
    val noOptionalParams: Boolean = false,
    val useTravelerKeys: Boolean = false,
    val optionalParamKeys: Array<String> = emptyArray(),
    val ignoredRequestKeys: Array<String> = emptyArray(),
    val targetAppBrand: AppBrand = AppBrand.SUPER,
    val isRequestDataDuplicated: Boolean = false,
    val ignoreDefaultCommonParams: Boolean = false,
)
