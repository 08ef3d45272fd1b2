// Stand-in for the Compose runtime's Anchor: the group of a NodeState, valid while the group is in the composition.
package unnamed;

public final class NodeHandler {
    final Composer composer;
    final Composer.Group group;

    NodeHandler(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    public final boolean isActive() {
        return !group.removed && !composer.disposed;
    }
}
