package unnamed;

/**
 * Passes one fixed Payload on to whatever object it is given. accept gives the target to a
 * PayloadReceiver, and dispatch delivers the same target to a PayloadSink.
 */
public final class ConsumerAdapter implements PayloadDispatcher, PayloadConsumer {
    public final Payload target;
    public final int kind;

    public ConsumerAdapter(Payload target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        PayloadReceiver p = (PayloadReceiver) obj;
        Payload target = this.target;
        p.receive(target);
    }

    @Override
    public void dispatch(Object obj) {
        PayloadSink sink = (PayloadSink) obj;
        switch (this.kind) {
            case 0:
                sink.deliver(this.target);
                break;
            default:
                sink.deliver(this.target);
                break;
        }
    }
}
