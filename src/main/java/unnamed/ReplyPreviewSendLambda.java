/*
 * Captures the input's text when it is built. invoke sends that snapshot, not any later edit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The reply input's 发送: hands the trimmed text to onSend and empties the input. */
public final class ReplyPreviewSendLambda implements Function0 {
    public final String text;
    public final Function1 onSend;
    public final Function1 onValueChange;

    public ReplyPreviewSendLambda(String text, Function1 onSend, Function1 onValueChange) {
        this.text = text;
        this.onSend = onSend;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke() {
        String trimmed = text.trim();
        // Text that is only whitespace trims to empty, so nothing is sent and the input keeps its
        // text.
        if (trimmed.length() > 0) {
            onSend.invoke(trimmed);
            // The input is emptied only after onSend returns.
            onValueChange.invoke(new InputValue("", 0L, 6));
        }
        return Unit.INSTANCE;
    }
}
