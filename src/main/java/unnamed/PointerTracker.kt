package unnamed

// Guess: what PollLambda's kind 0 keeps of the pressed pointer it follows (its id, -1 once all are up, and its position); nothing in the tree builds one.
class PointerTracker {
    @JvmField var trackedId = -1L
    @JvmField var trackedPosition = 0L
}

// Guess: what PollLambda's kind 2 tells whether a pointer event came in the initial pass; nothing in the tree builds one.
fun interface StateSink {
    fun update(pressed: Boolean)
}
