// Stand-in for Compose foundation-layout's WindowInsets.only(sides): the insets limited to the given sides (0x10 top, 0x20 bottom).
package unnamed;

public final class InsetsPaddingSpec {
    public final EdgePadding insets;
    public final int sides;

    public InsetsPaddingSpec(EdgePadding insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    public float top() {
        return (sides & 0x10) != 0 ? insets.top : 0.0F;
    }

    public float bottom() {
        return (sides & 0x20) != 0 ? insets.bottom : 0.0F;
    }
}
