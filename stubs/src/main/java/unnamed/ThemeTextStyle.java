// Stand-in for Compose UI's TextStyle: only its name is kept, text is not measured or drawn.
package unnamed;

public final class ThemeTextStyle {
    public final String name;

    public ThemeTextStyle(String name) {
        this.name = name;
    }

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, shadow, textAlign, lineHeight)$default: a style built in place has no theme name. */
    public ThemeTextStyle(long color, long fontSize, Object fontWeight, long letterSpacing, Glow shadow, int textAlign, long lineHeight, int mask) {
        this.name = null;
    }

    /** TextStyle.copy$default(color, fontSize, ...): text is not drawn, so the copy keeps the style as it is. */
    public static ThemeTextStyle copy(ThemeTextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            Object fontFamily, long lineHeight, Object textAlign, int mask) {
        return style;
    }

    /** TextStyle.copy$default(color, fontSize, fontWeight, fontStyle, letterSpacing, shadow, lineHeight, textAlign): the shadow is not drawn either. */
    public static ThemeTextStyle copyWithShadow(ThemeTextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, Glow shadow, long lineHeight, Object textAlign, int mask) {
        return style;
    }
}
