package unnamed

/**
 * The screen showing one post. origin is the bounds of the card it opens from (empty bounds open
 * it from the middle of the screen); scrollToComments opens it at the comments.
 */
class PostScreen(@JvmField val post: Post, @JvmField val origin: BoundingBox, @JvmField val scrollToComments: Boolean) {
    /** What tells this screen from others on the back stack: the post it shows. */
    val key: String get() = "post/" + post.id
}

/** The key of any back-stack screen: a post screen's own key, otherwise the screen itself. */
val Any.key: Any get() = if (this is PostScreen) key else this
