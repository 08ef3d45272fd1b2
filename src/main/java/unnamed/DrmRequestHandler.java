/*
 * Runs a DRM session's provisioning (`what` 1) and key (`what` 2) requests on the handler's looper
 * thread. A failed request the task allows to retry is re-sent after a delay that grows linearly
 * with its error count. Otherwise the response, or the exception, is posted to the session's
 * response handler paired with the original request. Both re-sending and posting happen only while
 * `released` is false, checked under the handler's own lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class DrmRequestHandler extends Handler
{
    /**
     * Read only inside `synchronized (this)`. Once true, no retry is scheduled and no response is
     * posted.
     */
    public boolean released;
    public final DrmSession session;
    
    public DrmRequestHandler(final DrmSession session, final Looper looper) {
        super(looper);
        this.session = session;
    }
    
    @Override
    public void handleMessage(final Message message) {
        final DrmRequestTask task = (DrmRequestTask)message.obj;
        Object response;
        try {
            final int what = message.what;
            if (what != 1) {
                if (what != 2) {
                    // Any other message code throws here. The generic catch below logs it and
                    // delivers it as the response.
                    throw new RuntimeException();
                }
                final DrmSession session = this.session;
                response = session.callback.executeKeyRequest(session.uuid, (KeyRequest)task.request);
            }
            else {
                response = this.session.callback.executeProvisionRequest((ProvisionRequest)task.request);
            }
        }
        catch (DrmCallbackException e) {
            final DrmRequestTask failedTask = (DrmRequestTask)message.obj;
            if (failedTask.allowRetry) {
                // The error count lives on the task, and the re-sent message is a copy carrying
                // the same `obj`, so the count builds up across retries.
                final int errorCount = ++failedTask.errorCount;
                this.session.retryPolicy.getClass();
                // At most three errors lead to a retry; the fourth failure is delivered.
                if (errorCount <= 3) {
                    final Object idSource = LoadEventInfo.ID_SOURCE;
                    SystemClock.elapsedRealtime();
                    SystemClock.elapsedRealtime();
                    Throwable cause;
                    if (e.getCause() instanceof IOException) {
                        cause = (IOException)e.getCause();
                    }
                    else {
                        final Throwable innerCause = e.getCause();
                        // Causes that are not I/O exceptions are wrapped so the cause chain below
                        // is always walked from a non-null starting point.
                        cause = new WriteException(innerCause, 0);
                    }
                    final RetryPolicy retryPolicy = this.session.retryPolicy;
                    final int count = failedTask.errorCount;
                    retryPolicy.getClass();
                    long delayMs;
                    // Linear backoff capped at five seconds, unless the failure cannot be recovered by retrying.
                    computeDelay: {
                        // Parse errors, missing files, cleartext denials and unexpected loader
                        // errors are never retried.
                        if (!(cause instanceof ContainerParseException) && !(cause instanceof FileNotFoundException)
                                && !(cause instanceof CleartextNotPermittedException) && !(cause instanceof UnexpectedLoaderException)) {
                            while (true) {
                                if (cause == null) {
                                    // Delay is (count - 1) seconds, capped at five. Since count is
                                    // at most 3 here, the delays are 0, 1000 and 2000 ms.
                                    delayMs = Math.min((count - 1) * 1000, 5000);
                                    break computeDelay;
                                }
                                // A wrapper with reason 2008 anywhere in the cause chain also
                                // stops retrying.
                                if (cause instanceof BaseWrapperException && ((BaseWrapperException)cause).reason == 2008) {
                                    break;
                                }
                                cause = cause.getCause();
                            }
                        }
                        delayMs = -9223372036854775807L;
                    }
                    if (delayMs != -9223372036854775807L) {
                        synchronized (this) {
                            if (!this.released) {
                                // Schedules a copy because the handler recycles the original
                                // message after `handleMessage` returns. Returning skips the
                                // delivery below.
                                this.sendMessageDelayed(Message.obtain(message), delayMs);
                                return;
                            }
                        }
                    }
                }
            }
            // Failures that are not retried deliver the callback exception itself as the response.
            response = e;
        }
        catch (Exception e) {
            response = e;
            Log.e("DefaultDrmSession", "Key/provisioning request produced an unexpected exception. Not retrying.", e);
        }
        final RetryPolicy retryPolicy = this.session.retryPolicy;
        final long taskId = task.taskId;
        retryPolicy.getClass();
        synchronized (this) {
            if (!this.released) {
                // Keeps the incoming `what`, so the receiver can tell provisioning responses from
                // key responses.
                this.session.responseHandler.obtainMessage(message.what, Pair.create(task.request, response)).sendToTarget();
            }
        }
    }
}
