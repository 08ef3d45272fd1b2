// Stand-in for Compose UI's ImageBitmap, a decoded image (on Android it wraps a Bitmap).
package unnamed;

import android.graphics.Bitmap;

public final class ImageBitmap {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
