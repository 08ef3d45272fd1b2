// Stands in for the Play services pieces BoundServiceConnection (GmsClientSupervisor's connection) names, none in any file: its owner, the binder, ConnectionResult (BindResult), the key it binds by, the intent maker and the VM policy helper; members it calls only. No Play services run here.
package unnamed

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.StrictMode
import java.util.concurrent.Executor

/** GmsClientSupervisor's implementation as far as the connection reaches it. */
class ServiceOwner(
    @JvmField val context: Context,
    @JvmField val handler: Handler,
    @JvmField val binder: ServiceBinder,
    @JvmField val timeoutMillis: Long,
) {
    @JvmField val lock: Any = Any()
}

/** ConnectionTracker: no Play services here, so nothing binds (bind gives false) and unbind does nothing. */
class ServiceBinder {
    fun bind(context: Context, name: String?, intent: Intent, connection: ServiceConnection, flags: Int, executor: Executor?): Boolean = false

    fun unbind(context: Context, connection: ServiceConnection) {
    }
}

/** BoundServiceConnection's ServiceKey (the tree's ServiceKey is a KClass key): the service it binds; no member is read. */
class ServiceBindKey

/** ConnectionResult. */
class BindResult(statusCode: Int, resolution: Any?, message: String?) {
    companion object {
        @JvmField val SUCCESS = BindResult(0, null, null)
    }
}

class BindException(@JvmField val result: BindResult) : Exception()

object IntentFactory {
    // Its body is in no file, and the key says nothing here: an empty intent.
    @JvmStatic
    @Throws(BindException::class)
    fun create(context: Context, key: ServiceBindKey): Intent = Intent()
}

object VmPolicyHelper {
    // Its body is in no file: the builder is returned unchanged.
    @JvmStatic
    fun relax(builder: StrictMode.VmPolicy.Builder): StrictMode.VmPolicy.Builder = builder
}
