// Stand-in for Compose foundation's Modifier.background(color, shape) as data.
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(new ModifierElement("background", color, shape));
    }

    /** Modifier.background(brush) with the default RectangleShape. */
    public static Modifier brush(Modifier modifier, Object brush) {
        return modifier.then(new ModifierElement("background", brush, Shapes.rectangle));
    }
}
