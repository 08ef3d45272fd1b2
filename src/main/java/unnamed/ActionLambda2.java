/*
 * Replays one attachment-chip call. The constructor captures the chip's name, version, enabled
 * flag, continuation and mode. Each invoke passes them unchanged to PostEditorParts.attachmentChip
 * together with the supplied Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {
    public final String name;
    public final int version;
    public final boolean enabled;
    public final Function0 continuation;
    public final int mode;

    public ActionLambda2(String name, int version, boolean enabled, Function0 continuation, int mode) {
        this.name = name;
        this.version = version;
        this.enabled = enabled;
        this.continuation = continuation;
        this.mode = mode;
    }

    /**
     * The second argument is unboxed, so a non-Number throws ClassCastException, but its value is
     * then discarded. The flags handed on come only from the stored mode, with its lowest bit set.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        PostEditorParts.attachmentChip(this.name, this.version, this.enabled, this.continuation, composer, ChangedFlags.update(this.mode | 1));
        return Unit.INSTANCE;
    }
}
