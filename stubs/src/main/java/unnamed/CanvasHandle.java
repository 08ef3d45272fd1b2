// Stand-in for Compose UI's Canvas: saves, clips and draws are taken and nothing is drawn.
package unnamed;

import android.graphics.Paint;

public final class CanvasHandle {
    public int saveCount;

    public void save() {
        saveCount++;
    }

    public void saveLayer(BoundingBox bounds, unnamed.Paint paint) {
        saveCount++;
    }

    public void restore() {
        saveCount--;
    }

    public void concat(float[] matrix) {
    }

    public void clipPath(DrawPath path) {
    }

    public void drawPath(DrawPath path, Paint paint) {
    }

    public void draw(ImageBitmap image, Paint paint) {
    }
}
