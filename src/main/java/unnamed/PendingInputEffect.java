/*
 * A suspend lambda that reads DetailSignals.pendingInput each time it runs. If the signal holds
 * text, it appends that text to the comment field held in inputValue and then clears the signal.
 * invoke builds a fresh copy through create and runs its body at once; create carries inputValue
 * and kind over with the new continuation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Text handed to the open post through DetailSignals.pendingInput (a picked sticker, say) is added to the end of its comment input, once. */
public final class PendingInputEffect extends SuspendLambdaBase implements Function2 {
    public final MutableState inputValue;
    public final int kind;

    public PendingInputEffect(MutableState inputValue, Continuation continuation, int kind) {
        super(2, continuation);
        this.inputValue = inputValue;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingInputEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new PendingInputEffect(this.inputValue, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        String text = (String) DetailSignals.pendingInput.getValue();
        // A null signal means nothing is pending, so the field keeps its current value.
        if (text != null) {
            String joined = ((InputValue) this.inputValue.getValue()).text.text + text;
            // The cursor goes to the end.
            this.inputValue.setValue(new InputValue(joined, TextRanges.packRange(joined.length(), joined.length()), 4));
            // Clearing the signal stops a later run of the effect from appending the same text a
            // second time.
            DetailSignals.pendingInput.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
