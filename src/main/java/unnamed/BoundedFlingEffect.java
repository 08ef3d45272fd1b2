/*
 * Accumulates the second float of each post-scroll delta into the shared FlingState offset and
 * calls FlingUtils.settle once that offset passes the edge limit in either direction. It also
 * calls settle whenever the gestureMoved callback returns true. The method always returns zero, so
 * it reports no scroll as consumed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class BoundedFlingEffect implements ScrollConnection {
    public final FlingState flingState;
    public final float edgeLimit;
    public final CoroutineScope scope;
    public final Function0 gestureMoved;

    public BoundedFlingEffect(FlingState flingState, float f, CoroutineScope coroutineScope, Function0 ptyPid) {
        this.flingState = flingState;
        this.edgeLimit = f;
        this.scope = coroutineScope;
        this.gestureMoved = ptyPid;
    }

    @Override // unnamed.ScrollConnection
    public final long onPostScroll(int i, long j, long j2) {
        FlingState flingState = this.flingState;
        CoroutineScope coroutineScope = this.scope;
        // The low 32 bits of the packed delta hold its second float component, and a zero value
        // skips the accumulation entirely.
        float intBitsToFloat = Float.intBitsToFloat((int) (j & 4294967295L));
        if (intBitsToFloat != 0.0f) {
            // A delta whose sign is opposite to the stored offset clears it first, so only a run
            // in one direction counts: an offset of 30 followed by a delta of -5 gives -5, not 25.
            if (flingState.offset * intBitsToFloat < 0.0f) {
                flingState.offset = 0.0f;
            }
            float f = flingState.offset + intBitsToFloat;
            flingState.offset = f;
            float f2 = this.edgeLimit;
            // With an edge limit of 100, an offset of -120 settles with true and an offset of 120
            // settles with false, and both clear the offset first.
            if (f < (-f2)) {
                flingState.offset = 0.0f;
                FlingUtils.settle(coroutineScope, flingState, true);
            } else if (f > f2) {
                flingState.offset = 0.0f;
                FlingUtils.settle(coroutineScope, flingState, false);
            }
        }
        if (((Boolean) this.gestureMoved.invoke()).booleanValue()) {
            FlingUtils.settle(coroutineScope, flingState, false);
        }
        return 0L;
    }
}
