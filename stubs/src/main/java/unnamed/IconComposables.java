// Stand-in for material3's Icon(imageVector): records the content description as the node's label, or the vector's name when there is none.
package unnamed;

public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(Object imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        UiNode node = composer.emitNode();
        node.label = contentDescription != null ? contentDescription : imageVector instanceof ImageVector ? ((ImageVector) imageVector).name : null;
        node.modifier = modifier != null ? modifier : ModifierCompanion.INSTANCE;
    }
}
