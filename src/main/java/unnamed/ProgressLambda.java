/*
 * Adapts a plain one-argument stop action to the three-argument suspending drag-stop callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The draggable's onDragStopped: hands the fling velocity to the stop action. */
public final class ProgressLambda implements Function3 {
    public final Function1 onStopped;
    public final Object continuation;

    public ProgressLambda(Function1 onStopped, Object continuation) {
        this.onStopped = onStopped;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object velocity, Object continuation) {
        // The scope and continuation are not used. The action runs at once and Unit comes back
        // without suspending.
        onStopped.invoke(velocity);
        return Unit.INSTANCE;
    }
}
