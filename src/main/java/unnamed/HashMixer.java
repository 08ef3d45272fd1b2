package unnamed;

public final class HashMixer {

    // One step of a generated hashCode: adds the int to the running hash and multiplies.
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    // One step of a generated hashCode: adds the float's hash to the running hash and multiplies.
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
