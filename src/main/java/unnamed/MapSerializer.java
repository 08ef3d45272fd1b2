/*
 * Serializes a JsonObject as a plain map from string keys to JSON elements and rebuilds one on
 * decode. It reports the JsonObject serializer's descriptor as its schema. A single shared
 * INSTANCE is exposed.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class MapSerializer implements ValueCodec {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final SerialDescriptor descriptor = JsonObjectSerializer.INSTANCE.getDescriptor();

    @Override
    public final void encode(Encoder jsonWriter, Object obj) {
        JsonObject jsonMap = (JsonObject) obj;
        // The result is discarded; the call only checks that the encoder is a JSON encoder, and
        // throws if it is not.
        JsonElementSerializersKt.asJsonEncoder(jsonWriter);
        new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).serialize(jsonWriter, jsonMap);
    }

    @Override
    public final Object decode(Decoder jsonReader) {
        JsonElementSerializersKt.asJsonDecoder(jsonReader);
        // The decoded LinkedHashMap keeps entry order, and it is wrapped in a new JsonObject.
        return new JsonObject((Map) new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).deserialize(jsonReader));
    }

    @Override
    public final SerialDescriptor getSchema() {
        return descriptor;
    }
}
