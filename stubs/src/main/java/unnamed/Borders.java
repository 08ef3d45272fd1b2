// Stand-in for Compose foundation's Modifier.border(width, color, shape) as data.
package unnamed;

public final class Borders {
    private Borders() {
    }

    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier.then(new ModifierElement("border", width, color, shape));
    }
}
