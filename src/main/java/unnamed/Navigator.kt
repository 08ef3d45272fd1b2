package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

/** The app's back stack of screens; the last entry is the one shown. */
class Navigator {
    val backStack = mutableStateListOf<BackStackEntry>()

    fun currentEntry(): BackStackEntry? = backStack.lastOrNull()

    /** Opens a screen (ChatRoute, PostScreen, ProfileRoute) over the current one. */
    fun navigate(screen: Any) {
        backStack.add(BackStackEntry(screen))
    }

    /** Told after the stack was changed in place; the stack is a state list, so its readers are told already. */
    fun onBackStackChanged() {
    }

    /** Leaves the current screen; an empty stack stays empty. */
    fun back() {
        if (backStack.isNotEmpty()) backStack.removeAt(backStack.lastIndex)
    }
}

/** One screen on the back stack; its state can be replaced in place. */
class BackStackEntry(screen: Any) {
    @JvmField val screenState: MutableState<Any> = mutableStateOf(screen)

    fun screen(): Any = screenState.value
}
