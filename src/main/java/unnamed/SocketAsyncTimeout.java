/*
 * Timeout task bound to one socket: when released it closes the socket, and it builds the
 * exception reported for a timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends RecyclableTask {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void onRelease() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            SocketErrors.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, (Throwable) e);
        } catch (AssertionError e2) {
            if (!SocketErrors.isAndroidGetsocknameError(e2)) {
                throw e2;
            }
            SocketErrors.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, (Throwable) e2);
        }
    }

    /**
     * Always returns a SocketTimeoutException with the message "timeout", with ioException as its
     * cause when ioException is non-null.
     */
    public final IOException newTimeoutException(IOException ioException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (ioException != null) {
            socketTimeoutException.initCause(ioException);
        }
        return socketTimeoutException;
    }
}
