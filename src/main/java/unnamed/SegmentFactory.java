/*
 * A function-reference object for createSegment, shared as INSTANCE. invoke unboxes its first
 * argument as the long id and casts the second to the previous Segment. It returns a new Segment
 * linked to that previous segment, with 0 as the third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactory extends FunctionReferenceImpl implements Function2 {

    public static final SegmentFactory INSTANCE = new SegmentFactory(
            2,
            SemaphoreSegmentKt.class,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1);

    public SegmentFactory(int arity, Class owner, String name, String signature,
                          int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object input0, Object input1) {
        long id = ((Number) input0).longValue();
        Segment segment = (Segment) input1;
        int segmentSize = SemaphoreSegmentKt.SEGMENT_SIZE;
        return new Segment(id, segment, 0);
    }
}
