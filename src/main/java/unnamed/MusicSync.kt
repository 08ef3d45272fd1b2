package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The music tab's cloud sync, keyed on the session: for each signed-in account the library pulls the
 * account's user_music_tracks and uploads the imported tracks the cloud is missing. syncFavourites has
 * no caller in the code; running it when the library shows an account is a guess.
 */
object MusicSync {
    @JvmField
    val syncWithCloud: suspend CoroutineScope.() -> Unit = {
        MusicRepository.syncFavourites()
    }

    /**
     * Reads the featured tracks (the playlist.json asset, AppTaskCoroutine kind 13) on the IO dispatcher
     * once a process, then marks them loaded for the library. Nothing in the code starts that read; the
     * library starting it is a guess.
     */
    @JvmStatic
    fun loadFeatured(context: Context, loaded: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
        if (ActionRunner.featuredTracks == null) {
            runWith<List<Track>>(Dispatchers.IO, AppTaskCoroutine(context, null))
        }
        loaded.value = true
    }
}
