// Stands in for kotlin-reflect's ValueParameterDescriptorImpl, ParameterCopier's base (kotlin-reflect's own returns Nothing? from getCompileTimeInitializer, which a Java subclass can't override); only the members ParameterCopier calls.
package unnamed;

public abstract class ParameterDescriptorBase {
    private final DescriptorAnnotations annotations;
    private final ResolvedType type;
    private final boolean declaresDefault;
    public final boolean crossinline;
    public final boolean noinline;
    public final ResolvedType varargElementType;

    // The owner, original, index, name and source are kept by nothing ParameterCopier calls.
    public ParameterDescriptorBase(CallableOwner owner, ParameterDescriptorBase original, int index, DescriptorAnnotations annotations, NameRef name, ResolvedType type, boolean declaresDefault, boolean crossinline, boolean noinline, ResolvedType varargElementType, SourceInfo source) {
        this.annotations = annotations;
        this.type = type;
        this.declaresDefault = declaresDefault;
        this.crossinline = crossinline;
        this.noinline = noinline;
        this.varargElementType = varargElementType;
    }

    public DescriptorAnnotations getAnnotations() {
        return annotations;
    }

    public ResolvedType getType() {
        return type;
    }

    public boolean declaresDefaultValue() {
        return declaresDefault;
    }

    public abstract ParameterDescriptorBase copyWith(CallableTarget target, NameRef name, int index);
}
