// Stands in for the restart lambdas of Compose foundation's two BasicTextField overloads (ProgressIndicatorKt): each composes its field again with the same arguments.
package unnamed

class ProgressIndicatorRestart(
    private val value: InputValue, private val onValueChange: Function1<*, *>, private val modifier: Modifier, private val enabled: Boolean,
    private val textStyle: ThemeTextStyle?, private val keyboardOptions: FieldColors?, private val keyboardActions: KeyboardActionSet?,
    private val maxLines: Int, private val minLines: Int, private val visualTransformation: VisualTransformation?,
    private val onTextLayout: Function1<*, *>?, private val cursorBrush: SolidColor?, private val decorationBox: Function3<*, *, *, *>?,
    private val changed: Int, private val changed1: Int, private val defaults: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        ProgressIndicatorKt.ProgressIndicator(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, maxLines,
            minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, composer as Composer, ChangedFlags.update(changed or 1),
            ChangedFlags.update(changed1), defaults)
    }
}

class LabeledProgressIndicatorRestart(
    private val value: String, private val onValueChange: Function1<*, *>, private val modifier: Modifier, private val enabled: Boolean,
    private val textStyle: ThemeTextStyle?, private val keyboardOptions: FieldColors?, private val keyboardActions: KeyboardActionSet?,
    private val singleLine: Boolean, private val maxLines: Int, private val minLines: Int, private val visualTransformation: VisualTransformation?,
    private val onTextLayout: Function1<*, *>?, private val cursorBrush: SolidColor?, private val decorationBox: Function3<*, *, *, *>?,
    private val changed: Int, private val changed1: Int, private val defaults: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        ProgressIndicatorKt.LabeledProgressIndicator(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions,
            singleLine, maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, composer as Composer,
            ChangedFlags.update(changed or 1), ChangedFlags.update(changed1), defaults)
    }
}
