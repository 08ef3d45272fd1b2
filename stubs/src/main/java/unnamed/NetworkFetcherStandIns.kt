// Stands in for the image loader library's (Coil's) network fetcher parts its merged fetch body calls: NetworkFetcher, NetworkResponse, disk-cache snapshot, SourceFetchResult, ImageSource, DataSource.
package unnamed

import android.webkit.MimeTypeMap
import okio.Buffer
import okio.BufferedSource
import okio.FileSystem
import java.io.File
import java.io.IOException

enum class ImageDataSource { MEMORY_CACHE, MEMORY, DISK, NETWORK }

class NetworkHeaders(private val values: Map<String, String>) {
    fun contentType(): String? = values.entries.firstOrNull { it.key.equals("Content-Type", ignoreCase = true) }?.value
}

class NetworkResponseBody(private val source: BufferedSource) {
    fun readBuffer(): Buffer = Buffer().also { source.readAll(it) }
}

class NetworkResponse(@JvmField val code: Int, @JvmField val headers: NetworkHeaders, @JvmField val body: NetworkResponseBody?)

/** A disk-cache entry: the response's content type and its data. */
class CacheSnapshot(@JvmField val metadata: File, @JvmField val data: File)

class BufferImageSource(@JvmField val buffer: Buffer, @JvmField val fileSystem: FileSystem, @JvmField val snapshot: CacheSnapshot?)

class FetchResult(@JvmField val source: BufferImageSource, @JvmField val mimeType: String?, @JvmField val dataSource: ImageDataSource)

class NetworkImageFetcher(@JvmField val url: String, private val diskCache: ImageDiskCache?) {

    fun fileSystem(): FileSystem = FileSystem.SYSTEM

    /** Stores the response under the url; a 304 keeps the cached entry. Without a disk cache nothing is stored. */
    fun writeToDiskCache(snapshot: CacheSnapshot?, cachedResponse: NetworkResponse?, response: NetworkResponse): CacheSnapshot? {
        val directory = diskCache?.directory ?: return null
        if (response.code == 304 && snapshot != null && cachedResponse != null) return snapshot
        val body = response.body ?: return null
        val key = Integer.toHexString(url.hashCode())
        directory.mkdirs()
        val entry = CacheSnapshot(File(directory, "$key.meta"), File(directory, "$key.data"))
        entry.data.writeBytes(body.readBuffer().readByteArray())
        entry.metadata.writeText(response.code.toString() + "\n" + response.headers.contentType().orEmpty())
        return entry
    }

    fun toCachedResponse(snapshot: CacheSnapshot): NetworkResponse {
        val lines = snapshot.metadata.readLines()
        val headers = lines.getOrNull(1)?.takeIf { it.isNotEmpty() }?.let { mapOf("Content-Type" to it) } ?: emptyMap()
        return NetworkResponse(lines[0].toInt(), NetworkHeaders(headers), null)
    }

    fun toImageSource(snapshot: CacheSnapshot): BufferImageSource =
        BufferImageSource(Buffer().write(snapshot.data.readBytes()), fileSystem(), snapshot)

    companion object {
        fun checkResponse(response: NetworkResponse) {
            if (response.code !in 200..299 && response.code != 304) throw IOException("HTTP " + response.code)
        }

        /** The content type without parameters; a missing or text/plain one is guessed from the url's extension. */
        fun mimeTypeOf(url: String, contentType: String?): String? {
            if (contentType == null || contentType.startsWith("text/plain")) {
                val extension = MimeTypeMap.getFileExtensionFromUrl(url)
                val guessed = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                if (guessed != null) return guessed
            }
            return contentType?.substringBefore(';')
        }
    }
}
