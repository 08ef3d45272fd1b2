/*
 * Source of items that can be read, advanced, reset and observed by a Listener.
 */
package unnamed;

public interface StreamSource {
    Object current();

    void flush();

    void skip(long count);

    void reset();

    Object next();

    void accept(Listener listener);
}
