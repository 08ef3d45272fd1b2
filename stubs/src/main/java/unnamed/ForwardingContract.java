// Stands in for the interface ForwardingHolder and DelegatingForwarder implement (Forwarder in their files; in the tree Forwarder is a websocket lambda class); nothing names its library and neither calls a member of it.
package unnamed;

public interface ForwardingContract {
}
