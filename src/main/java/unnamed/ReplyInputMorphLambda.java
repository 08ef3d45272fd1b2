package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reply input's callbacks: kind 16 is its DisposableEffect (leaving the input ends the bar's
 * morph), kind 17 its focus callback (the bar morphs while the input has focus).
 */
public final class ReplyInputMorphLambda implements Function1 {
    public final int kind;

    public ReplyInputMorphLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind == 16) {
            return (DisposableEffectResult) () -> DetailSignals.morphBar.setValue(Boolean.FALSE);
        }
        DetailSignals.morphBar.setValue(((FocusState) arg).isFocused());
        return Unit.INSTANCE;
    }
}
