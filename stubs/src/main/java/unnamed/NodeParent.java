// Stand-in for the Compose runtime's RecomposeScope owner (the composition a NodeState invalidates).
package unnamed;

public final class NodeParent {
    public final Composer composer;
    public final NodeParent scope = this;
    public boolean cancelled;

    public NodeParent(Composer composer) {
        this.composer = composer;
    }

    public final ScheduleState onEvent(NodeState state, Object value) {
        return cancelled ? ScheduleState.IGNORED : composer.invalidate(state);
    }

    /** Drops the pending recompositions of the scopes this owner holds. */
    public final void cancelAll() {
        composer.invalid.removeIf(state -> state.parent == this);
    }
}
