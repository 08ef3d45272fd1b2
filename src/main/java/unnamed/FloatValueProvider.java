package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatValueProvider implements Function0 {
    public final int index;
    public final ScrollableHost owner;

    public FloatValueProvider(ScrollableHost host, int index) {
        this.index = index;
        this.owner = host;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ScrollableHost host = this.owner;
        // Index 0 reads value; every other index reads maxValue. Both are int states, so any
        // fraction is dropped.
        switch (index) {
            case 0:
                return Float.valueOf(host.metrics.value.get());
            default:
                return Float.valueOf(host.metrics.maxValue.get());
        }
    }
}
