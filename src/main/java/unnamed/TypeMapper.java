/*
 * A two-case function over a class handle and a qualified name; the handle-first constructor
 * chooses case 0 and the name-first one case 1. Case 0 gives each of the handle's type parameters
 * a reference whose variance depends on the name. The other case may resolve a mutable counterpart
 * class for the name through ClassIds.registry, then maps both handles with one list built from
 * the input policy's type parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Two lambdas in one class: case 0 builds the type parameters of a class,
// the other case builds its supertypes.
public final class TypeMapper implements AuthStateHolder {

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0: {
                LoggerHandle loggerHandle = classDescriptor;
                QualifiedName qualifiedName = kind;

                KeyPolicy policy = (KeyPolicy) input;

                List list;
                Iterable rawTypeParams = loggerHandle.getTypeParameters();
                List out = new ArrayList(ListUtils.collectionSize(rawTypeParams, 10));

                Iterator iter = rawTypeParams.iterator();
                while (iter.hasNext()) {
                    TypeParam typeParam = (TypeParam) iter.next();
                    String name = typeParam.getName();

                    VarianceKind variance;
                    // Variance is OUT when kind equals either covariant name and INVARIANT
                    // otherwise; it depends only on kind, so all parameters in one call share it.
                    if (Objects2.isSame(qualifiedName, FqNames.covariantName) || Objects2.isSame(qualifiedName, FqNames.secondCovariantName)) {
                        variance = VarianceKind.OUT;
                    } else {
                        variance = VarianceKind.INVARIANT;
                    }

                    // Each reference gets the parameter's name, the input policy, and an
                    // upper-bound list holding only the default bound.
                    TypeParameterRef ref = new TypeParameterRef(null, policy, name, variance);
                    ref.upperBounds = ListUtils.singletonList(AnyTypes.defaultUpperBound);
                    out.add(ref);
                }

                list = out;
                return list;
            }
            default: {
                QualifiedName qualifiedName = kind;
                LoggerHandle loggerHandle = classDescriptor;

                KeyPolicy policy = (KeyPolicy) input;
                // Stays null unless kind matches one of the four names below; with no match, the
                // null is still placed second in the array handed to listOf.
                LoggerHandle mutableClass = null;

                if (Objects2.isSame(qualifiedName, FqNames.iterableSubtypeName)) {
                    LoggerConfig classId = ClassIds.create(Iterable.class, TypeAttributes.DEFAULT);
                    ClassRegistry registry = ClassIds.registry;
                    // The lookup result is cast to TypeParameterDescriptorSpec, so a result of
                    // another type fails with ClassCastException, and a spec that resolves to null
                    // raises MissingClassException naming the class.
                    TypeParameterDescriptorSpec spec = (TypeParameterDescriptorSpec) registry.lookup(classId);
                    mutableClass = spec.resolve();
                    if (mutableClass == null) {
                        StringBuilder sb = new StringBuilder("No mutable collection class found: ");
                        String msg = MessageBuilder.appendClass(registry, Iterable.class, sb);
                        throw new MissingClassException(msg);
                    }
                } else if (Objects2.isSame(qualifiedName, FqNames.collectionSubtypeName)) {
                    LoggerConfig classId = ClassIds.create(Collection.class, TypeAttributes.DEFAULT);
                    ClassRegistry registry = ClassIds.registry;
                    TypeParameterDescriptorSpec spec = (TypeParameterDescriptorSpec) registry.lookup(classId);
                    mutableClass = spec.resolve();
                    if (mutableClass == null) {
                        StringBuilder sb = new StringBuilder("No mutable collection class found: ");
                        String msg = MessageBuilder.appendClass(registry, Collection.class, sb);
                        throw new MissingClassException(msg);
                    }
                } else if (Objects2.isSame(qualifiedName, FqNames.secondCollectionSubtypeName)) {
                    LoggerConfig classId = ClassIds.create(Collection.class, TypeAttributes.DEFAULT);
                    ClassRegistry registry = ClassIds.registry;
                    TypeParameterDescriptorSpec spec = (TypeParameterDescriptorSpec) registry.lookup(classId);
                    mutableClass = spec.resolve();
                    if (mutableClass == null) {
                        StringBuilder sb = new StringBuilder("No mutable collection class found: ");
                        String msg = MessageBuilder.appendClass(registry, Collection.class, sb);
                        throw new MissingClassException(msg);
                    }
                } else if (Objects2.isSame(qualifiedName, FqNames.iteratorSubtypeName)) {
                    LoggerConfig classId = ClassIds.create(Iterator.class, TypeAttributes.DEFAULT);
                    ClassRegistry registry = ClassIds.registry;
                    TypeParameterDescriptorSpec spec = (TypeParameterDescriptorSpec) registry.lookup(classId);
                    mutableClass = spec.resolve();
                    if (mutableClass == null) {
                        StringBuilder sb = new StringBuilder("No mutable collection class found: ");
                        String msg = MessageBuilder.appendClass(registry, Iterator.class, sb);
                        throw new MissingClassException(msg);
                    }
                }

                // Each of the policy's type parameters is mapped and wrapped with visibilityOf
                // once, and that single list serves as the arguments for both handles below.
                Iterable descTypeParams = policy.typeParameters;

                TypeAttributes attrs = TypeAttributes.DEFAULT;
                List substituted = new ArrayList(ListUtils.collectionSize(descTypeParams, 10));

                Iterator iter2 = descTypeParams.iterator();
                while (iter2.hasNext()) {
                    TypeParam typeParam = (TypeParam) iter2.next();
                    Object vis = MemberVisibilityUtils.visibilityOf(ListUtils.mapTo(typeParam, null, false, 7));
                    substituted.add(vis);
                }

                // The output keeps order: the class handle first, then the mutable counterpart,
                // each mapped with the same substituted list.
                ArrayList items = ListUtils.listOf(new LoggerHandle[]{loggerHandle, mutableClass});
                List out = new ArrayList(ListUtils.collectionSize(items, 10));

                Iterator iter3 = items.iterator();
                while (iter3.hasNext()) {
                    LoggerHandle handle = (LoggerHandle) iter3.next();
                    Object result = ListUtils.mapTo(handle, substituted, false, 6);
                    out.add(result);
                }

                return out;
            }
        }
    }

    /**
     * Fixed by which constructor ran; only 0 and 1 are ever set, and any non-zero value takes the
     * default branch.
     */
    public final int caseIndex;
    public final LoggerHandle classDescriptor;
    public final QualifiedName kind;

    public TypeMapper(LoggerHandle classDescriptor, QualifiedName kind) {
        this.caseIndex = 0;
        this.classDescriptor = classDescriptor;
        this.kind = kind;
    }

    public TypeMapper(QualifiedName kind, LoggerHandle classDescriptor) {
        this.caseIndex = 1;
        this.kind = kind;
        this.classDescriptor = classDescriptor;
    }
}
