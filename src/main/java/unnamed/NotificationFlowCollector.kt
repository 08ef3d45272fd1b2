/*
 * Packs several unrelated flow collectors into one class. kind picks the branch in emit, and items
 * and cursor are cast to whatever that branch needs, so a wrong pairing fails with a
 * ClassCastException on the first value. Kind 0 applies row changes to a notification list and its
 * unread counter. Kind 1 forwards distinct values, kind 2 forwards while a predicate holds, kinds
 * 3 to 5 track live interactions for flags, a pressed state and a state layer, and kind 6 moves an
 * offset animation. Any other kind asks a PageLoader for more once the index reaches the last
 * three items, e.g. index 17 of 20.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Collector whose behaviour is selected by [kind]; [items] and [cursor] hold the
 * values that the selected behaviour works on.
 */
class NotificationFlowCollector(
    val kind: Int,
    val items: Any?,
    val cursor: Any?
) : FlowCollector<Any?> {

    /**
     * Builds the kind 1 collector: lastValue is stored as items and downstream as cursor.
     */
    constructor(source: DistinctSource, lastValue: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) :
        this(1, lastValue, downstream)

    /**
     * Builds the kind 0 collector, storing the notification list as items and the unread counter
     * as cursor.
     */
    constructor(items: SnapshotStateList<NotificationItem>, scope: CoroutineScope, cursor: IntState) :
        this(0, items, cursor)

    /**
     * Applies one row change to the list and counter. An insert raises the counter by one, while
     * updates and deletes recount the unread items in the whole list, so those two leave the
     * counter matching the list.
     */
    suspend fun handleEvent(event: RowChange) {
        val list = items as SnapshotStateList<NotificationItem>
        val counter = cursor as IntState
        when (event) {
            is RowInserted -> {
                // Each early return skips the row without any change: no id key, a JSON null id,
                // an id already in the list, or a fetch that fails or returns null.
                val idNode = event.data["id"] ?: return
                val idScalar = idNode.jsonPrimitive
                val id = (if (idScalar is JsonNull) null else idScalar.content) ?: return
                if (list.any { it.id == id }) return

                val notif = runCatching { NotificationRepository.getNotification(id) }.getOrNull() ?: return
                list.add(0, notif)

                if (notif.isUnread) {
                    // Only an unread insert raises the counter; a read one leaves it as it is.
                    counter.set(counter.get() + 1)
                }

                val type = notif.type
                // The compiled switch was over a six-value notice type (the tree has one nine-value NotificationType): a
                // guess from parseNotifications' types, LIKE and LIKE_COMMENT both map to LIKE; the chat-only types throw.
                val bannerKind = when (type) {
                    // Both like variants post a LIKE banner and the other listed types map to
                    // themselves. A type not listed throws after the item was already added and
                    // counted.
                    NotificationType.LIKE, NotificationType.LIKE_COMMENT -> NotificationType.LIKE
                    NotificationType.COMMENT -> NotificationType.COMMENT
                    NotificationType.FOLLOW -> NotificationType.FOLLOW
                    NotificationType.MENTION -> NotificationType.MENTION
                    NotificationType.SYSTEM -> NotificationType.SYSTEM
                    else -> throw NoWhenBranchMatchedException()
                }
                val actor = notif.actor
                // System notices get a fixed title. Others join the actor name, a space and the
                // type label, e.g. name X with label L gives "X L".
                val title = if (type == NotificationType.SYSTEM) "\u7cfb\u7edf\u6d88\u606f" else actor.name + " " + type.label
                NotificationStore.post(
                    BannerMessage(notif.id, bannerKind, actor, title, notif.message, notif.postId, notif.createdAt),
                    false
                )
            }
            is RowUpdated -> {
                val idNode = event.row["id"] ?: return
                val idScalar = idNode.jsonPrimitive
                val id = (if (idScalar is JsonNull) null else idScalar.content) ?: return

                // An update is ignored unless is_read is present and its text is exactly true or
                // false. Any other value, JSON null included, returns before the list or counter
                // changes.
                val readNode = event.row["is_read"] ?: return
                val readScalar = readNode.jsonPrimitive
                val readText = (if (readScalar is JsonNull) null else readScalar.content) ?: return
                val isRead = when (readText) {
                    "true" -> true
                    "false" -> false
                    else -> null
                } ?: return

                // An unknown id leaves the list as it is, but the counter is still recomputed
                // below.
                val index = list.indexOfFirst { it.id == id }
                if (index >= 0) {
                    // copy replaces the element instead of changing it in place, so the snapshot
                    // list records a write at that index.
                    list[index] = list[index].copy(isUnread = !isRead)
                }
                counter.set(list.count { it.isUnread })
            }
            is RowDeleted -> {
                // Removes every element with that id, then recounts, so the counter drops only if
                // an unread item was removed.
                list.removeAll { it.id == event.id }
                counter.set(list.count { it.isUnread })
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleEvent(value as RowChange)
            1 -> {
                // Forwards only values that differ from the last forwarded one
                val lastValue = items as Ref.ObjectRef<Any?>
                // The EMPTY check lets the first value through, and later values pass only when
                // they are not equal by equals. For example 1, 1, 2, 2, 1 forwards 1, 2, 1.
                val previous = lastValue.element
                if (previous === Symbols.EMPTY || previous != value) {
                    lastValue.element = value
                    (cursor as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                // Forwards values while the predicate holds, then aborts the flow
                val predicate = items as suspend (Any?) -> Boolean
                // The value that fails the predicate is not forwarded; the exception carries this
                // collector.
                if (!predicate(value)) {
                    throw AbortFlowException(this)
                }
                (cursor as FlowCollector<Any?>).emit(value)
            }
            3 -> {
                val interaction = value as UiInteraction
                val flags = cursor as InteractionFlags
                val active = items as InteractionBuffer
                // Start events are added to the buffer, and each end or cancel removes its
                // matching start. Other interactions change nothing, but the flags are still
                // rebuilt.
                if (interaction !is HoverStart && interaction !is FocusGained && interaction !is PressStart) {
                    if (interaction is HoverEnd) {
                        active.remove(interaction.start)
                    } else if (interaction is FocusLost) {
                        active.remove(interaction.start)
                    } else if (interaction is PressEnd) {
                        active.remove(interaction.start)
                    } else if (interaction is PressCancel) {
                        active.remove(interaction.start)
                    }
                } else {
                    active.add(interaction)
                }
                val content = active.items
                val size = active.size
                // Bit 1: focused, bit 2: hovered, bit 4: pressed
                var bits = 0
                // Flags are rebuilt from the whole buffer each time. For example, an active hover
                // plus an active press gives 2 or 4 = 6, and ending the press leaves 2.
                for (index in 0 until size) {
                    val current = content[index] as UiInteraction
                    if (current is HoverStart) {
                        bits = bits or 2
                    } else if (current is FocusGained) {
                        bits = bits or 1
                    } else if (current is PressStart) {
                        bits = bits or 4
                    }
                }
                flags.state.set(bits)
            }
            4 -> {
                val interaction = value as UiInteraction
                val pressed = items as ArrayList<UiInteraction>
                // The pressed state is true while any press that has not been ended or cancelled
                // is in the list. Other interactions only write the same value again.
                if (interaction is PressStart) {
                    pressed.add(interaction)
                } else if (interaction is PressEnd) {
                    pressed.remove(interaction.start)
                } else if (interaction is PressCancel) {
                    pressed.remove(interaction.start)
                }
                (cursor as MutableState<Boolean>).value = !pressed.isEmpty()
            }
            5 -> {
                val interaction = value as UiInteraction
                val host = items as RippleHost
                // A press goes straight to the host only once the host has a valid size; earlier
                // presses wait in pendingPresses.
                if (interaction is PressEvent) {
                    if (host.hasValidSize) {
                        host.addPress(interaction)
                    } else {
                        host.pendingPresses.add(interaction)
                    }
                } else {
                    val scope = cursor as CoroutineScope
                    var layer = host.stateLayer
                    var alpha = 0.0f
                    // The state layer is made on the first non-press interaction, with alpha 0 and
                    // an empty list. Drawing is invalidated before the layer is stored on the
                    // host.
                    if (layer == null) {
                        val bounded = host.bounded
                        val colorProvider = host.colorProvider
                        layer = StateLayer()
                        layer.bounded = bounded
                        layer.colorProvider = colorProvider
                        layer.alpha = Animatable(0.0f)
                        layer.interactions = ArrayList<UiInteraction>()
                        invalidateDrawing(host)
                        host.stateLayer = layer
                    }
                    val interactions = layer.interactions as ArrayList<UiInteraction>
                    when (interaction) {
                        is HoverStart -> interactions.add(interaction)
                        is HoverEnd -> interactions.remove(interaction.start)
                        is FocusGained -> interactions.add(interaction)
                        is FocusLost -> interactions.remove(interaction.start)
                        is DragStart -> interactions.add(interaction)
                        is DragStop -> interactions.remove(interaction.start)
                        is DragCancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The newest interaction still active decides the layer; nothing is animated
                    // while it is the same as the current one.
                    val latest = interactions.lastOrNull()
                    if (layer.current != latest) {
                        if (latest != null) {
                            layer.colorProvider.refresh()
                            val isHover = latest is HoverStart
                            if (isHover) {
                                // Target alpha is 0.08 for hover, 0.1 for focus and 0.16 for drag.
                                // Focus and drag use duration 45 with linear easing, and hover
                                // keeps defaultLayerSpec.
                                alpha = 0.08f
                            } else if (latest is FocusGained) {
                                alpha = 0.1f
                            } else if (latest is DragStart) {
                                alpha = 0.16f
                            }
                            var spec = defaultLayerSpec
                            if (!isHover) {
                                if (latest is FocusGained) {
                                    spec = AnimationSpecs(45, AnimationSpecs.linearEasing)
                                } else if (latest is DragStart) {
                                    spec = AnimationSpecs(45, AnimationSpecs.linearEasing)
                                }
                            }
                            CoroutineBuilders.launch(scope, null, StateLayerFadeIn(layer, alpha, spec, null), 3)
                        } else {
                            // When no interaction remains, the fade-out uses duration 150 only if
                            // the last one was a drag, and defaultLayerSpec otherwise.
                            val previous = layer.current
                            var spec = defaultLayerSpec
                            if (previous !is HoverStart && previous !is FocusGained && previous is DragStart) {
                                spec = AnimationSpecs(150, AnimationSpecs.linearEasing)
                            }
                            CoroutineBuilders.launch(scope, null, StateLayerTask(layer, spec, null, 18), 3)
                        }
                        // current is set after launching, so the next event is compared with this
                        // interaction.
                        layer.current = latest
                    }
                }
            }
            6 -> {
                val offset = value as PointerOffset
                val target = offset.packedValue
                val animation = items as Animatable
                // Animate only when both offsets are specified and their y coordinates differ
                if (((animation.value.value as PointerOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animation.value.value as PointerOffset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    CoroutineBuilders.launch(cursor as CoroutineScope, null, OffsetAnimateTask(animation, target, null), 3)
                } else {
                    // When any of the checks fails, the animation jumps to the new offset and
                    // nothing is launched.
                    animation.snapTo(offset)
                }
            }
            else -> {
                // Requests more items once one of the last three is reached
                if ((value as Number).toInt() >= (items as List<*>).size - 3) {
                    (cursor as PageLoader).loadMore()
                }
            }
        }
    }
}
