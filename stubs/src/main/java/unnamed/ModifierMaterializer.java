// Stand-in for Compose UI's materializeModifier: composed modifiers are plain data here, so the chain is used as it is.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
