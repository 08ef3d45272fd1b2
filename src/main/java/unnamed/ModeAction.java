/*
 * Turns one of the sign-in form's link taps into an AuthMode change by calling onModeChange with
 * the mode its kind picks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The sign-in form's switch links: 0 注册新号, 1 忘记密码?, 2 已有账号，去登录, 3 回到登录. */
public final class ModeAction implements Function0 {
    public final int kind;
    public final Function1 onModeChange;

    public ModeAction(int kind, Function1 onModeChange) {
        this.kind = kind;
        this.onModeChange = onModeChange;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onModeChange.invoke(AuthMode.SIGN_UP);
                break;
            case 1:
                this.onModeChange.invoke(AuthMode.FORGOT);
                break;
            // Kinds 2 and 3, and any other value, fall through to here and go back to SIGN_IN.
            default:
                this.onModeChange.invoke(AuthMode.SIGN_IN);
                break;
        }
        return Unit.INSTANCE;
    }
}
