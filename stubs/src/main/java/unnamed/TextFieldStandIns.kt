// Stands in for Compose foundation's KeyboardOptions and Compose UI's ImeOptions, VisualTransformation and PasswordVisualTransformation, and the lambdas of BasicTextField (ProgressIndicatorKt): the default onTextLayout, the value-change filters and the selection sync.
package unnamed

import androidx.compose.runtime.MutableState

/** KeyboardOptions: toImeOptions(singleLine) is resolve. */
class FieldColors {
    fun resolve(singleLine: Boolean): ResolvedColors = ResolvedColors(singleLine)

    companion object {
        @JvmField val defaults = FieldColors()
    }
}

/** ImeOptions: only whether the field is single-line is kept. */
class ResolvedColors(@JvmField val singleLine: Boolean)

/** VisualTransformation: what the field shows for its text; None shows the text as it is. */
interface VisualTransformation {
    fun filter(text: String): String = text

    companion object {
        @JvmField val None: VisualTransformation = object : VisualTransformation {}
    }
}

/** PasswordVisualTransformation: the mask character for each character. */
data class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: String): String = mask.toString().repeat(text.length)
}

/** onTextLayout = {} (kinds 4 and 5). */
class DefaultHandler(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {}
}

/** BasicTextField(TextFieldValue)'s onValueChange: hands the new value on only when it differs from value (kind 8). */
class ValueChangeHandler(private val kind: Int, private val value: InputValue, private val onValueChange: Function1<Any?, Any?>) : Function1<Any?, Unit> {
    override fun invoke(newValue: Any?) {
        if (value != newValue) onValueChange.invoke(newValue)
    }
}

/** BasicTextField(String)'s SideEffect: the state takes value when its selection or composition moved (kind 11). */
class StateSyncAction(private val kind: Int, private val value: InputValue, private val state: MutableState<Any?>) : Function0<Unit> {
    override fun invoke() {
        val current = state.value as InputValue
        if (value.selection != current.selection || value.composition != current.composition) state.value = value
    }
}

/** BasicTextField(String)'s onValueChange: keeps the new value, and calls onValueChange with its text when the text changed since the last call (kind 4). */
class TextChangeHandler(
    private val onValueChange: Function1<Any?, Any?>,
    private val state: MutableState<Any?>,
    private val lastText: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(newValue: Any?) {
        state.value = newValue
        val text = (newValue as InputValue).text.text
        val changed = lastText.value != text
        lastText.value = text
        if (changed) onValueChange.invoke(text)
    }
}
