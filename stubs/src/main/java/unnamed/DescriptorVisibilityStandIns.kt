// Stands in for kotlin-reflect's descriptor visibilities and their partial order, and KDeclarationContainerImpl with its companion, as SortComparator's kind 21 uses them.
package unnamed

/** rank orders the visibilities: private 0, internal and protected 1, public 2. */
class DescriptorVisibility(@JvmField val name: String, @JvmField val rank: Int) {
    override fun toString(): String = name
}

object DescriptorVisibilities {
    /** Null when the two can't be ordered: distinct visibilities of the same rank, such as internal and protected. */
    @JvmStatic
    fun compare(first: DescriptorVisibility, second: DescriptorVisibility): Int? {
        if (first === second) return 0
        if (first.rank == second.rank) return null
        return first.rank - second.rank
    }
}

abstract class ReflectionContext {
    /** jClass (PropertyValueSupplier reads it). */
    abstract fun b(): Class<*>

    companion object
}
