/*
 * A click handler that inverts a Boolean MutableState: each invoke reads the value and writes its
 * negation, so two calls restore the starting value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** PostCards' toggles: kind 0 likes (drawActions), kind 1 saves (drawOverlay's star); each flips its state. */
public final class ListenerFactory implements Function0 {
    public final ClipboardManager clipboard;
    public final MutableState state;
    public final int kind;

    public ListenerFactory(ClipboardManager clipboard, MutableState state, int kind) {
        this.clipboard = clipboard;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The value is cast and unboxed, so a null or non-Boolean state throws. false becomes
        // true.
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
    }
}
