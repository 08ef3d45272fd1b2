package unnamed;

import cc.eldarel.glassdemo.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The root composable body that MainActivity sets as its content (mode 0). */
public final class ActivityContent implements Function2 {
    public final MainActivity activity;
    public final int mode;

    public ActivityContent(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
