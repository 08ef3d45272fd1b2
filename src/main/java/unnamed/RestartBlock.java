/*
 * Keeps one PullNoteContent call's controller, content slot, modifier, callback and flags so that
 * invoke can compose the pull note again on a given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 2: restart lambda of PullNoteIndicator.PullNoteContent: composes it again with the same arguments. */
public final class RestartBlock implements Function2 {
    public final int changed;
    public final int kind;
    public final PullNoteController pullNoteScope;
    public final LayerBackdrop contentSlot;
    public final Modifier modifier;
    public final Function0 callback;

    public RestartBlock(int changed, int kind, PullNoteController pullNoteScope, LayerBackdrop contentSlot, Modifier modifier, Function0 callback) {
        this.changed = changed;
        this.kind = kind;
        this.pullNoteScope = pullNoteScope;
        this.contentSlot = contentSlot;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored changed value before ChangedFlags.update. The second invoke
        // argument and kind are not read.
        PullNoteIndicator.PullNoteContent(pullNoteScope, contentSlot, modifier, callback, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
