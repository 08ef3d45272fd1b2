// Stand-in for Compose foundation's CoreTextField (under BasicTextField, ProgressIndicatorKt): the decoration box gets an inner field that records the field's text (as its visual transformation shows it) and change handler in a node.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFields {
    /** BasicTextField's default decorationBox: { innerTextField -> innerTextField() }. */
    public static final ComposableLambdaHolder decorationBox = new ComposableLambdaHolder(-1, false,
            (Function3) (innerTextField, composer, changed) -> ((Function2) innerTextField).invoke(composer, 0));

    private TextFields() {
    }

    public static void coreTextField(InputValue value, Function1 onValueChange, Modifier modifier, ThemeTextStyle textStyle,
            VisualTransformation visualTransformation, Function1 onTextLayout, SolidColor cursorBrush, boolean softWrap, int maxLines,
            int minLines, ResolvedColors imeOptions, KeyboardActionSet keyboardActions, boolean enabled, Function3 decorationBox,
            Composer composer, int changed, int changed1) {
        Function2 innerTextField = (c, ignored) -> {
            UiNode node = ((Composer) c).emitNode();
            node.value = visualTransformation.filter(value.text.text);
            node.onValueChange = onValueChange;
            node.modifier = modifier != null ? modifier : ModifierCompanion.INSTANCE;
            return Unit.INSTANCE;
        };
        decorationBox.invoke(innerTextField, composer, 0);
    }
}
