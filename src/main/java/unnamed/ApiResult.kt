package unnamed

/** Outcome of an auth request: Success carries what the caller keeps, Failure the message to show. */
sealed class ApiResult {
    data class Success(val value: AuthError?) : ApiResult() {
        // A message kept with the session (the server is busy or out of reach).
        constructor(message: String) : this(AuthError(message))
    }
    data class Failure @JvmOverloads constructor(val message: String, val cause: Throwable? = null) : ApiResult()
}

fun ApiResult.errorMessageOrNull(): String? = (this as? ApiResult.Failure)?.message
