// Stand-in for a Compose defaults object that a list reads once per composition before remembering its state; nothing to set up here.
package unnamed;

public final class ShadowDefaults {
    private ShadowDefaults() {
    }

    public static void ensureInitialized(int changed, Composer composer) {
    }
}
