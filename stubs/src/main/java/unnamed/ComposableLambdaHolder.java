// Stands in for the Compose runtime's ComposableLambdaImpl: the block runs in its own restart group.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaHolder implements Function2 {
    public final int key;
    public final boolean tracked;
    public final Function2 block;

    public ComposableLambdaHolder(int key, boolean tracked, Function2 block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        c.startRestartGroup(key);
        Object result = block.invoke(c, flags | (c.changed(this) ? 4 : 2));
        NodeState scope = c.endRestartGroup();
        if (scope != null) {
            scope.listener = (nc, ignored) -> {
                invoke(nc, flags | 1);
                return Unit.INSTANCE;
            };
        }
        return result;
    }
}
