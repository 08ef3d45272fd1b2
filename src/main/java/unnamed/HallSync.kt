package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** The hall's bot sync: the scheduled refresh (HallTask.refreshHall), cleared once it has run. */
object HallSync {
    @JvmField
    var pendingJob: Job? = null

    /** Where the hall's sync and forced bot posts run. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // A guess: a hall text naming the bot makes her answer at once.
    @JvmField
    val triggerRegex = Regex("萌萌子")
}
