/*
 * A contract for converting a value with a serialization Encoder and Decoder, plus the
 * SerialDescriptor that describes its shape.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface ValueCodec {
  void encode(Encoder writer, Object value);

  Object decode(Decoder reader);

  SerialDescriptor getSchema();
}
