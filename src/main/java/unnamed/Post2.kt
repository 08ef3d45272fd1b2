package unnamed

/**
 * The post screen's open and swipe-to-dismiss state: progress runs from 0 to 1 as the screen grows
 * out of its card, drag is how far the screen is pulled down.
 */
class Post2 {
    @JvmField val progress = FloatState(0f)
    @JvmField val drag = FloatState(0f)
}
