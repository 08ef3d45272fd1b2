package unnamed;

public final class EmptyDetailException extends Exception {
    /**
     * The message must not be empty. The no-argument constructor leaves it unset.
     */
    public EmptyDetailException(String detailMessage) {
        Preconditions.checkNotEmpty(detailMessage, "Detail message must not be empty");
        super(detailMessage);
    }

    public EmptyDetailException() {}
}
