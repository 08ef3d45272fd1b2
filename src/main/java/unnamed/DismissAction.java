package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 6: the post editor's semantics, whose dismiss action closes it (a guess from its one argument). */
public final class DismissAction implements Function1 {
    public final int kind;
    public final Function0 onDismiss;

    public DismissAction(int kind, Function0 onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object receiver) {
        ((SemanticsConfig) receiver).dismiss = this.onDismiss;
        return Unit.INSTANCE;
    }
}
