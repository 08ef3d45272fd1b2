/*
 * Lazily computed values for a Java annotation owner, with kind choosing which one invoke
 * produces. Kind 0 yields the annotation's qualified name. Kind 1 yields its type, trying several
 * lookups in order. Every other kind yields a map from argument names to resolved argument values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final LazyAnnotationOwner owner;

    public ValueProvider(LazyAnnotationOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The class reference's annotation is converted to a binary name, wrapped,
                // resolved, and returned as a single qualified name.
                return Types.resolve(TypeNames.wrap(TypeNames.toBinary(this.owner.classRef.annotation))).asSingleFqName();
            case 1:
                ClassRef source = this.owner.classRef;
                QualifiedName fqName = this.owner.getQualifiedName();
                ResolvedType errorType;
                if (fqName == null) {
                    // With no qualified name, an error type carrying the class reference's text is
                    // returned instead of searching.
                    errorType = ErrorTypes.createErrorType(ErrorTypeKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, new String[]{source.toString()});
                } else {
                    ModuleContext moduleContext = (ModuleContext) this.owner.context.value;
                    ClassId lookup = ClassMapping.lookup(fqName);
                    // First tries the mapped class id in the module's descriptor finder; with no
                    // mapping the result is null and the next lookup runs.
                    ClassDescriptorRef descriptor = lookup != null ? moduleContext.module.descriptorFinder.findDescriptor(lookup.asSingleFqName()) : null;
                    if (descriptor == null) {
                        TypeRequest typeRequest = new TypeRequest(TypeNames.wrap(TypeNames.toBinary(source.annotation)));
                        // Next, asks the resolver for the class by the annotation's binary name.
                        descriptor = ((ClassResolver) moduleContext.resolver.value).findClass(typeRequest);
                        if (descriptor == null) {
                            // Last resort: builds a descriptor from the name's parent and short
                            // name using the settings fallback, so descriptor is non-null from
                            // here on.
                            descriptor = TypeNames.createDescriptor(moduleContext.module, new ClassId(fqName.parent(), fqName.segments.shortName()), moduleContext.components.getSettings().fallback);
                        }
                    }
                    errorType = descriptor.getType();
                }
                return errorType;
            default:
                List<ArgumentEntry> arguments = this.owner.classRef.getArguments();
                ArrayList arrayList = new ArrayList();
                Iterator<ArgumentEntry> iterator = arguments.iterator();
                while (iterator.hasNext()) {
                    ArgumentEntry next = iterator.next();
                    NameRef nameSegment = next.name;
                    if (nameSegment == null) {
                        // An unnamed argument is keyed by the default name. For example, a single
                        // unnamed argument maps as DEFAULT_NAME to its value.
                        nameSegment = Names.DEFAULT_NAME;
                    }
                    AnnotationArgumentValue value = this.owner.resolveArgument(next);
                    Pair pair2 = value != null ? new Pair(nameSegment, value) : null;
                    // Arguments whose value resolves to null are left out of the map rather than
                    // mapped to null.
                    if (pair2 != null) {
                        arrayList.add(pair2);
                    }
                }
                // With duplicate names, toMap keeps the later pair. With no arguments left, it
                // yields an empty map.
                return MapsKt.toMap(arrayList);
        }
    }
}
