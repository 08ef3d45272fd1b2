// Stands in for the serializer the kotlinx-serialization plugin generates for the @Serializable enum NotificationType (its names in declaration order).
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object NotificationTypeSerializer : ValueCodec {
    private val descriptor: SerialDescriptor = buildSerialDescriptor("NotificationType", SerialKind.ENUM) {
        for (type in NotificationType.entries) element(type.name, buildSerialDescriptor(type.name, kotlinx.serialization.descriptors.StructureKind.OBJECT))
    }

    override fun encode(writer: Encoder, value: Any?) {
        writer.encodeEnum(descriptor, (value as NotificationType).ordinal)
    }

    /**
     * An index outside the entries throws IndexOutOfBoundsException here, where
     * kotlinx-serialization's enum serializer throws SerializationException.
     */
    override fun decode(reader: Decoder): Any = NotificationType.entries[reader.decodeEnum(descriptor)]

    override fun getSchema(): SerialDescriptor = descriptor
}
