// Stand-in for Compose UI's Matrix, a 4x4 float[16] (values[row * 4 + column]): Matrix(), reset and translate.
package unnamed;

public final class MatrixUtils {
    private MatrixUtils() {
    }

    public static float[] identity() {
        float[] matrix = new float[16];
        reset(matrix);
        return matrix;
    }

    public static void reset(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            matrix[i] = i % 5 == 0 ? 1.0f : 0.0f;
        }
    }

    public static void translate(float[] matrix, float x, float y) {
        for (int column = 0; column < 4; column++) {
            matrix[12 + column] = matrix[column] * x + matrix[4 + column] * y + matrix[12 + column];
        }
    }
}
