// Stand-in for Compose foundation-layout's WindowInsets.asPaddingValues().
package unnamed;

public final class InsetsPadding {
    private InsetsPadding() {
    }

    public static EdgePadding from(EdgePadding insets, Composer composer) {
        return insets;
    }
}
