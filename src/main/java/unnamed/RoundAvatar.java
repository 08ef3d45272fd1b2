package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** The app's round avatar. */
public final class RoundAvatar {
    private RoundAvatar() {
    }

    /** The first character of name, a whole code point (an emoji too), or "" for an empty or missing name. */
    static String initial(String name) {
        return name == null || name.isEmpty() ? "" : name.substring(0, name.offsetByCodePoints(0, 1));
    }

    /**
     * The avatar image when url is set, otherwise the first letter of name on a plain circle.
     * Bits 8, 16, 32 and 64 of $default mark modifier, background, borderWidth and borderColor as
     * defaulted.
     */
    public static void show(String url, String name, float size, Modifier modifier, long background, float borderWidth, long borderColor,
            Composer composer, int changed, int $default) {
        composer.startRestartGroup(-1562367129);
        Modifier base = ($default & 8) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        long fill = ($default & 16) != 0 ? ((AppColorScheme) composer.consume(ColorLocals.localColors)).surfaceContainerHighest : background;
        Modifier circle = Backgrounds.background(DrawModifiers.clip(SizeModifiers.size(base, size), Shapes.pill()), fill, Shapes.rectangle);
        if (($default & 32) == 0 && borderWidth > 0.0F) {
            long stroke = ($default & 64) != 0 ? ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText : borderColor;
            circle = circle.then(new ModifierElement("border", borderWidth, stroke));
        }
        MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
        Updater.startLayoutNode(composer, policy, circle);
        if (url != null && !StringsKt.isBlank(url)) {
            composer.startReplaceGroup(-1562360001);
            Images.asyncImage(url, name, SizeModifiers.fillMaxSize, ContentScales.crop, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1562360002);
            TextComposables.text(initial(name), null, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText, TextUnits.sp(size * 0.4F),
                    FontWeights.semiBold, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131066);
            composer.endGroup(false);
        }
        composer.endGroup(true);
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (Function2) (nc, ignored) -> {
                show(url, name, size, modifier, background, borderWidth, borderColor, (Composer) nc, ChangedFlags.update(changed | 1), $default);
                return Unit.INSTANCE;
            };
        }
    }
}
