// Stands in for the delegate ForwardingHolder keeps; nothing names its library and the file calls none of its members.
package unnamed;

public interface DelegateType {
}
