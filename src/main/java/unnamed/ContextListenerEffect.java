package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** While the HUD is held (active) the wave keeps its tilt; on release it levels out again. */
public final class ContextListenerEffect implements Function1 {
    public final int index;
    public final Context context;
    public final FloatState levelState;
    public final boolean active;

    public ContextListenerEffect(int index, Context context, FloatState levelState, boolean active) {
        this.index = index;
        this.context = context;
        this.levelState = levelState;
        this.active = active;
    }

    @Override
    public final Object invoke(Object scope) {
        return (DisposableEffectResult) () -> {
            if (active) {
                levelState.set(0.0f);
            }
        };
    }
}
