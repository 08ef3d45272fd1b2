// Stand-in for Compose UI's Modifier.pointerInput(key, handler): kept as data; with no pointer input the handler is not run.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new ModifierElement("pointerInput", key, handler));
    }
}
