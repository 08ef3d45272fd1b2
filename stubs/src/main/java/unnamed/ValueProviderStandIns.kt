// Stands in for the kotlin-reflect pieces ValueProvider (LazyJavaAnnotationDescriptor's fqName, type and allValueArguments lambdas) names that are in no file: the descriptor (LazyAnnotationOwner), its Java annotation and arguments, the resolver context and module, class-id lookup and the default argument name.
package unnamed

/** LazyJavaAnnotationDescriptor. */
abstract class LazyAnnotationOwner(@JvmField val classRef: ClassRef, @JvmField val context: ContextValue) {
    abstract fun getQualifiedName(): QualifiedName?

    abstract fun resolveArgument(entry: ArgumentEntry): AnnotationArgumentValue?
}

/** ReflectJavaAnnotation: the annotation it reads and its arguments. */
abstract class ClassRef(@JvmField val annotation: Any?) {
    abstract fun getArguments(): List<ArgumentEntry>
}

/** JavaAnnotationArgument. */
class ArgumentEntry(@JvmField val name: NameRef?)

/** ConstantValue. */
class AnnotationArgumentValue(@JvmField val value: Any?)

/** A lazily computed value, read once computed. */
class ContextValue(@JvmField val value: Any?)

/** LazyJavaResolverContext. */
class ModuleContext(@JvmField val module: FinderModule, @JvmField val resolver: ContextValue, @JvmField val components: ResolverComponents)

/** The tree's ModuleDescriptor (ModuleRef) with the class finder the file reads. */
abstract class FinderModule(@JvmField val descriptorFinder: DescriptorFinder) : ModuleRef

interface DescriptorFinder {
    fun findDescriptor(fqName: QualifiedName): ClassDescriptorRef?
}

/** JavaResolverComponents: its settings' fallback for not-found classes. */
class ResolverComponents(private val settings: ResolverSettings) {
    fun getSettings(): ResolverSettings = settings
}

class ResolverSettings(@JvmField val fallback: Any?)

/** JavaClassFinder.Request. */
class TypeRequest(@JvmField val type: Any?)

/** ModuleClassResolver. */
interface ClassResolver {
    fun findClass(request: TypeRequest): ClassDescriptorRef?
}

/** ReflectClassUtil's class id of an annotation's class, as ClassLoaderUtils.qualifiedNameOf gives it. */
object Types {
    @JvmStatic
    fun resolve(type: Class<*>): ClassId = ClassLoaderUtils.qualifiedNameOf(type)
}

object TypeNames {
    /** The annotation's class. */
    @JvmStatic
    fun toBinary(annotation: Any?): Class<*> = (annotation as Annotation).annotationClass.java

    /** Hands the class on unchanged (the plainest: the wrapping is in no file). */
    @JvmStatic
    fun wrap(type: Class<*>): Class<*> = type

    /** NotFoundClasses.getClass: a class descriptor for the id whose type is that class, not nullable (a guess). */
    @JvmStatic
    fun createDescriptor(module: FinderModule, id: ClassId, fallback: Any?): ClassDescriptorRef =
        object : ClassDescriptorRef {
            override fun getType(): ResolvedType = BoundType(id.asSingleFqName().toString(), false)
        }
}

/** JavaToKotlinClassMap.mapJavaToKotlin: no Java name maps to a Kotlin class here (the plainest result). */
object ClassMapping {
    @JvmStatic
    fun lookup(fqName: QualifiedName): ClassId? = null
}

/** JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME. */
object Names {
    @JvmField
    val DEFAULT_NAME = NameRef("value")
}
