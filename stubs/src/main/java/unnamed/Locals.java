// Stand-in for Compose UI's LocalDensity, provided by ComposeHostView from the display metrics, LocalLayoutDirection, LocalClipboardManager (one clipboard), LocalHapticFeedback, LocalWindowInfo, provided from the display size, LocalOverscrollFactory and LocalGraphicsContext.
package unnamed;

public final class Locals {
    private Locals() {
    }

    public static final CompositionLocal DENSITY = new CompositionLocal(() -> new ScreenDensity(1.0F, 1.0F));

    public static final CompositionLocal LAYOUT_DIRECTION = new CompositionLocal(() -> LayoutDirection.Ltr);

    /** LocalCursorBlinkEnabled. */
    public static final CompositionLocal cursorBlinkEnabled = new CompositionLocal(() -> Boolean.TRUE);

    public static final CompositionLocal WINDOW_INFO = new CompositionLocal(() -> new WindowSize(0L));

    private static final ClipboardManager clipboardManager = new ClipboardManager();
    public static final CompositionLocal CLIPBOARD = new CompositionLocal(() -> clipboardManager);

    /** LocalHapticFeedback, provided by ComposeHostView on itself; with no host view it performs nothing. */
    public static final CompositionLocal haptics = new CompositionLocal(() -> new ViewHapticFeedback(null));

    /** LocalOverscrollFactory: nothing is drawn or flung here, so no overscroll effect is made. */
    public static final CompositionLocal overscrollFactory = new CompositionLocal(() -> null);

    /** LocalGraphicsContext: its layers are plain data, so one context serves every composition. */
    private static final AnimatablePool graphicsContext = new AnimatablePool();
    public static final CompositionLocal GRAPHICS_CONTEXT = new CompositionLocal(() -> graphicsContext);
}
