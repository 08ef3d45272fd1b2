/*
 * Abstract CoroutineDispatcher that also implements Closeable, leaving dispatch and close to
 * subclasses.
 */
package unnamed;

import java.io.Closeable;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CloseableBase extends CoroutineDispatcher implements Closeable, AutoCloseable {
}
