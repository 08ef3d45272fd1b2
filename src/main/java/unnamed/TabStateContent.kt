/*
 * Picks one centred, full-width message for an empty profile tab from the section state and draws
 * it in the body style. An error message wins over everything else. Otherwise the tab reads as
 * loading until the section has loaded and is no longer loading.
 */
package unnamed

/**
 * The profile list's "tab-state" row, shown when the tab has no posts: the load error with 重试,
 * 加载中… while the tab loads, or 这里还没有内容.
 */
class TabStateContent(
    @JvmField val showLoading: Boolean,
    @JvmField val section: SectionState,
    @JvmField val pagerState: TabPagerState
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        val composer = composerObj as Composer
        val changed = changedObj as Int
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val error = section.errorMessage()
            val modifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 32.0f, 1)
            val colors = composer.consume(ColorLocals.localColors) as AppColorScheme
            val typography = composer.consume(ThemeKeys.typography) as ThemeValues
            // Example: with no error and loading false but loaded false, the text is 加载中…. The
            // empty message shows only when all three loading conditions are false.
            val message = when {
                error != null -> error
                showLoading || section.loading.value || !section.loaded -> "加载中…"
                else -> "这里还没有内容"
            }
            // Only the error text uses errorText; the loading and empty messages share
            // secondaryText.
            TextComposables.text(message, modifier, if (error != null) colors.errorText else colors.secondaryText, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                null, typography.bodyStyle, composer, 0, 0, 130042)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
