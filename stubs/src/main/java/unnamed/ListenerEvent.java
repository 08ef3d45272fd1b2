// Stands in for Media3's ListenerSet.Event: one event handed to each listener in turn.
package unnamed;

public interface ListenerEvent {
    void invoke(Object listener);
}
