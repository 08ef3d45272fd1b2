// Stand-in for what a Compose runtime RecomposeScopeImpl tracks as its target; NodeState only holds and clears it.
package unnamed;

public final class NodeTarget {
}
