// Stand-in for the liquid-glass library's BackdropEffectScope, the receiver of drawBackdrop's effects block: the effects as data.
package unnamed;

public final class BackdropEffects {
    public float blurRadius;

    public void blur(float radius) {
        blurRadius = radius;
    }
}
