/*
 * A composable content lambda. When the composer lets it run, it remembers one toggle action
 * across recompositions and draws PresenceLabel for session with that action; otherwise it skips
 * the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Kind 5: the chat top bar's trailing content, the session's presence; in the hall a click shows or hides the online strip. */
public final class SessionContent implements Function3 {
    public final int kind;
    public final ChatSession session;

    public SessionContent(int kind, ChatSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If (changed & 0x11) equals 16, the composer may skip; any other value means the content
        // runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Object toggleCached = composer.rememberedValue();
            // The toggle is built only when the slot is empty; later passes reuse it, so
            // PresenceLabel keeps getting the same instance.
            if (toggleCached == Composer.empty) {
                toggleCached = (Function0) () -> {
                    // Flips the strip from the value isOnlineStripVisible reports at click time.
                    ChatStore.onlineStripVisible.setValue(!ChatStore.INSTANCE.isOnlineStripVisible());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(toggleCached);
            }
            ChatMessagesKt.PresenceLabel(this.session, (Function0) toggleCached, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
