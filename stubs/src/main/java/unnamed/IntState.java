// Stands in for the Compose runtime's MutableIntState.
package unnamed;

public final class IntState {
    public int value;

    public IntState(int value) {
        this.value = value;
    }

    public final int get() {
        return value;
    }

    public final void set(int value) {
        this.value = value;
    }
}
