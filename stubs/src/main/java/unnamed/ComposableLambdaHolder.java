// Stands in for the Compose runtime's ComposableLambdaImpl.
package unnamed;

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
        return block.invoke(composer, changed);
    }
}
