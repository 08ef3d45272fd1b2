/*
 * Serializes JSON primitive values through the JSON-specific encoder and decoder. encode routes
 * the JSON null object to a null serializer and every other primitive to a literal serializer.
 * decode reads the decoder's current tree element and returns it only when it is already a
 * primitive; anything else raises a JsonInputException naming the element's class.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonPrimitiveSerializer implements ValueCodec {

    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

    /**
     * Describes the value as a primitive of text kind with no child descriptors.
     */
    public static final SerialDescriptor descriptor = DescriptorFactory.primitive("kotlinx.serialization.json.JsonPrimitive", SerialKinds.text, new SerialDescriptor[0]);

    @Override
    public final void encode(Encoder encoder, Object value) {
        PrimitiveValue value2 = (PrimitiveValue) value;

        value2.getClass();

        JsonChecks.ensureJsonEncoder(encoder);
        if (value2 instanceof NullJsonValue) {
            encoder.encodeSerializableValue(NullValueSerializer.instance, NullJsonValue.INSTANCE);
            return;
        }
        encoder.encodeSerializableValue(LiteralValueSerializer.instance, (ValueHolder) value2);
    }

    @Override
    public final Object decode(Decoder decoder) {
        JsonInput input = JsonChecks.asJsonInput(decoder);
        JsonNode currentElement = input.getState();

        if (currentElement instanceof PrimitiveValue) {
            return (PrimitiveValue) currentElement;
        } else {
            StringBuilder builder = new StringBuilder("Unexpected JSON element, expected JsonPrimitive, had ");
            Class elementClass = currentElement.getClass();
            String via = ClassNameUtils.appendClassName(ClassReflection.factory, elementClass, builder);
            String str = null;
            // The element's text is added to the error only when verboseErrors is on; otherwise
            // the message names just the class.
            if (input.getModel().config.verboseErrors) {
                str = ReflectionResolver.minify(currentElement.toString(), -1).toString();
            }
            throw new JsonInputException(ReflectionResolver.formatMessage(-1, via, null, null, str));
        }
    }

    @Override
    public final SerialDescriptor getSchema() {
        return descriptor;
    }
}
