// Stand-in for the image loader's AsyncImage: records the model and description in a node; nothing is loaded or drawn.
package unnamed;

public final class Images {
    private Images() {
    }

    public static void asyncImage(Object model, String contentDescription, Modifier modifier, Object contentScale, Composer composer,
            int changed) {
        UiNode node = composer.emitNode();
        node.label = contentDescription;
        node.modifier = modifier != null ? modifier : ModifierCompanion.INSTANCE;
    }
}
