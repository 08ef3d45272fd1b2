/*
 * Converts colors from one RGB color space to another. A single 3×3 matrix is built that maps the
 * source's linear RGB to the target's linear RGB. When the two white points differ, both sides are
 * adapted to the D50 reference white with the Bradford transform, and the target side is inverted.
 * transform decodes each channel with the source's EOTF, applies the matrix and re-encodes with
 * the target's OETF. Alpha passes through unchanged.
 */
package unnamed;

public final class ChromaticAdaptation extends ColorSpaceTransform {
    public final ColorSpace source;
    public final ColorSpace target;
    public final float[] matrix;

    public ChromaticAdaptation(ColorSpace source, ColorSpace target) {
        super(target, source, target, null);
        this.source = source;
        this.target = target;
        float[] bradford = (float[]) Adaptations.bradford.transform;
        WhitePoint srcWhite = source.whitePoint;
        float[] srcToXyz = source.toXyz;
        WhitePoint dstWhite = target.whitePoint;
        float[] dstFromXyz = target.fromXyz;
        float[] result;
        // With equal white points the path is simply source RGB to XYZ to target RGB, with no
        // adaptation step.
        if (ColorSpaces.sameWhitePoint(srcWhite, dstWhite)) {
            result = ColorSpaces.mul3x3(dstFromXyz, srcToXyz);
        } else {
            float[] srcWhiteXyz = srcWhite.toXyz();
            float[] dstWhiteXyz = dstWhite.toXyz();
            WhitePoint d50 = ComposeUtils.whitePointD50;
            // Adapt both sides to the D50 reference white when they differ from it
            float[] srcAdapted = !ColorSpaces.sameWhitePoint(srcWhite, d50) ? ColorSpaces.mul3x3(ColorSpaces.chromaticAdaptation(bradford, srcWhiteXyz, new float[]{0.964212F, 1.0F, 0.825188F}), srcToXyz) : srcToXyz;
            result = ColorSpaces.mul3x3(!ColorSpaces.sameWhitePoint(dstWhite, d50) ? ColorSpaces.inverse3x3(ColorSpaces.mul3x3(ColorSpaces.chromaticAdaptation(bradford, dstWhiteXyz, new float[]{0.964212F, 1.0F, 0.825188F}), target.toXyz)) : dstFromXyz,
                    srcAdapted);
        }
        matrix = result;
    }

    @Override
    public final long transform(long color) {
        float red = Defaults.red(color);
        float green = Defaults.green(color);
        float blue = Defaults.blue(color);
        float alpha = Defaults.alpha(color);
        TransferFunction eotf = source.eotf;
        float r = (float) eotf.apply(red);
        float g = (float) eotf.apply(green);
        float b = (float) eotf.apply(blue);
        float[] m = this.matrix;
        // The matrix is stored column-major, so m[0], m[1] and m[2] form the column applied to
        // red.
        float x = m[0] * r + m[3] * g + m[6] * b;
        float y = m[1] * r + m[4] * g + m[7] * b;
        float z = m[2] * r + m[5] * g + m[8] * b;
        ColorSpace target = this.target;
        TransferFunction oetf = target.oetf;
        return MemberVisibilityUtils.color((float) oetf.apply(x), (float) oetf.apply(y), (float) oetf.apply(z), alpha, target);
    }
}
