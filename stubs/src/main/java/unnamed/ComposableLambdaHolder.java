// Stands in for the Compose runtime's ComposableLambdaImpl: the block runs in its own restart group.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambdaHolder implements Function2, Function3, Function4 {
    public final int key;
    public final boolean tracked;
    /** A Function2 (composer, changed), a Function3 (receiver, composer, changed) or a Function4 (receiver, index, composer, changed). */
    public Object block;
    /** Set when the remembered holder is given a new block; the next run passes its receiver as changed. */
    public boolean blockChanged;

    public ComposableLambdaHolder(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        c.startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, flags | (consumeChanged(c) ? 4 : 2));
        NodeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.listener = (nc, ignored) -> {
                invoke(nc, flags | 1);
                return Unit.INSTANCE;
            };
        }
        return result;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(receiver, c, flags | (consumeChanged(c) ? 0x20 : 0x10));
        NodeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.listener = (nc, ignored) -> {
                invoke(receiver, nc, flags | 1);
                return Unit.INSTANCE;
            };
        }
        return result;
    }

    @Override
    public final Object invoke(Object receiver, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        c.startRestartGroup(key);
        Object result = ((Function4) block).invoke(receiver, index, c, flags | (consumeChanged(c) ? 0x100 : 0x80));
        NodeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.listener = (nc, ignored) -> {
                invoke(receiver, index, nc, flags | 1);
                return Unit.INSTANCE;
            };
        }
        return result;
    }

    /** Whether the holder counts as changed for this run: a new holder in the slot or a new block since the last run. */
    private boolean consumeChanged(Composer c) {
        boolean changed = c.changed(this) | blockChanged;
        blockChanged = false;
        return changed;
    }
}
