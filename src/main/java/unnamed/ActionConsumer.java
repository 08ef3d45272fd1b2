/*
 * Delivers a stored EventPayload to a listener: invoke casts the listener to PlayerEventListener
 * and calls onEvent with target. Both branches of the switch make the same call, so any kind value
 * gives the same result.
 */
package unnamed;

public final class ActionConsumer implements ListenerEvent {
    public final int kind;
    public final EventPayload target;

    public ActionConsumer(EventPayload payload, int kind) {
        this.kind = kind;
        this.target = payload;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                EventPayload payload = this.target;
                ((PlayerEventListener) listener).onEvent(payload);
                return;
            default:
                EventPayload defaultPayload = this.target;
                ((PlayerEventListener) listener).onEvent(defaultPayload);
                return;
        }
    }
}
