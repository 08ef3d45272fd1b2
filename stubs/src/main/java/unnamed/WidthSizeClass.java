// Stand-in for material3's WindowWidthSizeClass.
package unnamed;

public enum WidthSizeClass {
    COMPACT, MEDIUM, EXPANDED
}
