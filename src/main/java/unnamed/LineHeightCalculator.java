/*
 * Turns a line count into height constraints by measuring sample text once and fitting a straight
 * line. Offset is the height of a one-line paragraph, and slope is the extra height a second line
 * adds. Both start as NaN and are filled on the first getLineOffset call, then reused by every
 * later call on this instance.
 */
package unnamed;

public final class LineHeightCalculator {
    public static LineHeightCalculator sharedInstance;
    public final DensityValue density;
    public final StyleSpec resolvedStyle;
    public final DirectionValue layoutDirection;
    public final FontResolver fontFamilyResolver;
    public final StyleSpec textStyle;
    public float slope;
    public float offset;

    public LineHeightCalculator(DensityValue density, StyleSpec textStyle, DirectionValue layoutDirection, FontResolver fontFamilyResolver) {
        this.density = density;
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.resolvedStyle = ReflectionCaller.resolve(textStyle, density);
        // NaN marks the fit as not yet measured.
        float f = 0.0f / 0.0f;
        this.slope = f;
        this.offset = f;
    }

    public final long getLineOffset(int i, long j) {
        int round;
        float f = this.offset;
        float f2 = this.slope;
        // If either value is still NaN, both are measured again.
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            ParagraphInput firstInput = new ParagraphInput(SampleTexts.singleLine, this.resolvedStyle, EmptyCallArgs.INSTANCE, EmptyCallArgs.INSTANCE, this.fontFamilyResolver, this.layoutDirection, false);
            TextParagraph firstParagraph = new TextParagraph(firstInput, 1, 1, ConstraintsFactory.create(0, 0, 0, 0, 15));
            ParagraphInput secondInput = new ParagraphInput(SampleTexts.twoLines, this.resolvedStyle, EmptyCallArgs.INSTANCE, EmptyCallArgs.INSTANCE, this.fontFamilyResolver, this.layoutDirection, true);
            TextParagraph secondParagraph = new TextParagraph(secondInput, 2, 1, ConstraintsFactory.create(0, 0, 0, 0, 15));
            float f3 = secondParagraph.height;
            float f4 = firstParagraph.height;
            float f5 = f3 - f4;
            this.offset = f4;
            this.slope = f5;
            f = f4;
            f2 = f5;
        }
        if (i != 1) {
            // Height is offset + slope * (i - 1); for example offset 20, slope 18 and i = 3 give
            // 56. A count of 0 or below can go negative, so the result is floored at 0 and then
            // capped at the incoming max height.
            int round2 = Math.round((f2 * (i - 1)) + f);
            if (round2 < 0) {
                round2 = 0;
            }
            round = ConstraintsReader.maxHeight(j);
            if (round2 <= round) {
                round = round2;
            }
        } else {
            // A single line keeps the incoming min height instead of the measured one.
            round = ConstraintsReader.minHeight(j);
        }
        // Widths and max height pass through unchanged; only the min height is replaced.
        return ConstraintsFactory.of(ConstraintsReader.minWidth(j), ConstraintsReader.maxWidth(j), round, ConstraintsReader.maxHeight(j));
    }
}
