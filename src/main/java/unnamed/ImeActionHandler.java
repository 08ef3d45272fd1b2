/*
 * Maps an IME action code to behaviour and returns true when something ran. For code 7, a handler
 * from the keyboard action set runs first; without one, the onImeAction callback runs. Codes 6 and
 * 5 move focus through the focus navigator. keyboardActions and focusManager must be assigned
 * before any path that reads them, or an uninitialized-property exception is thrown.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImeActionHandler {
    /**
     * Read only through getKeyboardActions, which codes 2 to 7 call, so it must be set before
     * those codes are handled.
     */
    public KeyboardActionSet keyboardActions;
    public FocusNavigator focusManager;
    public final ImeActionCallback onImeAction;

    public ImeActionHandler(ImeActionCallback callback) {
        onImeAction = callback;
    }

    /**
     * Throws instead of returning null when keyboardActions was never assigned.
     */
    public final KeyboardActionSet getKeyboardActions() {
        KeyboardActionSet actions = this.keyboardActions;
        if (actions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
            throw null;
        } else {
            return actions;
        }
    }

    public final boolean runImeAction(int imeAction) {
        Function1 action;
        if (imeAction == 7) {
            action = getKeyboardActions().action;
        } else if (imeAction == 2) {
            // Codes 2 to 6 read the action set only so that a missing set throws; they take no
            // handler from it, so they go on to the fallbacks below.
            getKeyboardActions();
            action = null;
        } else if (imeAction == 6) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 5) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 3) {
            getKeyboardActions();
            action = null;
        } else if (imeAction == 4) {
            getKeyboardActions();
            action = null;
        } else {
            // Codes 0 and 1 need no action set and return false further down; any code outside 0
            // to 7 is reported as invalid and returns false.
            if (imeAction != 1 && imeAction != 0) {
                InternalErrors.reportInvalid("invalid ImeAction");
                return false;
            }

            action = null;
        }

        // A handler from the action set comes before every fallback, and running it counts as
        // handled.
        if (action != null) {
            action.invoke(this);
            return true;
        } else {
            // Code 6 moves focus with direction 1 and code 5 with direction 2; both return true
            // once a focus navigator is present.
            if (imeAction == 6) {
                FocusNavigator focus = this.focusManager;
                if (focus != null) {
                    ((FocusNavigatorImpl) focus).moveFocus(1, true);
                    return true;
                }

                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            } else if (imeAction == 5) {
                FocusNavigator focus = this.focusManager;
                if (focus != null) {
                    ((FocusNavigatorImpl) focus).moveFocus(2, true);
                    return true;
                }

                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            } else if (imeAction == 7) {
                // When code 7 has no handler, the callback runs instead; with a null callback the
                // result is false.
                ImeActionCallback callback = this.onImeAction;
                if (callback != null) {
                    ImeActionCallbackImpl callbackImpl = (ImeActionCallbackImpl) callback;
                    callbackImpl.invoke();
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }
}
