// Stand-in for material3's Icon(imageVector): records the content description as the node's label.
package unnamed;

public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(Object imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        UiNode node = composer.emitNode();
        node.label = contentDescription;
        node.modifier = modifier != null ? modifier : ModifierCompanion.INSTANCE;
    }
}
