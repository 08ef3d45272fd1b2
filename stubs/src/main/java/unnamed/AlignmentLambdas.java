// Stand-in for the alignment lambdas of Compose foundation-layout's Arrangement.spacedBy: kind 4 aligns to the start.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AlignmentLambdas implements Function2 {
    public final int kind;

    public AlignmentLambdas(int kind) {
        this.kind = kind;
    }

    /** (size, layoutDirection) → offset; the start alignment places the block at 0. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
