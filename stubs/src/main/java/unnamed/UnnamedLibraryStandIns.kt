// Stands in for the bases and member types of small library classes whose library nothing in the tree names: only what those files call.
package unnamed

import android.media.Image
import kotlin.coroutines.Continuation

/** AbstractValueHolder's base. */
abstract class ValueHolderBase(@JvmField val initialValue: Any?)

/** What a Callback receives. */
interface Event

/** CheckedPredicate's contract and the lock-free list pieces it reads. */
interface AvailabilityCheck {
    fun isAvailable(): Boolean
}

interface ListNode

interface NodeList {
    fun checkNode(node: ListNode?, index: Int): Boolean
}

class NodeRef {
    @JvmField var value: Any? = null
}

/** ConsumerAdapter's and WrappingFunction's payload and the receivers it is handed to. */
interface Payload

interface PayloadConsumer {
    fun accept(obj: Any?)
}

interface PayloadDispatcher {
    fun dispatch(obj: Any?)
}

interface PayloadReceiver {
    fun receive(payload: Payload?)
}

interface PayloadSink {
    fun deliver(payload: Payload?)
}

/** WrappingFunction's request envelope, its id counter and its record. */
class Envelope(@JvmField val requestId: Long, @JvmField val payload: Payload?, @JvmField val callback: Function1<Any?, Any?>?)

object IdGenerator {
    @JvmField val lock = Any()
    @JvmField var nextId = 0L
}

interface Record

/** The suspending calls that ContinuationWrapper and SuspendContinuation resume. */
interface SuspendingWork {
    fun execute(continuation: Continuation<*>): Any?
}

interface OperationState

interface SuspendingOperation {
    fun perform(state: OperationState?, continuation: Continuation<*>): Any?
}

interface TrackedValue

open class PulseStyle

class DefaultValues(@JvmField val value: Int)

/** DefaultProvider's base and its default target. */
interface BaseNode

class ImageTarget {
    companion object {
        @JvmField val standard = ImageTarget()
    }
}

interface CallWrapper

interface DelegateCall

interface ExpressionArgs

interface ImageProcessor {
    fun submit(image: Image?)
}

/** ModuleBootstrap's registration. */
class InitTask(@JvmField val kind: Int)

object InitRegistry {
    @JvmField val tasks = ArrayList<InitTask>()

    @JvmStatic
    fun register(task: InitTask) {
        tasks.add(task)
    }
}

open class NamedConstant(@JvmField val name: String, @JvmField val value: Int)

/** PluginRegistry's ten default plugins. */
interface PluginKind

object AlphaPlugin : PluginKind
object BetaPlugin : PluginKind
object GammaPlugin : PluginKind
object DeltaPlugin : PluginKind
object EpsilonPlugin : PluginKind
object EtaPlugin : PluginKind
object ZetaPlugin : PluginKind
object ThetaPlugin : PluginKind
object KappaPlugin : PluginKind
object IotaPlugin : PluginKind

interface TimedOwner

interface BaseEventSource

interface ItemData

interface WrappedSource

open class WrapperBase(@JvmField val source: WrappedSource?)

interface WrappedItem

open class BaseWrapper(@JvmField val item: WrappedItem?)

open class BaseException(message: String?, cause: Throwable?) : Exception(message, cause)

/** TimedSession's source (SessionListener makes one in createFrame). */
interface gr

/** What SessionListener.createFrame is given and what its onMessage receives (raw names, in no other file). */
interface t93

interface qi0

/** What StreamSource.accept registers. */
interface Listener

/** Defaults' shared lock and dispatcher. */
class SyncLock

class TaskDispatcher(@JvmField val parallelism: Int)

/** ScopeProvider's base, its default scope and its factory. */
interface ProviderBase

open class Scope {
    companion object {
        @JvmField val INSTANCE = Scope()
    }
}

interface ScopeFactory

/** ServiceHolder's contract: a service reporting the key of its type. */
interface TypedService {
    fun typeInfo(): ServiceKey
}

class ServiceKey(@JvmField val type: kotlin.reflect.KClass<*>)

interface ServiceHandle

/** ResumeHelper's host: whether it is attached or has an update pending, its owner, and where its messages go. */
class HostController(@JvmField val messages: HostMessages) {
    @JvmField var attached: Boolean = false
    @JvmField var pending: Boolean = false
    @JvmField var owner: Any? = null
}

fun interface HostMessages {
    fun post(what: Int)
}

/** RemoteWindowCallback's contract, the window it reports for and the remote session it reports to. */
interface WindowListener {
    @Throws(android.os.RemoteException::class)
    fun dispatchEvent(windowSession: WindowSession, event: Int)
}

class WindowTarget(@JvmField val windowToken: android.os.IBinder?)

interface WindowSession {
    @Throws(android.os.RemoteException::class)
    fun report(windowToken: android.os.IBinder?, event: Int, isFullscreen: Boolean, safeAreaEdges: Int)
}
