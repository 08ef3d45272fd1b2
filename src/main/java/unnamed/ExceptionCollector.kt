package unnamed

// Unwraps the failure, hands it to the registered handlers and passes it on.
fun collectErrors(handlers: List<*>): suspend EmissionSink.(Throwable) -> Throwable = { error ->
    val cause = StringUtils.unwrap(error)
    ErrorListeners.dispatch(handlers, cause, this)
    cause
}
