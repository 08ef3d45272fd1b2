// Stand-in for Compose UI's AnnotatedString.Builder.MutableRange: an item (style or annotation) from start to end, open until popped.
package unnamed;

public final class AnnotationRange {
    public final Object item;
    public final int start;
    public int end;

    /** MutableRange(item, start, end)$default: mask bit 4 leaves the end open (Int.MIN_VALUE). */
    public AnnotationRange(Object item, int start, int end, int mask) {
        this.item = item;
        this.start = start;
        this.end = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
    }
}
