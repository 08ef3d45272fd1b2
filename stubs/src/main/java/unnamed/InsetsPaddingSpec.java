// Stand-in for Compose foundation-layout's WindowInsets.only(sides): the insets limited to the given sides (8 left, 4 right, 0x10 top, 0x20 bottom).
package unnamed;

public final class InsetsPaddingSpec implements WindowInsets {
    public final WindowInsets insets;
    public final int sides;

    public InsetsPaddingSpec(WindowInsets insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public int getLeft(Density density) {
        // Tests bit 8 in any layout direction; Compose takes left from bit 2 in right-to-left
        // layouts.
        return (sides & 8) != 0 ? insets.getLeft(density) : 0;
    }

    @Override
    public int getTop(Density density, LayoutDirection layoutDirection) {
        return (sides & 0x10) != 0 ? insets.getTop(density, layoutDirection) : 0;
    }

    @Override
    public int getRight(Density density) {
        return (sides & 4) != 0 ? insets.getRight(density) : 0;
    }

    @Override
    public int getBottom(Density density, LayoutDirection layoutDirection) {
        return (sides & 0x20) != 0 ? insets.getBottom(density, layoutDirection) : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsPaddingSpec && insets.equals(((InsetsPaddingSpec) other).insets)
                && sides == ((InsetsPaddingSpec) other).sides;
    }

    @Override
    public int hashCode() {
        return insets.hashCode() * 31 + sides;
    }
}
