/*
 * Holds a StateProvider source and a value field that the constructor leaves null.
 */
package unnamed;

public final class StateHolder implements StateSource {
    public HeldStateValue value;
    public final StateProvider source;

    public StateHolder(StateProvider source) {
        this.source = source;
        HeldStateValue.INSTANCE.getClass();
    }
}
