/*
 * Peeks at the request at the head of the queue without removing it and parses it into a TaskKey
 * of two parts separated by '!'.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public final class TaskKeyParser {
    public static WeakReference instance;

    public RequestQueue queue;

    public final synchronized TaskKey peekRequest() {
        RequestQueue rq = this.queue;
        String taskKey;
        synchronized ((ArrayDeque) rq.requests) {
            taskKey = (String) ((ArrayDeque) rq.requests).peek();
        }
        Pattern pattern = TaskKey.pattern;
        boolean isEmpty = TextUtils.isEmpty(taskKey);
        TaskKey keyObj = null;
        if (!isEmpty) {
            // The -1 limit keeps trailing empty parts, so "a!" yields TaskKey("a", "") while
            // "a!b!c" or a string with no '!' yields null, as do null or empty heads.
            String[] split = taskKey.split("!", -1);
            if (split.length == 2) {
                keyObj = new TaskKey(split[0], split[1]);
            }
        }
        return keyObj;
    }
}
