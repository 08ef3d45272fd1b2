package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendFunctions {

    // Guess: the demo-data suspend function DemoDataContinuation re-enters; its body is in no file, so it returns Unit.
    public static Object runSuspend(Object first, Object second, Object third, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
