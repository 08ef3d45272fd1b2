package unnamed

import androidx.compose.runtime.MutableState

/** onTextLayout of the toggle text: keeps whether the laid-out text overflows its bounds (which turns the fade on). */
class OverflowFlagLambda(@JvmField val hasOverflow: MutableState<Any?>, @JvmField val arity: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        hasOverflow.value = (result as LayoutResult).hasVisualOverflow
    }
}
