/*
 * Draws the profile list's tab titles as clickable text. The title at selectedTab is highlighted,
 * and tapping any other title writes its index into the page loader's selected tab.
 */
package unnamed

/** The profile list's "tabs" row: one pill per ProfileTabs entry; a tap selects that tab in the page loader. */
class TabRowContent(@JvmField val selectedTab: Int, @JvmField val pageLoader: PageLoader) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        val composer = composerObj as Composer
        val changed = changedObj as Int
        // When the composer reports that nothing needs redoing, skipToGroupEnd keeps the titles
        // from the last pass instead of drawing them again.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val colors = composer.consume(ColorLocals.localColors) as AppColorScheme
            val typography = composer.consume(ThemeKeys.typography) as ThemeValues
            ProfileTabs.all.forEachIndexed { index, title ->
                val selected = index == selectedTab
                // The clickable is enabled only on titles that are not selected, so tapping the
                // current tab does nothing.
                TextComposables.text(title, ClickModifiers.clickable(15, { pageLoader.selectedTab.set(index) }, ModifierCompanion.INSTANCE, null, !selected),
                    if (selected) colors.primary else colors.secondaryText, 0L, if (selected) FontWeights.semiBold else null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, typography.labelStyle, composer, 0, 0, 131066)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
