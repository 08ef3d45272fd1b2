/*
 * Declares the drawing operations a canvas scope must provide, plus derived size and centre values
 * read from the draw context. Static helpers fill in defaulted arguments: each bit in the mask
 * argument marks one parameter as omitted, and the helper then substitutes a fixed value or one
 * computed from the current size. Sizes, offsets and points travel as two floats packed into one
 * long.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CanvasDrawScope extends Density {

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style);

    void drawBitmap(ImageBitmap imageBitmap, Painter painter, float alpha, DrawStyle style, int blendMode);

    void drawCircle(long color, long centerPx, long radius, DrawStyle style, int blendMode);

    void drawDot(long color, float size, long originPx, DrawStyle style);

    void drawImage(ImageBitmap image, long topLeft, DrawStyle style);

    void drawLine(long color, long start, long end, float strokeWidth);

    void drawImageFromSource(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, float alpha, BlendMode blendMode, int filterQuality);

    void drawPainter(Painter painter, long topLeft, long size, float alpha, DrawStyle style, int blendMode);

    void drawPainterRotated(Painter painter, long topLeft, long size, float alpha, float rotation);

    void drawPainterRect(Painter painter, long origin, long size, long halo, float alpha, DrawStyle style);

    void drawRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style);

    void drawRoundRect(long color, long topLeft, long size, float radius, int blendMode);

    Transaction getDrawContext();

    LayoutDirection getLayoutDirection();

    /**
     * Both getSize and getCenter read the size from getDrawContext on every call, so they follow
     * any change to the context's size.
     */
    default long getSize() {
        return getDrawContext().size();
    }

    default long getCenter() {
        return SizeUtils.center(getDrawContext().size());
    }

    /**
     * Hands this scope, its layout direction and the packed value to the fetcher, along with a
     * LayerCallback that wraps the given function.
     */
    default void drawInLayer(long j, Function1 authStateHolder, ImageFetcher imageFetcher) {
        imageFetcher.fetch(this, getLayoutDirection(), j, new LayerCallback(0, this, authStateHolder));
    }

    /**
     * Mask bit 2 defaults the top-left to the origin, bit 4 defaults the size to the space left
     * after that corner, and bit 16 defaults the style to Fill. For example, a scope of 100 by 50
     * with a top-left of (10, 5) gets a size of (90, 45).
     */
    static void drawRect$default(CanvasDrawScope canvasDrawScope, long j, long j2, long j3, long j4, DrawStyle style, int i) {
        if ((i & 2) != 0) {
            j2 = 0L;
        }
        canvasDrawScope.drawRect(j, j2, (i & 4) != 0 ? packedOffsetDelta(canvasDrawScope.getSize(), j2) : j3, j4, (i & 16) != 0 ? Fill.INSTANCE : style);
    }

    static void drawImageFromSource$default(CanvasDrawScope canvasDrawScope, ImageBitmap imageDecodeResult, long j, long j2, float f, BlendMode blendMode, int i, int i2) {
        // The source offset is always zero. With mask bit 16, the argument after the source size
        // repeats that size. Bit 32 sets alpha to 1, and bit 512 sets filter quality to 1.
        canvasDrawScope.drawImageFromSource(imageDecodeResult, 0L, j, (i2 & 16) != 0 ? j : j2, (i2 & 32) != 0 ? 1.0f : f, blendMode, (i2 & 512) != 0 ? 1 : i);
    }

    static void drawCircle$default(CanvasDrawScope canvasDrawScope, long j, long j2, long j3, int i) {
        // The style is always Fill here. Bit 4 sizes the radius argument from the centre to the
        // far corner, and bit 64 selects blend mode 3 instead of 0.
        long j4 = (i & 2) != 0 ? 0L : j2;
        canvasDrawScope.drawCircle(j, j4, (i & 4) != 0 ? packedOffsetDelta(canvasDrawScope.getSize(), j4) : j3, Fill.INSTANCE, (i & 64) != 0 ? 3 : 0);
    }

    static void drawPainterRotated$default(CanvasDrawScope canvasDrawScope, Painter painter, long j, long j2, float f, float f2, int i) {
        // Only mask bit 64 is checked here, and it sets the last argument to 1.0; every other
        // argument passes through unchanged.
        canvasDrawScope.drawPainterRotated(painter, j, j2, f, (i & 64) != 0 ? 1.0f : f2);
    }

    /** Component-wise difference of two packed float pairs (high and low 32 bits). */
    static long packedOffsetDelta(long a, long b) {
        float intBitsToFloat = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (a & 4294967295L)) - Float.intBitsToFloat((int) (b & 4294967295L));
        // Each difference is stored back in the same half it came from: (10, 20) minus (3, 5)
        // packs as (7, 15).
        return ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
    }

    /** Bits 16 to 256 (cap, path effect, alpha, colour filter, blend mode) are left at their defaults. */
    static void drawLine$default(CanvasDrawScope canvasDrawScope, long color, long start, long end, float strokeWidth, int i) {
        canvasDrawScope.drawLine(color, start, end, strokeWidth);
    }

    static void drawImage$default(CanvasDrawScope canvasDrawScope, ImageBitmap imageBitmap, long j, DrawStyle style, int i) {
        // Only mask bit 8 is examined, and it substitutes Fill for the style.
        canvasDrawScope.drawImage(imageBitmap, j, (i & 8) != 0 ? Fill.INSTANCE : style);
    }

    static void drawBitmap$default(CanvasDrawScope canvasDrawScope, ImageBitmap imageBitmap, Painter painter, float f, DrawStyle style, int i) {
        // Bit 4 defaults alpha to 1, bit 8 defaults the style to Fill, and bit 32 chooses blend
        // mode 3 rather than 0.
        canvasDrawScope.drawBitmap(imageBitmap, painter, (i & 4) != 0 ? 1.0f : f, (i & 8) != 0 ? Fill.INSTANCE : style, (i & 32) != 0 ? 3 : 0);
    }

    static void drawRoundRect$default(CanvasDrawScope canvasDrawScope, long j, long j2, long j3, float f, int i) {
        // Only mask bit 16 is read: it passes 0 as the last argument, and an unset bit passes 1.
        canvasDrawScope.drawRoundRect(j, j2, j3, f, (i & 16) != 0 ? 0 : 1);
    }

    static void drawContent$default(DrawScopeHolder contentHolder, ImageBitmap imageDecodeResult, ContentBlock contentBlock) {
        RenderNode delegate = contentHolder.delegate;
        // Skips the scope's own methods and builds parameters directly on the holder's render
        // node: Fill style, alpha 1, and the fixed values 3 and 1.
        delegate.renderer.drawer.draw(imageDecodeResult, delegate.buildParams(null, Fill.INSTANCE, 1.0f, contentBlock, 3, 1));
    }

    static void drawPainterRect$default(CanvasDrawScope canvasDrawScope, Painter painter, long j, long j2, long j3, DrawStyle style, int i) {
        long j4 = (i & 2) != 0 ? 0L : j;
        // Alpha is always 1.0 here, and the halo value passes through unchanged. Bits 2 and 4
        // default the origin and size as in drawRect$default.
        canvasDrawScope.drawPainterRect(painter, j4, (i & 4) != 0 ? packedOffsetDelta(canvasDrawScope.getSize(), j4) : j2, j3, 1.0f, (i & 32) != 0 ? Fill.INSTANCE : style);
    }

    static void drawPainter$default(CanvasDrawScope canvasDrawScope, Painter painter, long j, long j2, float f, DrawStyle style, int i) {
        long j3 = (i & 2) != 0 ? 0L : j;
        // Bit 8 defaults alpha to 1, bit 16 defaults the style to Fill, and bit 64 picks blend
        // mode 3 where an unset bit gives 6.
        canvasDrawScope.drawPainter(painter, j3, (i & 4) != 0 ? packedOffsetDelta(canvasDrawScope.getSize(), j3) : j2, (i & 8) != 0 ? 1.0f : f, (i & 16) != 0 ? Fill.INSTANCE : style, (i & 64) != 0 ? 3 : 6);
    }

    static void drawDot$default(CanvasDrawScope canvasDrawScope, long j, float f, long j2, DrawStyle style, int i) {
        // The size defaults to half the shorter side, so a 100 by 40 scope gives 20, and the
        // origin defaults to the scope's centre.
        canvasDrawScope.drawDot(j, (i & 2) != 0 ? SizeUtils.minSide(canvasDrawScope.getSize()) / 2.0f : f, (i & 4) != 0 ? canvasDrawScope.getCenter() : j2, (i & 16) != 0 ? Fill.INSTANCE : style);
    }
}
