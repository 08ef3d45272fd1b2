// Stand-in for Compose UI's MeasurePolicy: which layout a node has (box, row, column) and its arrangement and alignment, as data.
package unnamed;

import java.util.Objects;

public final class MeasurePolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public MeasurePolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasurePolicy && kind.equals(((MeasurePolicy) other).kind)
                && Objects.equals(arrangement, ((MeasurePolicy) other).arrangement)
                && Objects.equals(alignment, ((MeasurePolicy) other).alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, arrangement, alignment);
    }
}
