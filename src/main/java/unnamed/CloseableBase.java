package unnamed;

import java.io.Closeable;

/**
 * Combines the dispatcher base with Closeable; it adds no members.
 */
public abstract class CloseableBase extends DispatcherBase implements Closeable, AutoCloseable {
}
