/*
 * invoke casts its first argument to Composer and reruns the tag with the stored modifier, passing
 * changed with bit 1 set through ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls MediaRowsKt.SensitiveTag again with the stored arguments. */
public final class SensitiveTagUpdate implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public SensitiveTagUpdate(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        MediaRowsKt.SensitiveTag(modifier, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
