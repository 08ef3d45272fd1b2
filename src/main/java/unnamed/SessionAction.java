/*
 * invoke first gives the stored session to onLoggedIn and only then calls onClose, so the receiver
 * already holds the session when the sheet closes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The signed-in panel's continue: hands the session on and closes the sheet. */
public final class SessionAction implements Function0 {
    public final Function1 onLoggedIn;
    public final Session session;
    public final Function0 onClose;
    public final int kind;

    public SessionAction(Function1 onLoggedIn, Session session, Function0 onClose, int kind) {
        this.onLoggedIn = onLoggedIn;
        this.session = session;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onLoggedIn.invoke(this.session);
        this.onClose.invoke();
        return Unit.INSTANCE;
    }
}
