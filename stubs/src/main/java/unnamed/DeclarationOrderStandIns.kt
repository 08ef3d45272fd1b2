// Stands in for kotlin-reflect's declaration kinds (ClassKind, constructor/property/function/type-alias descriptors) and the DescriptorUtils checks that SortComparator's declaration order uses.
package unnamed

/** In the order of the metadata's class-kind flag. */
enum class ClassKind { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT }

interface ConstructorDescriptor : DeclarationNode

interface PropertyDescriptor : DeclarationNode {
    fun getExtensionReceiverParameter(): Any?
}

interface FunctionDescriptor : DeclarationNode {
    fun getExtensionReceiverParameter(): Any?
}

/** A type alias. */
interface ClassDescriptorBase : ClassifierNode

object DescriptorUtils {
    /** Reports a null argument for the parameter at this index. */
    @JvmStatic
    fun reportNull(index: Int) {
        throw IllegalArgumentException("Argument for @NotNull parameter $index must not be null")
    }

    @JvmStatic
    fun isKindOf(declaration: DeclarationNode, kind: ClassKind): Boolean = declaration is ClassNode && declaration.getKind() == kind
}
