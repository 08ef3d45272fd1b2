/*
 * Wraps a KType and forwards its arguments, classifier, annotations and nullability unchanged,
 * while supplying its own equality and text.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

public final class KTypeWrapper implements KType {
    public final KType delegate;

    public KTypeWrapper(KType delegate) {
        // The null check fails at construction rather than on the first forwarded call.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final List getArguments() {
        return this.delegate.getArguments();
    }

    @Override
    public final KClassifier getClassifier() {
        return this.delegate.getClassifier();
    }

    /**
     * Equal only to another KTypeWrapper whose delegate is equal and whose classifier is a KClass;
     * the last step then compares the two classifiers' Java classes. A delegate whose classifier
     * is not a KClass, such as a type parameter, makes the wrapper unequal to every object, itself
     * included.
     */
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        KTypeWrapper wrapper = other instanceof KTypeWrapper ? (KTypeWrapper) other : null;
        KType otherDelegate = wrapper != null ? wrapper.delegate : null;
        KType kotlinTypeRef = this.delegate;
        if (!Intrinsics.areEqual(kotlinTypeRef, otherDelegate)) {
            return false;
        }
        KClassifier classifier = kotlinTypeRef.getClassifier();
        if (!(classifier instanceof KClass)) {
            return false;
        }
        KType kotlinTypeRef2 = other instanceof KType ? (KType) other : null;
        KClassifier otherClassifier = kotlinTypeRef2 != null ? kotlinTypeRef2.getClassifier() : null;
        if (otherClassifier == null || !(otherClassifier instanceof KClass)) {
            return false;
        }
        return JvmClassMappingKt.getJavaClass((KClass) classifier).equals(JvmClassMappingKt.getJavaClass((KClass) otherClassifier));
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    /**
     * Uses the delegate's hash, which stays consistent with equals because equal wrappers have
     * equal delegates.
     */
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    public final String toString() {
        return "KTypeWrapper: " + this.delegate;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.delegate.isMarkedNullable();
    }
}
