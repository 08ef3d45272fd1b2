/*
 * Runs one of three actions, chosen by kind at construction, when called with two arguments. Kind
 * 0 treats the arguments as a Composer and change flags and renders the ChatModeHolder receiver.
 * Any other kind reads a long from a StateFlowHolder and launches a ScopeLaunch on the
 * RefreshContinuation receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ActionAdapter extends BaseAdapter implements Function2 {
    public final int kind;

    public ActionAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 1 and the default case differ only in the mode passed to ScopeLaunch: 2 versus 3.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ((ChatModeHolder) this.receiver).render(changed, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                long value = ((StateFlowHolder) obj).a;
                Continuation continuation = (Continuation) obj2;
                RefreshContinuation target = (RefreshContinuation) this.receiver;
                // Unit is returned without waiting for the launched coroutine, and the
                // continuation argument is not resumed here.
                CoroutineBuilders.launch(target.W.Q(), null, new ScopeLaunch(target, value, null, 2), 3);
                return Unit.INSTANCE;
            }
            default: {
                long value = ((StateFlowHolder) obj).a;
                Continuation continuation = (Continuation) obj2;
                RefreshContinuation target = (RefreshContinuation) this.receiver;
                CoroutineBuilders.launch(target.W.Q(), null, new ScopeLaunch(target, value, null, 3), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
