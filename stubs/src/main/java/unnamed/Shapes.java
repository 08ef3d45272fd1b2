// Stand-in for Compose's shapes: RoundedCornerShape(dp), the 50% pill and RectangleShape.
package unnamed;

public final class Shapes {
    private Shapes() {
    }

    public static final RoundedShape rectangle = new RoundedShape(0.0F, false);
    private static final RoundedShape PILL = new RoundedShape(50.0F, true);

    public static RoundedShape pill() {
        return PILL;
    }

    public static RoundedShape rounded(float corner) {
        return new RoundedShape(corner, false);
    }

    /** RoundedCornerShape rounded on the end side only: topStart, the end corners (top and bottom), bottomStart. */
    public static RoundedShape roundedCorners(float topStart, float end, float bottomStart) {
        return new RoundedShape(topStart, end, end, bottomStart);
    }
}
