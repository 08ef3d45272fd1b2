/*
 * Growable boolean buffer. ensureCapacity enlarges values, size counts the used prefix, and build
 * returns a copy cut to that size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends PrimitiveArrayBuilder {
    public boolean[] values;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (values.length < minCapacity) {
            // New length is the larger of double the current length and minCapacity. For length 8,
            // minCapacity 10 gives 16 and minCapacity 20 gives 20.
            int newLen = values.length * 2;
            if (minCapacity < newLen) {
                minCapacity = newLen;
            }
            values = Arrays.copyOf(values, minCapacity);
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
