/*
 * Creates a Handler for a Looper that is asynchronous where the platform allows. On API 28 and
 * later it calls Handler.createAsync reflectively; before that it tries the hidden three-argument
 * constructor with async set to true, and falls back to a plain Handler when that constructor does
 * not exist. The static initializer builds a HandlerDispatcher on the main looper and turns any
 * failure into null instead of failing class loading.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

import kotlin.Result;

public abstract class MainHandlerFactory {
    public static final int ZERO;

    private static volatile Choreographer choreographer;

    public static final Handler createHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Object invoke = Handler.class.getDeclaredMethod("createAsync", new Class[]{Looper.class}).invoke(null, new Object[]{looper});
                // getClass() throws NullPointerException if the reflective call returned null,
                // before the cast.
                invoke.getClass();
                return (Handler) invoke;
            }
            try {
                Constructor declaredConstructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
                Object[] objArr = new Object[3];
                objArr[0] = looper;
                objArr[1] = null;
                objArr[2] = Boolean.TRUE;
                return (Handler) declaredConstructor.newInstance(objArr);
            } catch (NoSuchMethodException missing) {
                return new Handler(looper);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable, checked or not, so callers see the real
            // cause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ZERO = 0;
        Object result;
        try {
            result = new HandlerDispatcher(createHandler(Looper.getMainLooper()));
        } catch (Throwable failure) {
            result = new Result.Failure(failure);
        }
        // A failed creation becomes null, so class loading continues with no dispatcher rather
        // than an exception.
        if (result instanceof Result.Failure) {
            result = null;
        }
        HandlerDispatcher mainDispatcher = (HandlerDispatcher) result;
    }
}
