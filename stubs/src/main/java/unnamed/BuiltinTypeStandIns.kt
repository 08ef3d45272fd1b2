// Stands in for kotlin-reflect's built-in function types, descriptors, annotations and .kotlin_builtins reader, as far as ChatUiKt calls them.
package unnamed

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

class NameRef(private val name: String) {
    fun asString(): String = name

    override fun equals(other: Any?): Boolean = other is NameRef && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name

    companion object {
        @JvmStatic
        fun isValidIdentifier(name: String): Boolean =
            name.isNotEmpty() && !name.startsWith("<") && name.none { it == '.' || it == '/' || it == '\\' }

        @JvmStatic
        fun identifier(name: String): NameRef = NameRef(name)
    }
}

class FqNameUnsafeRef(@JvmField val text: String) {
    /** The form QualifiedName (the first commit's FqName copy) builds, passing itself as the safe form; the stand-in keeps only the text. */
    constructor(safe: QualifiedName?, text: String) : this(text)

    fun child(name: NameRef): FqNameUnsafeRef = FqNameUnsafeRef(if (isRoot()) name.asString() else text + "." + name.asString())

    fun isRoot(): Boolean = text.isEmpty()

    fun isSafe(): Boolean = text.split('.').all { it.isEmpty() || NameRef.isValidIdentifier(it) }

    /**
     * The root's parent is the root again, since an empty text gives an empty parent, whereas
     * kotlin-reflect's FqNameUnsafe.parent throws IllegalStateException for the root.
     */
    fun parent(): FqNameUnsafeRef = FqNameUnsafeRef(if ('.' in text) text.substringBeforeLast('.') else "")

    fun shortName(): NameRef = NameRef(text.substringAfterLast('.'))

    fun toSafe(): FqNameRef = FqNameRef(text)

    fun asString(): String = text

    override fun equals(other: Any?): Boolean = other is FqNameUnsafeRef && other.text == text

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = text
}

class FqNameRef(fqName: String) {
    @JvmField
    val unsafe = FqNameUnsafeRef(fqName)

    /**
     * Through unsafe.parent() the root FqNameRef is its own parent here; kotlin-reflect's
     * FqName.parent throws IllegalStateException on the root instead.
     */
    fun parent(): FqNameRef = unsafe.parent().toSafe()

    override fun equals(other: Any?): Boolean = other is FqNameRef && other.unsafe == unsafe

    override fun hashCode(): Int = unsafe.hashCode()

    override fun toString(): String = unsafe.toString()
}

object BuiltinFqNames {
    @JvmField
    val extensionFunctionType = FqNameRef("kotlin.ExtensionFunctionType")

    @JvmField
    val contextFunctionTypeParams = FqNameRef("kotlin.ContextFunctionTypeParams")

    @JvmField
    val parameterName = FqNameRef("kotlin.ParameterName")
}

object BuiltinNames {
    @JvmField
    val countKey = NameRef("count")
}

interface DeclarationNode {
    val name: NameRef

    fun containingDeclaration(): DeclarationNode?
}

interface PackageNode : DeclarationNode {
    val fqName: FqNameRef
    val memberScope: MemberScopeRef
}

interface ClassifierNode : DeclarationNode

interface ClassNode : ClassifierNode {
    fun getKind(): ClassKind

    fun innerClassesScope(): MemberScopeRef?
}

enum class LookupOrigin { FROM_BUILTINS }

interface MemberScopeRef {
    fun getContributedClassifier(name: NameRef, origin: LookupOrigin): ClassifierNode?
}

interface ModuleRef {
    fun getPackage(fqName: FqNameRef): PackageNode
}

interface StorageRef

object DescriptorNames {
    @JvmStatic
    fun fqNameUnsafe(node: DeclarationNode): FqNameUnsafeRef {
        val containing = node.containingDeclaration()
        val prefix = when (containing) {
            null -> ""
            is PackageNode -> containing.fqName.toString()
            else -> fqNameUnsafe(containing).asString()
        }
        return FqNameUnsafeRef(if (prefix.isEmpty()) node.name.asString() else prefix + "." + node.name.asString())
    }
}

open class FunctionKind(@JvmField val packageName: FqNameRef, @JvmField val classNamePrefix: String) {
    /** KFunctionKind's constructor: the package as a QualifiedName; the arity is kept by no member here. */
    constructor(packageName: QualifiedName, classNamePrefix: String, arity: Int) : this(FqNameRef(packageName.segments.toString()), classNamePrefix)
}

class PlainFunctionKind : FunctionKind(FqNameRef("kotlin"), "Function") {
    companion object {
        @JvmField
        val instance = PlainFunctionKind()
    }
}

class SuspendFunctionKind : FunctionKind(FqNameRef("kotlin.coroutines"), "SuspendFunction") {
    companion object {
        @JvmField
        val instance = SuspendFunctionKind()
    }
}

class FunctionKindRegistry(private val kinds: List<FunctionKind>) {
    class KindInfo(@JvmField val kind: FunctionKind, @JvmField val arity: Int)

    fun getFunctionalClassKind(packageName: FqNameRef, className: String): KindInfo? {
        for (kind in kinds) {
            if (kind.packageName == packageName && className.startsWith(kind.classNamePrefix)) {
                val arity = className.substring(kind.classNamePrefix.length).toIntOrNull() ?: continue
                return KindInfo(kind, arity)
            }
        }
        return null
    }

    companion object {
        /**
         * Only Function and SuspendFunction are listed, unlike kotlin-reflect's default extractor,
         * which also knows KFunction and KSuspendFunction, so a name such as KFunction2 gives null
         * here.
         */
        @JvmField
        val instance = FunctionKindRegistry(listOf(PlainFunctionKind.instance, SuspendFunctionKind.instance))
    }
}

