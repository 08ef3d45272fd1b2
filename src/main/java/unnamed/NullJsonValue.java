/*
 * Singleton JSON null value whose content is the literal text null and which serializes through
 * the kotlinx JsonNullSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonNullSerializer;

@Serializable(with = JsonNullSerializer.class)
public final class NullJsonValue extends PrimitiveValue {

    public static final NullJsonValue INSTANCE = new NullJsonValue();

    @Override
    public final String content() {
        return "null";
    }

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
