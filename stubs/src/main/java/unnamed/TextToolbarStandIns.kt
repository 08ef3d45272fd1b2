// Stands in for Compose foundation's floating text toolbar (the provider ActionModeLauncher starts and finishes its ActionMode for): its state, callbacks, menu data and snapshot read observer.
package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlinx.coroutines.CompletableDeferred

/** Told when a toolbar session ends. */
fun interface ToolbarListener {
    fun onFinished()
}

/** The toolbar of one view: the mode it shows and the posted runnables that start and finish it. */
class ActionModeTarget(
    @JvmField val view: View,
    @JvmField val listener: ToolbarListener,
    @JvmField val callbackFactory: ((FloatingCallback) -> FloatingCallback?)?,
    @JvmField val anchorProvider: () -> Anchor,
) {
    @JvmField var actionMode: ActionMode? = null
    @JvmField var startRunnable: Runnable? = null
    @JvmField var finishRunnable: Runnable? = null
    @JvmField val observer = ReadObserver()
    @JvmField val onDataBuilderChanged: (Any) -> Unit = { actionMode?.invalidate() }
    @JvmField val onPositionerChanged: (Any) -> Unit = { actionMode?.invalidateContentRect() }
}

/** Runs a block for a scope; this stand-in's state has no read tracking outside composition, so onChanged is not called. */
class ReadObserver {
    fun observeReads(scope: Any, onChanged: (Any) -> Unit, block: () -> Unit) {
        block()
    }
}

/** The data a toolbar session shows, and where. */
interface ActionArgs {
    fun data(): ComponentData

    /** The content's bounds in the anchor's coordinates. */
    fun bounds(anchor: Anchor): BoundingBox
}

/** The menu items: a label and what a click on it does. */
class ComponentData(@JvmField val items: List<Pair<String, () -> Unit>>)

/** Completed when the session's mode is gone. */
class ModeCompletion {
    @JvmField val signal = CompletableDeferred<Unit>()
}

/** The mode's callback: menu from data, content rect from bounds; completes the session when the mode is destroyed. */
open class FloatingCallback(
    private val completion: ModeCompletion,
    private val data: () -> Any?,
    private val bounds: () -> Any?,
    view: View,
) {
    open fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        (data() as ComponentData).items.forEachIndexed { index, item -> menu.add(0, index, index, item.first) }
        return true
    }

    open fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        (data() as ComponentData).items[item.itemId].second()
        mode.finish()
        return true
    }

    open fun onGetContentRect(mode: ActionMode, outRect: Rect) {
        val box = bounds() as BoundingBox
        outRect.set(box.left.toInt(), box.top.toInt(), box.right.toInt(), box.bottom.toInt())
    }

    open fun onDestroyActionMode(mode: ActionMode) {
        completion.signal.complete(Unit)
    }
}

/** The platform callback of a floating mode, handing every call to the toolbar's callback. */
class FloatingActionModeCallback(private val callback: FloatingCallback) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = callback.onCreateActionMode(mode, menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = callback.onActionItemClicked(mode, item)

    override fun onDestroyActionMode(mode: ActionMode) = callback.onDestroyActionMode(mode)

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) = callback.onGetContentRect(mode, outRect)
}

/** Starts the floating mode on the view's thread (kind 0); a refused start ends the session. */
class StartModeRunnable(
    private val target: ActionModeTarget,
    private val callback: FloatingCallback,
    private val completion: ModeCompletion,
    private val kind: Int,
) : Runnable {
    override fun run() {
        target.actionMode = target.view.startActionMode(FloatingActionModeCallback(callback), ActionMode.TYPE_FLOATING)
        if (target.actionMode == null) completion.signal.complete(Unit)
    }
}

/** The data lambda (kind 2): the provider's current menu data. */
class ArgsCallback(private val kind: Int, private val args: ActionArgs) : () -> ComponentData {
    override fun invoke(): ComponentData = args.data()
}

/** Runs a block under the read observer and keeps its result (kind 2). */
class CallbackBlock(private val kind: Int, private val result: kotlin.jvm.internal.Ref.ObjectRef<Any?>, private val block: () -> Any?) : () -> Unit {
    override fun invoke() {
        result.element = block()
    }
}
