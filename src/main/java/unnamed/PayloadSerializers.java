/*
 * Gives access to the shared PayloadSerializerImpl instance as a ValueCodec.
 */
package unnamed;

public final class PayloadSerializers {
    public final ValueCodec serializer() {
        return PayloadSerializerImpl.INSTANCE;
    }
}
