/*
 * Returns the one shared NotificationTypeSerializer instance as a ValueCodec.
 */
package unnamed;

public final class NotificationTypeSerializerHolder {
    public final ValueCodec serializer() {
        return NotificationTypeSerializer.INSTANCE;
    }
}
