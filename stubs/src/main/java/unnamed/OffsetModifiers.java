// Stand-in for Compose foundation-layout's Modifier.offset(x, y) in dp and offset { IntOffset }, as data.
package unnamed;

public final class OffsetModifiers {
    private OffsetModifiers() {
    }

    public static Modifier offset(Modifier modifier, float x, float y) {
        return modifier.then(new ModifierElement("offset", x, y));
    }

    public static Modifier offset(Modifier modifier, kotlin.jvm.functions.Function1 offset) {
        return modifier.then(new ModifierElement("offset", offset));
    }
}
