// Stand-in for Compose UI's Android composition locals (LocalContext, LocalConfiguration, LocalView), provided by ComposeHostView.
package unnamed;

public final class AndroidLocals {
    private AndroidLocals() {
    }

    public static final CompositionLocal CONTEXT = new CompositionLocal(null);
    public static final CompositionLocal CONFIGURATION = new CompositionLocal(null);
    public static final CompositionLocal VIEW = new CompositionLocal(null);
}
