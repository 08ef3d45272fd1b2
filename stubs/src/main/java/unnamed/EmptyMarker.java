// Stand-in for the Compose runtime's Composer.Empty sentinel: what a slot holds before anything is remembered in it.
package unnamed;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
