// Stand-in for Compose foundation's Modifier.clickable and combinedClickable: records the click handlers on the chain.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** clickable$default: bit 0 of mask leaves enabled at its default, true. */
    public static Modifier clickable(int mask, Function0 onClick, Modifier modifier, String onClickLabel, boolean enabled) {
        boolean isEnabled = (mask & 1) != 0 || enabled;
        return modifier.then(new Clickable(onClick, isEnabled));
    }

    /** clickable$default(interactionSource, indication, enabled, onClick): bit 2 of mask leaves enabled at its default, true. */
    public static Modifier clickable(Modifier modifier, InteractionTracker interactionSource, Object indication, boolean enabled, Function0 onClick, int mask) {
        boolean isEnabled = (mask & 4) != 0 || enabled;
        return modifier.then(new Clickable(onClick, isEnabled));
    }

    /** combinedClickable$default(interactionSource, onClick, onLongClick): a tap and a long press; mask leaves the rest at defaults. */
    public static Modifier combinedClickable(Modifier modifier, InteractionTracker interactionSource, Function0 onClick, Function0 onLongClick, int mask) {
        return modifier.then(new Clickable(onClick, true)).then(new ModifierElement("onLongClick", onLongClick));
    }

    static final class Clickable implements Modifier {
        final Function0 onClick;
        final boolean enabled;

        Clickable(Function0 onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }

        @Override
        public Function0 onClick() {
            return enabled ? onClick : null;
        }
    }
}
