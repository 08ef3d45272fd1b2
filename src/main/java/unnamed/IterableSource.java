package unnamed;

import java.util.Iterator;

public final class IterableSource implements IterableProvider {
    public final int kind;
    public final Object source;

    public IterableSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.IterableProvider
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ArrayIterator((Object[]) this.source);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return new ValueIterator(0, this.source);
            default:
                return new ProviderIterator(this);
        }
    }
}
