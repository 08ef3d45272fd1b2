// Stands in for Compose runtime's change list: Operation (EditCommand) with its int and object argument counts, the arguments it runs with (OperationArgs), the Applier (TreeTarget), the SlotWriter (TableEditor) with advanceBy, and the remember manager and error context (EditContext, EffectSink).
package unnamed

// The third constructor argument is Kotlin's default-argument mask; the counts arrive already defaulted.
abstract class EditCommand(@JvmField val ints: Int, @JvmField val objects: Int, mask: Int) {
    abstract fun apply(args: OperationArgs, target: TreeTarget, editor: TableEditor, context: EditContext, effects: EffectSink)
}

class OperationArgs(@JvmField val ints: IntArray, @JvmField val objects: Array<Any?>) {
    fun intAt(index: Int): Int = ints[index]
}

interface TreeTarget

class TableEditor {
    // The group the writer stands at.
    @JvmField var currentGroup = 0

    /** advanceBy: moves forward over amount groups. */
    fun advance(amount: Int) {
        check(amount >= 0) { "Cannot seek backwards" }
        currentGroup += amount
    }
}

interface EditContext

interface EffectSink
