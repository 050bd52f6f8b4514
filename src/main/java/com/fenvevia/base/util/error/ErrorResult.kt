package com.fenvevia.base.util.error

import app.errorhandling.ErrorResultCarrier
import app.errorhandling.ErrorResultOwner
import app.errorhandling.wrapError
import com.fenvevia.base.util.CommonUtils
import java.io.Serializable
import logging.Logger2

/**
 * 请求错误结果
 *
 * @property status  错误状态码(`from [ErrorStatus]`)
 * @property message 错误信息
 * @property data    自定义数据(`T`)

 * @property errorResult 错误结果([ErrorResultOwner.getErrorResult])
 * @property status 错误状态码(`from [ErrorStatus]`)
 * @property statusCode 错误状态码(`from [ErrorStatus]`)
 * @property statusName 错误状态名称(`from [ErrorStatus]`)

 */
data class ErrorResult @JvmOverloads constructor(
    val status: String,
    val message: String = "",
    val data: Any? = null,
) : Serializable, ErrorResultOwner {

    /**
     * The status is stored as its string form. ErrorStatus("X", 5) becomes "X:5", and a status
     * with only a code becomes just its digits.
     */
    @JvmOverloads
    constructor(
        errorStatus: ErrorStatus,
        message: String = "",
        data: Any? = null,
    ) : this(errorStatus.toString(), message, data)

    /**
     * A result is its own owner, so it can be passed wherever an ErrorResultOwner is expected.
     */
    override val errorResult: ErrorResult get() = this

    /**
     * 获取自定义数据
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> data(): T? = data as T?

    /** 获取全局错误状态 */
    @get:JvmName("getErrorStatus")
    val errorStatus get() = ErrorStatus.parse(status)

    /** 获取错误状态码 */
    val statusCode get() = errorStatus.code

    /** 获取错误状态名称 */
    val statusName get() = errorStatus.name

    /** ErrorResult 动态匹配器 */
    fun <T> matcher() = ErrorResultCarrier(this)

    /** 错误响应绑定 */
    var rawResult: ErrorResultOwner? = null

    /**
     * This and rawResult are declared in the body, so equals, hashCode, copy and toString of the
     * data class ignore them.
     */
    var throwable: Throwable? = null

    /**
     * 判断是否未知状态，
     * 连接失败(自定义状况下), 一般都为未知异常
     */
    fun isUnknown() = errorStatus.isUnknown()

    /**
     * 是否是成功状态, 状态码 [0] 或者 [200]
     */
    fun isSuccess(): Boolean = errorStatus.isSuccess()

    /** 非成功且状态名称不为空 */
    fun isClientError(): Boolean = !isSuccess() && statusName.isNotEmpty()

    /** 非成功且状态名称为空 */
    fun isServerError(): Boolean = !isSuccess() && statusName.isEmpty()

    /**
     * 请求失败处理器 (某个指定的错误)
     *
     * @param errorResultOwner 错误结果拥有者 {@link ErrorResultOwner}
     * @param block 错误处理回调
     */
    @Deprecated("deprecated since v2.2.17")
    inline fun onError(errorResultOwner: ErrorResultOwner, block: (Any?) -> Unit) = apply {
        // Compares parsed statuses, not raw strings, so two owners match when their statuses parse
        // to equal ErrorStatus values.
        if (errorStatus == errorResultOwner.errorResult.errorStatus) {
            block.invoke(this)
        }
    }

    /**
     * 请求失败处理器 (或者指定的错误)
     *
     * @param block     错误处理回调
     */
    @Deprecated("deprecated since v2.2.17")
    inline infix fun onError(block: (Any?) -> Unit) = apply { if (!isSuccess()) block.invoke(this) }

    /**
     * 请求成功处理器
     *
     * @param block    成功处理回调
     */
    @Deprecated("deprecated since v2.2.17")
    inline infix fun <T> onSuccess(block: (Any?) -> Unit) = apply {
        if (isSuccess()) {
            // Unlike the other handlers, this passes the data to the callback, not the result
            // itself.
            block.invoke(data)
        }
    }

    /**
     * 请求指定状态处理器
     *
     * @param block    处理回调
     */
    @Deprecated("deprecated since v2.2.17")
    inline fun onStatusCode(code: Int, block: (Any?) -> Unit) = apply {
        // Plain string comparison: code 404 matches a status of "404" but not "NOT_FOUND:404".
        if (status == code.toString()) block.invoke(this)
    }

    companion object {
        /** 创建错误结果 */
        @JvmStatic
        fun from(
            errorResultOwner: ErrorResultOwner,
            throwable: Throwable?
        ): ErrorResult = errorResultOwner.wrapError(throwable)

        /** 未知错误结果 */
        @JvmField val UNKNOWN = ErrorResult(ErrorStatus.UNKNOWN_STATUS, "Unknown error")

        /** 成功结果 */
        @JvmField val SUCCESS = ErrorResult(ErrorStatus.SUCCESS_STATUS, "Success")

        /**
         * Created once, when the companion is first loaded, and shared by all results.
         */
        @JvmStatic
        val logger: Logger2 = CommonUtils.log.withTag("ErrorResult")

        /** Runs [block]; an error is logged and gives null. */
        @JvmStatic
        inline fun <T> tryOrNull(block: () -> T): T? = try {
            block()
        } catch (e: Throwable) {
            logger.withTag("tryOrNull").logException(e)
            null
        }
    }
}
