package unnamed;

import android.content.SharedPreferences;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Keeps the last uncaught exception in the crash-log preferences, then hands it on to the handler
 * that was installed before.
 */
public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;
    public final SharedPreferences prefs;

    public CrashLogHandler(Thread.UncaughtExceptionHandler previous, SharedPreferences prefs) {
        this.previous = previous;
        this.prefs = prefs;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        // commit, not apply: the process is about to end.
        this.prefs.edit()
                .putLong("at", System.currentTimeMillis())
                .putString("thread", thread.getName())
                .putString("trace", trace.toString())
                .commit();
        if (this.previous != null) {
            this.previous.uncaughtException(thread, error);
        }
    }
}
