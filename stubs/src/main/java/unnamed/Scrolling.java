// Stand-in for Compose foundation's rememberScrollState and Modifier.horizontalScroll/verticalScroll: the state and the modifier are data.
package unnamed;

public final class Scrolling {
    private Scrolling() {
    }

    /** rememberScrollState(): a scroll state at 0, kept across recompositions. */
    public static ScrollState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.empty) {
            state = new ScrollState(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ModifierElement("verticalScroll", state, enabled));
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean reverseScrolling) {
        return modifier.then(new ModifierElement("horizontalScroll", state, reverseScrolling));
    }
}
