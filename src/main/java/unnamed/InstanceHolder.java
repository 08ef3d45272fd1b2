/*
 * Exposes one shared instance through a volatile static field, so a write made by one thread is
 * visible to later reads in other threads.
 */
package unnamed;

public final class InstanceHolder extends SharedBase {
    public static volatile InstanceHolder instance;
}
