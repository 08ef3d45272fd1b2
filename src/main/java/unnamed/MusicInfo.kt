package unnamed

/** The song attached to a post. */
data class MusicInfo(
    val title: String,
    val artist: String,
    val coverUrl: String?,
    val audioUrl: String?,
    val source: String?,
    val isPlayable: Boolean,
) {
    fun canPlay(): Boolean = isPlayable && !audioUrl.isNullOrBlank()
}
