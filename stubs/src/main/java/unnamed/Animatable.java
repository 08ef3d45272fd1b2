// Stand-in for Compose animation-core's Animatable (a float one, or any value with its converter): with no frame clock an animation reaches its target at once.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class Animatable implements State {
    public final MutableState value;

    public Animatable(float initialValue) {
        this.value = SnapshotStateKt.mutableStateOf(initialValue);
    }

    /** Animatable(initialValue, typeConverter, visibilityThreshold, label)$default. */
    public Animatable(Object initialValue, TwoWayConverter typeConverter, Object visibilityThreshold, int mask) {
        this.value = SnapshotStateKt.mutableStateOf(initialValue);
    }

    public float currentValue() {
        return (Float) value.getValue();
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    public void snapTo(float target) {
        value.setValue(target);
    }

    public void snapTo(Object target) {
        value.setValue(target);
    }

    public void animateTo(float target) {
        value.setValue(target);
    }

    public void animateTo(Object target) {
        value.setValue(target);
    }

    /** With no frame clock no animation is left running, so there is nothing to stop. */
    public void stop() {
    }
}
