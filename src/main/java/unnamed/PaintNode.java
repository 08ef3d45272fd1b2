/*
 * Base class for content that draws itself into a CanvasDrawScope at a given size, alpha and color
 * filter. draw first syncs the cached alpha, color filter and layout direction, and subclasses get
 * the first chance to apply each one. Whatever a subclass declines is applied through a Paint
 * created on demand, and that Paint is used as a layer. The canvas is then inset to the requested
 * size and onDraw runs, and the inset is undone even if drawing throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaintNode {
    public float alpha;
    public ContentBlock colorFilter;
    public Paint paint;
    public LayoutDirection layoutDirection;

    public boolean usesLayer;

    public PaintNode() {
        this.alpha = 1.0f;
        this.layoutDirection = LayoutDirection.Ltr;
    }

    /**
     * Return true to apply the alpha in the subclass; returning false makes draw apply it through
     * the Paint.
     */
    public boolean applyAlpha(float alpha) {
        return false;
    }

    /**
     * Return true to apply the filter in the subclass; returning false makes draw set it on the
     * Paint.
     */
    public boolean applyColorFilter(ContentBlock colorFilter) {
        return false;
    }

    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
    }

    public abstract long getIntrinsicSize();

    public abstract void onDraw(CanvasDrawScope scope);

    public final void draw(
            CanvasDrawScope drawScope,
            long offset,
            float defaultAlpha,
            ContentBlock defaultColorFilter
    ) {
        // This work happens only when the value changes; the cached alpha starts at 1, so a first
        // draw at alpha 1 skips it.
        if (this.alpha != defaultAlpha) {
            if (!applyAlpha(defaultAlpha)) {
                float drawPx = defaultAlpha;
                // Full alpha needs no layer: the Paint's alpha is reset to 1 if a Paint exists,
                // and usesLayer is cleared. Any other alpha creates the Paint if needed and turns
                // the layer on.
                if (drawPx == 1.0f) {
                    Paint paint = this.paint;
                    if (paint != null) {
                        paint.setAlpha(drawPx);
                    }
                    usesLayer = false;
                } else {
                    Paint paint = this.paint;
                    if (paint == null) {
                        paint = Paint.create();
                        this.paint = paint;
                    }
                    paint.setAlpha(drawPx);
                    usesLayer = true;
                }
            }
            alpha = defaultAlpha;
        }
        // A null filter clears the Paint's filter and the layer flag, while a non-null filter is
        // set on the Paint and turns the layer on. usesLayer follows whichever of alpha or filter
        // changed last.
        if (!Intrinsics.areEqual(this.colorFilter, defaultColorFilter)) {
            if (!applyColorFilter(defaultColorFilter)) {
                Paint paint = this.paint;
                if (defaultColorFilter == null) {
                    if (paint != null) {
                        paint.setColorFilter(null);
                    }
                    usesLayer = false;
                } else {
                    if (paint == null) {
                        paint = Paint.create();
                        this.paint = paint;
                    }
                    paint.setColorFilter(defaultColorFilter);
                    usesLayer = true;
                }
            }
            colorFilter = defaultColorFilter;
        }
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        // Subclasses are notified only when the direction actually changes.
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection);
            this.layoutDirection = layoutDirection;
        }
        // sizes are packed as two floats: width in the high half, height in the low half
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        ((Canvas2) drawScope.getDrawContext().canvas).inset(0.0f, 0.0f, width, height);
        try {
            // Nothing is drawn for zero alpha or for a content width or height of zero or less,
            // but the inset is still undone.
            if (defaultAlpha > 0.0f && Float.intBitsToFloat((int) (offset >> 32)) > 0.0f
                    && Float.intBitsToFloat((int) (offset & 0xffffffffL)) > 0.0f) {
                if (usesLayer) {
                    float x = Float.intBitsToFloat((int) (offset >> 32));
                    float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                    // Packs the content size back with x in the high half, so the layer covers
                    // exactly (0, 0) to (x, y).
                    long size = Float.floatToRawIntBits(y) & 0xffffffffL | (long) Float.floatToRawIntBits(x) << 32;

                    BoundingBox bounds = BoundingBox.toRect(0L, size);

                    CanvasHandle canvas = drawScope.getDrawContext().getCanvas();
                    Paint paint = this.paint;
                    if (paint == null) {
                        paint = Paint.create();
                        this.paint = paint;
                    }

                    try {
                        // restore in finally keeps the layer balanced if onDraw throws.
                        canvas.saveLayer(bounds, paint);
                        onDraw(drawScope);
                    } finally {
                        canvas.restore();
                    }
                } else {
                    onDraw(drawScope);
                }
            }
        } finally {
            ((Canvas2) drawScope.getDrawContext().canvas).inset(-0.0f, -0.0f, -width, -height);
        }
    }
}
