package unnamed;

public final class FloatValueProvider implements ReflectionCallable {
    public final int index;
    public final ScrollableHost owner;

    public FloatValueProvider(ScrollableHost host, int index) {
        this.index = index;
        this.owner = host;
    }

    @Override
    public final Object getValue() {
        int index = this.index;
        ScrollableHost host = this.owner;
        // Index 0 reads firstValue; every other index reads secondValue. Both pass through
        // intValue, so any fraction is dropped.
        switch (index) {
            case 0:
                return Float.valueOf(host.metrics.firstValue.intValue());
            default:
                return Float.valueOf(host.metrics.secondValue.intValue());
        }
    }
}
