// Stands in for Compose foundation's text-field selection pieces that DispatchTask case 20 (the magnifier centre) reads: Offset, IntSize, Handle, OffsetMapping, TextLayoutResult/MultiParagraph, TextLayoutResultProxy, LegacyTextFieldState and TextFieldSelectionManager (TextLayoutResult also for NotificationComposables' onTextLayout).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Offset: x's float bits in the high and y's in the low 32 bits. */
class PointerOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun plus(a: Long, b: Long): Long = VelocityValue.pack(
            Float.fromBits((a shr 32).toInt()) + Float.fromBits((b shr 32).toInt()),
            VelocityValue.yOf(a) + VelocityValue.yOf(b)
        )
    }
}

/** IntSize: width in the high and height in the low 32 bits. */
class Size(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun equalsPacked(a: Long, b: Long): Boolean = a == b
    }
}

enum class SelectionHandle { Cursor, SelectionStart, SelectionEnd }

interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
}

/** MultiParagraph: the laid-out lines. */
interface Paragraphs {
    fun getLineForOffset(offset: Int): Int
    fun getLineTop(line: Int): Float
    fun getLineBottom(line: Int): Float
}

/** TextLayoutResult: its paragraphs, each line's horizontal extent and whether the text overflows its bounds. */
abstract class LayoutResult(@JvmField val paragraphs: Paragraphs) {
    abstract val hasVisualOverflow: Boolean
    abstract fun getLineLeft(line: Int): Float
    abstract fun getLineRight(line: Int): Float
}

/** TextLayoutResultProxy: the layout (state) and the move from decoration box to inner text coordinates. */
abstract class LayoutInfoNode(@JvmField val state: LayoutResult) {
    abstract fun getRelative(offset: Long): Long
}

/** TextDelegate: the text as laid out. */
class TextDelegate(@JvmField val current: AnnotatedText?)

/** LegacyTextFieldState: the last layout (null before one) and the text delegate. */
class AbstractComposer(@JvmField var textSource: TextDelegate) {
    var layoutSnapshot: LayoutInfoNode? = null
    var hasFocus = false
}

/** TextFieldSelectionManager: the field's text and selection, the handle being dragged and where. */
class DragControllerImpl(@JvmField val measurer: OffsetMapping) {
    var dragPosition: PointerOffset? = null
    var textState: AnnotatedText? = null
    var selection: TextRanges = TextRanges(0L)
    @JvmField val draggingHandle: MutableState<SelectionHandle?> = mutableStateOf(null)
    @JvmField var unitSpec: AbstractComposer? = null
}
