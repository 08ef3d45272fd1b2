package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class TypeWrapper implements AnnotationOwner {
    @Override
    public AnnotationRef findAnnotation(QualifiedName fqName) {
        fqName.getClass();
        Iterable annotations = (Iterable) getAnnotations();
        Iterator iterator = annotations.iterator();

        Object firstOrNull = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Objects2.areEqual(ClassLoaderUtils.qualifiedNameOf(ClassHelper.toClass(ClassHelper.rawType(((AnnotationRef) next).type))).name(), fqName)) {
                firstOrNull = next;
                break;
            }
        }

        return (AnnotationRef) firstOrNull;
    }

    public abstract Type getJavaType();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TypeWrapper &&
                Objects2.areEqual(getJavaType(), ((TypeWrapper) obj).getJavaType());
    }

    @Override
    public final int hashCode() {
        return getJavaType().hashCode();
    }

    @Override
    public final String toString() {
        String className = this.getClass().getName();
        return className + ": " + this.getJavaType();
    }
}
