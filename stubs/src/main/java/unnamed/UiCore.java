// Stand-in for Compose UI's Modifier.nestedScroll(connection): the connection kept as data on the modifier chain.
package unnamed;

public final class UiCore {
    private UiCore() {
    }

    public static Modifier nestedScroll(Modifier modifier, Object connection) {
        return modifier.then(new ModifierElement("nestedScroll", connection));
    }
}
