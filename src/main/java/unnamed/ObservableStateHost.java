package unnamed;

public final class ObservableStateHost extends DelegatingNodeBase implements LocalConsumer, PlacementObserver {
    public HostState host;
    /**
     * Holds null until the first placement.
     */
    public final SnapshotValueState state = new SnapshotValueState(null, DefaultImplementations.equalityPolicy);

    public ObservableStateHost(HostState host) {
        this.host = host;
        NodeCallback callback = new NodeCallback(5, this);
        SnapshotList snapshotList = SnapshotRegistry.globalList;
        delegate(new InputHandlerNode(null, null, callback));
    }

    @Override
    public final void onPlaced(LayoutInfo coordinates) {
        // Each placement writes the coordinates into snapshot state, so readers observe layout
        // changes. The equality policy decides whether an equal value counts as a change.
        this.state.setValue(coordinates);
    }
}
