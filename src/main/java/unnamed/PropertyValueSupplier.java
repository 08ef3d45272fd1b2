/*
 * Supplies one of several values about a property, all read from a shared CallableContext, with
 * the kind fixed at construction choosing which branch of invoke runs. Kinds 0 and 1 pass the same
 * inputs to ResourceUtils.A and differ only in its last flag. Kind 2 calls ReflectionResolver.R
 * and may hand it a new kind-5 supplier on the same owner, which runs the default branch. Kind 4
 * looks up a Java field by name. Nothing is cached here, so every invoke recomputes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyValueSupplier implements Function0 {
    /**
     * Any value other than 0 to 4, such as the 5 created by kind 2, selects the default branch.
     */
    public final int kind;
    public final CallableContext owner;

    public PropertyValueSupplier(CallableContext owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CallableContext context = this.owner;
                return ResourceUtils.A(context, context.r.h, context.r.f, EmptyCallArgs.n, ((ValueWrapper) context.v.getValue()), true);
            }
            case 1: {
                CallableContext context = this.owner;
                // When MapUtils.x(context) is false, the result comes from context.a() instead of
                // ResourceUtils.A, whose flag here is false rather than true as in kind 0.
                if (MapUtils.x(context)) {
                    PropertyDescriptorData data = context.r;
                    return ResourceUtils.A(context, data.h, data.f, EmptyCallArgs.n, ((ValueWrapper) context.v.getValue()), false);
                }
                return context.a();
            }
            case 2: {
                CallableContext context = this.owner;
                KotlinTypeRef returnType = context.r.j;
                if (returnType != null) {
                    // The kind-5 supplier is passed only when ExtensionCheck.x(context) is false;
                    // otherwise null goes in its place.
                    return ReflectionResolver.R(returnType, ClassLoaderUtils.getSafeClassLoader(context.o.b()), ((ValueWrapper) context.v.getValue()), ExtensionCheck.x(context) ? null : new PropertyValueSupplier(context, 5), 4);
                }
                Intrinsics.throwUninitializedPropertyAccessException("returnType");
                throw null;
            }
            case 3: {
                CallableContext context = this.owner;
                ReflectionContext declarationOwner = context.o;
                PropertyOwner propertyOwner = declarationOwner instanceof PropertyOwner ? ((PropertyOwner) declarationOwner) : null;
                ValueWrapper ownerValue = null;
                if (propertyOwner != null) {
                    // ownerValue stays null unless the declaration owner is a PropertyOwner.
                    ownerValue = ((PropertyData) propertyOwner.p.getValue()).d();
                }
                ValueWrapper defaultValue = ValueWrapper.d;
                return ReflectionCaller.c(context.r.e, ownerValue, context, ClassLoaderUtils.getSafeClassLoader(declarationOwner.b()));
            }
            case 4: {
                CallableContext context = this.owner;
                // Returns null when ExtensionCheck.x is true, when no signature is found, when
                // getDeclaredField throws NoSuchFieldException, or, after the report, when the
                // container is not a JavaClassOwner.
                if (!ExtensionCheck.x(context)) {
                    ReflectionContext container = context.o;
                    context.r.getClass();
                    FieldSignature signature = FieldSignatureResolver.S(context.r).b;
                    if (signature != null) {
                        if (container instanceof JavaClassOwner) {
                            try {
                                return ((JavaClassOwner) container).o.getDeclaredField(signature.u);
                            }
                            catch (NoSuchFieldException e) {
                                return null;
                            }
                        }
                        ErrorReporter.o(new StringBuilder().append("javaField is only supported for top-level properties for now: ").append(container), context.r.b, context.p);
                        return null;
                    }
                }
                return null;
            }
            default: {
                return this.owner.n().k();
            }
        }
    }
}
