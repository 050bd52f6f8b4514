/*
 * Parses status strings into ErrorStatus values and throws for owners whose ErrorResult is not a
 * success.
 */
package app.errorhandling

import com.fenvevia.base.util.error.ErrorResultException
import com.fenvevia.base.util.error.ErrorStatus

fun isSuccessStatus(status: String): Boolean = parseStatus(status).isSuccess()

fun parseStatus(status: String): ErrorStatus {
    val parts = status.split(":", limit = 2)
    // With no colon, an integer such as "404" gives ErrorStatus(404) and text such as "OK" stays a
    // string status; with a colon, "AUTH:401" gives name AUTH and code 401, and a non-numeric code
    // becomes Int.MIN_VALUE.
    return when (parts.size) {
        0 -> ErrorStatus.UNKNOWN_STATUS
        1 -> {
            val code = status.toIntOrNull() ?: Int.MIN_VALUE
            if (code == Int.MIN_VALUE) ErrorStatus(status) else ErrorStatus(code)
        }

        else -> ErrorStatus(
            parts[0],
            parts[1].toIntOrNull() ?: Int.MIN_VALUE
        )
    }
}

fun Any?.throwIfError() {
    if (this is ErrorResultOwner) {
        if (!errorResult.isSuccess()) {
            throw ErrorResultException(this)
        }
    }
}
