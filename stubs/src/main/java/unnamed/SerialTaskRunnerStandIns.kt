// Stands in for the R8-merged holders SerialTaskRunner (DataStore's SingleProcessCoordinator) builds, picked by kind: its version holder (ValueHolder in its file; in the tree ValueHolder is a JSON primitive) and its update-notification dispatcher and queue (TaskDispatcher/TaskQueue in its file; in the tree TaskDispatcher is Defaults' dispatcher).
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class VersionHolder(kind: Int) {
    /** In no file: a fresh AtomicInteger (a guess from getCount's cast). */
    val value: Any? = AtomicInteger()
}

class NotificationDispatcher(kind: Int, queue: NotificationQueue)

class NotificationQueue(kind: Int, owner: Any?, flags: Int)
