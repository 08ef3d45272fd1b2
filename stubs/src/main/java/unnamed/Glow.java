// Stand-in for Compose UI's Shadow(color, offset, blurRadius), a text style's shadow, kept as data.
package unnamed;

public final class Glow {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Glow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
