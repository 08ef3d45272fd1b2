/*
 * Holds a single packed int of keyboard modifiers, and is compared, hashed and printed by that int
 * alone.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal only when both hold the same packed int, and hashCode hashes
        // that same int, so the two always agree.
        if (other instanceof PointerKeyboardModifiers) {
            int packedValue = ((PointerKeyboardModifiers) other).packedValue;
            if (this.packedValue == packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return "PointerKeyboardModifiers(packedValue=" + packedValue + ")";
    }
}
