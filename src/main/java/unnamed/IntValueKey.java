/*
 * A key that wraps one int; create builds an IntValueNode from it. Equality and hash depend only
 * on that int, so two keys with the same value match each other.
 */
package unnamed;

public final class IntValueKey extends ValueKeyBase {
    public final int value;

    public IntValueKey(int value) {
        this.value = value;
    }

    @Override
    public final Object create() {
        return new IntValueNode(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof IntValueKey) {
            IntValueKey obj2 = (IntValueKey) other;
            return this.value == obj2.value;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: equal values give equal hashes.
        return Integer.hashCode(this.value);
    }
}
