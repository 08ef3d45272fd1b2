// Stands in for Ktor client hooks: a hook installs an interceptor for its handler into a phase of the client's pipelines.
package unnamed

import kotlin.coroutines.Continuation

/** A client hook: installs its handler into the client. */
interface ItemDecorator {
    fun registerHandlers(registry: HandlerRegistry, target: HandlerTarget)
}

/** The client's pipelines. */
class HandlerRegistry {
    val primaryHandlers = HandlerPipeline()
    val secondaryHandlers = HandlerPipeline()
}

/** Interceptors by phase, in the order they were added. */
class HandlerPipeline {
    val interceptors = LinkedHashMap<String, MutableList<Any>>()

    fun add(phase: String, interceptor: Any) {
        interceptors.getOrPut(phase) { ArrayList() }.add(interceptor)
    }
}

interface HandlerTarget

interface PrimaryTarget : HandlerTarget

interface SecondaryTarget : HandlerTarget

object HandlerKeys {
    const val primary = "Send"
    const val secondary = "Before"
    const val fallback = "After"
}

/** The interceptors run their hook's handler; continuation and kind are those of the compiled lambda. */
class PrimaryTask(val handler: PrimaryTarget, continuation: Continuation<*>?, val kind: Int)

class SecondaryTask(val handler: SecondaryTarget, continuation: Continuation<*>?, val kind: Int)

class FallbackTask(val handler: SecondaryTarget, continuation: Continuation<*>?, val kind: Int)
