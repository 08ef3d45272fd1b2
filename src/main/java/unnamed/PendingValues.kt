package unnamed

import kotlinx.coroutines.channels.Channel

/** The channel UserDataFetcher case 8 receives from; it keeps the first 32 characters of each value. */
object PendingValues {
    val channel = Channel<String>()
}
