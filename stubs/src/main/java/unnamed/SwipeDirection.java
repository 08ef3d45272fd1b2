// Stand-in for Compose foundation's pager snap position (where a page settles in the viewport).
package unnamed;

public final class SwipeDirection {
    public final float fraction;

    public SwipeDirection(float fraction) {
        this.fraction = fraction;
    }
}
