// Stands in for the kotlin-reflect runtime structure pieces that its carried copies TypeWrapper (ReflectJavaType) and ReflectJavaClassifierType build on with the first commit's FqName and ClassId copies (QualifiedName, ClassId), where the library's own take its own FqName: JavaAnnotationOwner, ReflectClassUtil's classId, and the primitive, array and wildcard types.
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation

/** JavaAnnotationOwner: a Java element's annotations and the one with a given name. */
interface AnnotationOwner {
    fun getAnnotations(): Collection<*>

    fun findAnnotation(fqName: QualifiedName): ReflectJavaAnnotation?
}

object ClassLoaderUtils {
    /** ReflectClassUtil's safeClassLoader: the class's loader, else the system one (a guess for the boot loader). */
    @JvmStatic
    fun getSafeClassLoader(klass: Class<*>): ClassLoader = klass.classLoader ?: ClassLoader.getSystemClassLoader()

    /** ReflectClassUtil's Class.classId, as the ClassId copy. */
    @JvmStatic
    fun qualifiedNameOf(klass: Class<*>): ClassId {
        require(!klass.isPrimitive) { "Can't compute ClassId for primitive type: $klass" }
        require(!klass.isArray) { "Can't compute ClassId for array type: $klass" }
        if (klass.enclosingMethod != null || klass.enclosingConstructor != null || klass.simpleName.isEmpty()) {
            val fqName = QualifiedName(klass.name)
            return ClassId(fqName.parent(), QualifiedName(FqNameUnsafeRef(fqName.segments.shortName().asString())), true)
        }
        val outer = klass.declaringClass
        if (outer != null) {
            return qualifiedNameOf(outer).createNestedClassId(NameRef.identifier(klass.simpleName))
        }
        val fqName = QualifiedName(klass.name)
        return ClassId(fqName.parent(), fqName.segments.shortName())
    }
}

/** ReflectJavaPrimitiveType. */
class ReflectPrimitiveType(private val reflectType: Class<*>) : TypeWrapper() {
    override fun getJavaType(): Type = reflectType

    override fun getAnnotations(): Collection<*> = emptyList<Any>()
}

/** ReflectJavaArrayType. */
class ReflectArrayType(private val reflectType: Type) : TypeWrapper() {
    override fun getJavaType(): Type = reflectType

    override fun getAnnotations(): Collection<*> = emptyList<Any>()
}

/** ReflectJavaWildcardType. */
class ReflectWildcardType(private val reflectType: WildcardType) : TypeWrapper() {
    override fun getJavaType(): Type = reflectType

    override fun getAnnotations(): Collection<*> = emptyList<Any>()
}
