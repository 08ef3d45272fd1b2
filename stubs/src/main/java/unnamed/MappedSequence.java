// Stands in for kotlin-stdlib's TransformingSequence, whose sequence and transformer are private there (MappingIterator reads them through its synthetic accessors).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MappedSequence {
    private final Sequence sequence;
    private final Function1 transformer;

    public MappedSequence(Sequence sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    public static Sequence access$getSequence$p(MappedSequence sequence) {
        return sequence.sequence;
    }

    public static Function1 access$getTransformer$p(MappedSequence sequence) {
        return sequence.transformer;
    }
}
