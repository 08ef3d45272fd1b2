/*
 * Holds two arrays of equal length, values and tokens, whose size is fixed by `capacity`, together
 * with a coroutine context. `used` starts at 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class SlotBuffer {
    public int used;
    public final CoroutineContext scope;
    public final Object[] values;
    public final ThreadContextElement[] tokens;

    public SlotBuffer(int capacity, CoroutineContext scope) {
        this.scope = scope;
        this.values = new Object[capacity];
        this.tokens = new ThreadContextElement[capacity];
    }
}
