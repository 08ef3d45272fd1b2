// Stands in for the pieces TabRequestHandler's three merged constructors and its Play services callback name, none in any file: members it calls only.
package unnamed

import android.os.Handler
import java.util.concurrent.ConcurrentHashMap

object KeyDefaults {
    @JvmField val DEFAULT: Any = Any()
}

object OptionDefaults {
    @JvmField val DEFAULT: Any = Any()
}

class ListCursor(size: Int)

class RangeConfig(size: Int, min: Int, max: Int)

/** Play services' GoogleApiManager as far as TabRequestHandler reaches it: its clients by key and its handler. */
class ClientManager(@JvmField val handler: Handler) {
    @JvmField val clients: MutableMap<ClientKey, ManagedClient> = ConcurrentHashMap()
}

/** Play services' ApiKey. */
class ClientKey

interface ManagedClient {
    fun handleResult(status: BindResult)
}

/** BaseGmsClient's connection progress callback. */
interface ResultReportCallback {
    fun onResultReported(status: BindResult)
}

// The runnable TabRequestHandler posts to the manager's handler (kind 6); its body is in no file, so it does nothing.
class ClientResultTask(
    kind: Int,
    handler: Any?,
    status: Any?,
    flag: Boolean,
) : Runnable {
    override fun run() {
    }
}
