/*
 * Two-step callback selected by `index`. Index 0 registers a new Forwarder with index 1 under
 * WebSocketHandler.lock. Any other index gives the incoming ConnectionBuilder a FrameCodec and
 * passes it to the owner's sink. Both steps return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Forwarder implements Function1 {
    public final int index;
    public final ParsedArchive owner;

    public Forwarder(ParsedArchive owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ParsedArchive owner = this.owner;
        switch (index) {
            case 0:
                {
                    Registrar registrar = (Registrar) arg;
                    registrar.getClass();
                    registrar.register(WebSocketHandler.lock, new Forwarder(owner, 1));
                    return unit;
                }
            default:
                {
                    // Any index other than 0 reaches this branch.
                    ConnectionBuilder builder = (ConnectionBuilder) arg;
                    builder.getClass();
                    builder.codec = new FrameCodec(Constants.EMPTY);
                    owner.sink.accept(builder);
                    return unit;
                }
        }
    }
}
