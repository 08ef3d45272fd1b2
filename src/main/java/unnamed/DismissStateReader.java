package unnamed;

import kotlin.jvm.functions.Function0;

/** Reads the post screen's state for its layer: kind 6 the open progress, kind 5 the drag. */
public final class DismissStateReader implements Function0 {
    public final int kind;
    public final Post2 dismissState;

    public DismissStateReader(int kind, Post2 dismissState) {
        this.kind = kind;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke() {
        return kind == 6 ? this.dismissState.progress.getFloat() : this.dismissState.drag.getFloat();
    }
}
