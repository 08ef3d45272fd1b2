package unnamed;

/**
 * The delegate must implement ValueProvider2, else provideState and compute throw
 * ClassCastException.
 */
public final class NamedDelegate extends DelegateBase implements ValueProvider2 {
    public final String name;

    public NamedDelegate(String name, Delegate delegate) {
        super(delegate);
        this.name = name;
    }

    @Override
    public final State provideState() {
        return ((ValueProvider2) getDelegate()).provideState();
    }

    @Override
    public final Object compute() {
        return ((ValueProvider2) getDelegate()).compute();
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
