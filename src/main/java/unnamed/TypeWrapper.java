/*
 * A base for wrappers around a java.lang.reflect.Type; subclasses supply getJavaType and the
 * annotations. equals, hashCode and toString all come from getJavaType, so wrappers of the same
 * Type are equal even when their subclasses differ.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class TypeWrapper implements AnnotationOwner {
    @Override
    public ReflectJavaAnnotation findAnnotation(QualifiedName fqName) {
        fqName.getClass();
        Iterable annotations = (Iterable) getAnnotations();
        Iterator iterator = annotations.iterator();

        Object firstOrNull = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Each annotation's class is turned into a qualified name and compared with fqName,
            // and the first match ends the loop.
            if (Intrinsics.areEqual(ClassLoaderUtils.qualifiedNameOf(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(((ReflectJavaAnnotation) next).getAnnotation()))).asSingleFqName(), fqName)) {
                firstOrNull = next;
                break;
            }
        }

        // Returns null when no annotation matches.
        return (ReflectJavaAnnotation) firstOrNull;
    }

    public abstract Type getJavaType();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeWrapper &&
                Intrinsics.areEqual(getJavaType(), ((TypeWrapper) obj).getJavaType());
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which also compares only getJavaType.
        return getJavaType().hashCode();
    }

    @Override
    public final String toString() {
        String className = this.getClass().getName();
        return className + ": " + this.getJavaType();
    }
}
