/*
 * Tracks email-verification status for the signed-in session in static state that all callers
 * share. setEmail resets that state when the email changes. handleUnverified looks for
 * EMAIL_UNVERIFIED in an exception chain and switches the status to REQUIRED. startVerification
 * uses the status to decide whether to launch a status check on the main-thread scope, show
 * loading or call the listener right away. Every reset bumps requestId, and each launched
 * EmailStatusTask receives its current value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * 邮箱验证状态管理
 */
public abstract class EmailVerifier {
    public static String email;
    public static VerificationStatus status;
    public static Function0 listener;

    public static final CoroutineScope scope;
    public static final MutableState loadingState;
    public static String pendingEmail;
    /**
     * Incremented on every reset and whenever verification is required again. EmailStatusTask
     * receives the value that is current at launch.
     */
    public static int requestId;

    public static void setEmail(String email) {
        // The same email, including null against null, is a no-op, so status and listener are
        // kept. A different email clears status to UNKNOWN, drops the listener and the pending
        // check, and turns loading off.
        if (Intrinsics.areEqual(EmailVerifier.email, email)) return;
        requestId++;
        EmailVerifier.email = email;
        status = VerificationStatus.UNKNOWN;
        listener = null;
        pendingEmail = null;
        setLoading(false);
    }

    /**
     * 检测异常链中是否包含 EMAIL_UNVERIFIED，如果是则启动验证流程
     * @return true 表示已启动验证流程，调用方应直接返回
     */
    public static boolean handleUnverified(Throwable th, Function0 listener) {
        // Walks th and then the throwables that ThrowableCause yields from it, until
        // generateSequence ends. The first message that contains EMAIL_UNVERIFIED, ignoring case,
        // decides the outcome.
        for (Iterator iterator = SequencesKt.generateSequence(th, new ThrowableCause()).iterator(); iterator.hasNext();) {
            Throwable cause = (Throwable) iterator.next();
            String message = cause.getMessage();
            if (message != null && StringsKt.contains(message, "EMAIL_UNVERIFIED", true)) {
                AuthManager auth = AuthManager.INSTANCE;
                Session session = AuthManager.getSession();
                // Without a session the loop stops and false is returned, even if later causes
                // remain. With a session, setEmail runs first so that a changed email resets
                // state; then requestId is bumped again and status is forced to REQUIRED, whatever
                // it was before.
                if (session != null) {
                    setEmail(session.email);
                    requestId++;
                    pendingEmail = null;
                    status = VerificationStatus.REQUIRED;
                    EmailVerifier.listener = listener;
                    setLoading(true);
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * 根据当前验证状态继续或启动验证流程
     */
    public static void startVerification(Function0 listener) {
        AuthManager auth = AuthManager.INSTANCE;
        Session session = AuthManager.getSession();
        String sessionEmail = session != null ? session.email : null;
        // With no session email, the listener is posted to the main looper instead of being
        // invoked directly, and no state changes.
        if (sessionEmail == null) {
            new Handler(Looper.getMainLooper()).post(new ListenerCallback(listener));
            return;
        }
        setEmail(sessionEmail);
        String currentEmail = sessionEmail;

        switch (status.ordinal()) {
            // Ordinal 0 keeps the earliest stored listener. A repeat call for the same email while
            // a check is pending returns without launching another check.
            case 0:
                if (EmailVerifier.listener == null) {
                    EmailVerifier.listener = listener;
                }
                if (Intrinsics.areEqual(pendingEmail, currentEmail)) {
                    return;
                }
                int capturedRequestId = requestId;
                pendingEmail = currentEmail;
                EmailStatusTask request = new EmailStatusTask(currentEmail, capturedRequestId, null, 0);
                // Launched on the main-thread scope with the requestId captured now, so a later
                // reset changes requestId while this task still holds the old value.
                CoroutineBuilders.launch(scope, null, request, 3);
                return;

            // Ordinal 1 replaces any stored listener and turns loading on. Ordinal 2 calls the
            // listener immediately. Any other ordinal throws.
            case 1:
                EmailVerifier.listener = listener;
                setLoading(true);
                return;

            case 2:
                listener.invoke();
                return;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static void setLoading(boolean value) {
        loadingState.setValue(value);
    }

    static {
        // loadingState is created here, before any setter can run, and status starts as UNKNOWN.
        // The scope's Job has no parent, so it is not bound to any caller's lifecycle.
        loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        CompletableJob job = JobKt.Job(null);
        CoroutineContext mainContext = new HandlerDispatcher(new Handler(Looper.getMainLooper()));
        // Work runs on the main thread (a Handler dispatcher) under its own job.
        CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(
                job.plus(mainContext));
        scope = mainScope;
        status = VerificationStatus.UNKNOWN;
    }
}
