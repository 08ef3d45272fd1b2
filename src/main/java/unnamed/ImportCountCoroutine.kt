/*
 * Two importCount overloads. One runs a placeholder block from 0 up to count using the theme's
 * spec. The other loads tracks on the IO dispatcher, adds them to MusicRepository and reports how
 * much its custom track list grew.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers

suspend fun importCount(
    host: Host,
    avatarView: AvatarView,
    count: Int,
    theme: SpecTheme
) {
    val placeholders = PlaceholderBlock(host, avatarView, 1)
    runPlaceholders(placeholders, 0, count, theme.spec)
}

suspend fun importCount(
    context: Context,
    playlistUris: List<Any>,
    statusState: State<(Int) -> Unit>
) {
    // The size is read before and after the add, so the callback gets the list's growth, not
    // results.size.
    val before = MusicRepository.customTracks.size
    val results = runWith<List<Track>>(Dispatchers.IO, MusicBackgroundJob(context, playlistUris, null, 5))

    MusicRepository.addCustomTracks(results)

    val after = MusicRepository.customTracks.size
    // Reports how many tracks were actually added
    statusState.value(after - before)
}
