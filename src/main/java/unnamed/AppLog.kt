package unnamed

// Guess: the refresh DelayedTask.refreshAfter runs and the error it left; the refresh itself is in no file, so it does nothing.
object AppLog {
    @Volatile
    @JvmField
    var lastError: Throwable? = null

    fun refresh() {
    }
}
