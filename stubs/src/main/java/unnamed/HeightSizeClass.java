// Stand-in for material3's WindowHeightSizeClass.
package unnamed;

public enum HeightSizeClass {
    COMPACT, MEDIUM, EXPANDED
}
