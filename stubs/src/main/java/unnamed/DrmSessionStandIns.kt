// Stands in for the Media3 DRM pieces DrmRequestHandler (DefaultDrmSession's request handler) names: the session, its request task, the MediaDrm requests, the callback that executes them, the retry policy and the load errors it checks; no DRM runs here.
package unnamed

import android.os.Handler
import java.io.IOException
import java.util.UUID

/** DefaultDrmSession: what its request handler reads. */
class DrmSession(
    @JvmField val uuid: UUID,
    @JvmField val callback: MediaDrmCallback,
    @JvmField val retryPolicy: RetryPolicy,
    @JvmField val responseHandler: Handler
)

interface MediaDrmCallback {
    @Throws(DrmCallbackException::class)
    fun executeProvisionRequest(request: ProvisionRequest): ByteArray

    @Throws(DrmCallbackException::class)
    fun executeKeyRequest(uuid: UUID, request: KeyRequest): ByteArray
}

/** DefaultDrmSession.RequestTask. */
class DrmRequestTask(@JvmField val taskId: Long, @JvmField val allowRetry: Boolean, @JvmField val request: Any) {
    @JvmField var errorCount: Int = 0
}

/** ExoMediaDrm.KeyRequest. */
class KeyRequest(@JvmField val data: ByteArray, @JvmField val licenseServerUrl: String)

/** ExoMediaDrm.ProvisionRequest. */
class ProvisionRequest(@JvmField val data: ByteArray, @JvmField val defaultUrl: String)

/** MediaDrmCallbackException. */
class DrmCallbackException(cause: Throwable?) : IOException(cause)

/** LoadErrorHandlingPolicy. */
class RetryPolicy

/** LoadEventInfo's id source. */
object LoadEventInfo {
    @JvmField val ID_SOURCE = java.util.concurrent.atomic.AtomicLong()
}

/** HttpDataSource.CleartextNotPermittedException. */
class CleartextNotPermittedException(cause: IOException?) : IOException(cause)

/** Loader.UnexpectedLoaderException. */
class UnexpectedLoaderException(cause: Throwable) : IOException("Unexpected ${cause.javaClass.simpleName}: ${cause.message}", cause)
