// Stand-in for Compose foundation-layout's size modifiers (size, width, height, widthIn, heightIn, fillMaxWidth, fillMaxSize, fillMaxHeight) as data.
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static final Modifier fillMaxSize = new ModifierElement("fillMaxSize", 1.0F);
    public static final Modifier fillMaxHeight = new ModifierElement("fillMaxHeight", 1.0F);
    public static final Modifier fillMaxWidth = new ModifierElement("fillMaxWidth", 1.0F);

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new ModifierElement("size", size));
    }

    /** size(width, height). */
    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new ModifierElement("size", width, height));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new ModifierElement("width", width));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new ModifierElement("height", height));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new ModifierElement("fillMaxWidth", fraction));
    }

    /** heightIn(min, max)$default: a dimension left at its default (mask bit) is unspecified (NaN). */
    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return modifier.then(new ModifierElement("heightIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }

    /** widthIn(max = max) */
    public static Modifier widthIn(Modifier modifier, float max) {
        return modifier.then(new ModifierElement("widthIn", 0.0F, max));
    }
}
