package unnamed;

/**
 * Class descriptor built from a ClassProto. Its kind and inner flag are decoded from the proto
 * flags.
 */
public final class LazyClassDescriptor extends ProtoContainerBase {
    public LazyClassDescriptor(ClassProto classProto, DeclarationContext containingDeclaration, NameTable nameResolver, SourceElementInfo sourceElement, LazyClassDescriptor outerContext) {
        super(containingDeclaration, nameResolver, sourceElement);
        this.classProto = classProto;
        this.outerContext = outerContext;
        this.scope = MediaTypes.classIdOf(containingDeclaration, classProto.fqNameIndex);
        ClassKind classKind = (ClassKind) ProtoFlags.classKind.get(classProto.flags);
        // Flags that decode to no kind are treated as a plain CLASS.
        this.kind = classKind == null ? ClassKind.CLASS : classKind;
        this.isInner = ProtoFlags.isInner.get(classProto.flags);
    }

    @Override
    public final QualifiedName updateThresholdState() {
        // Returns the class's single fully qualified name.
        return this.scope.asSingleFqName();
    }

    public final boolean isInner;
    public final ClassKind kind;
    public final ClassProto classProto;
    public final LazyClassDescriptor outerContext;
    public final ClassIdentifier scope;
}
