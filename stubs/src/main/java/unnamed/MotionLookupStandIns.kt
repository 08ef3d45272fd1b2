// Stands in for the library pieces CoroutineTask2's two merged suspend bodies call: an anchored motion run (runner, controller, anchor, frame scope, gesture event, step and end callbacks; case 0) and a text field's range lookup on its own context with the offset mapping it maps through (case 1). Members are those the bodies call, as plain data and no-ops: nothing moves and the lookup finds nothing here.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class MotionRunner {
    @JvmField var endValue: Any? = null

    suspend fun run(step: MotionStepCallback, end: MotionEndCallback) {
    }
}

class MotionController {
    fun targetFor(anchor: MotionAnchor, timestamp: Long): Any? = null
}

interface MotionAnchor

interface FrameScope

interface GestureEvent

class MotionStepCallback(controller: MotionController, runner: MotionRunner, frameScope: FrameScope, event: GestureEvent)

class MotionEndCallback(controller: MotionController, runner: MotionRunner, anchor: MotionAnchor, kind: Int)

interface TextLookup

class DefaultTextLookup(@JvmField val context: CoroutineContext) : TextLookup

/** The lookup's body, run on its context through ContextTask; it is in no file. */
class TextLookupTask(text: String, range: Long, lookup: DefaultTextLookup, completion: Continuation<Any?>?)

class EditorSnapshot(@JvmField val content: EditorContent)

class EditorContent(@JvmField val text: String)

fun interface ValueSink {
    fun update(value: Any?)
}
