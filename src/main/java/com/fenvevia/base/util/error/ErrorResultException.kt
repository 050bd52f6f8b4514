package com.fenvevia.base.util.error

import app.errorhandling.ErrorResultOwner

/**
 * 请求错误异常, 自定义请求错误需要继承该异常, 以便于错误处理, 其中 Ownner 为错误结果拥有者
 *
 * @param errorResultOwner 错误结果拥有者 <br></br>
 * @param cause            异常原因
 * @property errorResult 错误结果([ErrorResultOwner.getErrorResult])
 */
open class ErrorResultException @JvmOverloads constructor(
    val errorResultOwner: ErrorResultOwner, cause: Throwable? = null
) : RuntimeException(cause), ErrorResultOwner {

    /**
     * This is built fresh on every access from the owner, with this exception attached as the
     * throwable.
     */
    override val errorResult: ErrorResult get() = ErrorResult.from(errorResultOwner, this)
    /**
     * Reads "status: message", so a status "X:5" with message "failed" gives "X:5: failed".
     */
    override val message: String get() = errorResult.let { "${it.status}: ${it.message}" }
}
