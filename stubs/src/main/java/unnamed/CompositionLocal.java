// Stand-in for the Compose runtime's CompositionLocal: a key read with Composer.consume, with a default value.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocal {
    final Function0 defaultFactory;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    final Object defaultValue() {
        return defaultFactory != null ? defaultFactory.invoke() : null;
    }
}
