// Stands in for the R8-merged holders SerialTaskRunner (DataStore's SingleProcessCoordinator) builds, picked by kind: its version holder (ValueHolder in its file; in the tree ValueHolder is a JSON primitive) and its update-notification dispatcher and queue (TaskDispatcher/TaskQueue in its file; in the tree TaskDispatcher is Defaults' dispatcher).
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class VersionHolder(@JvmField val kind: Int) {
    /** In no file: a fresh AtomicInteger (a guess from getCount's cast). */
    val value: Any? = AtomicInteger()
}

class NotificationDispatcher(@JvmField val kind: Int, @JvmField val queue: NotificationQueue)

class NotificationQueue(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val flags: Int)
