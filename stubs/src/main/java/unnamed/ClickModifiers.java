// Stand-in for Compose foundation's Modifier.clickable: records the click handler on the chain.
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
