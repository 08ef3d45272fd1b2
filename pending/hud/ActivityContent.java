package unnamed;

import cc.eldarel.glassdemo.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The root composable body that MainActivity sets as its content (mode 0): the volume HUD over the layer backdrop. */
public final class ActivityContent implements Function2 {
    public final MainActivity activity;
    public final int mode;

    public ActivityContent(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            Object backdrop = c.rememberedValue();
            if (backdrop == Composer.empty) {
                backdrop = new lr2();
                c.updateRememberedValue(backdrop);
            }
            LoadingIndicatorKt.Overlay((lr2) backdrop, ModifierCompanion.INSTANCE, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
