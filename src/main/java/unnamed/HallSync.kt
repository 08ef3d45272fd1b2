package unnamed

import kotlinx.coroutines.Job

/** The hall's bot sync: the scheduled refresh (HallTask.refreshHall), cleared once it has run. */
object HallSync {
    @JvmField
    var pendingJob: Job? = null
}
