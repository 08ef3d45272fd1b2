// Stand-in for Compose UI's DrawResult: the block a drawWithCache scope draws its content with (callback).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawResult {
    public Function1 callback;

    /** The compiled scope builds it as DrawResult(14, false), the merged class's kind and flag; neither is kept. */
    public DrawResult(int kind, boolean flag) {
    }
}
