package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import okhttp3.OkHttpClient

/** The app update download: its client, the user's cancel request and the state the update dialog shows. */
object UpdateManager {
    @JvmField val httpClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }
    @Volatile @JvmField var cancelRequested = false
    @JvmField val state: MutableState<Any?> = mutableStateOf(null)

    /** Downloads the update's APK to cache/updates through a part file (SuspendLambdaTask 6): UpdateReady when it is in place. */
    suspend fun download(context: Context, info: VersionInfo) {
        coroutineScope(SuspendLambdaTask(context, info, null, 6))
    }
}

/** The update is downloading; fraction runs from 0 to 1. */
data class DownloadProgress(val fraction: Float)

/** A state of the update download that the update dialog shows; FailedResult is the failed one. */
interface ResultState
