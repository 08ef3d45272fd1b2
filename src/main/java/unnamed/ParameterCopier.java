/*
 * A parameter descriptor whose extra result is computed lazily by a LazyClient wrapping the given
 * function. copyWith makes a copy for another callable that keeps the annotations, type,
 * default-value flag, crossinline, noinline and vararg element type, but takes the new name and
 * index, drops the original link, uses SourceInfo.NONE and gets a ComputeTask bound to this
 * instance as its lazy computation.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class ParameterCopier extends ParameterDescriptorBase {

    public final LazyClient lazyResult;

    public ParameterCopier(CallableOwner owner, ParameterDescriptorBase original, int index, DescriptorAnnotations annotations, NameRef name, ResolvedType type, boolean declaresDefault, boolean crossinlineFlag, boolean noinlineFlag, ResolvedType varargType, SourceInfo source, Function0 compute) {
        super(owner, original, index, annotations, name, type, declaresDefault, crossinlineFlag, noinlineFlag, varargType, source);
        this.lazyResult = new LazyClient(compute);
        return;
    }

    @Override
    public final ParameterDescriptorBase copyWith(CallableTarget target, NameRef name, int index) {
        // requireNonNull makes the copy fail fast with NullPointerException if annotations or type
        // is null.
        DescriptorAnnotations annotations = Objects.requireNonNull(getAnnotations());
        ResolvedType type = Objects.requireNonNull(getType());
        boolean declaresDefault = declaresDefaultValue();
        return new ParameterCopier(target, null, index, annotations, name, type, declaresDefault, crossinline, noinline, varargElementType, SourceInfo.NONE, new ComputeTask(19, this));
    }
}
