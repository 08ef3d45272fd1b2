package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: the chat bars' layer, faded while a finger is on the list. */
public final class LayoutCallbacks implements Function1 {
    public final int kind;
    public final ChatScreenState state;

    public LayoutCallbacks(int kind, ChatScreenState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object layer) {
        ((LayerScope) layer).setAlpha((Boolean) this.state.listPressed.getValue() ? 0.35F : 1.0F);
        return Unit.INSTANCE;
    }
}
