package unnamed

/** drawWithContent block of the share card (kind 6): the card is recorded into the holder layer, which the poster coroutine turns into a bitmap, and the layer is drawn. */
class ClickHelper3(@JvmField val kind: Int, @JvmField val holder: ImageFetcher) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val drawScope = scope as DrawScopeHolder
        drawScope.drawInLayer(drawScope.getSize(), { drawScope.drawContent() }, holder)
        // drawLayer(holder): the layer draws what it recorded.
        holder.recording?.invoke(drawScope)
    }
}
