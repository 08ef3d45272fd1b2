// Stands in for kotlin-stdlib's closeFinally (kotlin.io), which compiled use { } blocks call.
package unnamed

import java.io.Closeable

object Closeables {
    /** Closes the resource; a failure while closing is added to the cause that is already propagating. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
