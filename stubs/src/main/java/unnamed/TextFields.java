// Stand-in for Compose foundation's BasicTextField(TextFieldValue, onValueChange, ...): records the field's text and its change handler in a node.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFields {
    private TextFields() {
    }

    public static void basicTextField(InputValue value, Function1 onValueChange, Modifier modifier, boolean singleLine, Object textStyle,
            Object keyboardOptions, Object keyboardActions, int maxLines, int minLines, Object visualTransformation, Function1 onTextLayout,
            Object cursorBrush, Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        UiNode node = composer.emitNode();
        node.value = value.text.text;
        node.onValueChange = onValueChange;
        node.modifier = modifier != null ? modifier : ModifierCompanion.INSTANCE;
    }
}
