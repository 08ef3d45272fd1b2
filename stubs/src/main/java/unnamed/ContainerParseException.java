// Stands in for Media3's ParserException as a malformed-container error (createForMalformedContainer).
package unnamed;

import java.io.IOException;

public final class ContainerParseException extends IOException {
    public ContainerParseException(String message) {
        super(message);
    }
}
