/*
 * Tracks one item's show/hide animation as snapshot state driven by coroutines in the given scope.
 * The constructor takes an ImageFetcher from the pool. start() launches a VisibilityAnimator when
 * it is not yet animating and has both a job and a fetcher, and otherwise launches a
 * StateTransition if the item is visible. reset() clears each set flag with its own
 * StateTransition, returns the fetcher to the pool and drops every job reference, so start()
 * cannot launch the visibility animator again until animatable and animationJob are set anew.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class AnimationState {
    public final CoroutineScope scope;
    public final AnimatablePool pool;
    public final Function0 config;

    public final MutableState isPlaying;

    public final MutableState isAnimating;

    public final MutableState visible;

    public final MutableState isSettled;
    public ImageFetcher animatable;
    public AnimationSpecs animationJob;

    public boolean hasStarted = false;
    /**
     * scheduledTime and maxTime start at the same packed sentinel, but reset() restores only
     * scheduledTime and leaves startTime and maxTime as they are.
     */
    public long scheduledTime;
    public long startTime;
    public long maxTime;

    public AnimationSpecs lastJob;

    public AnimationSpecs pendingJob;

    public final Animatable offsetAnimation;

    public final Animatable alphaAnimation;

    public final MutableState offset;

    public AnimationState(CoroutineScope coroutineScope, AnimatablePool animatablePool, Function0 animationConfig) {
        this.scope = coroutineScope;
        this.pool = animatablePool;
        this.config = animationConfig;
        Boolean bool = Boolean.FALSE;
        this.isPlaying = SnapshotStateKt.mutableStateOf(bool);
        this.isAnimating = SnapshotStateKt.mutableStateOf(bool);
        this.visible = SnapshotStateKt.mutableStateOf(bool);
        this.isSettled = SnapshotStateKt.mutableStateOf(bool);
        // both packed 32-bit halves hold Integer.MAX_VALUE
        this.scheduledTime = 9223372034707292159L;
        this.startTime = 0L;
        this.maxTime = 9223372034707292159L;
        // With a null pool no fetcher is taken, so start() can never take its visibility-animator
        // branch for this instance.
        this.animatable = animatablePool != null ? animatablePool.acquire() : null;
        // IntOffset(0L) packs x = 0 and y = 0, so the offset animation starts at the origin.
        this.offsetAnimation = new Animatable(new IntOffset(0L), TwoWayConverter.intOffsetConverter, null, 12);
        // Alpha animates from fully opaque, 1.0.
        this.alphaAnimation = new Animatable(Float.valueOf(1.0f), TwoWayConverter.floatConverter, null, 12);
        this.offset = SnapshotStateKt.mutableStateOf(new IntOffset(0L));
    }

    /**
     * Writes through snapshot state so composables reading offset see the new packed position.
     */
    public final void setOffset(long offsetValue) {
        IntOffset packedOffset = new IntOffset(offsetValue);
        MutableState offsetState = this.offset;
        offsetState.setValue(packedOffset);
    }

    public final boolean isVisible() {
        MutableState visibleState = this.visible;
        return ((Boolean) visibleState.getValue()).booleanValue();
    }

    public final void start() {
        ImageFetcher animatable = this.animatable;
        MutableState animatingState = this.isAnimating;
        AnimationSpecs job = this.animationJob;
        // All three must hold: not already animating, a job to run and a fetcher to draw with;
        // isAnimating is set before launching so a second call while running falls to the else
        // branch.
        if (!((Boolean) animatingState.getValue()).booleanValue() && job != null && animatable != null) {
            animatingState.setValue(Boolean.TRUE);
            boolean shown = isVisible();
            boolean appearing = !shown;
            // When hidden, alpha is zeroed before launch so the appearing animation starts from
            // transparent.
            if (!shown) {
                animatable.setAlpha(0.0f);
            }
            CoroutineBuilders.launch(this.scope, null, new VisibilityAnimator(appearing, this, job, animatable, null, 1), 3);
        } else if (isVisible()) {
            if (animatable != null) {
                animatable.setAlpha(1.0f);
            }
            CoroutineBuilders.launch(this.scope, null, new StateTransition(this, null, 0), 3);
        }
    }

    /**
     * Each flag that is true is set false first and then gets its own StateTransition (mode 2 for
     * playing, 3 for animating, 4 for visible); flags already false launch nothing.
     */
    public final void reset() {
        MutableState playingState = this.isPlaying;
        Boolean bool = Boolean.FALSE;
        boolean booleanValue = ((Boolean) playingState.getValue()).booleanValue();
        CoroutineScope coroutineScope = this.scope;
        if (booleanValue) {
            playingState.setValue(bool);
            CoroutineBuilders.launch(coroutineScope, null, new StateTransition(this, null, 2), 3);
        }
        MutableState animatingState = this.isAnimating;
        if (((Boolean) animatingState.getValue()).booleanValue()) {
            animatingState.setValue(bool);
            CoroutineBuilders.launch(coroutineScope, null, new StateTransition(this, null, 3), 3);
        }
        MutableState visibleState = this.visible;
        if (((Boolean) visibleState.getValue()).booleanValue()) {
            visibleState.setValue(bool);
            CoroutineBuilders.launch(coroutineScope, null, new StateTransition(this, null, 4), 3);
        }
        this.hasStarted = false;
        setOffset(0L);
        this.scheduledTime = 9223372034707292159L;
        ImageFetcher animatable = this.animatable;
        // Release happens only when both fetcher and pool exist, and the field is nulled either
        // way, so a second reset() releases nothing twice.
        if (animatable != null) {
            AnimatablePool animatablePool = this.pool;
            if (animatablePool != null) {
                animatablePool.release(animatable);
            }
        }
        this.animatable = null;
        this.animationJob = null;
        this.lastJob = null;
        this.pendingJob = null;
    }
}
