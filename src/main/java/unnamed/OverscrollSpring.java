package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/** Applies a drag delta to an overscroll offset, adding resistance past its bounds. */
public final class OverscrollSpring implements Function1 {
    public final ViewHapticFeedback haptics;
    public final OverscrollState state;
    public final Function0 listener;
    public final float lowerBound;
    public final float negativeLimit, positiveLimit;
    public final float upperBound;

    public OverscrollSpring(
            OverscrollState state,
            Function0 listener,
            float negativeLimit, float lowerBound,
            float positiveLimit, float upperBound,
            ViewHapticFeedback haptics
    ) {
        this.state = state;
        this.listener = listener;
        this.negativeLimit = negativeLimit;
        this.lowerBound = lowerBound;
        this.positiveLimit = positiveLimit;
        this.upperBound = upperBound;
        this.haptics = haptics;
    }

    @Override public Object invoke(Object value) {
        final float delta = (Float) value;
        // Once finished, every delta is ignored.
        if(state.finished) return Unit.INSTANCE;
        // Only a positive delta starts the gesture. Negative deltas before that move the offset
        // without calling onStart.
        if(delta > 0f && !state.started) {
            state.started = true;
            listener.invoke();
        }
        final float current = state.offset.getFloat();
        // Distance already travelled in the direction of the delta, with the matching bounds.
        final float travel = (delta > 0f) ? current : -current;
        final float boundTravel = (delta > 0f) ? positiveLimit : negativeLimit;
        final float maxTravel = (delta > 0f) ? upperBound : lowerBound;
        // No damping up to the bound; past it the delta is scaled down toward the limit.
        final float damping = (travel <= boundTravel) ? 1f : 0.1f + RangesKt.coerceIn(1f - (travel - boundTravel) / (maxTravel - boundTravel), 0f, 1f) * 0.24f;
        // Update the offset value with the computed delta and clamp it within the allowed range.
        state.offset.set(RangesKt.coerceIn(delta * damping + current, -lowerBound, upperBound));
        final float updated = state.offset.getFloat();
        // The sign of the offset picks which limit counts as contact.
        final boolean contact = (updated >= 0f) ? (updated >= positiveLimit) : (-updated >= negativeLimit);
        // Trigger haptics only when the bound is first reached.
        if(contact && !state.onBoundary) {
            haptics.perform(0);
        }
        // Stored on every call, so leaving the bound and reaching it again fires haptics again.
        state.onBoundary = contact;
        return Unit.INSTANCE;
    }
}
