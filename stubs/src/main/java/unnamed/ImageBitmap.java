// Stand-in for Compose UI's ImageBitmap, a decoded image.
package unnamed;

public final class ImageBitmap {
}
