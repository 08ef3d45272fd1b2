// Stands in for the Compose runtime's MutableFloatState.
package unnamed;

public final class FloatState {
    /**
     * Reading or writing this field directly skips the read and write recording.
     */
    public float value;

    public FloatState(float value) {
        this.value = value;
    }

    public final float getFloat() {
        Composer.recordRead(this);
        return value;
    }

    public final void set(float value) {
        if (this.value != value) {
            this.value = value;
            Composer.recordWrite(this);
        }
    }
}
