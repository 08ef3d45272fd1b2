package unnamed;

import java.util.Set;

public final class SetEncoder extends ChangeOperation
{
    public static final SetEncoder DEFAULT;
    
    static {
        // A shared instance built with the arguments 0, 1, 1.
        DEFAULT = new SetEncoder(0, 1, 1);
    }
    
    public SetEncoder(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
    
    @Override
    public final void process(final OperationArgs args, final NodeApplier applier, final SlotEditor slots, final ChangeTracker tracker, final OperationContext context) {
        final NodeState nodeState = (NodeState)args.getObject(0);
        final Set pendingSet = tracker.pendingSet;
        // Without a pending set, nothing is recorded and no effect is added.
        if (pendingSet == null) {
            return;
        }
        final SetSnapshot snapshot = new SetSnapshot(pendingSet);
        MutableStateMap stateMap = tracker.stateMap;
        // The map is created lazily and stored back on the tracker, so it is only allocated once.
        if (stateMap == null) {
            final long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
            stateMap = new MutableStateMap();
            tracker.stateMap = stateMap;
        }
        stateMap.set(nodeState, snapshot);
        // The same snapshot is both mapped to the node state and queued as an effect.
        tracker.effects.add(new SetChange(snapshot, -1));
    }
}
