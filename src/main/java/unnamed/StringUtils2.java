package unnamed;

public final class StringUtils2 {

    // One step of a generated hashCode: adds the string's hash to the running hash and multiplies.
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
