package unnamed

/** Restart of AppStatusKt.TimeRow: composes the elapsed and total times again. */
class TimeRowRestart(private val changed: Int, private val isExtended: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AppStatusKt.TimeRow(isExtended, composer, ChangedFlags.update(changed or 1))
    }
}
