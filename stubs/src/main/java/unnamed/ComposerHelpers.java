// Stand-in for Compose foundation's pager snap helpers: the stand-in pager never lays out in reverse and has no scroll offset.
package unnamed;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static boolean isReversed(PagerStateRef state, float velocity) {
        return false;
    }

    public static float currentOffset(PagerStateRef state) {
        return 0.0F;
    }
}
