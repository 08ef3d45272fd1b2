/*
 * Draws a round avatar by sizing the modifier and clipping it to the pill shape, then filling it
 * with either a cropped async image or the name's initial.
 */
package unnamed;

/** A round avatar: the image at url, or the name's first character while there is none. */
public final class Avatars {
    private Avatars() {
    }

    public static void avatar(String url, String name, float size, Modifier modifier, long background, float borderWidth, long borderColor,
            Composer composer, int changed, int $default) {
        // A null modifier falls back to the empty Modifier. Clipping after size cuts both the
        // image and the letter to the same square-sized pill.
        Modifier base = DrawModifiers.clip(SizeModifiers.size(modifier != null ? modifier : ModifierCompanion.INSTANCE, size), Shapes.pill());
        if (url != null) {
            Images.asyncImage(url, name, base, ContentScales.crop, composer, 0);
        } else {
            TextComposables.text(RoundAvatar.initial(name), base, ((AppColorScheme) composer.consume(ColorLocals.localColors)).primaryText, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
    }
}
