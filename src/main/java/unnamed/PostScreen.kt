package unnamed

/**
 * The screen showing one post. origin is the bounds of the card it opens from (empty bounds open
 * it from the middle of the screen); scrollToComments opens it at the comments.
 */
class PostScreen(@JvmField val post: Post, @JvmField val origin: BoundingBox, @JvmField val scrollToComments: Boolean)
