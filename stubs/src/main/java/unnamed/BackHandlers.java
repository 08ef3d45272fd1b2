// Stand-in for androidx.activity.compose's BackHandler(enabled, onBack): a callback on the activity's back dispatcher while it is composed.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Registers onBack on the BaseActivity reached by unwrapping the composition's Context, whereas
 * androidx registers it with the dispatcher of LocalOnBackPressedDispatcherOwner.
 */
public final class BackHandlers {
    public static final class Callback {
        public boolean enabled;
        public Function0 onBack;
    }

    private BackHandlers() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.empty) {
            value = new Callback();
            composer.updateRememberedValue(value);
        }
        Callback callback = (Callback) value;
        callback.enabled = enabled;
        callback.onBack = onBack;
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        BaseActivity activity = (BaseActivity) context;
        Effects.disposableEffect(activity, (Function1) scope -> {
            activity.backCallbacks.add(callback);
            return (DisposableEffectResult) () -> activity.backCallbacks.remove(callback);
        }, composer);
    }
}
