// Stands in for the Compose runtime's MutableIntState.
package unnamed;

public final class IntState {
    /**
     * Reading this field directly skips the read record that get() makes.
     */
    public int value;

    public IntState(int value) {
        this.value = value;
    }

    public final int get() {
        Composer.recordRead(this);
        return value;
    }

    public final void set(int value) {
        if (this.value != value) {
            this.value = value;
            Composer.recordWrite(this);
        }
    }
}
