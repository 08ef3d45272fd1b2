// Stand-in for Compose foundation-layout's Spacer: an empty layout node that only takes space.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        composer.emitNode().modifier = modifier;
    }

    /** The shared step of a branch that opens with a spacer: its replace group, then Spacer(height(modifier, height)). */
    public static void spacerInGroup(Composer composer, int key, Modifier modifier, float height, Composer sameComposer) {
        composer.startReplaceGroup(key);
        spacer(composer, SizeModifiers.height(modifier, height));
    }
}
