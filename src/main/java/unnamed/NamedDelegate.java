/*
 * Pairs a fixed name with a delegate. getName answers from the stored string. provideState and
 * compute cast the delegate on every call and return its answers unchanged, so they never cache a
 * value.
 */
package unnamed;

/**
 * The delegate must implement NamedValueProvider, else provideState and compute throw
 * ClassCastException.
 */
public final class NamedDelegate extends DelegateBase implements NamedValueProvider {
    /**
     * Set once in the constructor and returned as is; a null name is kept and returned.
     */
    public final String name;

    public NamedDelegate(String name, Delegate delegate) {
        super(delegate);
        this.name = name;
    }

    @Override
    public final DelegateState provideState() {
        return ((NamedValueProvider) getDelegate()).provideState();
    }

    @Override
    public final Object compute() {
        return ((NamedValueProvider) getDelegate()).compute();
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
