/*
 * Nested-scroll connection that lets an OffsetState absorb vertical scroll from source 1 and
 * signals when its offset crosses threshold. onPreScroll takes back negative vertical drag while
 * the offset is positive, and onPostScroll pushes leftover positive drag into the offset when
 * isEnabled allows it. Both then call checkThreshold, which fires the haptic feedback once per
 * upward crossing. onPreFling consumes the vertical velocity when the offset is positive, resets
 * wasOverThreshold and tells stateListener whether the threshold was reached. Offsets travel as
 * two floats packed into a long, with x in the high half and y in the low half.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlingController implements ScrollConnection {
    public final ViewHapticFeedback onThresholdReached;
    public final Function0 isEnabled;
    public final Function0 feedback;
    public final Function1 stateListener;
    public final OffsetState scroller;

    public boolean wasOverThreshold;
    public final float limit;
    public final float threshold;

    public FlingController(OffsetState scroller, float threshold, float limit, ViewHapticFeedback onThresholdReached, Function0 isEnabled, Function0 feedback, Function1 stateListener) {
        this.scroller = scroller;
        this.threshold = threshold;
        this.limit = limit;
        this.onThresholdReached = onThresholdReached;
        this.isEnabled = isEnabled;
        this.feedback = feedback;
        this.stateListener = stateListener;
    }

    @Override
    public final long onPreScroll(int source, long available) {
        // Only source 1 is handled; any other source consumes nothing and returns 0.
        if (source != 1) return 0;
        OffsetState offsetState = this.scroller;
        if (offsetState.isBusy()) return 0;
        float offset = offsetState.offset.getFloat();
        // The low 32 bits of available hold the y component as float bits.
        float deltaY = Float.intBitsToFloat((int) (available & 0xFFFFFFFF));
        if (!(deltaY < 0)) return 0;
        if (!(offset > 0)) return 0;
        this.feedback.invoke();
        // Takes back at most the current offset. For example, offset 30 with delta -50 gives -30,
        // and offset 30 with delta -10 gives -10.
        float consumed = -Math.min(offset, -Float.intBitsToFloat((int)(available & 0xFFFFFFFF)));
        offsetState.applyDelta(consumed, this.limit);
        this.checkThreshold();
        // Reports the consumed amount as y with x set to 0, packed the same way as available.
        long low = ((long)Float.floatToRawIntBits(consumed)) & 0xFFFFFFFFL;
        long high = ((long)Float.floatToRawIntBits(0.0f)) & 0xFFFFFFFFL;
        return high << 32 | low;
    }

    public final void checkThreshold() {
        boolean overThreshold;
        float offset = this.scroller.offset.getFloat();
        // An offset equal to threshold already counts as over it.
        if (offset < this.threshold) {
            overThreshold = false;
        } else {
            overThreshold = true;
        }
        // The callback fires only on the change from below to at-or-above the threshold; staying
        // over or dropping back only records the new state.
        if (!(overThreshold && !this.wasOverThreshold)) {
            this.wasOverThreshold = overThreshold;
            return;
        }
        this.onThresholdReached.perform(0);
        this.wasOverThreshold = overThreshold;
    }

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        if (source != 1) return 0;
        OffsetState offsetState = this.scroller;
        if (offsetState.isBusy()) {
            return 0;
        }
        // Only a leftover y above zero is pushed into the offset; otherwise nothing is consumed.
        if (!(Float.intBitsToFloat((int)(available & 0xFFFFFFFF)) <= 0.0f)) {
            // isEnabled gates only this path; onPreScroll never consults it.
            if (!((Boolean)this.isEnabled.invoke())) return 0;
            this.feedback.invoke();
            float deltaY = Float.intBitsToFloat((int)(available & 0xFFFFFFFF));
            offsetState.applyDelta(deltaY, this.limit);
            this.checkThreshold();
            // All of the leftover y is reported as consumed.
            long low = ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(available & 0xFFFFFFFF)))) & 0xFFFFFFFFL;
            long high = ((long)Float.floatToRawIntBits(0.0f)) & 0xFFFFFFFFL;
            return high << 32 | low;
        }
        return 0;
    }

    @Override
    public final Object onPreFling(long velocity, Continuation continuation) {
        OffsetState offsetState = this.scroller;
        boolean busy = offsetState.isBusy();
        FloatState offset = offsetState.offset;
        // With a busy state or no positive offset, the fling passes through with zero consumed.
        if (busy || offset.getFloat() <= 0.0f) {
            return new VelocityValue(0L);
        }
        boolean overThreshold = offset.getFloat() >= this.threshold;
        // Clearing wasOverThreshold lets the next pull fire the haptic feedback again.
        this.wasOverThreshold = false;
        this.stateListener.invoke(overThreshold);
        // Consumes the whole vertical velocity and reports 0 for x.
        long packed = VelocityValue.pack(0.0f, VelocityValue.yOf(velocity));
        return new VelocityValue(packed);
    }
}
