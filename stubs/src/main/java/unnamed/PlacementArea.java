// Stands in for Compose UI's Placeable.PlacementScope, the receiver of a placement block: place(placeable, x, y) puts a measured child at that offset.
package unnamed;

public final class PlacementArea {
    public static void place(PlacementArea area, MeasuredChild child, int x, int y) {
        child.place(x, y);
    }
}
