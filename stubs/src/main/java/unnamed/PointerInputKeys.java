// Stand-in for Compose UI's empty pointer-input keys, read where pointerInput(key, block) is inlined; nothing else uses it.
package unnamed;

public final class PointerInputKeys {
    public static final PointerInputKeys EMPTY = new PointerInputKeys();

    private PointerInputKeys() {
    }
}
