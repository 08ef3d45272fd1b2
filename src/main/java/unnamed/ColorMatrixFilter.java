/*
 * Wraps an Android ColorFilter and exposes its color matrix as a float array, read lazily from a
 * ColorMatrixColorFilter and cached in matrixValues. equals compares the arrays element by element
 * through getMatrix, while hashCode and toString read only the cached array.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import java.util.Arrays;

public final class ColorMatrixFilter extends ContentBlock {
    public float[] matrixValues;

    /**
     * Returns the cached array if one is set. Otherwise it copies the matrix out of the wrapped
     * filter, caches the result of getArray and returns it. Any other filter type logs an
     * unsupported-version message and returns null, and the cache stays empty, so the next call
     * tries again.
     */
    public final float[] getMatrix() {
        float[] local = this.matrixValues;
        if (local != null) {
            return local;
        }

        ColorFilter filter = this.colorFilter;
        if (filter instanceof ColorMatrixColorFilter) {
            ColorMatrix matrix = new ColorMatrix();
            ((ColorMatrixColorFilter) filter).getColorMatrix(matrix);
            return this.matrixValues = matrix.getArray();
        } else {
            CoroutineLog.unsupported("Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorMatrixFilter)) {
            return false;
        } else {
            return Arrays.equals(this.getMatrix(), ((ColorMatrixFilter) other).getMatrix());
        }
    }

    @Override
    public int hashCode() {
        float[] values = this.matrixValues;
        // Reads the cache without filling it, so a filter whose matrix was never fetched hashes to
        // 0.
        return values != null ? Arrays.hashCode(values) : 0;
    }

    @Override
    public String toString() {
        float[] matrix = this.matrixValues;
        String description;
        if (matrix == null) {
            description = "null";
        } else {

            description = "ColorMatrix(values=" + Arrays.toString(matrix) + ")";
        }

        return "ColorMatrixColorFilter(colorMatrix=" + description + ")";
    }

    public ColorMatrixFilter(ColorFilter obj) {
        super(obj);
    }
}
