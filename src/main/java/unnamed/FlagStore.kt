package unnamed

import androidx.compose.runtime.mutableStateOf

/** The app-wide flag FlagProvider (kind 0) sets; a guess: a plain Boolean state, as nothing in the tree reads it. */
object FlagStore {
    @JvmField val flag = mutableStateOf(false)
}
