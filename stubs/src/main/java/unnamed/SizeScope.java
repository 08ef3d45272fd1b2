// Stand-in for Compose foundation's BoxWithConstraintsScope: the packed max size in px and its width in dp.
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
}
