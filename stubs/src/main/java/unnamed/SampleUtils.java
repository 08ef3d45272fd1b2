// Stand-in for Compose UI's geometry helpers as the files call them: RoundRect(left, top, right, bottom, cornerRadius).
package unnamed;

public final class SampleUtils {
    private SampleUtils() {
    }

    public static RoundRect roundRect(float left, float top, float right, float bottom, long cornerRadius) {
        return new RoundRect(left, top, right, bottom, cornerRadius);
    }
}
