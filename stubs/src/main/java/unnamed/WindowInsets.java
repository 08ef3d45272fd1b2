// Stand-in for Compose foundation-layout's WindowInsets interface: the inset of each side in px.
package unnamed;

public interface WindowInsets {
    int getLeft(Density density);

    int getTop(Density density, LayoutDirection layoutDirection);

    int getRight(Density density);

    int getBottom(Density density, LayoutDirection layoutDirection);
}
