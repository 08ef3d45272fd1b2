/*
 * Wraps a delegate function in one of three ways, picked by kind. It can tag a payload with a
 * fresh id inside an Envelope, turn the delegate's result for a Record into a string, or divide a
 * number by one million before passing it on. With integer division, 2500000 becomes 2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WrappingFunction implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public WrappingFunction(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Function1 fn = this.delegate;
        switch (kind) {
            case 0:
                Payload payload = (Payload) input;
                long requestId;
                // The lock makes reading and incrementing one step, so concurrent calls never get
                // the same id.
                synchronized (IdGenerator.lock) {
                    requestId = IdGenerator.nextId;
                    IdGenerator.nextId = requestId + 1;
                }
                return new Envelope(requestId, payload, fn);
            case 1:
                Record entry = (Record) input;
                entry.getClass();
                return fn.invoke(entry).toString();
            default:
                // Nanoseconds to milliseconds.
                long nanos = ((Number) input).longValue();
                return fn.invoke(nanos / 1000000L);
        }
    }
}
