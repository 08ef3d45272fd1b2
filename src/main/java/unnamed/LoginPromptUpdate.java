/*
 * Keeps the onClick callback and changed flags of one LoginPrompt composition so it can be run
 * again with the same callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of LoginPrompt: composes it again with the same arguments. */
public final class LoginPromptUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final Function0 onClick;

    public LoginPromptUpdate(int changed, int kind, Function0 onClick) {
        this.changed = changed;
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // The flags argument of invoke is ignored, and bit 0 is added to the stored flags before
        // ChangedFlags.update.
        PlayerComposablesKt.LoginPrompt(onClick, c, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
