/*
 * Builds a CursorAnchorInfo snapshot for the input method and sends it through the host view's
 * InputMethodManager. The snapshot comes from the latest text field value, offset mapping, text
 * layout, and cursor and visible rectangles. Callers set the public state fields and include flags
 * first. update then reads them and reuses one builder, matrix and value array across calls. It
 * sends nothing while the manager is inactive for the host view or while any of the five inputs is
 * null, and clears needsUpdate once the info is delivered.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

// Updater of cursor anchor state.
public final class CursorAnchorUpdater {

    public final TextInputHost platformTextInput;

    /**
     * view.state is cast to the Android View that the input method manager is checked against and
     * updated for.
     */
    public final MessagingDispatcher view;

    public final Object lock;

    /**
     * This field and the four below must all be non-null before update sends anything; update
     * reads them as they stand at each call.
     */
    public TextFieldValue textFieldValue;

    public OffsetMapping offsetMapping;

    public LayoutResult textLayout;

    public BoundingBox cursorRect;

    public BoundingBox visibleRect;

    /**
     * The matrix, value array and builder are reused on every update, and update resets each one
     * before use, so no state carries over between calls.
     */
    public final Matrix matrix;

    public final float[] matrixValues;

    public final CursorAnchorInfo.Builder builder;

    /**
     * These flags choose the optional parts: includeSelection adds the insertion marker,
     * includeComposing adds per-character composing bounds, includeBounds adds cursor bounds on
     * API 33+, and includeEditorBounds adds visible line bounds on API 34+.
     */
    public boolean includeBounds;
    public boolean includeEditorBounds;
    public boolean includeSelection;
    public boolean includeComposing;
    /**
     * Cleared at the end of each update that reaches the input method; an update that returns
     * early leaves it unchanged.
     */
    public boolean needsUpdate;
    public boolean pendingLayout;

    public CursorAnchorUpdater(
            TextInputHost platformTextInput,
            MessagingDispatcher view) {
        this.platformTextInput = platformTextInput;
        this.view = view;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();

        this.matrixValues = MatrixValues.newMatrixValues();
        this.matrix = new Matrix();
    }

    /**
     * The matrix is built and set on the builder before any bounds are added, and every coordinate
     * added afterwards comes from the text layout.
     */
    public final void update() {
        MessagingDispatcher view = this.view;
        InputMethodManager manager = view.getInputMethodManager();
        View hostView = (View) view.state;
        // Skips all work when the input method is not serving the host view.
        if (!manager.isActive(hostView)) {
            return;
        }
        if (textFieldValue == null || offsetMapping == null || textLayout == null ||
                visibleRect == null || cursorRect == null) {
            return;
        }
        float[] matrixValues = this.matrixValues;
        // The values are reset on each call so an earlier transform never carries over; the
        // layout's transform is applied only when its coordinates exist and are still attached.
        MatrixValues.reset(matrixValues);
        LayoutCoordinatesHolder layoutCoordinates =
                (LayoutCoordinatesHolder) platformTextInput.textFieldState.layoutHolder.getValue();
        if (layoutCoordinates != null) {
            if (!layoutCoordinates.isAttached()) layoutCoordinates = null;
            if (layoutCoordinates != null) {
                layoutCoordinates.transformTo(matrixValues);
            }
        }

        // Shifts by the negated top-left of cursorRect; for example, a cursorRect at (10, 40)
        // translates by (-10, -40).
        MatrixValues.translate(matrixValues, -cursorRect.left, -cursorRect.top);

        Matrix matrix = this.matrix;
        ConversionUtils.setFrom(matrix, matrixValues);

        TextFieldValue textFieldValue = this.textFieldValue;
        long selection = textFieldValue.selection;
        OffsetMapping mapping = this.offsetMapping;
        LayoutResult textLayoutResult = this.textLayout;
        Paragraphs paragraph = textLayoutResult.paragraphs;
        BoundingBox visible = visibleRect;
        float visibleBottom = visible.bottom;
        float visibleTop = visible.top;
        BoundingBox cursor = cursorRect;
        boolean withSelection = this.includeSelection;
        boolean withComposing = this.includeComposing;
        boolean withBounds = this.includeBounds;
        boolean withEditorBounds = this.includeEditorBounds;
        CursorAnchorInfo.Builder builder = this.builder;
        builder.reset();
        builder.setMatrix(matrix);
        SelectionRange composition = textFieldValue.composition;
        int selectionStart = SelectionRange.getStart(selection);
        // The selection range is always set, even when includeSelection is false; only the marker
        // below depends on that flag.
        builder.setSelectionRange(selectionStart, SelectionRange.getEnd(selection));
        if (withSelection && selectionStart >= 0) {
            int transformed = mapping.originalToTransformed(selectionStart);
            BoundingBox rect3 = textLayoutResult.getBoundingBoxAt(transformed);
            // The marker x is clamped to the range 0 to the layout width, where the width is the
            // high 32 bits of the packed size; for example, an x of -3 becomes 0.
            float left = MathHelpers.clamp(rect3.left, 0.0f, (int) (textLayoutResult.size >> 32));
            boolean topVisible = RectUtils.isInside(visible, left, rect3.top);
            boolean bottomVisible = RectUtils.isInside(visible, left, rect3.bottom);
            boolean rtl = textLayoutResult.getBidiRunDirection(transformed) ==
                    TextDirection.Rtl;
            // The visible flag is set if either end of the marker lies in visibleRect, and the
            // invisible flag unless both do. A marker with a visible top and a cut-off bottom
            // therefore gets both flags. RTL comes from the bidi run at the mapped offset.
            int flags = (topVisible || bottomVisible ? CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION : 0)
                    | (topVisible && bottomVisible ? 0 : CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION)
                    | (rtl ? CursorAnchorInfo.FLAG_IS_RTL : 0);
            // add cursor position info.
            float bottom = rect3.bottom;
            // The marker bottom is passed as both the baseline and the bottom.
            builder.setInsertionMarkerLocation(left, rect3.top, bottom, bottom, flags);
        }

        if (withComposing) {
            // A missing composition gives start and end of -1, and a range with start >= end is
            // skipped, so no composing text or character bounds are sent in either case.
            int compositionEnd = -1;
            int compositionStart;
            if (composition != null) {
                compositionStart = SelectionRange.getStart(composition.packedValue);
            } else {
                compositionStart = -1;
            }
            if (composition != null) {
                compositionEnd = SelectionRange.getEnd(composition.packedValue);
            }
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                // set ComposingText
                builder.setComposingText(compositionStart,
                        textFieldValue.annotatedString.text.subSequence(compositionStart, compositionEnd));
                int transformedStart = mapping.originalToTransformed(compositionStart);
                int transformedEnd = mapping.originalToTransformed(compositionEnd);
                // bulk fetching composition character rects.
                float[] rects = new float[(transformedEnd - transformedStart) * 4];
                paragraph.fillBoundingBoxes(
                        MathHelpers.range(transformedStart, transformedEnd),
                        rects);
                // Each original offset is mapped to its transformed offset to find its slot; with
                // transformedStart 5 and offset i mapped to 7, j is (7 - 5) * 4 = 8.
                for (int i = compositionStart; i < compositionEnd; i++) {
                    int transformedOffset = mapping.originalToTransformed(i);
                    int j = (transformedOffset - transformedStart) * 4;

                    float left = rects[j];
                    float top = rects[j + 1];
                    float right = rects[j + 2];
                    float bottom = rects[j + 3];

                    // compute composition region visibility flags.
                    int flags = (visible.left < right &
                            left < visible.right &
                            visibleTop < bottom &
                            top < visibleBottom) ? CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION : 0;

                    // The invisible flag is added when the top-left or the bottom-right corner
                    // lies outside visibleRect, so a partly clipped character carries both flags.
                    if (!RectUtils.isInside(visible, left, top) ||
                            !RectUtils.isInside(visible, right, bottom)) {
                        flags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                    }

                    boolean rtl = textLayoutResult.getBidiRunDirection(
                            transformedOffset) ==
                            TextDirection.Rtl;
                    if (rtl) {
                        flags |= CursorAnchorInfo.FLAG_IS_RTL;
                    }

                    builder.addCharacterBounds
                            (i, left, top, right, bottom, flags);
                }
            }
        }
        int sdk = Build.VERSION.SDK_INT;
        // Cursor bounds need API 33 and are added only when includeBounds is set.
        if (sdk >= 33 && withBounds) {
            PlatformUtils.addCursorBounds(builder, cursor);
        }
        // Visible line bounds need API 34, includeEditorBounds and a non-empty visibleRect.
        if (sdk >= 34 && withEditorBounds &&
                !visible.isEmpty()) {
            int lineCount = paragraph.lineCount - 1;
            if (lineCount < 0) lineCount = 0;
            int topLine = MathHelpers.clamp(
                    paragraph.getLineForVerticalPosition(visibleTop), 0, lineCount);
            int bottomLine = MathHelpers.clamp(
                    paragraph.getLineForVerticalPosition(visibleBottom), 0, lineCount);
            if (topLine <= bottomLine) {
                // Adds every line from topLine to bottomLine inclusive; the break after the add
                // makes bottomLine the last line added.
                for (int line = topLine; ; line++) {
                    CursorAnchorCompat.addVisibleLineBounds(builder,
                            textLayoutResult.getLineLeft(line),
                            paragraph.getLineTop(line),
                            textLayoutResult.getLineRight(line),
                            paragraph.getLineBottom(line));
                    if (line == bottomLine) break;
                }
            }
        }
        // The builder is reset at the start of the next update, so this info holds only the parts
        // added in this call.
        CursorAnchorInfo cursorAnchorInfo = builder.build();
        view.getInputMethodManager().updateCursorAnchorInfo(hostView, cursorAnchorInfo);
        needsUpdate = false;
    }
}
