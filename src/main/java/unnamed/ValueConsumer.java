/*
 * Callback with one method that accepts a value of any type and returns nothing.
 */
package unnamed;

public interface ValueConsumer {
    public abstract void accept(Object obj);
}
