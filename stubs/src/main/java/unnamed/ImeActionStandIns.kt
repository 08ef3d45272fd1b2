// Stands in for Compose foundation's KeyboardActions and Compose UI's FocusManager/FocusOwnerImpl and SoftwareKeyboardController/DelegatingSoftwareKeyboardController, the peers ImeActionHandler (KeyboardActionRunner) reads.
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** KeyboardActions: only the Done action is kept; it receives the runner as its scope. */
class KeyboardActionSet(@JvmField val action: Function1<Any?, Unit>?) {
    companion object {
        @JvmField val Default = KeyboardActionSet(null)
    }
}

interface FocusNavigator

/** The host gives no focus (see FocusModifiers), so there is no target to move to. */
class FocusNavigatorImpl : FocusNavigator {
    fun moveFocus(direction: Int, force: Boolean): Boolean = false
}

interface ImeActionCallback

/** Hides the soft keyboard of the view the text field is in. */
class ImeActionCallbackImpl(private val view: View) : ImeActionCallback {
    fun invoke() {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
