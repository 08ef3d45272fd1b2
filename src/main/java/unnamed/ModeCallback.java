package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The HUD glass's effects block: a blur in FULL mode once the HUD has started, none in LITE mode. */
public final class ModeCallback implements Function1 {
    public final int index;
    public final RenderMode mode;
    public final MutableState started;

    public ModeCallback(int index, RenderMode mode, MutableState started) {
        this.index = index;
        this.mode = mode;
        this.started = started;
    }

    @Override
    public final Object invoke(Object input) {
        if (mode == RenderMode.FULL && (Boolean) started.getValue()) {
            ((BackdropEffects) input).blur(16.0f);
        }
        return Unit.INSTANCE;
    }
}
