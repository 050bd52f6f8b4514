package response

/** A reply envelope (CloudResult, FansClubResult, OAuthResponseData) that carries its payload in respondData. */
interface WrappedResponse<T> {
    val respondData: T?
}
