// Stands in for the event CallbackDispatcher passes on (LongKeyed in its file; in the tree LongKeyed is the app's comment class, which has no value); nothing names its library.
package unnamed;

public final class DispatchEvent {
    public Object value;
}
