// Stand-in for the pull sheet's drag-to-dismiss modifier: the dismiss and settle callbacks kept as data (no drag input here).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UiMath {
    private UiMath() {
    }

    public static Modifier sheetModifier(Modifier modifier, Function0 onDismiss, Function0 onSettle) {
        return modifier.then(new ModifierElement("sheetDrag", onDismiss, onSettle));
    }
}
