package unnamed

/** Restart lambda that calls ChatUiKt.PinnedBadge again with the stored modifier (kind 4). */
class ModifierRestart(
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ChatUiKt.PinnedBadge(modifier, composer, ChangedFlags.update(changed or 1))
    }
}
