/*
 * Delivers one stream's received bytes: read drains the buffer field under the StreamState monitor
 * and, while it is empty, waits on that monitor until data, exhaustion, an error or close changes
 * things. Each read charges the consumed bytes to the stream's readWindow and may send a window
 * update to the connection. close empties the buffer, wakes waiting readers and returns the
 * discarded count to the connection's window.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.internal.Util;
import okhttp3.internal.http2.StreamResetException;

public final class IncomingStreamSource implements ByteSource {
    public final StreamState stream;
    public final long streamId;
    public boolean exhausted;
    public boolean closed;
    public final DataBuffer buffer;
    public final DataBuffer unackedCounter;

    /**
     * When exhausted starts true, an empty buffer returns -1 at once and an error code on the
     * stream is not reported.
     */
    public IncomingStreamSource(StreamState stream, long streamId, boolean exhausted) {
        this.stream = stream;
        this.streamId = streamId;
        this.exhausted = exhausted;
        unackedCounter = new DataBuffer();
        buffer = new DataBuffer();
    }

    @Override
    public final void close() {
        long discarded;
        StreamState stream = this.stream;
        // Done under the lock together with notifyAll, so a reader waiting in read wakes and fails
        // with stream closed.
        synchronized (stream) {
            this.closed = true;
            DataBuffer buffer = this.buffer;
            discarded = buffer.size;
            buffer.clear();
            stream.notifyAll();
        }
        // Unread bytes go back to the connection window outside the lock; closing with 300 bytes
        // buffered releases 300.
        if (discarded > 0) {
            StreamState released = this.stream;
            TimeZone zone = Util.UTC;
            released.connection.releaseWindow(discarded);
        }
        this.stream.cancelIfNecessary();
    }

    @Override
    public final long read(long byteCount, DataBuffer sink) {
        try {
            if (byteCount >= 0L) {
                int retry;
                IOException error;
                long read;
                do {
                    StreamState stream = this.stream;
                    synchronized (stream) {
                        stream.connection.getClass();
                        StreamSink streamSink = stream.sink;
                        boolean sinkClosed = streamSink.closed;
                        retry = 1;
                        int timed;
                        // timed is 1 only when the stream's sink is closed or finished, and only
                        // then is readTimeout entered around this pass.
                        if (!sinkClosed && !streamSink.finished) {
                            timed = 0;
                        } else {
                            timed = 1;
                        }
                        if (timed != 0) {
                            stream.readTimeout.enter();
                        }
                        try {
                            // A pending error is noted but not thrown yet; the stored
                            // errorException is preferred, else a StreamResetException is built
                            // from the code.
                            if (stream.errorCode() != null && !this.exhausted) {
                                error = stream.errorException;
                                if (error == null) {
                                    error = new StreamResetException(Objects.requireNonNull(stream.errorCode()));
                                }
                            } else {
                                error = null;
                            }
                            if (closed) {
                                throw new IOException("stream closed");
                            }
                            DataBuffer buffer = this.buffer;
                            long size = buffer.size;
                            if (size > 0L) {
                                // At most byteCount bytes are moved; with byteCount 8192 and 100
                                // bytes buffered, 100 are read.
                                read = buffer.read(Math.min(byteCount, size), sink);
                                WindowCounter.update(stream.readWindow, read, 0L, 2);
                                long pending = stream.readWindow.pending();
                                // When no error is pending and the unacknowledged amount reaches
                                // half the connection window, it is sent with sendWindowUpdate and
                                // then recorded as acknowledged; with a window of 65536, the
                                // update goes out once 32768 bytes are pending.
                                if (error == null && pending >= stream.connection.settings.windowSize() / 2) {
                                    stream.connection.sendWindowUpdate(stream.id, pending);
                                    WindowCounter.update(stream.readWindow, 0L, pending, 1);
                                }
                                retry = 0;
                            } else {
                                // With nothing buffered, the thread waits on the monitor unless
                                // the stream is exhausted or errored; retry stays 1 so the loop
                                // checks everything again after a notify.
                                if (!this.exhausted && error == null) {
                                    try {
                                        stream.wait();
                                    } catch (InterruptedException e) {
                                        Thread.currentThread().interrupt();
                                        throw new InterruptedIOException();
                                    }
                                } else {
                                    retry = 0;
                                }
                                read = -1L;
                            }
                        } finally {
                            if (timed != 0) {
                                stream.readTimeout.exit();
                            }
                        }
                    }
                    this.stream.connection.flowListener.getClass();
                } while (retry != 0);
                // Buffered data wins over an error: bytes are returned first, and the error is
                // thrown only on a pass that found nothing; -1 with no error means end of stream.
                if (read != -1L) {
                    return read;
                }
                if (error != null) {
                    throw error;
                }
                return -1L;
            }
            // A negative byteCount is reported through illegalArgument with the value in the
            // message; 0 is returned only if that call returns.
            CoroutineLog.illegalArgument(CommonHelpers.concat("byteCount < 0: ", byteCount));
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final StreamTimeout timeout() {
        return stream.readTimeout;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
