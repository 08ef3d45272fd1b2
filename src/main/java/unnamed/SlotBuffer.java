package unnamed;

/**
 * values and tokens are parallel arrays, both sized to capacity at construction and never resized.
 */
public final class SlotBuffer {
    public int used;
    public final CoroutineContextValue scope;
    public final Object[] values;
    public final Token[] tokens;

    public SlotBuffer(int capacity, CoroutineContextValue scope) {
        this.scope = scope;
        this.values = new Object[capacity];
        this.tokens = new Token[capacity];
    }
}
