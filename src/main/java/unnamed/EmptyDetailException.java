/*
 * An exception whose message, when one is given, must first pass checkNotEmpty.
 */
package unnamed;

public final class EmptyDetailException extends Exception {
    public EmptyDetailException(String detailMessage) {
        super(Preconditions.checkNotEmpty(detailMessage, "Detail message must not be empty"));
    }

    public EmptyDetailException() {}
}
