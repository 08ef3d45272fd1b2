/*
 * Wraps a Kotlin metadata ProtoBuf.Class together with a NameResolver, a TypeTable and a
 * SourceElement. It decodes the class id, kind and inner flag from the proto once, at
 * construction. It also holds an optional link to another instance in outerContext.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;

public final class LazyClassDescriptor extends ProtoContainerBase {
    public LazyClassDescriptor(ProtoBuf.Class classProto, NameResolver containingDeclaration, TypeTable nameResolver, SourceElement sourceElement, LazyClassDescriptor outerContext) {
        super(containingDeclaration, nameResolver, sourceElement);
        this.classProto = classProto;
        this.outerContext = outerContext;
        // The class id comes from resolving the proto's fqName index through the NameResolver.
        this.scope = NameResolverUtilKt.getClassId(containingDeclaration, classProto.getFqName());
        ProtoBuf.Class.Kind classKind = Flags.CLASS_KIND.get(classProto.getFlags());
        // Falls back to CLASS when the flags carry no kind.
        this.kind = classKind == null ? ProtoBuf.Class.Kind.CLASS : classKind;
        // The inner bit is read from the same flags int.
        this.isInner = Flags.IS_INNER.get(classProto.getFlags());
    }

    @Override
    public final FqName debugFqName() {
        // The debug name is the class id flattened into a single FqName.
        return this.scope.asSingleFqName();
    }

    public final boolean isInner;
    public final ProtoBuf.Class.Kind kind;
    public final ProtoBuf.Class classProto;
    public final LazyClassDescriptor outerContext;
    public final ClassId scope;
}
