/*
 * Extends okio's Timeout with a state field guarded by one static lock shared by all instances.
 * enter requires state 0 and, only when a timeout or deadline is set, moves to state 1 and hands
 * the task to TaskScheduler. exit resets the state to 0 and removes the task from the shared heap
 * if it was still in state 1. exit returns true only when the prior state was 2.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

public class RecyclableTask extends Timeout {
	public static RecyclableTask head;
	public static final PriorityHeap pool;
	public static final ReentrantLock poolLock;
	public static final Condition poolCondition;
	public static final long idleTimeoutMillis;
	public static final long idleTimeoutNanos;
	public int state;
	public long timestamp;
	public int poolIndex = -1;

	static {
		PriorityHeap heap = new PriorityHeap(9, false);
		heap.items = new RecyclableTask[8];
		pool = heap;
		poolLock = new ReentrantLock();
		Condition condition = poolLock.newCondition();
		condition.getClass();
		poolCondition = condition;
		idleTimeoutMillis = 60000L;
		idleTimeoutNanos = 60000000000L;
	}

	public final void enter() {
		if (this.timeoutNanos() != 0L || this.hasDeadline()) {
			// Both methods unlock in the catch block before rethrowing and again on the normal
			// path, so the lock is released either way.
			poolLock.lock();
			try {
				int current = this.state;
				if (current != 0) {
					throw new IllegalStateException("Unbalanced enter/exit");
				}

				this.state = 1;
				TaskScheduler.schedule(this);
			} catch (Throwable error) {
				poolLock.unlock();
				throw error;
			}

			poolLock.unlock();
		}

	}

	public final boolean exit() {
		poolLock.lock();

		int previousState;
		try {
			previousState = this.state;
			this.state = 0;
			if (previousState != 1) {
				poolLock.unlock();
				return previousState == 2;
			}

			pool.remove(this);
		} catch (Throwable error) {
			poolLock.unlock();
			throw error;
		}

		poolLock.unlock();
		return false;
	}

	public void onRelease() {
	}
}
