package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Tap on the bottom bar (kind 1): the x offset in px gives the tab under it, the bar minus its edge padding split evenly. */
public final class TabLambda implements Function1 {
    public final BottomBarTabState state;
    public final float edgePadding;
    public final List tabs;
    public final int kind;

    public TabLambda(BottomBarTabState state, float edgePadding, List tabs, int kind) {
        this.state = state;
        this.edgePadding = edgePadding;
        this.tabs = tabs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object x) {
        int count = tabs.size();
        float cell = (state.width - 2.0F * edgePadding) / count;
        int index = cell > 0.0F ? (int) (((Float) x - edgePadding) / cell) : 0;
        return Math.max(0, Math.min(count - 1, index));
    }
}
