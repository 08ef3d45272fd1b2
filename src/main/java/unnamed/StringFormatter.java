package unnamed;

public final class StringFormatter {

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** Opens a replace group with the given key and puts a spacer of the given height in it. */
    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float height, Composer sameComposer) {
        composer.startReplaceGroup(key);
        Spacers.spacer(composer, SizeModifiers.height(modifier, height));
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    // A string template "<prefix><value>".
    public static String join(String prefix, int value) {
        return prefix + value;
    }

    // A string template "<prefix><a><separator><b>".
    public static String format(int a, int b, String prefix, String separator) {
        return prefix + a + separator + b;
    }

    // One step of a generated hashCode: adds the boolean's hash to the running hash and multiplies.
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    // One step of a generated hashCode: adds the long's hash to the running hash and multiplies.
    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    // The same step for a boolean field.
    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    // One step of a generated hashCode: adds the string's hash to the running hash and multiplies.
    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The end of withTransform: the canvas goes back to its saved state and the context to the size kept before. */
    public static void restore(Transaction drawContext, long savedSize) {
        drawContext.getCanvas().restore();
        drawContext.size = savedSize;
    }

    /** Kotlin's error(value): the exception for the caller to throw. */
    public static IllegalStateException error(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }

    // The start of a generated toString: "<a><x><b><y><c>".
    public static StringBuilder concat(String a, float x, String b, float y, String c) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(x);
        builder.append(b);
        builder.append(y);
        builder.append(c);
        return builder;
    }

    // The end of a generated toString: the last value and the closing character.
    public static String finish(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    // Log.w(tag, message + value).
    public static void logWarning(int value, String message, String tag) {
        android.util.Log.w(tag, message + value);
    }
}
