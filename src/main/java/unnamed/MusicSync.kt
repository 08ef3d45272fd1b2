package unnamed

import kotlinx.coroutines.CoroutineScope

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
}
