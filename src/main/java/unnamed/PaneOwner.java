/*
 * A kotlinx Decoder that can also read composite structures, and that exposes the current
 * JsonElement and the Json configuration it decodes with.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface PaneOwner extends Decoder, CompositeDecoder {
    JsonElement getState();

    Json getModel();
}
