// Stands in for the ktor channel-reading pieces ChannelConsumer names (StreamChannel, JobContext, ChunkHandler, WorkerScope, CommonExtensions.isActive, ChannelReadStep, runIn, yieldTurn); none is in any file: members it calls only.
package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref.IntRef

interface StreamChannel : Closeable {
    val isOpen: Boolean
}

interface JobContext

interface ChunkHandler

class WorkerScope(@JvmField val dispatcher: CoroutineContext)

object CommonExtensions {
    // Its body is in no file: the scope's job state isn't known here, so it says active.
    fun isActive(scope: JobContext): Boolean = true
}

// A read step whose body is in no file: it reads nothing and sets sign to -1, which ends the caller's loop.
class ChannelReadStep(
    @JvmField val sign: IntRef,
    channel: StreamChannel,
    handler: ChunkHandler,
    scope: JobContext,
    kind: Int,
) {
    fun run() {
        sign.element = -1
    }
}

suspend fun ContextSwitch.runIn(context: CoroutineContext, step: ChannelReadStep) {
    kotlinx.coroutines.withContext(context) { step.run() }
}

suspend fun CoroutineContext.yieldTurn() {
    kotlinx.coroutines.yield()
}
