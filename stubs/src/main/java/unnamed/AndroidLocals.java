// Stand-in for Compose UI's Android composition locals (LocalContext), provided by ComposeHostView.
package unnamed;

public final class AndroidLocals {
    private AndroidLocals() {
    }

    public static final CompositionLocal CONTEXT = new CompositionLocal(null);
}
