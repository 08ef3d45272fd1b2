// Stands in for Compose foundation's selection boundary function and the text layout pieces it reads.
package unnamed

/** Gives the packed text range around an offset. */
interface Measurable {
    fun rangeAt(source: TextSource, offset: Int): Long
}

class TextSource(val content: Any)

class SelectableText(val layout: SelectableLayout)

class SelectableLayout(val input: SelectableInput)

class SelectableInput(val text: String)

object RangeUtils {
    /** Packs start into the high and end into the low 32 bits. */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** Paragraph boundaries: a paragraph runs between line feeds. */
object TextBoundaries {
    @JvmStatic
    fun startOf(text: String, offset: Int): Int {
        var index = offset
        while (index > 0 && text[index - 1] != '\n') index--
        return index
    }

    @JvmStatic
    fun endOf(text: String, offset: Int): Int {
        var index = offset
        while (index < text.length && text[index] != '\n') index++
        return index
    }
}
