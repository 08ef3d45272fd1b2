// Stands in for the state owner that EdgeToEdgeTask's kind 1 updates (its library is not known from the callers).
package unnamed;

public class StateOwnerImpl implements StateOwner {
    public Object value;

    public void update(Object value) {
        this.value = value;
    }
}
