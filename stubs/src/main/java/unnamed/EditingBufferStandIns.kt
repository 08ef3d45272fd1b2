// Stands in for Compose UI's text input EditCommand (TextEditCommand here: in this package EditCommand is the change list's Operation), its EditingBuffer and the buffer's PartialGapBuffer (PieceTable); nothing edits text through them here.
package unnamed

interface TextEditCommand {
    fun applyTo(buffer: EditingBuffer)
}

class PieceTable(text: String) {
    private val chars = StringBuilder(text)

    fun length(): Int = chars.length

    fun replace(start: Int, end: Int, text: String) {
        chars.replace(start, end, text)
    }

    override fun toString(): String = chars.toString()
}

class EditingBuffer(text: String) {
    @JvmField val text = PieceTable(text)

    fun replace(start: Int, end: Int, text: String) {
        this.text.replace(start, end, text)
    }
}
