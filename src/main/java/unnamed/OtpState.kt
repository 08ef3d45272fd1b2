package unnamed

import androidx.compose.runtime.mutableStateOf

/** The sign-in gate the root reads: loading shows the sign-in sheet; listener runs once signed in (ActionDispatcher 15/16/26). */
object OtpState {
    @JvmField val loading = mutableStateOf(false)
    @JvmField var listener: (() -> Unit)? = null
}
