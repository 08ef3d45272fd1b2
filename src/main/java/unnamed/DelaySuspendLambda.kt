package unnamed

import kotlinx.coroutines.delay

/** Suspends for the given number of milliseconds. */
val waitForDelay: suspend (Long) -> Unit = { millis -> delay(millis) }
