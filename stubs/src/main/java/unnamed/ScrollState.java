// Stand-in for Compose foundation's ScrollState: the scroll position in pixels.
package unnamed;

public final class ScrollState {
    public int value;

    public ScrollState(int initial) {
        this.value = initial;
    }
}
