// Stands in for the Compose runtime's MutableFloatState.
package unnamed;

public final class FloatState {
    public float value;

    public FloatState(float value) {
        this.value = value;
    }

    public final float getFloat() {
        return value;
    }

    public final void set(float value) {
        this.value = value;
    }
}
