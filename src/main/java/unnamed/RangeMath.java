package unnamed;

public final class RangeMath {
    private RangeMath() {
    }

    /** Where value lies between start and end, as a fraction clamped to [0, 1]. */
    public static float fraction(float value, float start, float end) {
        return CoreUtils.clamp((value - start) / (end - start), 0.0f, 1.0f);
    }
}
