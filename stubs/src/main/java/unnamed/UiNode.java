// Stand-in for Compose UI's LayoutNode: what a node group records (text, icon label, field value, modifier with clicks).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiNode {
    public Object measurePolicy;
    public CompositionLocalMap locals;
    public int keyHash;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public String text;
    public String label;
    public String value;
    public Function1 onValueChange;
    /** A lazy list's or grid's state, for the host's scroll. */
    public Object listState;

    /** One line for the printed tree, or null for a plain layout node. */
    final String describe() {
        Function0 onClick = clickHandler();
        String line;
        if (text != null) {
            line = text;
        } else if (label != null) {
            line = "[" + label + "]";
        } else if (value != null || onValueChange != null) {
            line = "<" + (value != null ? value : "") + ">";
        } else if (onClick != null) {
            line = "(button)";
        } else {
            return null;
        }
        return onClick != null && (text != null || label != null) ? line + " (click)" : line;
    }

    final boolean shows(String s) {
        return s.equals(text) || s.equals(label) || s.equals(value);
    }

    final Function0 clickHandler() {
        return modifier != null ? modifier.onClick() : null;
    }
}
