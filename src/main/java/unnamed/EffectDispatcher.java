/*
 * Packs many small callbacks into one Function1: kind, fixed at construction, picks a body in
 * invoke, and source is the Function0 that every body calls for its input. Most bodies read source
 * as a Number progress value, clamp it and set alpha, scale or translation on a LayerScope. Others
 * draw a gradient sheen, a circular countdown arc or a progress track with a thumb; a few only
 * call source, and two return its value. Packed longs carry two floats, one in the high 32 bits
 * and one in the low 32, unpacked and built with float-bit conversions.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

// Several small lambdas in one class; kind selects the body.
public final class EffectDispatcher implements Function1 {

    /**
     * Each case casts arg to its own type, so a kind paired with the wrong arg type fails with
     * ClassCastException. Cases that only call source.invoke() evaluate the source and discard the
     * value.
     */
    @Override
    public final Object invoke(Object arg) {

        // Any value outside 0 to 25, negative ones included, falls to the default branch.
        int casexIndex = this.kind;
        // Every branch but 24 and 25 returns this Unit, so callers get no result from them.
        Unit unit = Unit.INSTANCE;

        switch (casexIndex) {
            case 0: {
                // The cast only checks the type of arg; the handler itself is not used, and the
                // same holds in cases 7, 8, 13, 14 and 25.
                ImeActionHandler handler = (ImeActionHandler) arg;
                Function0 sourceHandler = this.source;
                sourceHandler.invoke();
                return unit;
            }
            case 1: {
                // Draws the scope's own content first, then paints a diagonal white sheen over it
                // whose position follows the clamped source value.
                DrawScopeHolder drawScope = (DrawScopeHolder) arg;
                Function0 source = this.source;

                DrawScopeHolder drawScope1 = drawScope;
                drawScope1.drawContent();

                // The low 32 bits of the packed size, read as a float, give the length that the
                // sheen's shift is scaled by.
                long lVar8 = drawScope1.delegate.getSize();
                int iSize = (int) (lVar8 & 0xFFFFFFFF);
                float fSize = Float.intBitsToFloat(iSize);

                Number anyP = (Number) source.invoke();
                float fVal2 = anyP.floatValue();
                float fClamped1 = RangesKt.coerceIn(fVal2, 0.0f, 1.0f);
                // factor runs from -0.5 to 0.5, so the sheen moves by at most 0.8 of that length
                // either way; progress 0.75 gives factor 0.25, and a length of 100 then gives a
                // shift of 100 × 0.25 × 1.6 = 40.
                float factor = fClamped1 - 0.5f;
                float sizeScaled = fSize * factor * 1.6f;

                long transparent = ColorValue.Transparent;
                ColorValue rgb1 = new ColorValue(transparent);
                Float stop0 = 0.0f;
                Pair stopColor0 = new Pair(stop0, rgb1);

                ColorValue rgb2 = new ColorValue(transparent);
                Float stop1 = 0.4f;
                Pair stopColor1 = new Pair(stop1, rgb2);

                long primary = ColorValue.White;
                long hovered = ColorValue.withAlpha(0.05f, primary);
                ColorValue rgb3 = new ColorValue(hovered);
                Float stop2 = 0.45f;
                Pair stopColor2 = new Pair(stop2, rgb3);

                long dim = ColorValue.withAlpha(0.17f, ColorValue.White);
                ColorValue rgb5 = new ColorValue(dim);
                Float stop3 = 0.5f;
                Pair stopColor3 = new Pair(stop3, rgb5);

                long textPrimary = ColorValue.withAlpha(0.04f, primary);
                ColorValue rgb7 = new ColorValue(textPrimary);
                Float stop4 = 0.55f;
                Pair stopColor4 = new Pair(stop4, rgb7);

                ColorValue rgb8 = new ColorValue(transparent);
                Float stop5 = 0.62f;
                Pair stopColor5 = new Pair(stop5, rgb8);

                ColorValue rgb9 = new ColorValue(transparent);
                Float stop6 = 1.0f;
                Pair stopColor6 = new Pair(stop6, rgb9);

                // Seven stops: fully transparent up to 0.4, rising through faint white at 0.45 to
                // the strongest alpha of 0.17 at 0.5, falling again at 0.55, and transparent from
                // 0.62 to the end.
                Pair[] stops = new Pair[7];
                stops[0] = stopColor0;
                stops[1] = stopColor1;
                stops[2] = stopColor2;
                stops[3] = stopColor3;
                stops[4] = stopColor4;
                stops[5] = stopColor5;
                stops[6] = stopColor6;

                long lVar18 = drawScope1.delegate.getSize();
                // Each point packs its first float into the high 32 bits and its second into the
                // low 32; the size is read again for every component.
                int iSizeX = (int) (lVar18 >> 32);
                float sizeX = Float.intBitsToFloat(iSizeX);
                float offsetX = sizeX * -0.3f;

                long lVar2 = drawScope1.delegate.getSize();
                int iSizeY = (int) (lVar2 & 0xFFFFFFFF);
                float sizeY = Float.intBitsToFloat(iSizeY);
                // The gradient line runs from -0.3 to 1.2 of the high half and from -0.3 to 1.25
                // of the low half, with the shift added to both low values; a high half of 200, a
                // low half of 100 and a shift of 40 give a start of (-60, 10) and an end of (240,
                // 165).
                float originX = sizeY * -0.3f + sizeScaled;
                long start = (long) Float.floatToRawIntBits(offsetX) << 32
                           | Float.floatToRawIntBits(originX) & 0xFFFFFFFFL;

                long lVar13 = drawScope1.delegate.getSize();
                int iSizeX2 = (int) (lVar13 >> 32);
                float sizeX2 = Float.intBitsToFloat(iSizeX2);
                float sizeX2x = sizeX2 * 1.2f;

                long lVar15 = drawScope1.delegate.getSize();
                int iSizeY2 = (int) (lVar15 & 0xFFFFFFFF);
                float sizeY2 = Float.intBitsToFloat(iSizeY2);
                float originX2 = sizeY2 * 1.25f + sizeScaled;
                long end = (long) Float.floatToRawIntBits(sizeX2x) << 32
                           | Float.floatToRawIntBits(originX2) & 0xFFFFFFFFL;

                CanvasDrawScope.drawPainter$default(drawScope1, Gradients.linearGradient(stops, start, end, 8), 0L, 0L, 0.0f, null, 126);
                return unit;
            }
            case 2: {
                // Progress is clamped to [0, 0.3], so alpha never exceeds 0.3 and scale stays
                // between 0.92 and 0.944.
                LayerScope drawBuilder2 = (LayerScope) arg;
                Function0 source = this.source;
                Number coerceNum = (Number) source.invoke();
                float fVal3 = coerceNum.floatValue();
                float fCoerced = RangesKt.coerceIn(fVal3, 0.0f, 0.3f);

                float clamped = fCoerced * 0.08f + 0.92f;
                drawBuilder2.setScaleX(clamped);
                drawBuilder2.setScaleY(clamped);

                drawBuilder2.setAlpha(fCoerced);

                float baseSize = drawBuilder2.density();
                float sizedBase = baseSize * 18.0f;
                // The horizontal offset is 18 × density × (1 − p); at density 2 and p 0.1 it is 36
                // × 0.9 = 32.4, and even at the clamp limit 0.3 it stays at 70 percent of 18 ×
                // density, so it never reaches zero.
                float offset = sizedBase * (1.0f - fCoerced);
                drawBuilder2.setTranslationX(offset);

                return unit;
            }
            case 3: {
                LayerScope drawBuilder3 = (LayerScope) arg;
                Function0 source = this.source;
                Number anyP2 = (Number) source.invoke();
                float fVal4 = anyP2.floatValue();
                // Cases 3 and 4 share this body: alpha follows the source but never drops below
                // 0.45, so an input of 0.2 still gives 0.45.
                float fCoerced2 = RangesKt.coerceIn(fVal4, 0.45f, 1.0f);
                drawBuilder3.setAlpha(fCoerced2);
                return unit;
            }
            case 4: {
                LayerScope drawBuilder4 = (LayerScope) arg;
                Function0 source = this.source;
                Number anyP3 = (Number) source.invoke();
                float fVal5 = anyP3.floatValue();
                float fCoerced3 = RangesKt.coerceIn(fVal5, 0.45f, 1.0f);
                drawBuilder4.setAlpha(fCoerced3);
                return unit;
            }
            case 5: {
                LayerScope drawBuilder5 = (LayerScope) arg;
                Function0 source = this.source;
                Number anyP4 = (Number) source.invoke();
                float fVal6 = anyP4.floatValue();
                // Unclamped: any float the source yields goes to alpha as is; cases 10, 11, 12, 20
                // and 23 do the same.
                drawBuilder5.setAlpha(fVal6);

                return unit;
            }
            case 6: {
                LayerScope drawBuilder6 = (LayerScope) arg;
                Function0 source = this.source;
                Number anyP5 = (Number) source.invoke();
                float fVal7 = anyP5.floatValue();
                // With an alpha floor of 0.7, the layer never fades below 70 percent opacity.
                float fCoerced4 = RangesKt.coerceIn(fVal7, 0.7f, 1.0f);
                drawBuilder6.setAlpha(fCoerced4);
                return unit;
            }
            case 7: {
                Sample sample = (Sample) arg;
                Function0 source = this.source;
                source.invoke();
                return unit;
            }
            case 8: {
                ImeActionHandler handler = (ImeActionHandler) arg;
                Function0 source = this.source;
                source.invoke();
                return unit;
            }
            case 9: {
                LayerScope drawBuilder7 = (LayerScope) arg;
                Function0 source = this.source;

                Number anyP6 = (Number) source.invoke();
                float fVal8 = anyP6.floatValue();
                // Alpha is 55 percent of the raw source value, with no clamp, so 1.0 gives 0.55.
                float alpha = fVal8 * 0.55f;
                drawBuilder7.setAlpha(alpha);

                drawBuilder7.setCompositingStrategy(2);

                return unit;
            }
            case 10: {
                LayerScope drawBuilder8 = (LayerScope) arg;
                Function0 source = this.source;

                Number anyP7 = (Number) source.invoke();
                float fVal9 = anyP7.floatValue();
                drawBuilder8.setAlpha(fVal9);
                return unit;
            }
            case 11: {
                LayerScope drawBuilder9 = (LayerScope) arg;
                Function0 source = this.source;

                Number anyP8 = (Number) source.invoke();
                float fVal10 = anyP8.floatValue();
                drawBuilder9.setAlpha(fVal10);
                return unit;
            }
            case 12: {
                LayerScope drawBuilder10 = (LayerScope) arg;
                Function0 source = this.source;

                Number anyP9 = (Number) source.invoke();
                float fVal11 = anyP9.floatValue();
                drawBuilder10.setAlpha(fVal11);
                return unit;
            }
            case 13: {
                PointerOffset unitUtils = (PointerOffset) arg;
                Function0 source = this.source;
                source.invoke();
                return unit;
            }
            case 14: {
                PointerOffset unitUtils2 = (PointerOffset) arg;
                Function0 source = this.source;
                source.invoke();
                return unit;
            }
            case 15: {
                LayerScope drawBuilder11 = (LayerScope) arg;
                Function0 source = this.source;

                Number anyP10 = (Number) source.invoke();
                float fVal12 = anyP10.floatValue();
                float clamped2 = RangesKt.coerceIn(fVal12, 0.0f, 1.0f);

                // translationY is (high half of size + 24 × density) × (1 − p); a high half of
                // 300, density 2 and p 0.5 give (300 + 48) × 0.5 = 174, and it reaches 0 at p 1.
                long packed = drawBuilder11.size();
                int baseTx32 = (int) (packed >> 32);
                float btp = Float.intBitsToFloat(baseTx32);

                float baseSize = drawBuilder11.density();
                float term = baseSize * 24.0f;

                float inner = btp + term;
                float oneMinusP = 1.0f - clamped2;
                float translationY = inner * oneMinusP;
                drawBuilder11.setTranslationY(translationY);

                // Alpha uses the same clamped progress but caps it at 0.35, so from p 0.35 on, the
                // layer stays at 0.35.
                drawBuilder11.setAlpha(RangesKt.coerceIn(clamped2, 0.0f, 0.35f));

                return unit;
            }
            case 16: {
                LayerScope drawBuilder12 = (LayerScope) arg;
                Function0 source = this.source;

                Number rawProgress = (Number) source.invoke();
                float fVal13 = rawProgress.floatValue();
                float clamped3 = RangesKt.coerceIn(fVal13, 0.0f, 1.0f);
                // Alpha tracks the clamped progress directly while the layer rises from one full
                // high half of its size; a high half of 200 and p 0.5 give a translationY of 100.
                drawBuilder12.setAlpha(clamped3);

                long tp2 = drawBuilder12.size();
                float btpX2 = Float.intBitsToFloat((int) (tp2 >> 32));

                float oneMinusP2 = 1.0f - clamped3;
                float txY = btpX2 * oneMinusP2;
                drawBuilder12.setTranslationY(txY);

                float scaleP = RangesKt.coerceIn(clamped3, 0.0f, 1.0f);

                // Scale grows from 0.86 at p 0 to 1 at p 1; p 0.5 gives 0.93.
                float scale = scaleP * 0.14f + 0.86f;
                drawBuilder12.setScaleX(scale);
                drawBuilder12.setScaleY(scale);

                return unit;
            }
            case 17: {
                CanvasDrawScope drawScope3 = (CanvasDrawScope) arg;
                Function0 source = this.source;

                // Both lengths are given in density units and converted to pixels, so the ring
                // keeps its size across screen densities.
                float dotRadius = drawScope3.toPx(12.0f);
                float thickness = drawScope3.toPx(2.5f);

                long dotBg = ColorFactory.fromArgb(704643071);
                StrokeStyle circleStyleBg = new StrokeStyle(thickness, 0.0f, 0, 0, 30);
                int i = 108;
                // This first pass draws a full ring of dotRadius in a fixed ARGB colour beneath
                // the arc.
                CanvasDrawScope.drawDot$default(drawScope3, dotBg, dotRadius, 0L, circleStyleBg, i);

                long arcColor = NotificationComposables.borderColor;

                float progress = ((Number) source.invoke()).floatValue();
                float clamped5 = RangesKt.coerceIn(progress, 0.0f, 1.0f);

                // The arc shrinks as progress grows, like a countdown: p 0 gives a full 360-degree
                // sweep, p 0.25 gives 270, and p 1 draws nothing.
                float sweepAngle = (1.0f - clamped5) * 360.0f;

                long arcTopLeftPacked = drawScope3.getCenter();
                int centerX = (int) (arcTopLeftPacked >> 32);
                float centerXf = Float.intBitsToFloat(centerX);
                float arcLeftX = centerXf - dotRadius;

                long topLeft = drawScope3.getCenter();
                int centerY = (int) (topLeft & 0xFFFFFFFF);
                float centerYf = Float.intBitsToFloat(centerY);
                float arcLeftY = centerYf - dotRadius;

                // Top-left is the center minus dotRadius on both axes and the size is a square of
                // 2 × dotRadius, so the arc lies on a circle of radius dotRadius around the
                // scope's center.
                long arcTopLeftPacked2 = (long) Float.floatToRawIntBits(arcLeftX) << 32
                                          | Float.floatToRawIntBits(arcLeftY) & 0xFFFFFFFFL;

                float arcRadiusTimesTwo = dotRadius * 2.0f;

                long arcFullSize = (long) Float.floatToRawIntBits(arcRadiusTimesTwo) << 32
                                   | Float.floatToRawIntBits(arcRadiusTimesTwo) & 0xFFFFFFFFL;
                StrokeStyle arcStyle = new StrokeStyle(thickness, 0.0f, 1, 0, 26);

                drawScope3.drawArc(arcColor, -90.0f, sweepAngle, arcTopLeftPacked2, arcFullSize, arcStyle);
                return unit;
            }
            case 18: {
                LayerScope drawBuilder13 = (LayerScope) arg;
                Function0 source = this.source;

                Number rawP1 = (Number) source.invoke();
                float fVal14 = rawP1.floatValue();
                float clamped6 = RangesKt.coerceIn(fVal14, 0.0f, 1.0f);
                // Same as case 9 without the 0.55 factor: alpha is the source clamped to [0, 1].
                drawBuilder13.setAlpha(clamped6);
                drawBuilder13.setCompositingStrategy(2);

                return unit;
            }
            case 19: {
                CanvasDrawScope drawScope4 = (CanvasDrawScope) arg;
                Function0 source = this.source;

                // Draws a horizontal progress track: a rounded bar of height thickness2, centred
                // vertically, a filled part of width high half × value, and a white thumb at the
                // fill's end.
                float thickness2 = drawScope4.toPx(3.0f);

                long lVar10 = drawScope4.getSize();
                int iSize2 = (int) (lVar10 & 0xFFFFFFFF);
                float size2 = Float.intBitsToFloat(iSize2);

                float trackHeight = size2 - thickness2;
                // The bar's top sits at (low half − thickness) / 2 so that it is centred; a low
                // half of 30 and a thickness of 6 make it span 12 to 18 around the midline at 15.
                float halfHeight = trackHeight / 2.0f;

                float halfThickness = thickness2 / 2.0f;
                // Both halves carry the same radius, half the thickness, so the bar's ends are
                // fully rounded.
                long cornerRadius = (long) Float.floatToRawIntBits(halfThickness) << 32
                                    | Float.floatToRawIntBits(halfThickness) & 0xFFFFFFFFL;

                long trackColor = ColorFactory.fromArgb(654311423);

                float zeroTopLeftX = 0.0f;
                long topLeft0 = (long) Float.floatToRawIntBits(zeroTopLeftX) << 32
                                | Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL;

                long lVar11 = drawScope4.getSize();
                int iSizeX3 = (int) (lVar11 >> 32);
                float sizeX3 = Float.intBitsToFloat(iSizeX3);
                long lVar14 = (long) Float.floatToRawIntBits(sizeX3) << 32
                                | Float.floatToRawIntBits(thickness2) & 0xFFFFFFFFL;
                CanvasDrawScope.drawRect$default(drawScope4, trackColor, topLeft0, lVar14, cornerRadius, null, 240);

                float value = ((Number) source.invoke()).floatValue();
                float clamped7 = RangesKt.coerceIn(value, 0.0f, 1.0f);
                // The fill is skipped for values up to 0.001, so an empty track shows no sliver of
                // accent colour; with a width of 200 and a value of 0.4, the fill is 80 wide.
                if (clamped7 > 0.001f) {
                    long halfTrack = (long) Float.floatToRawIntBits(0.0f) << 32
                            | Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL;
                    float fTranslation = sizeX3 * clamped7;
                    long lVar17 = (long) Float.floatToRawIntBits(fTranslation) << 32
                            | Float.floatToRawIntBits(thickness2) & 0xFFFFFFFFL;
                    CanvasDrawScope.drawRect$default(drawScope4, SongUiKt.AccentColor, halfTrack, lVar17, cornerRadius, null, 240);
                }

                long dotColor = ColorValue.White;

                float thumbX = sizeX3 * clamped7;
                float thumbY = size2 / 2.0f;
                // The thumb sits at the fill's end on the bar's midline, (80, 15) in the example
                // above, and it is drawn even when the fill is skipped.
                long thumbTopLeft = (long) Float.floatToRawIntBits(thumbX) << 32
                                    | Float.floatToRawIntBits(thumbY) & 0xFFFFFFFFL;

                float diameter = thickness2 * 2.0f;
                int i28 = 120;

                CanvasDrawScope.drawDot$default(drawScope4, dotColor, diameter, thumbTopLeft, null, i28);
                return unit;
            }
            case 20: {
                LayerScope drawBuilder14 = (LayerScope) arg;
                Function0 source = this.source;
                Number anyP11 = (Number) source.invoke();
                float fVal15 = anyP11.floatValue();
                drawBuilder14.setAlpha(fVal15);
                return unit;
            }
            case 21: {
                LayerScope drawBuilder15 = (LayerScope) arg;
                Function0 source = this.source;

                Number rawP2 = (Number) source.invoke();
                float p = rawP2.floatValue();

                // Only alpha is clamped to [0, 0.35]; the offset and scale below use the raw p, so
                // a p above 1 makes the translation positive and pushes scaleY above 1.
                float alphaTarget = RangesKt.coerceIn(p, 0.0f, 0.35f);
                drawBuilder15.setAlpha(alphaTarget);

                float baseSize2 = drawBuilder15.density();
                float downwardOffset = baseSize2 * 24.0f;

                // translationX = -(downwardOffset * (1.0f - p))
                float hiddenOffset = downwardOffset;
                float oneMinusP = 1.0f - p;
                float negated = -hiddenOffset;
                // With density 2 and p 0.5, the layer sits 48 × 0.5 = 24 to the left; at p 1 it is
                // at 0.
                float positionX = negated * oneMinusP;
                drawBuilder15.setTranslationX(positionX);

                float baseSize3 = 0.9f;
                float scaleBoost = p * 0.1f;
                // This scales height only, from 0.9 at p 0 to 1.0 at p 1, so the layer stretches
                // vertically as it slides in.
                float scaleY = baseSize3 + scaleBoost;
                drawBuilder15.setScaleY(scaleY);

                return unit;
            }
            case 22: {
                LayerScope drawBuilder16 = (LayerScope) arg;
                Function0 source = this.source;

                Number anyP12 = (Number) source.invoke();
                float p = anyP12.floatValue();

                // Clamping phase to [0.12, 0.82] keeps the interpolation away from both ends of
                // the range between minus the high half and the high half divided by 0.42.
                float phase = RangesKt.coerceIn(p, 0.12f, 0.82f);

                long startPacked = drawBuilder16.size();
                int startTxBits = (int) (startPacked >> 32);
                float startTx = Float.intBitsToFloat(startTxBits);
                float offscreenStart = -startTx;

                float riseScale = 0.42f;
                long riseBasePacked = drawBuilder16.size();
                int riseBits = (int) (riseBasePacked >> 32);
                float riseFullTx = Float.intBitsToFloat(riseBits);
                float riseFrom = riseFullTx;
                // Dividing by 0.42 puts the far end well beyond the layer's own extent; a high
                // half of 210 gives a range from -210 to 500.
                float riseTo = riseFrom / riseScale;
                float rise = FloatMath.interpolate(phase, offscreenStart, riseTo);
                drawBuilder16.setTranslationY(rise);

                // alpha = (phase <= 0f || phase >= 1f) ? 0f : 1f
                boolean atEdge = phase <= 0.0f || phase >= 1.0f;
                // Because phase is already confined to [0.12, 0.82], neither edge test holds, so
                // alpha is set to 1 on every call.
                float edgeAlpha = atEdge ? 0.0f : 1.0f;
                drawBuilder16.setAlpha(edgeAlpha);

                return unit;
            }
            case 23: {
                LayerScope drawBuilder17 = (LayerScope) arg;
                Function0 source = this.source;
                Number anyP13 = (Number) source.invoke();
                float fVal20 = anyP13.floatValue();
                drawBuilder17.setAlpha(fVal20);
                return unit;
            }
            case 24: {
                Function0 source = this.source;
                // The only branch that returns the source's own value; arg is neither cast nor
                // used.
                return source.invoke();
            }
            case 25: {
                UndergoPushTemplate undergoPushTemplate = (UndergoPushTemplate) arg;
                Function0 source = this.source;
                // Fails with ClassCastException if the source holds anything other than PointerOffset.
                return (PointerOffset) source.invoke();
            }
            default: {
                // Every kind not matched above ends here: alpha is the clamped progress, and the
                // layer rises from 90 percent of the high half of its size.
                LayerScope drawBuilder19 = (LayerScope) arg;
                Function0 source = this.source;

                Number anyP14 = (Number) source.invoke();
                float fVal21 = anyP14.floatValue();
                float clamped9 = RangesKt.coerceIn(fVal21, 0.0f, 1.0f);
                drawBuilder19.setAlpha(clamped9);

                long translationPacked = drawBuilder19.size();
                int baseTxBits = (int) (translationPacked >> 32);
                float baseTx = Float.intBitsToFloat(baseTxBits);

                float oneMinusP3 = 1.0f - clamped9;

                float ty2 = baseTx * oneMinusP3;
                float fScale = 0.9f;
                float finalTy = ty2 * fScale;
                // A high half of 200 and p 0.5 give a translationY of 200 × 0.5 × 0.9 = 90.
                drawBuilder19.setTranslationY(finalTy);

                float clamper = RangesKt.coerceIn(clamped9, 0.0f, 1.0f);

                // Scale runs from 0.88 at p 0 to 1 at p 1; p 0.5 gives 0.94.
                float secondClamp = clamper * 0.12f + 0.88f;
                drawBuilder19.setScaleX(secondClamp);
                drawBuilder19.setScaleY(secondClamp);
                return unit;
            }
        }
    }

    /**
     * Selects the invoke branch; it is set once and never changed.
     */
    public final int kind;
    /**
     * Read anew on every invoke call, so the branches always see its current value.
     */
    public final Function0 source;

    public EffectDispatcher(int kind, Function0 source) {
        this.kind = kind;
        this.source = source;
    }
}
