// Stands in for Ktor client hooks: a hook installs an interceptor for its handler into a phase of the client's pipelines; a plugin's builder registers its handlers on hooks.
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

/** A plugin's builder (createClientPlugin's block): its config, and each hook with the handler it was registered with. */
class HookRegistry(@JvmField val config: Any?) {
    @JvmField val handlers = ArrayList<Pair<ItemDecorator, HandlerTarget>>()

    fun register(hook: ItemDecorator, handler: HandlerTarget) {
        handlers.add(hook to handler)
    }
}

/** A hook that adds its handler to one phase of the client's pipelines. */
class PhaseHook(val phase: String, val secondary: Boolean) : ItemDecorator {
    override fun registerHandlers(registry: HandlerRegistry, target: HandlerTarget) {
        (if (secondary) registry.secondaryHandlers else registry.primaryHandlers).add(phase, target)
    }
}

object HookKeys {
    @JvmField val callHook = PhaseHook("Call", false)
    @JvmField val requestHook = PhaseHook("Transform", false)
}

object ResponseHooks {
    @JvmField val responseHook = PhaseHook("Transform", true)
}

/** A plugin config's registrations and the keys they skip, shared by its request and response handlers. */
class PluginConfig(@JvmField val entries: ArrayList<Any?>, @JvmField val keys: MutableSet<Any?>)

/** The handlers are compiled suspend lambdas; kind and continuation are theirs. */
class SetupHandler(val kind: Int, continuation: Continuation<*>?) : HandlerTarget

class SendHandler(val kind: Int, continuation: Continuation<*>?, val arity: Int) : PrimaryTarget

class RequestHandler(val plugin: HookRegistry, continuation: Continuation<*>?, val entries: ArrayList<*>, val keys: Set<*>) : HandlerTarget

class ResponseHandler(val plugin: HookRegistry, continuation: Continuation<*>?, val entries: ArrayList<*>, val keys: Set<*>) : SecondaryTarget
