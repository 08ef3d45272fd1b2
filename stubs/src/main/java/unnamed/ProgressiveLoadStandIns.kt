// Stands in for the Media3 progressive-loading pieces UriLoader (ProgressiveMediaPeriod.ExtractingLoadable) names: Loadable, the period (LoaderHost), DataSource/StatsDataSource/IcyDataSource, DataSpec, the extractor adapter, PositionHolder, ConditionVariable, TrackId/TrackOutput and IcyHeaders; no media is loaded here.
package unnamed

import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.IOException

interface Loadable {
    @Throws(IOException::class)
    fun load()

    fun cancel()
}

/** DataSource. */
interface DataSourceFactory {
    @Throws(IOException::class)
    fun open(dataSpec: DataSpec): Long

    fun getResponseHeaders(): Map<String, List<String>>

    @Throws(IOException::class)
    fun close()
}

/** StatsDataSource: the upstream source, opened and closed through it. */
class DataSourceWrapper(@JvmField val upstream: DataSourceFactory) : DataSourceFactory {
    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long = upstream.open(dataSpec)

    override fun getResponseHeaders(): Map<String, List<String>> = upstream.getResponseHeaders()

    @Throws(IOException::class)
    override fun close() = upstream.close()
}

/** IcyDataSource: the upstream source with ICY metadata every interval bytes, reported to the listener. */
class ProgressiveSource(@JvmField val upstream: DataSourceFactory, @JvmField val metadataIntervalBytes: Int, @JvmField val listener: Any) : DataSourceFactory {
    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long = upstream.open(dataSpec)

    override fun getResponseHeaders(): Map<String, List<String>> = upstream.getResponseHeaders()

    @Throws(IOException::class)
    override fun close() = upstream.close()
}

class DataSpec(
    @JvmField val uri: Uri,
    httpMethod: Int,
    httpBody: ByteArray?,
    httpRequestHeaders: Map<*, *>,
    @JvmField val position: Long,
    @JvmField val length: Long,
    @JvmField val key: String?,
    @JvmField val flags: Int
)

class PositionHolder {
    @JvmField var position: Long = 0L
}

/** ConditionVariable: block waits until it is open. */
class LoadCondition {
    @JvmField var isOpen: Boolean = false

    @Synchronized
    @Throws(InterruptedException::class)
    fun block() {
        while (!isOpen) (this as Object).wait()
    }
}

/** ProgressiveMediaExtractor (BundledExtractorsAdapter): the extractor picked for the stream, its input and position. */
class BundledExtractorsAdapter {
    @JvmField var extractor: Extractor? = null
    @JvmField var input: StreamInput? = null

    fun init(source: DataSourceFactory, uri: Uri, responseHeaders: Map<String, List<String>>, position: Long, length: Long, output: LoaderHost) {
    }

    fun getPosition(): Long = -1L
}

/** An extractor that can be told to ignore seeking (Mp3Extractor's disableSeeking). */
abstract class AdjustableExtractor : Extractor {
    @JvmField var ignoreFlag: Boolean = false
}

/** TrackOutput. */
interface TrackOutputHolder {
    fun format(format: TrackFormat)
}

/** TrackId. */
class TrackOptions(@JvmField val id: Int, @JvmField val isIcyTrack: Boolean)

/** IcyHeaders: what the ICY response headers say (the metadata interval, -1 when not given). */
class ResponseInfo(@JvmField val metadataInterval: Int) {
    companion object {
        /** null when no icy- header is there. */
        @JvmStatic
        fun parse(headers: Map<String, List<String>>): ResponseInfo? {
            var found = false
            var interval = -1
            for ((key, values) in headers) {
                if (!key.lowercase().startsWith("icy-")) continue
                found = true
                if (key.equals("icy-metaint", ignoreCase = true)) {
                    interval = values.firstOrNull()?.toIntOrNull()?.takeIf { it > 0 } ?: -1
                }
            }
            return if (found) ResponseInfo(interval) else null
        }
    }
}

/** ProgressiveMediaPeriod as its loadable sees it. */
class LoaderHost(@JvmField val cacheKey: String?, @JvmField val checkIntervalBytes: Long) {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var responseInfo: ResponseInfo? = null
    @JvmField var isLengthKnown: Boolean = false
    @JvmField val continueLoadingTask = Runnable { }

    fun trackOutput(id: TrackOptions): TrackOutputHolder = object : TrackOutputHolder {
        override fun format(format: TrackFormat) {
        }
    }

    companion object {
        @JvmField val METADATA_FORMAT = TrackFormat(TrackFormatBuilder().apply { sampleMimeType = "application/x-icy" })
        @JvmField val REQUEST_HEADERS: Map<String, String> = mapOf("Icy-MetaData" to "1")
    }
}

/** The period's length-known step (onLengthKnown), posted by the loadable. */
class HostTask(@JvmField val host: LoaderHost, @JvmField val kind: Int) : Runnable {
    override fun run() {
        host.isLengthKnown = true
    }
}
