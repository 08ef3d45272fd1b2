/*
 * Lazy holder that runs initializer on first access and publishes the result with a
 * compare-and-set on field o, so all callers end up with one value. No lock is taken: several
 * threads may each run initializer, but only the first successful set is kept and the others
 * return it.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SynchronizedLazyImpl implements Lazy, Serializable {
    // Looks up the value field by its name "o".
    public static final AtomicReferenceFieldUpdater valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazyImpl.class, Object.class, "o");
    public volatile Function0 initializer;
    public volatile Object o = UNINITIALIZED_VALUE.INSTANCE;

    @Override
    public final boolean isInitialized() {
        return o != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object result = this.o;
        UNINITIALIZED_VALUE marker = UNINITIALIZED_VALUE.INSTANCE;
        // Fast path: once o holds anything other than the marker, it is returned without touching
        // initializer.
        if (result != marker) {
            return result;
        }
        Function0 init = this.initializer;
        // A null initializer means another thread already stored the value and cleared it, so o is
        // read back below.
        if (init != null) {
            Object newValue = init.invoke();
            AtomicReferenceFieldUpdater updater = valueUpdater;
            // The set is retried only while o still holds the marker; if another thread won, the
            // loop ends and that thread's value is returned, discarding this call's result.
            do {
                if (updater.compareAndSet(this, marker, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            } while (updater.get(this) == marker);
        }
        return this.o;
    }

    @Override
    public final java.lang.String toString() {
        // getValue is called only after isInitialized returns true, so printing never runs
        // initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
