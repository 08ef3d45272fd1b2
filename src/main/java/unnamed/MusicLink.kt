package unnamed

/** A pasted link's kind ("song" or "playlist") and id. */
data class MusicLink(@JvmField val type: String, @JvmField val id: String)
