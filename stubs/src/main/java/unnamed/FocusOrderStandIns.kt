// Stands in for Compose UI's focus-target node and the semantics node's bounds that SortComparator's focus and reading orders sort, with the checks they call.
package unnamed

/** A focus target; its layout node is set while it is attached. */
open class FocusedMember : ModifierNode()

/** A semantics node as the reading-order comparators see it: its bounds in the window. */
class BoundingBoxHolder(val boundsInWindow: BoundingBox)

object MemberVisibilityUtils {
    /** Only attached focus targets take part in focus search. */
    @JvmStatic
    fun isEligibleForFocusSearch(node: FocusedMember): Boolean = node.layoutNode != null

    /** kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity, as SuspendBlock calls it (arity first). */
    @JvmStatic
    fun checkArity(arity: Int, function: Any?) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity)
    }
}

object TypeUtils {
    /** requireLayoutNode: the layout node of an attached node. */
    @JvmStatic
    fun layoutNodeOf(node: ModifierNode): LayoutNode =
        node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    /** Subtype check of SortComparator's kind 0: the same type, or the same classifier with the same arguments. */
    @JvmStatic
    fun isSubtypeOf(subtype: KotlinTypeRef, supertype: KotlinTypeRef): Boolean =
        subtype == supertype || (subtype.constructorRef().declarationDescriptor() == supertype.constructorRef().declarationDescriptor() && subtype.arguments() == supertype.arguments())
}

object CoroutineLog {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun unsupported(message: String): Nothing = throw UnsupportedOperationException(message)

    /** A call typed Nothing returned (KotlinNothingValueException). */
    @JvmStatic
    fun ensureActive(): Nothing = throw NothingValueException(0)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** The else branch of an exhaustive when. */
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}

/** Sorts by c, highest first. */
class DoubleKeyed(@JvmField val c: Double)

interface NamedMember {
    fun getName(): String
}

interface ComparableMarker

class ComparableWrapper(@JvmField val a: Comparable<Any?>?)
