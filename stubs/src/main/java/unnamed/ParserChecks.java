// Stands in for Media3's ParserException.checkContainerInput: a false check is a malformed container.
package unnamed;

public final class ParserChecks {
    public static void checkInput(String message, boolean expression) throws ContainerParseException {
        if (!expression) {
            throw new ContainerParseException(message);
        }
    }
}
