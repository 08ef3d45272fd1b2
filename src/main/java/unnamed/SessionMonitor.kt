package unnamed

// Guess: the session state DelayedTask.refreshAfter checks and reports to; what it does on either outcome is in no file.
object SessionMonitor {
    @Volatile
    @JvmField
    var active: Boolean = false

    fun onRefreshed() {
    }

    fun onRefreshFailed(error: Throwable) {
    }
}
