// Stand-in for Compose foundation's ScrollState: the scroll position in pixels and its maximum, as int states.
package unnamed;

public final class ScrollState {
    public final IntState value;
    /** Set by layout; nothing is laid out here, so it stays at Integer.MAX_VALUE as the real state starts. */
    public final IntState maxValue = new IntState(Integer.MAX_VALUE);

    public ScrollState(int initial) {
        this.value = new IntState(initial);
    }
}
