// Stand-in for the liquid-glass library's Modifier.drawBackdrop(backdrop, shape, effects, onDrawSurface): kept as data; nothing is sampled or drawn.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackdropModifiers {
    private BackdropModifiers() {
    }

    public static Modifier drawBackdrop(Modifier modifier, LayerBackdrop backdrop, Function0 shape, Function1 effects, Function1 onDrawSurface) {
        return modifier.then(new ModifierElement("drawBackdrop", backdrop, shape, effects, onDrawSurface));
    }
}
