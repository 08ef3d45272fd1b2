// Stands in for Guava's ImmutableList.Builder: ImmutableList.builder() makes one; add collects in order, build wraps what was added.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ImmutableListBuilder {
    public final int initialCapacity;
    private Object[] contents;
    private int size;

    public ImmutableListBuilder(int initialCapacity) {
        this.initialCapacity = initialCapacity;
        this.contents = new Object[initialCapacity];
    }

    public ImmutableListBuilder add(Object element) {
        Objects.requireNonNull(element);
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, Math.max(size * 2, 4));
        }
        contents[size++] = element;
        return this;
    }

    public ImmutableArrayList build() {
        return ImmutableList.wrapArray(size, Arrays.copyOf(contents, size));
    }
}
