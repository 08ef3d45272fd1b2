// Stand-in for Compose foundation-layout's Spacer: an empty layout node that only takes space.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        composer.emitNode().modifier = modifier;
    }
}
