package com.fenvevia.base.util.error

import app.errorhandling.parseStatus
import app.errorhandling.throwIfError
import java.io.Serializable

/**
 * Global error status encoding the error code as namespace "[name]:[code]".
 *
 * ```kotlin
 *    assertEquals(0, ErrorStatus.SUCCESS_STATUS.code) // Global success.
 *    assertEquals("SUCCESS:0", "$SUCCESS_STATUS")
 * ```
 *
 * @property name error name  eg: ErrorStatus.name = 'NETWORK_CHANGED'.
 * @property code error status eg: ErrorStatus.code = 200 for 200 success status.
 */
data class ErrorStatus @JvmOverloads constructor(
    val name: String = "",
    val code: Int = Int.MIN_VALUE,
) : Serializable {

    /**
     * Builds a status with only a code and an empty name, so ErrorStatus(404) prints as "404".
     * Int.MIN_VALUE marks a missing code: with it, toString returns the name alone, and isUnknown
     * can only be true then.
     */
    constructor(code: Int) : this("", code)

    /**
     * 是否是成功状态, 状态码 [0] 或者 [200]
     */
    fun isSuccess(): Boolean = name == SUCCESS || code == 0 || code == 200

    /**
     * 判断是否未知状态，
     * 连接失败(自定义状况下), 一般都为未知异常
     */
    fun isUnknown(): Boolean = name.run { isEmpty() || this == UNKNOWN } && code == Int.MIN_VALUE

    /** Without a code only the name; with an empty or UNKNOWN name only the code; else "name:code". */
    override fun toString(): String =
        if (code == Int.MIN_VALUE) name
        else if (name.isEmpty() || name == UNKNOWN) code.toString()
        else "$name$SEP$code"

    /**
     * UNKNOWN_STATUS has no code, so it prints as "UNKNOWN". SUCCESS_STATUS prints as "SUCCESS:0".
     * A status counts as success when its name is SUCCESS or its code is 0 or 200, so
     * ErrorStatus("OK", 200) succeeds too.
     */
    companion object {
        /** UNKNOWN */
        const val UNKNOWN = "UNKNOWN"

        /** SUCCESS */
        const val SUCCESS = "SUCCESS"

        /**
         * Error status combine by name and code as "name:code" or "name" or "code" <br></br>
         * If name is empty or UNKNOWN, return code, else return "name:code" (default ":" to split
         * name and code)<br></br>
         */
        const val SEP = ":"

        /** Unknown error status */
        @JvmField val UNKNOWN_STATUS = ErrorStatus(name = UNKNOWN)

        /** Success error status */
        @JvmField val SUCCESS_STATUS = ErrorStatus(name = SUCCESS, code = 0)


        /**
         * 是否是成功状态, 状态码 [0] 或者 [200]
         */
        @JvmStatic
        fun isSuccess(status: String): Boolean = ErrorStatus.parse(status).isSuccess()

        /**
         * 将状态字符串解析成 ErrorStatus
         *
         * @param status 状态字符串
         * @return 解析出的 ErrorStatus
         */
        @JvmStatic
        fun parse(status: String): ErrorStatus = parseStatus(status)

        /**
         * 检查 [owner] 是否为成功状态
         *
         * @param owner 任意类型
         * @return [owner]
         */
        @JvmStatic
        fun <T> requireSuccess(owner: T): T = owner.apply { throwIfError() }
    }
}
