// Stand-in for Compose foundation-layout's WindowInsets.asPaddingValues(): the insets' px as PaddingValues in dp.
package unnamed;

public final class InsetsPadding {
    private InsetsPadding() {
    }

    public static EdgePadding from(WindowInsets insets, Composer composer) {
        Density density = (Density) composer.consume(Locals.DENSITY);
        LayoutDirection direction = (LayoutDirection) composer.consume(Locals.LAYOUT_DIRECTION);
        float scale = density.getDensity();
        // Reads the insets once, unlike Compose, whose padding values read the insets each time
        // they are used.
        return new EdgePadding(insets.getLeft(density) / scale, insets.getTop(density, direction) / scale,
                insets.getRight(density) / scale, insets.getBottom(density, direction) / scale);
    }
}
