// Stands in for what the merged interaction collectors (NotificationFlowCollector kinds 1 to 6) read: Compose foundation's interactions (hover, focus, press, drag; each end or cancel names its start), androidx.collection's MutableObjectList, material-ripple's ripple node and its default state-layer spec and fade lambdas, the magnifier's offset animation (its Offset is PointerOffset), and kotlinx-coroutines' DistinctFlowImpl with its NULL symbol.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Interaction. */
interface UiInteraction

/** HoverInteraction.Enter / Exit. */
class HoverStart : UiInteraction
class HoverEnd(@JvmField val start: HoverStart) : UiInteraction

/** FocusInteraction.Focus / Unfocus. */
class FocusGained : UiInteraction
class FocusLost(@JvmField val start: FocusGained) : UiInteraction

/** PressInteraction and its Press / Release / Cancel. */
interface PressEvent : UiInteraction
class PressStart(@JvmField val pressPosition: Long) : PressEvent
class PressEnd(@JvmField val start: PressStart) : PressEvent
class PressCancel(@JvmField val start: PressStart) : PressEvent

/** DragInteraction.Start / Stop / Cancel. */
class DragStart : UiInteraction
class DragStop(@JvmField val start: DragStart) : UiInteraction
class DragCancel(@JvmField val start: DragStart) : UiInteraction

/** MutableObjectList: items is its content array, size the used part of it. */
class InteractionBuffer {
    @JvmField var items: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun add(element: Any?) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = element
    }

    fun remove(element: Any?): Boolean {
        val index = (0 until size).firstOrNull { items[it] == element } ?: return false
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
        return true
    }
}

/** The focused (1), hovered (2) and pressed (4) bits an indication draws from. */
class InteractionFlags {
    @JvmField val state = IntState(0)
}

/** The ripple's alpha source, read again when the state layer changes. */
class RippleAlphaSource {
    fun refresh() {}
}

/** Material-ripple's RippleNode: presses become ripples once it has a size, the rest drive its state layer. */
class RippleHost(@JvmField val bounded: Boolean, @JvmField val colorProvider: RippleAlphaSource) : ModifierNode() {
    @JvmField var hasValidSize = false
    @JvmField val pendingPresses = ArrayList<PressEvent>()
    @JvmField var stateLayer: StateLayer? = null
    @JvmField val presses = ArrayList<PressEvent>()

    fun addPress(interaction: PressEvent) {
        presses.add(interaction)
    }
}

/** The ripple's DefaultTweenSpec (15 ms, linear). */
@JvmField val defaultLayerSpec = AnimationSpecs(15, AnimationSpecs.linearEasing)

/** StateLayer.handleInteraction's launch: the layer's alpha animates to the interaction's. */
class StateLayerFadeIn(val layer: StateLayer, val alpha: Float, val spec: AnimationSpecs, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = floatAnimation(layer, alpha, spec)
}

/** The layer's fade out to 0 when no interaction is left. */
class StateLayerTask(val layer: StateLayer, val spec: AnimationSpecs, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = floatAnimation(layer, 0.0f, spec)
}

/** The magnifier's launch: the offset animation goes to target. */
class OffsetAnimateTask(val animation: Animatable, val target: Long, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animation.animateTo(PointerOffset(target))
}

/** DistinctFlowImpl: the upstream of distinctUntilChanged. */
class DistinctSource

/** The flow internals' NULL symbol: nothing forwarded yet. */
object Symbols {
    @JvmField val EMPTY = Any()
}
