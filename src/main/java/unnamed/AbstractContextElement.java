package unnamed;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    /**
     * Combining and key lookup are handed to ContextUtils, so element subclasses share one rule
     * set.
     */
    @Override
    public final CoroutineContextValue plus(CoroutineContextValue context) {
        return ContextUtils.plus(this, context);
    }

    @Override
    public ContextElement minusKey(ContextKey contextKey) {
        return ContextUtils.minusKey(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    /**
     * The element folds as a single item, so operation runs once with the initial value and this
     * element.
     */
    @Override
    public final Object fold(FoldFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContextValue get(ContextKey key) {
        return ContextUtils.get(this, key);
    }
}
