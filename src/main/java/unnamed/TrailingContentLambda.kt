/*
 * Row-scope lambda that, unless the composer lets it skip, calls the stored content as a
 * two-argument composable with changed flags 0, so the content makes its own change checks.
 */
package unnamed

/** SearchOverlay's trailing slot in the top bar's row: the caller's composable content. */
class TrailingContentLambda(private val trailingContent: Any) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(rowScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            @Suppress("UNCHECKED_CAST")
            (trailingContent as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
