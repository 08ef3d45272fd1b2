/*
 * Restart lambda shared by two chat composables that each take a backdrop, one data value and one
 * callback. kind picks the target, and the untyped second and third values are cast to fit it when
 * the restart runs.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes a three-argument chat composable: kind 3 ReplyPreview, kind 4 MentionSuggestions. */
public final class TripleArgRestarter implements Function2 {
    public final int changed;
    public final int kind;
    public final LayerBackdrop backdrop;
    public final Object second;
    public final Function third;

    public TripleArgRestarter(int changed, int kind, LayerBackdrop backdrop, Object second, Function third) {
        this.changed = changed;
        this.kind = kind;
        this.backdrop = backdrop;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = ChangedFlags.update(this.changed | 1);
        // Any kind other than 3 goes to MentionSuggestions. A stored value whose type does not
        // match the chosen call fails with a ClassCastException, and only at restart time.
        if (this.kind == 3) {
            ChatMessagesKt.ReplyPreview(this.backdrop, (ReplyQuote) this.second, (Function0) this.third, (Composer) composer, flags);
        } else {
            ChatMessagesKt.MentionSuggestions(this.backdrop, (java.util.List) this.second, (Function1) this.third, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
