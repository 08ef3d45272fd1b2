// Stands in for the Compose runtime's MutableLongState.
package unnamed;

public final class LongState {
    /**
     * A plain field, not kept per snapshot.
     */
    public long value;

    public LongState(long value) {
        this.value = value;
    }

    public final long get() {
        Composer.recordRead(this);
        return value;
    }

    public final void set(long value) {
        if (this.value != value) {
            this.value = value;
            Composer.recordWrite(this);
        }
    }
}
