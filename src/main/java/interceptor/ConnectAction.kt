package interceptor

/** A request tag that carries per-request settings for the client's interceptors (DioRequestWrapper). */
interface ConnectAction
