/*
 * For each index it casts the matching entry of items to a Post and composes it as either
 * drawPostCard or PressableCard. Each card's callbacks are bound to that post.
 */
package unnamed

/**
 * The profile list's post rows (TabContentBuilder's item interval): each post as a card in
 * cardAppearance's style, drawn by MediaRowsKt.PressableCard or PostCards.drawPostCard as cardPalette says.
 */
class ProfileItemContent(
    @JvmField val items: List<*>,
    @JvmField val pagerState: TabPagerState,
    @JvmField val cardAppearance: CardStyle,
    @JvmField val cardPalette: LoadStatus,
    @JvmField val backdrop: LayerBackdrop,
    @JvmField val onItemClick: Function2<Any?, Any?, Any?>,
    @JvmField val onItemLongClick: Function2<Any?, Any?, Any?>,
    @JvmField val onItemAction: Function1<Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, indexObj: Any?, composerObj: Any?, changedObj: Any?): Any? {
        val composer = composerObj as Composer
        val changed = changedObj as Int
        // The second argument is false only when bits 4 and 7 are set and bit 0 is clear. For
        // example, 0x90 & 0x91 = 144. shouldExecute uses it and bit 0 to choose between drawing
        // and skipping.
        if (composer.shouldExecute(changed and 1, (changed and 0x91) != 144)) {
            // indexObj must be an Int within items, and that entry must be a Post, or the casts
            // throw.
            val post = items[indexObj as Int] as Post
            if (cardPalette == LoadStatus.POST_CARD) {
                PostCards.drawPostCard(post, cardAppearance, backdrop, { onItemAction.invoke(post) }, composer, 0)
            } else {
                // Press and long press pass the card's bounds along with the post. Click and swipe
                // both end in onItemAction with the post alone.
                MediaRowsKt.PressableCard(post, cardAppearance, backdrop, { bounds: Any? -> onItemClick.invoke(post, bounds) }, { bounds: Any? -> onItemLongClick.invoke(post, bounds) },
                    { onItemAction.invoke(post) }, { _: Any? -> onItemAction.invoke(post) }, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
