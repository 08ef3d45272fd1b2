// Stand-in for Compose UI's AndroidCompositionLocals: noLocalProvidedFor, the default of a local the host must provide.
package unnamed;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static void missingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
