// Stands in for Compose runtime's change list: Operation (EditCommand) with its int and object argument counts, the arguments it runs with (OperationArgs), the Applier (TreeTarget), the SlotWriter (TableEditor) with advanceBy, anchorIndex and ensureStarted, the slot table's Anchor (GroupAnchor), and the remember manager (EditContext: abandoning set, paused scopes' placeholders in LookupMap, PausedCompositionRemembers as ScopeEntry, RememberObserverHolder as SetChange, the nested remembering lists) and error context (EffectSink); ScatterDefaults is androidx.collection's EmptyGroup.
package unnamed

// The third constructor argument is Kotlin's default-argument mask; the counts arrive already defaulted.
abstract class EditCommand(@JvmField val ints: Int, @JvmField val objects: Int, mask: Int) {
    abstract fun apply(args: OperationArgs, target: TreeTarget, editor: TableEditor, context: EditContext, effects: EffectSink)
}

class OperationArgs(@JvmField val ints: IntArray, @JvmField val objects: Array<Any?>) {
    fun intAt(index: Int): Int = ints[index]

    fun objectAt(index: Int): Any? = objects[index]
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

    // The group ensureStarted last started as the parent of what follows.
    @JvmField var parent = -1

    /** anchorIndex: the group index an anchor stands for. */
    fun anchorIndex(anchor: GroupAnchor): Int = anchor.location

    /** ensureStarted: the group at index becomes the parent if it isn't already. */
    fun ensureStarted(index: Int) {
        if (parent != index) parent = index
    }
}

/** The slot table's Anchor: the index of the group it marks. */
class GroupAnchor(@JvmField var location: Int)

class EditContext {
    // The abandoning set; without one no scope is paused.
    @JvmField var pendingSet: MutableSet<Any?>? = null
    // The paused scopes' placeholders, keyed on their scope.
    @JvmField var providers: LookupMap<NodeState, ScopeEntry>? = null
    // The remembering lists set aside while a paused scope resumes.
    @JvmField var stack: ArrayList<Any?>? = null
    // The list new remembers go to.
    @JvmField var current: MutableList<Any?>? = null
}

/** MutableScatterMap, its get named lookup. */
class LookupMap<K, V> : HashMap<K, V>() {
    fun lookup(key: K): V? = get(key)
}

/** PausedCompositionRemembers: a paused scope's placeholder; value is the list its remembers go to while it resumes. */
class ScopeEntry(@JvmField val abandoning: MutableSet<Any?>?) {
    @JvmField val value: MutableList<Any?> = ArrayList()
}

/** RememberObserverHolder: a remembered object and the slot it was remembered after. */
class SetChange(@JvmField val wrapped: Any?, @JvmField val after: Int)

object ScatterDefaults {
    @JvmField val EMPTY_GROUP = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
}

interface EffectSink
