/*
 * Reads a PreferenceStore snapshot from one file and refuses any read that starts after close.
 * Closing only sets the atomic flag, so a read already running is not interrupted.
 */
package unnamed

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileDataSource(val file: File) : Closeable {
    val closed = AtomicBoolean(false)

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun readFile(): PreferenceStore {
        if (closed.get()) {
            error("This scope has already been closed.")
        }
        try {
            FileInputStream(file).use { inputStream ->
                return inputStream.readSnapshot()
            }
        } catch (ignored: FileNotFoundException) {
            // If opening failed but the file exists, it is opened once more with no catch around
            // it. If the file is absent, PreferenceStore(true) is returned instead of an error.
            if (file.exists()) {
                // File does exist, so it is opened and read once more
                FileInputStream(file).use { inputStream ->
                    return inputStream.readSnapshot()
                }
            }
            // File does not exist
            return PreferenceStore(true)
        }
    }

    final override fun close() {
        closed.set(true)
    }
}
