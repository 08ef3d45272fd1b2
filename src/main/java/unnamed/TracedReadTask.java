/*
 * Holds the cancellable continuation of a pending read task. When the io.ktor.development system
 * property parses as true, it also keeps a Throwable recording where the task was created.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.coroutines.Continuation;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CancellableContinuation;

public final class TracedReadTask implements ChannelTask {

    public final CancellableContinuation task;
    public Throwable creationTrace;

    public TracedReadTask(CancellableContinuation task) {
        this.task = task;
        String property = System.getProperty("io.ktor.development");
        if (property == null) {
            return;
        }
        // In development mode, keep the stack trace of where the task was created
        if (Boolean.parseBoolean(property)) {
            // The label is the continuation's hash code in hexadecimal; a hash of 255, for
            // example, gives "ReadTask 0xff". Any other property value leaves creationTrace null.
            int hashCode = task.hashCode();
            CharsKt.checkRadix(16);
            String num = Integer.toString(hashCode, 16);
            Throwable th = new Throwable("ReadTask 0x".concat(num));
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            th.printStackTrace(printWriter);
            printWriter.flush();
            stringWriter.toString();
            this.creationTrace = th;
        }
    }

    @Override
    public final Throwable getCreationTrace() {
        return this.creationTrace;
    }

    @Override
    public final Continuation getTask() {
        return this.task;
    }
}
