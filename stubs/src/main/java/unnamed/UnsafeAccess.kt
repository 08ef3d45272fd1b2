// Stands in for the Unsafe accessor that compiled atomic fields use.
package unnamed

import sun.misc.Unsafe

object UnsafeAccess {
    @JvmField
    val UNSAFE: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").let { it.isAccessible = true; it.get(null) as Unsafe }

    // Field offset of kotlinx-coroutines' DispatchedContinuation state (_reusableCancellableContinuation), which
    // AbstractContinuation reads as ContinuationImpl.releaseIntercepted does.
    @JvmField
    val dispatchedStateOffset: Long = UNSAFE.objectFieldOffset(
        Class.forName("kotlinx.coroutines.internal.DispatchedContinuation").getDeclaredField("_reusableCancellableContinuation\$volatile")
    )
}
