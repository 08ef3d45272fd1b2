// Stand-in for Compose UI's LocalDensity, provided by ComposeHostView from the display metrics, LocalLayoutDirection and LocalClipboardManager (one clipboard).
package unnamed;

public final class Locals {
    private Locals() {
    }

    public static final CompositionLocal DENSITY = new CompositionLocal(() -> new ScreenDensity(1.0F, 1.0F));

    public static final CompositionLocal LAYOUT_DIRECTION = new CompositionLocal(() -> LayoutDirection.Ltr);

    private static final ClipboardManager clipboardManager = new ClipboardManager();
    public static final CompositionLocal CLIPBOARD = new CompositionLocal(() -> clipboardManager);
}
