package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import okhttp3.OkHttpClient

/** The app update download: its client, the user's cancel request and the state the update dialog shows. */
object UpdateManager {
    @JvmField val httpClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }
    @Volatile @JvmField var cancelRequested = false
    @JvmField val state: MutableState<Any?> = mutableStateOf(null)
}

/** The update is downloading; fraction runs from 0 to 1. */
data class DownloadProgress(val fraction: Float)

/** A state of the update download that the update dialog shows; FailedResult is the failed one. */
interface ResultState
