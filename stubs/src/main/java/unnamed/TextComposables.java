// Stand-in for material3's Text: records the string (and the modifier's clicks) in a node; style arguments are not drawn.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        // The onTextLayout callback is never invoked here, whereas material3's Text calls it with
        // each new layout result.
        UiNode node = composer.emitNode();
        node.text = text;
        node.modifier = modifier != null ? modifier : ModifierCompanion.INSTANCE;
    }

    /** Text(AnnotatedString, ...): records the plain text. */
    public static void annotatedText(AnnotatedText text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Function1 onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text.text, modifier, color, fontSize, null, null, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer, changed, changed1, defaults);
    }
}
