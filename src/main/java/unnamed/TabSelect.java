package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The bottom bar laid out (kind 0): its width in px goes to the tab state, for the tap lambda. */
public final class TabSelect implements Function1 {
    public final BottomBarTabState state;
    public final int kind;

    public TabSelect(BottomBarTabState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coordinates) {
        state.width = (int) (((Anchor) coordinates).size() >> 32);
        return Unit.INSTANCE;
    }
}
