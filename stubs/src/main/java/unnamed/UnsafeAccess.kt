// Stands in for the Unsafe accessor that compiled atomic fields use.
package unnamed

import sun.misc.Unsafe

object UnsafeAccess {
    @JvmField
    val UNSAFE: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").let { it.isAccessible = true; it.get(null) as Unsafe }
}
