/*
 * A Function2 object standing for one ReplyPreview call. The constructor captures the input value,
 * its change callback, the message being replied to, the cancel and send callbacks and the change
 * bits. invoke hands all of them back unchanged, with the composer cast from its first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts SongUiKt.ReplyPreview with the arguments it was called with. */
public final class SongReplyPreviewUpdate implements Function2 {
    public final InputValue value;
    public final Function1 onValueChange;
    public final LongKeyed replyTo;
    public final Function0 onCancelReply;
    public final Function1 onSend;
    public final int changed;

    public SongReplyPreviewUpdate(InputValue value, Function1 onValueChange, LongKeyed replyTo, Function0 onCancelReply, Function1 onSend, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.replyTo = replyTo;
        this.onCancelReply = onCancelReply;
        this.onSend = onSend;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the change bits differ from the first call: bit 0 is forced on before
        // ChangedFlags.update, so 0 goes in as 1.
        SongUiKt.ReplyPreview(value, onValueChange, replyTo, onCancelReply, onSend, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
