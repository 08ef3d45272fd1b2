// Stands in for kotlinx-coroutines' ThreadState (runInterruptible): interrupts the thread running the block when its job is cancelled.
package unnamed

import kotlinx.coroutines.DisposableHandle
import sun.misc.Unsafe

class InterruptibleState : (Throwable?) -> Unit {
    /** 0 working, 1 finished, 2 interrupt pending, 3 interrupted. */
    @Volatile @JvmField var state: Int = 0
    private val targetThread: Thread = Thread.currentThread()
    @JvmField var cancelHandle: DisposableHandle? = null

    /** Called when the block is done: no interrupt is sent after this, and one that was sent is cleared. */
    fun clearInterrupt() {
        while (true) {
            val current = state
            when (current) {
                0 -> if (UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    cancelHandle?.dispose()
                    return
                }
                2 -> Unit // an interrupt is on its way; wait for it
                3 -> {
                    Thread.interrupted()
                    return
                }
                else -> invalidState(current)
            }
        }
    }

    /** The job is cancelling: interrupt the thread while the block still runs. */
    override fun invoke(cause: Throwable?) {
        while (true) {
            val current = state
            when (current) {
                0 -> if (UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                    targetThread.interrupt()
                    state = 3
                    return
                }
                1, 2, 3 -> return
                else -> invalidState(current)
            }
        }
    }

    companion object {
        private val UNSAFE: Unsafe = UnsafeAccess.UNSAFE

        @JvmField
        val STATE_OFFSET: Long = UNSAFE.objectFieldOffset(InterruptibleState::class.java.getDeclaredField("state"))

        @JvmStatic
        fun invalidState(state: Int): Nothing = error("Illegal state $state")
    }
}
