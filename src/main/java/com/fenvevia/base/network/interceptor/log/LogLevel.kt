package com.fenvevia.base.network.interceptor.log

/** How much of each HTTP exchange the logging interceptor writes. */
enum class LogLevel {
    NONE,
    HEADERS,
    BODY,
}
