/*
 * Immutable holder for four integer edge values, with value-based equality and hashing. Two
 * instances are equal only when all four fields match.
 */
package unnamed;

public final class InsetsValues {

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InsetsValues)) return false;
        final InsetsValues that = (InsetsValues) obj;
        if (this.left != that.left) return false;
        if (this.top != that.top) return false;
        if (this.right != that.right) return false;
        if (this.bottom != that.bottom) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual base-31 fold in left, top, right, bottom order. For example, (1, 2, 3, 4)
        // gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((((this.left * 31) + this.top) * 31) + this.right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        return "InsetsValues(" +
                "left=" + this.left + ", " +
                "top=" + this.top + ", " +
                "right=" + this.right + ", " +
                "bottom=" + this.bottom +
                ")";
    }
}
