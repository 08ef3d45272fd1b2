/*
 * Returns the one shared GeneratedSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final ValueCodec serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
