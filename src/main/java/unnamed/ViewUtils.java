package unnamed;

/** ProfileHeaderContent's own pieces: the card's cover image and a stat (count over label). */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The card's cover: the image at the top (a guess: 96 dp high, cropped), a plain strip while there is none. */
    public static void showAvatar(String url, Composer composer, int changed) {
        Modifier cover = Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth, 96.0F),
                ((AppColorScheme) composer.consume(ColorLocals.localColors)).chipBackground, Shapes.rectangle);
        composer.startReplaceGroup(url != null ? 1 : 2);
        if (url != null) {
            Images.asyncImage(url, null, cover, ContentScales.crop, composer, 0);
        } else {
            BoxPolicies.box(cover, composer, 0);
        }
        composer.endGroup(false);
    }

    /** One stat of the card: the count (– before the profile loads) over its label. */
    public static void StatItem(String label, Integer count, Modifier modifier, Composer composer, int changed) {
        Updater.startLayoutNode(composer, BoxPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 0), modifier);
        TextComposables.text(count != null ? String.valueOf(count) : "\u2013", null, AppTheme.contentColor(composer), TextUnits.sp(18), FontWeights.semiBold, null, 0L,
                null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131066);
        TextComposables.text(label, null, AppTheme.contentColor(0.5F, composer), TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0,
                0, 131066);
        composer.endGroup(true);
    }
}
