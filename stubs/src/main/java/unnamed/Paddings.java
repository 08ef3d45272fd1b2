// Stand-in for Compose foundation-layout's padding modifiers as data.
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return modifier.then(new ModifierElement("padding", all, all, all, all));
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new ModifierElement("padding", horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical)$default: bit 0 of mask leaves horizontal at 0, bit 1 vertical. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new ModifierElement("padding", start, top, end, bottom));
    }

    /** padding(start, top, end, bottom)$default: a set bit in mask leaves that side at 0. */
    public static Modifier padOnly(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new ModifierElement("padding", (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }

    /** PaddingValues(start, top, end, bottom)$default given top and bottom (mask 5: start and end at 0). */
    public static EdgePadding paddingValues(float top, float bottom, int mask) {
        return new EdgePadding(top, bottom);
    }

    /** Modifier.windowInsetsPadding(insets). */
    public static Modifier insetsPadding(Modifier modifier, WindowInsets insets) {
        return modifier.then(new ModifierElement("windowInsetsPadding", insets));
    }
}
