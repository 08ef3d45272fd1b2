// Stand-in for Compose foundation's Image(bitmap) and Image(painter) and Compose UI's painterResource: an image node with its modifier; nothing is drawn.
package unnamed;

public final class ImageComposables {
    private ImageComposables() {
    }

    /** Image(bitmap, contentDescription = null, modifier, contentScale): an image node. */
    public static void bitmapImage(ImageBitmap bitmap, Modifier modifier, Object contentScale, Composer composer, int changed) {
        composer.emitNode().modifier = modifier;
    }

    /** Image$default(painter, contentDescription = null, modifier, alignment, contentScale, alpha): an image node. */
    public static void painterImage(Painter painter, Modifier modifier, Object alignment, Object contentScale, float alpha, Composer composer, int changed,
            int defaults) {
        composer.emitNode().modifier = modifier;
    }

    /** painterResource(id): the drawable's painter. */
    public static Painter painterResource(int id, Composer composer) {
        return new ResourcePainter(id);
    }

    /** A painter of a drawable resource, by id. */
    public static final class ResourcePainter extends Painter {
        public final int id;

        public ResourcePainter(int id) {
            this.id = id;
        }
    }
}
