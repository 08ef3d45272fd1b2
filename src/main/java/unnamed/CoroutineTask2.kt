/*
 * Packs two unrelated suspend jobs into one function object, chosen by caseIndex, which only the
 * two public constructors set. Index 0 computes a motion runner's end value and runs it with step
 * and end callbacks. Index 1 looks up a range in a text, maps it to transformed offsets and
 * applies it as the editor selection. The seven fields take different types and roles per case, so
 * each branch casts them back.
 */
package unnamed

import kotlinx.coroutines.withContext

class CoroutineTask2 private constructor(
    private val caseIndex: Int,
    private val owner: Any?,
    private val target: Any?,
    private val timestamp: Long,
    private val currentValue: Any?,
    private val store: Any?,
    private val converter: Any?
) : suspend (Any?) -> Unit {

    /**
     * Text-lookup case: timestamp carries the packed range to look up, and currentValue carries
     * the existing selection to compare against.
     */
    constructor(
        owner: TextLookup,
        target: String,
        timestamp: Long,
        currentValue: TextRanges,
        store: EditorState,
        converter: OffsetMapping
    ) : this(1, owner, target, timestamp, currentValue, store, converter)

    /**
     * Motion case: owner stays null, target holds the runner, currentValue the controller, store
     * the anchor and converter the frame scope.
     */
    constructor(
        runner: MotionRunner,
        controller: MotionController,
        anchor: MotionAnchor,
        timestamp: Long,
        frameScope: FrameScope
    ) : this(0, null, runner, timestamp, controller, anchor, frameScope)

    override suspend fun invoke(input: Any?) {
        when (caseIndex) {
            0 -> {
                val anchor = store as MotionAnchor
                val controller = currentValue as MotionController
                val runner = target as MotionRunner
                val event = input as GestureEvent
                // The end value is assigned before run is called, so it is already in place when
                // the motion starts.
                runner.endValue = controller.targetFor(anchor, timestamp)
                val frameScope = converter as FrameScope
                runner.run(
                    MotionStepCallback(controller, runner, frameScope, event),
                    MotionEndCallback(controller, runner, anchor, 10)
                )
            }
            else -> {
                val mapper = converter as OffsetMapping
                val text = target as String
                val state = store as EditorState
                // The owner must be a DefaultTextLookup here, narrower than the TextLookup the
                // constructor accepts, or this cast throws.
                val lookup = owner as DefaultTextLookup
                // Only a non-empty text with a non-collapsed range is looked up.
                val found = (if (text.isNotEmpty() && !TextRanges.collapsed(timestamp)) {
                    // The lookup runs on the lookup object's own context, and this coroutine
                    // suspends until it returns.
                    withContext(lookup.context, ContextTask(lookup, TextLookupTask(text, timestamp, lookup, null), null, 15))
                } else {
                    null
                }) as TextRanges?
                if (found != null) {
                    // For example, a packed value of 0x0000000500000009 gives start 5 and end 9,
                    // each mapped separately before repacking.
                    val packed = found.packedValue
                    // Start sits in the high 32 bits, end in the low 32 bits.
                    val mapped = RangeUtils.packRange(
                        mapper.originalToTransformed((packed shr 32).toInt()),
                        mapper.originalToTransformed((packed and 0xffffffffL).toInt())
                    )
                    // The result is applied only if the text and mapper are still the ones looked up.
                    if (!TextRanges.sameAs(mapped, currentValue as TextRanges) &&
                        state.snapshot().content.text == text &&
                        mapper === state.offsetMapper
                    ) {
                        // The new selection is sent through the value sink, and pendingSelection
                        // keeps a copy of it.
                        state.valueSink.update(EditorState.withSelection(state.snapshot().content, mapped))
                        state.pendingSelection = TextRanges(mapped)
                    }
                }
            }
        }
    }
}
