// Stand-in for the block LazyLayoutItemAnimation.animateAppearance launches (kind 1): the visibility from 0 (unless a disappearance was running) to 1 with the fade-in spec, the layer's alpha following it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityAnimator implements Function2 {
    public final boolean resetValue;
    public final AnimationState animation;
    public final AnimationSpecs spec;
    public final ImageFetcher layer;
    public final Object continuation;
    public final int kind;

    public VisibilityAnimator(boolean resetValue, AnimationState animation, AnimationSpecs spec, ImageFetcher layer, Object continuation, int kind) {
        this.resetValue = resetValue;
        this.animation = animation;
        this.spec = spec;
        this.layer = layer;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Animatable visibility = animation.alphaAnimation;
        if (resetValue) {
            visibility.snapTo(0.0F);
        }
        visibility.animateTo(1.0F);
        layer.setAlpha(visibility.currentValue());
        animation.config.invoke();
        animation.isAnimating.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
