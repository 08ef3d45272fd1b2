package unnamed

// Guess: the owner DelayedTask.notifyAfter posts its timer event to.
class TimerHost {
    @JvmField
    var events: TimerEvents? = null
}

// Guess: where a TimerHost's events go; what is done with them is in no file.
class TimerEvents {
    fun post(event: TimerEvent) {
    }
}

class TimerEvent(elapsed: ElapsedTime)

class ElapsedTime(millis: Long)
