package com.fenvevia.base.util.debug

/**
 * 包装任意非空值
 */
internal data class OptionalResult(val value: Any)
