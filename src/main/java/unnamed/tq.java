package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Text handed to the open post through DetailSignals.pendingInput goes into its comment input, once. */
public final class tq extends SuspendLambdaBase implements Function2 {
    public final MutableState inputValue;
    public final int kind;

    public tq(MutableState inputValue, Continuation continuation, int kind) {
        super(2, continuation);
        this.inputValue = inputValue;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((tq) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new tq(this.inputValue, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        String text = (String) DetailSignals.pendingInput.getValue();
        if (text != null) {
            // The cursor goes to the end of the handed text.
            this.inputValue.setValue(new InputValue(text, TextRanges.packRange(text.length(), text.length()), 4));
            DetailSignals.pendingInput.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
