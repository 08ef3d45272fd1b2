// Stand-in for what a Compose runtime RecomposeScopeImpl tracks as its source; NodeState only holds and clears it.
package unnamed;

public final class AnimatorScaleKey {
}
