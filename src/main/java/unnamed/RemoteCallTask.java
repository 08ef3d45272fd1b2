/*
 * Each call with a Composer calls RemoteCallViews.RemoteCallRow with the stored name, timeout and
 * callback. The changed argument is unboxed but otherwise ignored. flags, with its lowest bit
 * forced on, is passed through mv3.t.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RemoteCallTask implements Function2 {
    public final String name;
    public final Function0 callback;
    public final long timeoutMillis;
    public final int flags;

    public RemoteCallTask(String name, long timeoutMillis, Function0 callback, int flags) {
        this.name = name;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        ((Integer) changed).intValue();
        RemoteCallViews.RemoteCallRow(name, timeoutMillis, callback, composerValue, mv3.t(flags | 1));
        return Unit.INSTANCE;
    }
}
