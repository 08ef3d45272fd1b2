// Stand-in for material3's LocalColorScheme and LocalContentColor (black unless provided).
package unnamed;

public final class ColorLocals {
    private ColorLocals() {
    }

    public static final CompositionLocal localColors = new CompositionLocal(AppColorScheme::new);
    public static final CompositionLocal contentColor = new CompositionLocal(() -> new ColorValue(ColorValue.Black));
}
