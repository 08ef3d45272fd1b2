package unnamed;

import java.util.Map;

/**
 * Treats a JsonMap as a map from string keys to JSON elements. decode wraps the result in a new
 * JsonMap.
 */
public final class MapSerializer implements ValueCodec {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final MapDescriptor descriptor = MapDescriptor.INSTANCE;

    @Override
    public final void encode(JsonWriter jsonWriter, Object obj) {
        JsonMap jsonMap = (JsonMap) obj;
        JsonChecks.verifyEncoder(jsonWriter);
        new MapCodec(StringCodec.INSTANCE, JsonElementCodec.INSTANCE, 1).encode(jsonWriter, jsonMap);
    }

    @Override
    public final Object decode(JsonReader jsonReader) {
        JsonChecks.verifyDecoder(jsonReader);
        return new JsonMap((Map) new MapCodec(StringCodec.INSTANCE, JsonElementCodec.INSTANCE, 1).decode(jsonReader));
    }

    @Override
    public final Descriptor getSchema() {
        return descriptor;
    }
}