interface BuiltInsRef {
    fun builtInClassByName(name: String): ClassNode

    fun suspendFunction(arity: Int): ClassNode

    companion object {
        @JvmStatic
        fun isUnderKotlinPackage(node: DeclarationNode): Boolean {
            var current: DeclarationNode? = node
            while (current != null) {
                if (current is PackageNode) {
                    return current.fqName.unsafe.asString().let { it == "kotlin" || it.startsWith("kotlin.") }
                }
                current = current.containingDeclaration()
            }
            return false
        }
    }
}

open class ConstantRef(@JvmField val value: Any?)

class IntConstant(value: Int) : ConstantRef(value)

class StringConstant(value: String) : ConstantRef(value)

interface AnnotationRef {
    val fqName: FqNameRef

    fun allValueArguments(): Map<NameRef, ConstantRef>
}

class BuiltInAnnotation(private val builtIns: BuiltInsRef, override val fqName: FqNameRef, private val arguments: Map<*, *>) : AnnotationRef {
    @Suppress("UNCHECKED_CAST")
    override fun allValueArguments(): Map<NameRef, ConstantRef> = arguments as Map<NameRef, ConstantRef>
}

interface AnnotationsRef : Iterable<AnnotationRef> {
    fun findAnnotation(fqName: FqNameRef): AnnotationRef? = firstOrNull { it.fqName == fqName }

    fun hasAnnotation(fqName: FqNameRef): Boolean = findAnnotation(fqName) != null
}

class AnnotationList(private val flags: Int, private val annotations: List<AnnotationRef>) : AnnotationsRef {
    override fun iterator(): Iterator<AnnotationRef> = annotations.iterator()
}

object AnnotationsHolder {
    @JvmField
    val empty: AnnotationsRef = AnnotationList(0, emptyList())
}

class TypeAttributes(@JvmField val annotations: AnnotationsRef) {
    companion object {
        @JvmStatic
        fun fromAnnotations(annotations: AnnotationsRef): TypeAttributes = TypeAttributes(annotations)
    }
}

interface TypeConstructorRef {
    fun declarationDescriptor(): ClassifierNode?
}

interface KotlinTypeRef {
    val annotations: AnnotationsRef

    fun arguments(): List<*>

    fun constructorRef(): TypeConstructorRef
}

interface TypeArgument {
    fun type(): KotlinTypeRef
}

class TypeArgumentImpl(private val type: KotlinTypeRef) : TypeArgument {
    override fun type(): KotlinTypeRef = type
}

class SimpleTypeRef(private val attributes: TypeAttributes, private val classNode: ClassNode, private val arguments: List<*>) : KotlinTypeRef {
    override val annotations: AnnotationsRef
        get() = attributes.annotations

    override fun arguments(): List<*> = arguments

    override fun constructorRef(): TypeConstructorRef = object : TypeConstructorRef {
        override fun declarationDescriptor(): ClassifierNode = classNode
    }
}

object SharedFunctions {
    @JvmStatic
    fun simpleType(attributes: TypeAttributes, classNode: ClassNode, arguments: List<*>): SimpleTypeRef = SimpleTypeRef(attributes, classNode, arguments)
}

class MetadataError(message: String?, cause: Throwable?) : Error(message, cause)

class BuiltinsVersion(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int) {
    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        @JvmField
        val instance = BuiltinsVersion(1, 0, 7)
    }
}

object VersionReader {
    // The file starts with the count of version numbers, then the numbers, each a big-endian int.
    @JvmStatic
    fun readFrom(stream: InputStream): BuiltinsVersion {
        val input = DataInputStream(stream)
        val numbers = IntArray(input.readInt()) { input.readInt() }
        // All the numbers are read, but only the first three are kept, with -1 for any missing;
        // kotlin-reflect's BuiltInsBinaryVersion keeps the numbers past the third as well.
        return BuiltinsVersion(numbers.getOrElse(0) { -1 }, numbers.getOrElse(1) { -1 }, numbers.getOrElse(2) { -1 })
    }
}

class ExtensionRegistry(@JvmField val extensions: List<String>)

object ProtoExtensions {
    @JvmField
    val registrar: List<String> = listOf("builtins")
}

object ExtensionRegistries {
    @JvmStatic
    fun create(registrar: List<String>): ExtensionRegistry = ExtensionRegistry(registrar)
}

class CodedReader(private val stream: InputStream) {
    private var lastTag = 0

    fun readRest(): ByteArray {
        val bytes = stream.readBytes()
        lastTag = 0
        return bytes
    }

    fun checkLastTagWas(tag: Int) {
        if (lastTag != tag) {
            throw ProtoParseException("Protocol message end-group tag did not match expected tag.")
        }
    }
}

interface ProtoMessage {
    fun isInitialized(): Boolean
}

class ProtoParseException(message: String?) : IOException(message) {
    @JvmField
    var unfinishedMessage: ProtoMessage? = null
}

class UninitializedError : RuntimeException("Message was missing required fields.")

// Keeps the message's bytes; the stand-in does not decode the package fragment.
class BuiltinsMessage(@JvmField val bytes: ByteArray) : ProtoMessage {
    /**
     * Always true here, so no UninitializedError can arise from this message, unlike a generated
     * protobuf message, which checks its required fields.
     */
    override fun isInitialized(): Boolean = true

    class Parser {
        fun parse(input: CodedReader, registry: ExtensionRegistry): Any = BuiltinsMessage(input.readRest())
    }

    companion object {
        @JvmField
        val parser = Parser()
    }
}

class BuiltinsFragment(@JvmField val fqName: FqNameRef, @JvmField val storage: StorageRef, @JvmField val module: ModuleRef, @JvmField val message: BuiltinsMessage, @JvmField val version: BuiltinsVersion)
