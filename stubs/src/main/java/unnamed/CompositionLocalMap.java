// Stand-in for the Compose runtime's PersistentCompositionLocalMap: the locals visible at a node.
package unnamed;

import java.util.Map;

public final class CompositionLocalMap {
    final Map<CompositionLocal, Object> values;

    CompositionLocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && values.equals(((CompositionLocalMap) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
