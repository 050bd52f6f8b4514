package com.fenvevia.base.network.encrypt.params

import com.fenvevia.base.network.encrypt.model.RefundableOrderVOsBean
import com.google.gson.reflect.TypeToken

/**
 * This subclass captures List<RefundableOrderVOsBean> as a runtime type for Gson, which erasure
 * would otherwise lose.
 */
class RefundableOrderListToken : TypeToken<List<RefundableOrderVOsBean>>()
