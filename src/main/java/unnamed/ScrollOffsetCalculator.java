/*
 * Wraps another OffsetFunction and turns its result into a scroll distance aligned to whole
 * main-axis sizes of the pager state. Right-to-left horizontal layout and reverseLayout are both
 * taken into account.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ScrollOffsetCalculator implements OffsetFunction {
    public final PagerStateRef accessibilityControlState;
    public final OffsetFunction delegate;
    public final LayoutDirection layoutDirection;

    public ScrollOffsetCalculator(PagerStateRef accessibilityControlState,
                                  OffsetFunction delegate,
                                  LayoutDirection layoutDirection) {
        this.accessibilityControlState = accessibilityControlState;
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    /**
     * In right-to-left horizontal layouts the offset is mirrored; for example, a size of 100 and
     * an offset of 30 give 70.
     */
    private int getMainPos() {
        if (this.layoutDirection == LayoutDirection.Rtl && this.accessibilityControlState.layoutInfo().orientation == Orientation.Horizontal) {
            return this.accessibilityControlState.mainAxisSize() + (-this.accessibilityControlState.offset);
        }
        return this.accessibilityControlState.offset;
    }

    /**
     * Negates the position, then adds one main-axis size when reverseLayout differs from whether
     * the layout is right-to-left and horizontal.
     */
    private float scrollForwards() {
        float pos = getMainPos() * -1.0f;
        return (this.layoutDirection == LayoutDirection.Rtl && this.accessibilityControlState.layoutInfo().orientation == Orientation.Horizontal) ? ((Boolean) this.accessibilityControlState.reverseLayout.getValue()) ? pos : this.accessibilityControlState.mainAxisSize() + pos : ((Boolean) this.accessibilityControlState.reverseLayout.getValue()) ? pos + this.accessibilityControlState.mainAxisSize() : pos;
    }

    @Override
    public final float computeOffset(float velocity, float offset, float bound) {
        float computeOffset = this.delegate.computeOffset(velocity, offset, bound);
        // With positive velocity, the result counts as past the bound when velocity + offset
        // exceeds bound; otherwise it counts as past when that sum is at most 1.
        boolean pastBound = velocity > 0.0f ? velocity + offset > bound : velocity + offset <= 1.0f;
        if (Math.abs(computeOffset) == 0.0f || !pastBound) {
            // Without a usable delegate result, the state's own offset decides: an offset of
            // almost zero returns 0, and any other offset returns the forward distance clamped to
            // the range -bound to bound.
            if (Math.abs(this.accessibilityControlState.offset) < 1e-06) {
                return 0.0f;
            }
            return RangesKt.coerceIn(scrollForwards(), -bound, bound);
        }
        // Steps from the negated position by whole main-axis sizes until it reaches the delegate
        // result in that result's direction; a position of 30, a size of 100 and a result of 250
        // give -30, 70, 170 and 270.
        float scrollForwards = getMainPos() * -1.0f;
        while (computeOffset > 0.0f && scrollForwards < computeOffset) {
            scrollForwards += this.accessibilityControlState.mainAxisSize();
        }
        while (computeOffset < 0.0f && scrollForwards > computeOffset) {
            scrollForwards -= this.accessibilityControlState.mainAxisSize();
        }
        return scrollForwards;
    }
}
