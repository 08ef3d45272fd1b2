// Stands in for the string constants holder SchemeData reads (EMPTY); its library is unnamed.
package unnamed;

public final class Strings {
    public static final String EMPTY = "";
}
