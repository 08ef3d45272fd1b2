// Stand-in for Compose UI's DelegatableNode: the interface a Modifier.Node and its callback interfaces share.
package unnamed;

public interface DelegatableNode {
}
