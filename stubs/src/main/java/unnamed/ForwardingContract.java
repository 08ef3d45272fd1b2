// Stands in for the interface ForwardingHolder implements (Forwarder in its file; in the tree Forwarder is a websocket lambda class); nothing names its library and the file calls none of its members.
package unnamed;

public interface ForwardingContract {
}
