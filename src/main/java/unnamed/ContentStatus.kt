package unnamed

/** What an empty or failed list says in place of its items (ComposableBlock case 6). */
class ContentStatus(@JvmField val message: String)
