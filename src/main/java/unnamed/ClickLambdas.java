package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** PostCards' listeners that do nothing: kind 3 the comment stat, kind 4 the more button. */
public final class ClickLambdas implements Function0 {
    public final int kind;

    public ClickLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
