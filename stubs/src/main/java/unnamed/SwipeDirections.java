// Stand-in for Compose foundation's SnapPosition defaults: a page settles at the start of the viewport.
package unnamed;

public final class SwipeDirections {
    public static final SwipeDirection defaultDirection = new SwipeDirection(0.0f);

    private SwipeDirections() {
    }
}
