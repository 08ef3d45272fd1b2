// Stands in for ktor's HttpCallValidator processException (private to the plugin): each registered exception handler gets the failure and the request.
package unnamed

import io.ktor.client.request.HttpRequest

object ErrorListeners {
    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(handlers: List<*>, cause: Throwable, request: HttpRequest) {
        for (handler in handlers) {
            (handler as suspend (Throwable, HttpRequest) -> Unit)(cause, request)
        }
    }
}
