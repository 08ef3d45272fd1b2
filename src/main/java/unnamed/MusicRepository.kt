package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object MusicRepository {

    /** Preferences that back the persisted music state. */
    @JvmField
    var prefs: SharedPreferences? = null

    /**
     * SupervisorJob keeps one failed upload from cancelling the other launches in this scope. Work
     * runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The user's favourited track ids. */
    @JvmField
    val favouriteIds = mutableStateListOf<String>()

    /** Recently played track ids, saved under the history key. */
    @JvmField
    val recommendedTracks = mutableStateListOf<String>()

    /** User-imported custom tracks. */
    @JvmField
    val customTracks = mutableStateListOf<Track>()

    /** Which library source is selected. */
    @JvmField
    val source = mutableStateOf(MusicSource.FEATURED)

    /** Adds new tracks to the custom tracks and persists them. Returns the number added. */
    fun addCustomTracks(tracks: List<Track>): Int {
        val added = filterNewTracks(tracks)
        // With nothing new, nothing is persisted or uploaded.
        if (added.isEmpty()) return 0
        saveCustomTracks()
        // Cloud-synced builds only: push the additions for the signed-in account.
        if (BuildConfig.HAS_CLOUD && AuthManager.getSession() != null) {
            // New tracks were appended at the end, so this is the index of the first one. For
            // example, 10 existing plus 3 added gives size 13 and start 10.
            val start = customTracks.size - added.size
            scope.launch { SupabaseKeyedValue.uploadUserMusicTracks(added, start) }
        }
        return added.size
    }

    /** Adds new deduplicated metadata tracks in order, respecting the 500 limit. */
    fun filterNewTracks(tracks: List<Track>): ArrayList<Track> {
        val added = ArrayList<Track>(tracks.size)
        for (track in tracks) {
            // At 500 the loop stops, so later input tracks are dropped rather than skipped past.
            if (customTracks.size >= 500) break
            // Ids are checked against tracks appended earlier in this call too, so duplicates
            // inside the input are dropped as well.
            if (customTracks.any { it.id == track.id }) continue
            customTracks.add(track)
            added.add(track)
        }
        return added
    }

    fun setSource(value: MusicSource) {
        source.value = value
        prefs?.edit()?.putString(KEY_SOURCE, value.name)?.apply()
    }

    fun saveCustomTracks() {
        val arr = JSONArray()
        customTracks.forEach {
            arr.put(JSONObject()
                .put("id", it.id).put("title", it.title).put("artist", it.artist)
                .put("cover", it.cover).put("audio", it.audio)
                .put("hue", it.hue).put("span", it.span)
                .put("local", it.local))
        }
        // With prefs unset, nothing is stored. apply() writes asynchronously.
        prefs?.edit()?.putString(KEY_CUSTOM_TRACKS, arr.toString())?.apply()
    }

    @JvmStatic
    fun saveStringList(key: String, values: List<String>) {
        val arr = JSONArray()
        values.forEach { arr.put(it) }
        prefs?.edit()?.putString(key, arr.toString())?.apply()
    }

    /**
     * Null, blank or malformed JSON yields an empty list. Blank entries are removed.
     */
    @JvmStatic
    fun parseStringList(raw: String?): List<String> = runCatching {
        if (raw.isNullOrBlank()) emptyList()
        else JSONArray(raw).let { a -> (0 until a.length()).map { a.optString(it) }.filter { it.isNotBlank() } }
    }.getOrDefault(emptyList())

    @JvmStatic
    fun saveMetingBase(base: String) {
        prefs?.edit()
            ?.putString(KEY_METING_BASE_V2, JSONObject()
                .put("base", base)
                .put("at", System.currentTimeMillis())
                .toString())
            ?.apply()
    }

    /** Toggles favourite membership. Favouriting a syncable remote track that is
     * not yet known also adds it to the custom tracks. */
    fun toggleFavourite(track: Track) {
        // remove() returns true only if the id was present, which makes this call a toggle.
        val removed = favouriteIds.remove(track.id)
        if (removed) {
            saveStringList(KEY_FAVS_V1, favouriteIds)
            return
        }

        favouriteIds.add(track.id)
        saveStringList(KEY_FAVS_V1, favouriteIds)

        // Only https tracks that are neither custom nor featured are copied, so known tracks are
        // never duplicated.
        val shouldPersistMetadata =
            track.syncable &&
                !track.local &&
                track.audio.startsWith("https://") &&
                customTracks.none { it.id == track.id } &&
                (ActionRunner.featuredTracks ?: emptyList()).none { it.id == track.id }
        if (shouldPersistMetadata) addCustomTracks(listOf(track))
    }

    /** Pulls the signed-in user's cloud tracks, adds the new ones to the custom
     *  tracks and uploads syncable, non-local custom tracks the cloud is missing.
     *  Does nothing unless cloud sync is available and a session exists. */
    suspend fun syncFavourites() {
        if (!BuildConfig.HAS_CLOUD || AuthManager.getSession() == null) return
        val remote = SupabaseKeyedValue.fetchUserMusicTracks()
        val remoteIds = remote.mapTo(HashSet(remote.size)) { it.id }

        // This appends to customTracks before the upload filter runs. Appended tracks carry remote
        // ids, so they are never re-uploaded.
        val added = filterNewTracks(remote)

        val toUpload = customTracks.filter {
            it.syncable && !it.local && it.id !in remoteIds
        }
        if (toUpload.isNotEmpty()) {
            // Uploads are indexed after the remote entries, starting at remote.size.
            SupabaseKeyedValue.uploadUserMusicTracks(toUpload, remote.size)
        }

        if (added.isNotEmpty()) saveCustomTracks()
        // Every custom track came from the cloud: show the user's own tracks.
        if (added.isNotEmpty() && customTracks.size == added.size) {
            setSource(MusicSource.MINE)
        }
    }

    private const val KEY_SOURCE = "music-source-v1"
    private const val KEY_CUSTOM_TRACKS = "music-custom-tracks-v1"
    private const val KEY_METING_BASE_V2 = "music-meting-base-v2"
    private const val KEY_FAVS_V1 = "music-favourites-v1"
}
