// Stand-in for material3's LocalColorScheme.
package unnamed;

public final class ColorLocals {
    private ColorLocals() {
    }

    public static final CompositionLocal localColors = new CompositionLocal(AppColorScheme::new);
}
