// Stands in for the kotlinx-coroutines internals (internal in the jar), the Throwable diagnostics and the layout element that ChatUiKt's helpers call.
package unnamed

import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

object ThreadContextKeys {
    object UndispatchedMarker : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
        override val key: CoroutineContext.Key<*>
            get() = this
    }

    @JvmField
    val undispatchedMarker = UndispatchedMarker
}

interface FrameBoundary : CoroutineStackFrame

abstract class UndispatchedFrame : CoroutineStackFrame {
    @JvmField
    var savedContext: CoroutineContext? = null

    @JvmField
    var savedOldValue: Any? = null

    fun saveContext(context: CoroutineContext, oldValue: Any?) {
        savedContext = context
        savedOldValue = oldValue
    }
}

abstract class DispatchedContinuationRef<T>(@JvmField val continuation: kotlin.coroutines.Continuation<T>) : kotlin.coroutines.Continuation<T> {
    /**
     * Unlike kotlinx-coroutines' DispatchedContinuation, whose toString names the dispatcher and
     * then the continuation, this stub names only the continuation.
     */
    override fun toString(): String = "DispatchedContinuation[" + continuation + "]"
}

object ApiLevel {
    @JvmField
    val sdkInt: Int? = runCatching { android.os.Build.VERSION.SDK_INT }.getOrNull()
}

object SuppressedMethod {
    @JvmField
    val method: Method? = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
}

interface DiagnosticItem

class DiagnosticsConfig(@JvmField val itemsChecked: Boolean, @JvmField val items: List<*>)

class DiagnosticsException(@JvmField val config: DiagnosticsConfig?) : RuntimeException(config?.items?.joinToString("\n"))

class AnchorSpec

class OffsetSpec

// size is the app's SizeSpec, which stubs cannot see.
data class LayoutElement(val anchor: AnchorSpec, val size: Any, val offset: OffsetSpec) : Modifier
