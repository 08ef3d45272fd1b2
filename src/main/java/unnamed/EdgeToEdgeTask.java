/*
 * A Function0 whose invoke does one of three things, chosen by kind, and always returns Unit. Kind
 * 0 runs the target as a Function0, and kind 1 updates the target's state owner with Unit; both
 * happen only when enabled is true. Any other kind treats the target as a MainActivity and sets
 * the light appearance of its status and navigation bars to enabled.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import cc.eldarel.glassdemo.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EdgeToEdgeTask implements Function0 {
    public final Object target;
    public final int kind;
    public final boolean enabled;

    /**
     * This constructor always selects kind 2, the bar appearance path.
     */
    public EdgeToEdgeTask(MainActivity activity, View view, boolean enabled) {
        kind = 2;
        this.target = activity;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;

        switch (kind) {
            case 0:
                if (enabled) {
                    Function0 configValue = (Function0) target;
                    configValue.invoke();
                }
                break;
            case 1:
                if (enabled) {
                    StateHost host = (StateHost) target;
                    StateOwner configValue1 = host.getStateOwner();
                    // When there is no state owner, nothing is updated.
                    if (configValue1 != null) {
                        ((StateOwnerImpl) configValue1).update(unit);
                    }

                }
                break;
            default:
                Activity activity = (MainActivity) target;
                int stateFlag = MainActivity.ZERO;

                WindowInsetsHelper insetsController;
                Window window = activity.getWindow();
                int sdkVersion = Build.VERSION.SDK_INT;

                // The helper is chosen by SDK level, with separate classes for 35 and up, 30 to
                // 34, and older releases; for example, SDK 33 gets InsetsControllerApi30.
                if (sdkVersion >= 35) {
                    insetsController = new InsetsControllerApi35(window);
                } else if (sdkVersion >= 30) {
                    insetsController = new InsetsControllerApi30(window);
                } else {
                    insetsController = new InsetsControllerApi28(window);
                }

                // When enabled is true, both bars get the light appearance; when it is false, that
                // appearance is cleared.
                insetsController.setAppearanceLightStatusBars(enabled);
                insetsController.setAppearanceLightNavigationBars(enabled);
                break;
        }

        return unit;
    }

    public EdgeToEdgeTask(int n, Object target, boolean enabled) {
        this.kind = n;
        this.enabled = enabled;
        this.target = target;
    }
}
