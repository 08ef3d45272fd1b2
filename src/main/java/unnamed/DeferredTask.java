/*
 * Packs one of two deferred jobs into a single Runnable, and the constructor used fixes which one
 * through kind. Kind 0 runs an AsyncStep and registers a StepCompletion listener on what it
 * returns, using DirectExecutor.INSTANCE. Any other kind asks each BarStyle's darkModeCheck about
 * the view's Resources and passes both answers, with the activity's window and the view, to a
 * WindowStrategy. The five Object slots are cast back to the constructor's types in run, so what
 * each slot means depends on kind.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import cc.eldarel.glassdemo.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;

public final class DeferredTask implements Runnable {
    // selects which of the two tasks run() performs
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Here venue goes into fifth and abool2 into fourth, and run reads them back from those same
     * slots, so both sides must change together.
     */
    public DeferredTask(SettableResult async, AsyncStep iter, AtomicBoolean abool, StepCallback venue, AtomicBoolean abool2) {
        this.kind = 0;
        this.first = async;
        this.second = iter;
        this.third = abool;
        this.fifth = venue;
        this.fourth = abool2;
    }

    public DeferredTask(WindowStrategy styler, BarStyle firstStyle, BarStyle secondStyle, MainActivity activity, View view) {
        this.kind = 1;
        this.first = styler;
        this.second = firstStyle;
        this.third = secondStyle;
        this.fourth = activity;
        this.fifth = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SettableResult result = (SettableResult) this.first;
                AsyncStep step = (AsyncStep) this.second;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.third;
                StepCallback callback = (StepCallback) this.fifth;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.fourth;
                // StepCompletion receives the result, the first flag, the callback and the second
                // flag, in that order.
                step.run().addListener(new StepCompletion(result, atomicBoolean, callback, atomicBoolean2), DirectExecutor.INSTANCE);
                return;
            }
            default: {
                WindowStrategy styler = (WindowStrategy) this.first;
                BarStyle firstStyle = (BarStyle) this.second;
                BarStyle secondStyle = (BarStyle) this.third;
                Activity activity = (MainActivity) this.fourth;
                View v = (View) this.fifth;
                Window window = activity.getWindow();
                // Calling getClass on a null window throws a NullPointerException before any
                // styling work starts; the Resources calls below do the same.
                window.getClass();
                Function1 firstCheck = firstStyle.darkModeCheck;
                Resources resources = v.getResources();
                resources.getClass();
                boolean firstValue = (Boolean) firstCheck.invoke(resources);
                Function1 secondCheck = secondStyle.darkModeCheck;
                Resources resources2 = v.getResources();
                resources2.getClass();
                // firstValue comes from firstStyle's check and the last argument from
                // secondStyle's, each given the view's Resources.
                styler.apply(firstStyle, secondStyle, window, v,
                        firstValue,
                        (Boolean) secondCheck.invoke(resources2));
                return;
            }
        }
    }
}
