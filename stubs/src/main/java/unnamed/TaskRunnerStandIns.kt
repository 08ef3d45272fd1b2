// Stands in for the okhttp TaskRunner pieces TaskRunner (a copy of okhttp3.internal.concurrent.TaskRunner) reads as fields, which okhttp 4.12 keeps internal: members it calls only.
package unnamed

import java.util.concurrent.ThreadFactory

/** okhttp's Task as TaskRunner reads it: its queue and when it runs next. */
open class Task {
    @JvmField var queue: TaskQueue? = null
    @JvmField var nextExecuteNanos: Long = -1L
}

/** okhttp's TaskQueue as TaskRunner reads it. */
class TaskQueue(@JvmField val runner: TaskRunner, @JvmField val name: String) {
    @JvmField var activeTask: Task? = null
    @JvmField var cancelRequested: Boolean = false
    @JvmField var shutdown: Boolean = false
    @JvmField val futureTasks: MutableList<Task> = ArrayList()

    /** Body in no file: the task joins the future tasks, due after delayNanos. */
    fun scheduleTask(task: Task, delayNanos: Long, recurrence: Boolean) {
        task.queue = this
        task.nextExecuteNanos = System.nanoTime() + delayNanos
        futureTasks.add(task)
    }

    /** Body in no file: drops the future tasks. */
    fun cancelAll() {
        futureTasks.clear()
    }
}

/** okhttp's TaskRunner.RealBackend: its executor. */
class TaskBackend {
    @JvmField var executor: Any? = null
}

/** The runner's shared runnable (TaskRunnable(3, runner) in its file; in the tree TaskRunnable is Media3's). Body in no file: does nothing. */
class TaskRunnerRunnable(@JvmField val kind: Int, @JvmField val runner: Any?) : Runnable {
    override fun run() {}
}

/** okhttp's Util.threadFactory(name, daemon) as a class: threads with that name and daemon flag. */
class NamedThreadFactory(private val name: String, private val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).apply { isDaemon = daemon }
}

/** Kotlin's outlined string building. */
object OutlinedCalls {
    @JvmStatic
    fun concat(builder: StringBuilder, first: String, second: String): String = builder.append(first).append(second).toString()
}

/** The queue name: prefix then number. */
object Format {
    @JvmStatic
    fun format(prefix: String, id: Int): String = prefix + id
}
