package unnamed;

/**
 * Converts values to and from JSON and exposes the schema describing them.
 */
public interface ValueCodec {
  void encode(JsonWriter writer, Object value);

  Object decode(JsonReader reader);

  Schema getSchema();
}
