// Stand-in for Compose UI's SpanStyle: of its parameters the colour and weight are kept.
package unnamed;

public final class TextSpanStyle {
    public final long color;
    public final Object fontWeight;

    /** SpanStyle(...)$default: color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
     *  letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask. */
    public TextSpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList,
            long background, Object textDecoration, Object shadow, int mask) {
        this.color = color;
        this.fontWeight = fontWeight;
    }
}
