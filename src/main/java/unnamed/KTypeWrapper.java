package unnamed;

import java.util.List;

public final class KTypeWrapper implements KotlinTypeRef {
    public final KotlinTypeRef delegate;

    public KTypeWrapper(KotlinTypeRef delegate) {
        // A null delegate is rejected here with a NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final List getArguments() {
        return this.delegate.getArguments();
    }

    @Override
    public final TypeClassifier getClassifier() {
        return this.delegate.getClassifier();
    }

    /**
     * Equal only to another KTypeWrapper whose delegate is equal, where both classifiers are class
     * classifiers mapping to the same Java class. Wrappers over any other classifier never compare
     * equal.
     */
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        KTypeWrapper wrapper = other instanceof KTypeWrapper ? (KTypeWrapper) other : null;
        KotlinTypeRef otherDelegate = wrapper != null ? wrapper.delegate : null;
        KotlinTypeRef kotlinTypeRef = this.delegate;
        if (!ComparisonUtils.areEqual(kotlinTypeRef, otherDelegate)) {
            return false;
        }
        TypeClassifier classifier = kotlinTypeRef.getClassifier();
        if (!(classifier instanceof ClassTypeClassifier)) {
            return false;
        }
        // At this point other is a KTypeWrapper, because the delegate comparison failed for any
        // other type.
        KotlinTypeRef kotlinTypeRef2 = other instanceof KotlinTypeRef ? (KotlinTypeRef) other : null;
        TypeClassifier otherClassifier = kotlinTypeRef2 != null ? kotlinTypeRef2.getClassifier() : null;
        if (otherClassifier == null || !(otherClassifier instanceof ClassTypeClassifier)) {
            return false;
        }
        return ClassMapping.toJavaClass((ClassTypeClassifier) classifier).equals(ClassMapping.toJavaClass((ClassTypeClassifier) otherClassifier));
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    /**
     * Hashing on the delegate alone stays consistent, because equal wrappers have equal delegates.
     */
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    public final String toString() {
        return "KTypeWrapper: " + this.delegate;
    }

    @Override
    public final boolean isNullable() {
        return this.delegate.isNullable();
    }
}
