/*
 * Implements several one-argument callbacks in one class: kind chooses the branch, and the three
 * Object fields plus scale are read as different types in each branch. Kind 0 handles a drag
 * release. It picks a settle direction from offset and velocity, reports it, and restarts the
 * settle coroutine. Kinds 1 to 3 are graphics-layer blocks that set alpha, scale and translation,
 * and kind 3 also sets the clip shape, from supplied progress and drag values. Any other kind
 * forwards a boolean to a ToggleController, and the two short constructors fix kinds 1 and 3.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ActionLambda implements Function1 {

    public final Object source;
    public final Object target;
    public final float scale;
    public final Object extra;

    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls through to the default
     * branch.
     */
    public final int kind;

    /**
     * Takes scale before target, unlike the two kind-specific constructors below, so callers of
     * this one must pass arguments in this order.
     */
    public ActionLambda(Object source, float scale, Object target, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.scale = scale;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0:
                {
                    PlaybackProgress state = (PlaybackProgress) (this.source);
                    Function1 onSettle = (Function1) (this.target);
                    CoroutineScope scope = (CoroutineScope) (this.extra);
                    float threshold = this.scale;
                    float velocity = (Float) input;
                    float offset = state.animation.currentValue();
                    int direction;
                    // Offset is tested before velocity, so a drag past -threshold gives direction
                    // 1 even when flung the other way. With threshold 100, offset -50 and velocity
                    // -800 also give 1, while offset 30 and velocity 200 give 0.
                    if (offset <= -threshold || velocity <= -700.0F) {
                        direction = 1;
                    } else if (offset >= threshold || velocity >= 700.0F) {
                        direction = -1;
                    } else {
                        direction = 0;
                    }

                    // Direction 0 means no change, so the callback is skipped but the settle
                    // animation below still runs.
                    if (direction != 0) {
                        onSettle.invoke(direction);
                    }

                    // Cancelling the previous job first leaves only one settle coroutine driving
                    // state.animation.
                    Job job = state.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The new job is stored so the next release can cancel it.
                    state.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettleTask(offset, state, null));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 progress = (Function0) (this.source);
                    Function0 offset = (Function0) (this.target);
                    State scaleState = (State) (this.extra);
                    LayerScope layer = (LayerScope) input;
                    // Fully opaque at progress 0, fading as progress moves toward 0.18 according
                    // to RangeMath.fraction.
                    layer.setAlpha(1.0F - RangeMath.fraction(((Number) progress.invoke()).floatValue(), 0.0F, 0.18F));
                    layer.setScaleX(((Number) scaleState.getValue()).floatValue());
                    layer.setScaleY(((Number) scaleState.getValue()).floatValue());
                    // Scale multiplies the supplied offset, so the same offset moves the layer by
                    // a different distance per instance.
                    layer.setTranslationY(((Number) offset.invoke()).floatValue() * this.scale);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Ref.ObjectRef heightRef = (Ref.ObjectRef) (this.source);
                    State alphaState = (State) (this.target);
                    Function0 alphaFactor = (Function0) (this.extra);
                    float shift = this.scale;
                    LayerScope layer = (LayerScope) input;
                    // The FloatState is read from heightRef each time this runs, so the ref can be
                    // filled after the lambda is built.
                    layer.setTranslationY(((FloatState) heightRef.element).getFloat() - shift);
                    float alpha = ((Number) alphaState.getValue()).floatValue();
                    // Final alpha is the product, e.g. factor 0.5 and state alpha 0.8 give 0.4.
                    layer.setAlpha(((Number) alphaFactor.invoke()).floatValue() * alpha);
                    return Unit.INSTANCE;
                }
            case 3:
            {
                    Function0 progressSource = (Function0) (this.source);
                    Function0 dragSource = (Function0) (this.target);
                    BoundingBox bounds = (BoundingBox) (this.extra);
                    float cornerRadius = this.scale;
                    LayerScope layer = (LayerScope) input;
                    // Progress is clamped to 0..1; at 0 the layer is shifted fully toward the box
                    // centre and at 1 it is not shifted at all.
                    float progress = RangesKt.coerceIn(((Number) progressSource.invoke()).floatValue(), 0.0F, 1.0F);
                    float drag = ((Number) dragSource.invoke()).floatValue();
                    // the layer size packs width in the high and height in the low 32 bits
                    if (!(Float.intBitsToFloat((int) (layer.size() >> 32)) <= 0.0F)
                            && !(Float.intBitsToFloat((int) (layer.size() & 0xffffffffL)) <= 0.0F)) {
                        BoundingBox targetBounds = bounds;
                        // A box 1 px or less in either dimension is replaced by a centred box
                        // spanning 30%–70% of the width and 38%–62% of the height; for a 1000×2000
                        // layer that is (300, 760, 700, 1240).
                        if (bounds.right - bounds.left <= 1.0F || bounds.bottom - bounds.top <= 1.0F) {
                            targetBounds = new BoundingBox(Float.intBitsToFloat((int) (layer.size() >> 32)) * 0.3F,
                                    Float.intBitsToFloat((int) (layer.size() & 0xffffffffL)) * 0.38F,
                                    Float.intBitsToFloat((int) (layer.size() >> 32)) * 0.7F,
                                    Float.intBitsToFloat((int) (layer.size() & 0xffffffffL)) * 0.62F);
                        }

                        // The box-to-layer width ratio, clamped to 0.05..1, is blended with 1 by
                        // progress; a 200 px box on a 1000 px layer gives a ratio of 0.2.
                        float widthScale = FloatMath.interpolate(progress, RangesKt.coerceIn((targetBounds.right - targetBounds.left) / Float.intBitsToFloat((int) (layer.size() >> 32)), 0.05F, 1.0F), 1.0F);
                        // Drag shrinks the layer by up to 18%: drag of half the layer height gives
                        // (1 - 0.5 × 0.18) = 0.91 times widthScale, and drag past the full height
                        // or below zero is clamped.
                        float layerScale = (1.0F - RangesKt.coerceIn(drag / Float.intBitsToFloat((int) (layer.size() & 0xffffffffL)), 0.0F, 1.0F) * 0.18F) * widthScale;
                        layer.setScaleX(layerScale);
                        layer.setScaleY(layerScale);
                        float remaining = 1.0F - progress;
                        // The offset from layer centre to box centre is scaled by 1 - progress;
                        // layer width 1000, box centre x 300 and progress 0.5 give (300 - 500) ×
                        // 0.5 = -100.
                        layer.setTranslationX((Float.intBitsToFloat((int) (targetBounds.center() >> 32)) - Float.intBitsToFloat((int) (layer.size() >> 32)) / 2.0F) * remaining);
                        // Drag is added unscaled, so the layer follows it vertically at any
                        // progress.
                        layer.setTranslationY((Float.intBitsToFloat((int) (targetBounds.center() & 0xffffffffL)) - Float.intBitsToFloat((int) (layer.size() & 0xffffffffL)) / 2.0F) * remaining + drag);
                        layer.setAlpha(RangeMath.fraction(progress, 0.0F, 0.3F));
                        // Dividing density × cornerRadius by widthScale, floored at 0.05, cancels
                        // the layer scale so the drawn radius stays density × cornerRadius;
                        // density 2, radius 16 and widthScale 0.2 give 160 px before blending
                        // toward 0 by progress.
                        float corner = FloatMath.interpolate(progress, layer.density() * cornerRadius / (!(widthScale < 0.05F) ? widthScale : 0.05F), 0.0F);
                        // Radii of 0.5 px or less are treated as square corners, and clipping is
                        // turned off.
                        if (corner > 0.5F) {
                            RoundedShape defaultShape = Shapes.pill();
                            PixelCornerSize cornerSize = new PixelCornerSize(corner);
                            layer.setShape(new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize));
                            layer.setClip(true);
                        } else {
                            layer.setClip(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ToggleController controller = (ToggleController) (this.source);
                    PageLoader loader = (PageLoader) (this.target);
                    ActorInfo request = (ActorInfo) (this.extra);
                    // Passes the boolean input and scale, with a launcher built from loader and
                    // request in mode 3.
                    controller.update((Boolean) input, this.scale, new ActionModeLauncher(loader, request, 3));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds a kind 1 layer block: source gives fade progress, target the vertical offset, and
     * extra the shared scale state.
     */
    public ActionLambda(Function0 source, Function0 target, float scale, State extra) {
        this(source, scale, target, extra, 1);
    }

    /**
     * Builds a kind 3 layer block: source gives progress, target the drag distance, extra the
     * target box, and scale the corner radius before density.
     */
    public ActionLambda(Function0 source, Function0 target, BoundingBox extra, float scale) {
        this(source, scale, target, extra, 3);
    }
}
