// Stand-in for the blocks LazyLayoutItemAnimation launches to end its animations: kind 0 snaps the visibility to 1 (an appearance with no fade-in spec during a disappearance), kind 2 stops the placement animation, kinds 3 and 4 the visibility animation (release).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateTransition implements Function2 {
    public final AnimationState animation;
    public final Object continuation;
    public final int kind;

    public StateTransition(AnimationState animation, Object continuation, int kind) {
        this.animation = animation;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 0:
                animation.alphaAnimation.snapTo(1.0F);
                break;
            case 2:
                animation.offsetAnimation.stop();
                break;
            default:
                animation.alphaAnimation.stop();
                break;
        }
        return Unit.INSTANCE;
    }
}
