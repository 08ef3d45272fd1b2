// Stand-in for Compose UI's Color(argb) factories.
package unnamed;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    public static long fromArgb(int argb) {
        return argb & 0xFFFFFFFFL;
    }

    /** The colour argb read inside its own replace group (the group keeps the branch's slots apart). */
    public static long fromArgbInGroup(int key, long argb, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        long color = fromArgb(argb);
        composer.endGroup(false);
        return color;
    }
}
