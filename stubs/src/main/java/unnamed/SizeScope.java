// Stand-in for Compose foundation's BoxWithConstraintsScope (the packed max size in px and its width in dp) and BoxWithConstraints, which fills the window here.
package unnamed;

public final class SizeScope {
    public final long constraints;
    public final float density;

    public SizeScope(long constraints, float density) {
        this.constraints = constraints;
        this.density = density;
    }

    public float width() {
        return SizeUtils.widthOf(constraints) / density;
    }

    /** BoxWithConstraints(modifier, contentAlignment, content): a box node whose content gets the window's size as its constraints. */
    public static void boxWithConstraints(Modifier modifier, Object alignment, ComposableLambdaHolder content, Composer composer, int changed) {
        Density density = (Density) composer.consume(Locals.DENSITY);
        long window = ((WindowSize) composer.consume(Locals.WINDOW_INFO)).containerSize();
        long size = (long) Float.floatToRawIntBits((float) (window >> 32)) << 32 | Float.floatToRawIntBits((float) (int) window) & 0xffffffffL;
        Updater.startLayoutNode(composer, BoxPolicies.boxMeasurePolicy(alignment, false), modifier);
        content.invoke(new SizeScope(size, density.getDensity()), composer, changed >> 6 & 0x70);
        composer.endGroup(true);
    }
}
