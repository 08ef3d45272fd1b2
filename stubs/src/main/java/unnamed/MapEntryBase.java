// Stands in for kotlinx-collections-immutable's MapEntry (key and value), the base of the builder iterator's MapEntry; R8 gave it a kind.
package unnamed;

import java.util.Map;

public class MapEntryBase implements Map.Entry {
    public final Object key;
    private final Object value;

    public MapEntryBase(int kind, Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
