/*
 * Measures grid items, either with constraints the caller gives or with a cross-axis size derived
 * from the lanes an item spans. Both paths look up the item's key and content type from the
 * ItemProvider and run computeItems with the stored measure scope. They then wrap the result with
 * spacing, padding and the animator from the shared GridMeasureScope. The span size comes from
 * GridSlots and runs from the start of the first lane to the end of the last one.
 */
package unnamed;

public final class IntrinsicMeasurable extends MediaTypeMap {
    public final GridMeasureScope scope;
    public final boolean isVertical;
    public final ItemProvider itemProvider;
    public final ItemConstraints intrinsicMeasureScope;
    public final GridSlots slotSizesSums;

    /**
     * Uses the given lane, span and constraints unchanged.
     */
    @Override
    public final MeasuredItem measureItem(int index, int lane, int span, long constraints) {
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.provider.getContentType(index);
        return new MeasuredItem(index, key,
                computeItems(this.intrinsicMeasureScope, index,
                        constraints), this.scope.mainAxisSpacing, this.scope.crossAxisSpacing,
                lane, span, this.scope.beforePadding, this.scope.afterPadding, contentType,
                this.scope.state.animator,
                constraints);
    }

    public IntrinsicMeasurable(GridMeasureScope scope,
                               boolean isVertical,
                               ItemProvider itemProvider,
                               ItemConstraints intrinsicMeasureScope,
                               GridSlots slotsSizeSum) {
        super(3);
        this.scope = scope;
        this.isVertical = isVertical;
        this.itemProvider = itemProvider;
        this.intrinsicMeasureScope = intrinsicMeasureScope;
        this.slotSizesSums = slotsSizeSum;
    }

    /**
     * The start lane is capped at the last slot, and the span at the number of slots left from it,
     * so the array reads below stay in range when the packed lanes exceed the grid.
     */
    public final MeasuredItem measureChild(int index, long lanes) {
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.provider.getContentType(index);
        int[] slotSizes = this.slotSizesSums.sizes;
        int length = slotSizes.length;
        // lanes packs the first lane in the high half and the end lane in the low half
        int startLane = (int) (lanes >> 32);
        int coerceIn = length - 1;
        if (startLane <= coerceIn) {
            coerceIn = startLane;
        }
        int dragPos = (int) (lanes & 0xffffffffL) - startLane;
        if (dragPos > length - coerceIn) {
            dragPos = length - coerceIn;
        }
        // A span of 1 takes that slot's size. Wider spans run from the first slot's position to
        // the last slot's end, gaps included. For example, sizes [100, 100, 100] with positions
        // [0, 110, 220] and lanes 1 to 3 give startLane 1, span 2, and 220 + 100 - 110 = 210.
        int childrenLength = dragPos == 1 ? slotSizes[coerceIn] : this.slotSizesSums.positions[coerceIn
                + dragPos - 1] + slotSizes[coerceIn + dragPos - 1] - this.slotSizesSums.positions[coerceIn];
        long childMaxSize;
        // Vertical grids fix the width to the span size and allow any height; horizontal grids fix
        // the height and allow any width.
        if (this.isVertical) {
            if (childrenLength < 0) {
                InternalErrors.illegalArgument("width must be >= 0");
            }
            childMaxSize = ConstraintsUtils.create(childrenLength, childrenLength, 0, Integer.MAX_VALUE);
        } else {
            if (childrenLength < 0) {
                InternalErrors.illegalArgument("height must be >= 0");
            }
            childMaxSize = ConstraintsUtils.create(0, Integer.MAX_VALUE, childrenLength, childrenLength);
        }

        return new MeasuredItem(index, key,
                computeItems(this.intrinsicMeasureScope, index, childMaxSize),
                this.scope.mainAxisSpacing, this.scope.crossAxisSpacing,
                coerceIn, dragPos, this.scope.beforePadding,
                this.scope.afterPadding, contentType,
                this.scope.state.animator,
                childMaxSize);
    }
}
