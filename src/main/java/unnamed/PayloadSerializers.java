package unnamed;

public final class PayloadSerializers {
    /**
     * Always returns the shared PayloadSerializerImpl.INSTANCE.
     */
    public final TypeSerializer serializer() {
        return PayloadSerializerImpl.INSTANCE;
    }
}
