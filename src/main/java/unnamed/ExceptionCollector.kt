package unnamed

import io.ktor.client.request.HttpRequest
import io.ktor.client.utils.unwrapCancellationException

// Unwraps the failure, hands it to the registered handlers and passes it on.
fun collectErrors(handlers: List<*>): suspend HttpRequest.(Throwable) -> Throwable = { error ->
    val cause = error.unwrapCancellationException()
    ErrorListeners.dispatch(handlers, cause, this)
    cause
}
