// Stand-in for Compose UI's Modifier.nestedScroll(connection): the connection is kept as data; with no scrolling it is not called.
package unnamed;

public final class UiCore {
    private UiCore() {
    }

    public static Modifier nestedScroll(Modifier modifier, Object connection) {
        return modifier.then(new ModifierElement("nestedScroll", connection));
    }
}
