/*
 * Draws a sheet's entries one after another as clickable texts: one per list item in list order,
 * then two fixed labels. Colours and typography come from the composition's theme locals.
 */
package unnamed

/** A bottom sheet's body (ChatUiLambda's case 0): its items, each opening through onItem, then the feed and close entries. */
object SheetLayout {
    @JvmStatic
    fun render(host: SheetHost, action: Function0<*>, items: List<*>, onDismiss: Function0<*>, onItem: Function1<Any?, *>,
               onFeed: Function0<*>, composer: Composer, changed: Int) {
        // Both casts throw ClassCastException if the locals hold another type; the colour scheme
        // supplies the three text colours used below.
        val colors = composer.consume(ColorLocals.localColors) as AppColorScheme
        val typography = composer.consume(ThemeKeys.typography) as ThemeValues
        for (item in items) {
            // Each item's text is its toString(), and the click hands that same item to onItem, so
            // an empty list leaves only the two fixed entries.
            TextComposables.text(item.toString(), ClickModifiers.clickable(15, { onItem(item) }, ModifierCompanion.INSTANCE, null, false),
                colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.bodyStyle, composer, 0, 0, 131066)
        }
        TextComposables.text("动态", ClickModifiers.clickable(15, onFeed, ModifierCompanion.INSTANCE, null, false), colors.primary, 0L,
            null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.labelStyle, composer, 0, 0, 131066)
        // One click on this entry runs onDismiss first and then action, in that order.
        TextComposables.text("关闭", ClickModifiers.clickable(15, { onDismiss(); action() }, ModifierCompanion.INSTANCE, null, false),
            colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.labelStyle, composer, 0, 0, 131066)
    }
}
