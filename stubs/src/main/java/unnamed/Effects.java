// Stand-in for the Compose runtime's effects: LaunchedEffect, DisposableEffect, SideEffect and rememberCoroutineScope's scope.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key) { block }: launched on the main looper after composition, cancelled when key changes or it leaves. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        boolean invalid = composer.changed(key);
        remember(composer, invalid, new LaunchedEffectImpl(composer, block));
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        boolean invalid = composer.changed(key1) | composer.changed(key2);
        remember(composer, invalid, new LaunchedEffectImpl(composer, block));
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        boolean invalid = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        remember(composer, invalid, new LaunchedEffectImpl(composer, block));
    }

    /** DisposableEffect(key) { effect }: effect runs after composition; its result is disposed when key changes or it leaves. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean invalid = composer.changed(key);
        remember(composer, invalid, new DisposableEffectImpl(effect));
    }

    public static void disposableEffect2(Object key1, Object key2, Function1 effect, Composer composer) {
        boolean invalid = composer.changed(key1) | composer.changed(key2);
        remember(composer, invalid, new DisposableEffectImpl(effect));
    }

    /** DisposableEffect(vararg keys) { effect }. */
    public static void disposableEffect(Object[] keys, Function1 effect, Composer composer) {
        boolean invalid = false;
        for (Object key : keys) {
            invalid |= composer.changed(key);
        }
        remember(composer, invalid, new DisposableEffectImpl(effect));
    }

    /** pk2.b, what the announcement dialog draws while its body is loading (a guess: a progress indicator); draws nothing here. */
    public static void loadingIndicator(int changed, Composer composer) {
    }

    /** SideEffect { effect }: runs after each composition that reaches it. */
    public static void sideEffect(Function0 effect, Composer composer) {
        composer.remembering.add(new RememberObserver() {
            @Override
            public void onRemembered() {
                effect.invoke();
            }

            @Override
            public void onForgotten() {
            }
        });
    }

    /** The scope of rememberCoroutineScope: its jobs run on the main looper and end with the composition. */
    public static CoroutineScope createCoroutineScope(Composer composer) {
        Job parent = JobKt.getJob(composer.effectScope.getCoroutineContext());
        return CoroutineScopeKt.CoroutineScope(composer.effectScope.getCoroutineContext().plus(JobKt.Job(parent)));
    }

    private static void remember(Composer composer, boolean invalid, Object effect) {
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.empty) {
            composer.updateRememberedValue(effect);
        }
    }

    static final class LaunchedEffectImpl implements RememberObserver {
        final Composer composer;
        final Function2 block;
        Job job;

        LaunchedEffectImpl(Composer composer, Function2 block) {
            this.composer = composer;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(composer.effectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    static final class DisposableEffectImpl implements RememberObserver {
        final Function1 effect;
        DisposableEffectResult result;

        DisposableEffectImpl(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (DisposableEffectResult) effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
            }
        }
    }
}
