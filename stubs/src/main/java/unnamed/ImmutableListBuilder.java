// Stands in for Guava's ImmutableList.Builder: ImmutableList.builder() makes one; nothing here adds to it.
package unnamed;

public final class ImmutableListBuilder {
    public final int initialCapacity;

    public ImmutableListBuilder(int initialCapacity) {
        this.initialCapacity = initialCapacity;
    }
}
