// Stand-in for Compose UI's Modifier.onFocusChanged(callback): kept as data; the host gives no focus.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static Modifier onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
        return modifier.then(new ModifierElement("onFocusChanged", onFocusChanged));
    }
}
