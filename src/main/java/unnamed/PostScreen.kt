package unnamed

/** The screen showing one post. */
class PostScreen(@JvmField val post: Post)
