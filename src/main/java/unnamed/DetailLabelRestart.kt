package unnamed

/** Restart of AppStatusKt.DetailLabel: composes the round icon button again with the same arguments. */
class DetailLabelRestart(
    private val bg: ImageVector,
    private val size: Float,
    private val description: String,
    private val color: Long,
    private val onClick: Function0<Any?>,
    private val changed: Int,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AppStatusKt.DetailLabel(size, ChangedFlags.update(changed or 1), flags, color, onClick, composer, bg, description)
    }
}
