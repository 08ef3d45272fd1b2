package unnamed

/** Restart of AppStatusKt.StatusPanel (kind 9, the only kind the tree makes): composes the panel again with the same arguments. */
class ScopeUpdater(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        @Suppress("UNCHECKED_CAST")
        AppStatusKt.StatusPanel(first as LayerBackdrop, second as BoundingBox?, third as Function0<Any?>, fourth as Function0<Any?>, composer, ChangedFlags.update(changed or 1))
    }
}
