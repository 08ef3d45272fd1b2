// Stand-in for Compose foundation's draggable: the state keeps the delta callback; the modifier keeps state and stop callback as data.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DragModifiers {
    private DragModifiers() {
    }

    public static final class DragState {
        public final Function1 onDelta;

        DragState(Function1 onDelta) {
            this.onDelta = onDelta;
        }

        /** Feeds a drag delta in px to the callback, as a drag gesture would. */
        public void dispatchRawDelta(float delta) {
            onDelta.invoke(delta);
        }
    }

    public static DragState rememberDragState(Function1 onDelta, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.empty) {
            value = new DragState(onDelta);
            composer.updateRememberedValue(value);
        }
        return (DragState) value;
    }

    /** draggable$default with the orientation and onDragStopped given; the other parameters keep their defaults. */
    public static Modifier draggable(Modifier modifier, DragState state, Object orientation, Function3 onDragStopped, int mask) {
        return modifier.then(new ModifierElement("draggable", state, orientation, onDragStopped));
    }

    /** draggable$default with onDragStarted and onDragStopped given (the swipe row's horizontal drag). */
    public static Modifier draggable(Modifier modifier, DragState state, Function3 onDragStarted, Function3 onDragStopped, int mask) {
        return modifier.then(new ModifierElement("draggable", state, onDragStarted, onDragStopped));
    }
}
