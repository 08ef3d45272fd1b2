// Stand-in for Compose foundation-layout's Arrangement.SpacedAligned (spacedBy): the gap and the alignment of the rest, as data.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedArrangement {
    public final float space;
    public final boolean rtlMirror;
    /** (size, layoutDirection) → offset of the arranged block, or null. */
    public final Function2 alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Function2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}
