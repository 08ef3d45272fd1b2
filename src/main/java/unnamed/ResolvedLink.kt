/*
 * Builds a query from the service name and the link's type and id, fetches it over HTTP, and turns
 * each JSON row into a Track.
 */
package unnamed

import okhttp3.Request
import org.json.JSONArray
import java.io.IOException

/** A recognised music link and its service; parse asks the Meting API for its tracks. */
class ResolvedLink(@JvmField val source: MusicSource, @JvmField val link: MusicLink) {

    fun parse(): List<Track> {
        // The service's enum name, lower-cased, becomes the server query value.
        val server = source.name.lowercase()
        val url = HttpClientConfig.baseUrl + "/?server=" + server + "&type=" + link.type + "&id=" + link.id
        // execute blocks the calling thread, and use closes the response even when parsing throws.
        HttpClientConfig.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            // A missing body becomes an empty string, which JSONArray rejects with a
            // JSONException.
            val rows = JSONArray(response.body?.string().orEmpty())
            val tracks = ArrayList<Track>(rows.length())
            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                // An absent or empty "name" falls back to "title"; artist falls back from "artist"
                // to "author" the same way.
                val title = row.optString("name").ifEmpty { row.optString("title") }
                val artist = row.optString("artist").ifEmpty { row.optString("author") }
                // Rows for which RowTrack.create returns null are dropped, so the list can be
                // shorter than the JSON array.
                RowTrack.create(row.optString("url"), server, title, artist, row.optString("pic"))?.let { tracks.add(it) }
            }
            return tracks
        }
    }
}
