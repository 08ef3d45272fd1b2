// Stand-in for Compose UI's WindowInfo (LocalWindowInfo): the window's container size.
package unnamed;

public final class WindowSize {
    private final long size;

    /** size is an IntSize: width in the high and height in the low 32 bits. */
    public WindowSize(long size) {
        this.size = size;
    }

    public long containerSize() {
        return size;
    }

    /** isWindowFocused: the host's window is taken as focused. */
    public boolean isWindowFocused() {
        return true;
    }
}
