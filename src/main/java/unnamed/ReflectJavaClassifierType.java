/*
 * Adapts a java.lang.reflect.Type that names a class, a type variable or a parameterized class
 * into a classifier type. The constructor resolves the classifier once. getTypeArguments wraps
 * each actual type argument in the matching adapter, recursing into this class for nested
 * classifier types. Annotations are always empty.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaTypeParameter;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;

public final class ReflectJavaClassifierType extends TypeWrapper {
    public final Type reflectType;
    public final JavaClassifier classifier;

    public ReflectJavaClassifierType(Type type) {
        type.getClass();
        this.reflectType = type;
        JavaClassifier resolved;
        // A parameterized type such as List<String> resolves to its raw class List, and a type
        // variable T resolves to a type parameter; wildcards and generic arrays are rejected here.
        if (type instanceof Class) {
            resolved = new ReflectJavaClass((Class) type);
        } else if (type instanceof TypeVariable) {
            resolved = new ReflectJavaTypeParameter((TypeVariable) type);
        } else {
            if (!(type instanceof ParameterizedType)) {
                CoroutineLog.illegalState("Not a classifier type (" + type.getClass() + "): " + type);
                throw null;
            }
            Type rawType = ((ParameterizedType) type).getRawType();
            rawType.getClass();
            resolved = new ReflectJavaClass((Class) rawType);
        }
        this.classifier = resolved;
    }

    @Override
    public final ReflectJavaAnnotation findAnnotation(QualifiedName fqName) {
        fqName.getClass();
        return null;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    /**
     * Example: for Map<String, int[]> the list holds a classifier type for String and an array
     * type for int[]; for List<? extends Number> it holds one wildcard type. A primitive Class
     * argument such as int becomes a primitive type.
     */
    public final ArrayList getTypeArguments() {
        Iterable iterable = ReflectClassUtilKt.getParameterizedTypeArguments(this.reflectType);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Type argument : (Iterable<Type>) iterable) {
            argument.getClass();
            boolean isClass = argument instanceof Class;
            Class cls;
            TypeWrapper wrapped;
            if (isClass && (cls = (Class) argument).isPrimitive()) {
                wrapped = new ReflectPrimitiveType(cls);
            } else {
                // Generic arrays and array classes both become array types, wildcards get their
                // own adapter, and everything else recurses into this class.
                wrapped = !(argument instanceof GenericArrayType) && (!isClass || !((Class) argument).isArray())
                        ? argument instanceof WildcardType ? new ReflectWildcardType((WildcardType) argument) : new ReflectJavaClassifierType(argument)
                        : new ReflectArrayType(argument);
            }
            arrayList.add(wrapped);
        }
        return arrayList;
    }

    /**
     * True only for a bare Class that declares type parameters, such as List.class used without
     * arguments; String.class and any ParameterizedType give false.
     */
    public final boolean isRaw() {
        Type type = this.reflectType;
        return (type instanceof Class) && ((Class) type).getTypeParameters().length != 0;
    }

    @Override
    public final Type getJavaType() {
        return this.reflectType;
    }
}
