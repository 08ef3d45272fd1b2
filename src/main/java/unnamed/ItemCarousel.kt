package unnamed

import java.util.Collections

// Guess: the app's carousel ScrollPositionCollector drags and reorders; nothing in the tree builds its items.
object ItemCarousel {
    @JvmField
    val items: MutableList<MemberItem> = ArrayList()

    @JvmField
    var dragRemainder: Float = 0f

    // Guess: forward moves the first item to the end, backward the last to the front.
    fun rotate(forward: Boolean) {
        Collections.rotate(items, if (forward) -1 else 1)
    }
}

// Guess: a carousel item, told apart by its key.
class MemberItem(@JvmField val key: Any?)

// Guess: who is told which item a tap or a right swipe picked; no file shows what it does.
fun interface ItemHandler {
    fun onItem(item: MemberItem)
}
