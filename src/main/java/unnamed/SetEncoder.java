/*
 * An edit command that snapshots the tracker's pending set into a new scope entry. It stores the
 * entry in the providers map under the node state given as argument 0, then records a change for
 * that entry in the current change list.
 */
package unnamed;

import java.util.Set;

public final class SetEncoder extends EditCommand
{
    public static final SetEncoder DEFAULT;
    
    static {
        DEFAULT = new SetEncoder(0, 1, 1);
    }
    
    public SetEncoder(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
    
    @Override
    public final void apply(final OperationArgs args, final TreeTarget applier, final TableEditor slots, final EditContext tracker, final EffectSink context) {
        final NodeState nodeState = (NodeState)args.objectAt(0);
        final Set pendingSet = tracker.pendingSet;
        // With no pending set there is nothing to snapshot, so neither the map nor the change list
        // is touched.
        if (pendingSet == null) {
            return;
        }
        final ScopeEntry snapshot = new ScopeEntry(pendingSet);
        LookupMap stateMap = tracker.providers;
        // The providers map is created lazily on first use and kept on the tracker for later
        // commands.
        if (stateMap == null) {
            final long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
            stateMap = new LookupMap();
            tracker.providers = stateMap;
        }
        stateMap.put(nodeState, snapshot);
        tracker.current.add(new SetChange(snapshot, -1));
    }
}
