// Stand-in for Compose UI's LocalDensity, provided by ComposeHostView from the display metrics.
package unnamed;

public final class Locals {
    private Locals() {
    }

    public static final CompositionLocal DENSITY = new CompositionLocal(() -> new ScreenDensity(1.0F));
}
