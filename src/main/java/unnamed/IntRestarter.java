package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a composable that takes only its changed flags; kind 7 is PostViewsKt.ShareFooter. */
public final class IntRestarter implements Function2 {
    public final int changed;
    public final int kind;

    public IntRestarter(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PostViewsKt.ShareFooter(ChangedFlags.update(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
