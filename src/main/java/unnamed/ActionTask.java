/*
 * Runs one of several short coroutine bodies, chosen by the variant set at construction. invoke
 * makes a fresh copy through create with the same variant and runs its invokeSuspend at once, so
 * no branch ever suspends. Most branches act on shared singletons. They post a pending
 * notification message and clear it, match the upstream connection to the login state, start an
 * email status check, clear the page cache, or probe mirror base URLs and store the first one that
 * answers. Variant 0 returns the calling thread's Choreographer, and variants 8, 10 and any other
 * value do nothing.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ActionTask extends SuspendLambdaBase implements Function2 {
    /**
     * Set once and final. invokeSuspend, invoke and create all switch on it, so a new branch has
     * to be added to all three switches.
     */
    public final int variant;

    /**
     * Used by create. The arity and completion go to SuspendLambdaBase, and the copy keeps the
     * given variant.
     */
    public ActionTask(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    /**
     * Builds a template with arity 2 and no completion. invoke calls create on it to get the copy
     * that actually runs.
     */
    public ActionTask(int variant) {
        super(2, null);
        this.variant = variant;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // invoke hands this value back to its caller, which no other branch does.
                return Choreographer.getInstance();
            case 1:
                Unit unit = Unit.INSTANCE;
                ResultUtils.throwOnFailure(result);
                InteractionRepository interactionRepository = InteractionRepository.INSTANCE;
                MutableState messageState = interactionRepository.getMessageState();
                String message = (String) messageState.getValue();
                // The message is cleared before the notification is posted, so the next run sees
                // null and does not post the same text again unless the state is set anew.
                if (message != null) {
                    messageState.setValue(null);
                    NotificationComposables.postSystemNotification("这一下没写上", message);
                }
                return unit;
            case 2:
                ResultUtils.throwOnFailure(result);
                AuthManager authManager = AuthManager.INSTANCE;
                // With no session the upstream link is always dropped, whatever the token or URL.
                if (AuthManager.getSession() == null) {
                    UpstreamProvider.disconnect();
                } else {
                    UpstreamProvider upstreamShared = UpstreamProvider.INSTANCE;
                    String accessToken = AuthManager.accessToken;
                    // A session alone is not enough to connect. A missing token, or a blank
                    // configured URL, also leads to disconnect.
                    if (accessToken != null && !StringsKt.isBlank(BuildConfig.UPSTREAM_URL)) {
                        // A provider that is already active with a non-null socket is left alone,
                        // so repeated runs while logged in do not start a second connect.
                        if (!UpstreamProvider.active || UpstreamProvider.socket == null) {
                            UpstreamProvider.active = true;
                            // Each fresh connect marks the provider active and resets retryDelayMs
                            // to 2000 ms before connecting.
                            UpstreamProvider.retryDelayMs = 2000L;
                            UpstreamProvider.connect(accessToken);
                        }
                    } else {
                        UpstreamProvider.disconnect();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Unit unit2 = Unit.INSTANCE;
                ResultUtils.throwOnFailure(result);
                AuthManager authManager2 = AuthManager.INSTANCE;
                MutableStateFlow sessionMessage = authManager2.getSessionMessage();
                String expiredMessage = (String) sessionMessage.getValue();
                // This uses the same consume-once pattern as variant 1, fed here from
                // AuthManager's session message flow.
                if (expiredMessage != null) {
                    sessionMessage.setValue(null);
                    NotificationComposables.postSystemNotification("登录已过期", expiredMessage);
                }
                return unit2;
            case 4:
                Unit unit3 = Unit.INSTANCE;
                ResultUtils.throwOnFailure(result);
                AuthManager authManager3 = AuthManager.INSTANCE;
                MutableStateFlow authError = authManager3.getAuthError();
                AuthError authFailure = (AuthError) authError.getValue();
                // A null error, or an error whose message is null, leaves authError untouched and
                // posts nothing.
                String errorMessage = authFailure != null ? authFailure.getMessage() : null;
                if (errorMessage != null) {
                    authError.setValue(null);
                    // The posted text is the error message followed by a fixed suffix in
                    // parentheses.
                    NotificationComposables.postSystemNotification("暂时连不上服务器", errorMessage + "（登录还留着，网络恢复会自己续上）");
                }
                return unit3;
            case 5:
                ResultUtils.throwOnFailure(result);
                // Drops the upstream link with no condition.
                UpstreamProvider.disconnect();
                return Unit.INSTANCE;
            case 6:
                ResultUtils.throwOnFailure(result);
                MutableState loadingState = EmailVerifier.loadingState;
                AuthManager authManager4 = AuthManager.INSTANCE;
                Session session = AuthManager.getSession();
                // Without a session the email is null, and setEmail is still called with that null
                // before the check below.
                String email = session != null ? session.email : null;
                EmailVerifier.setEmail(email);
                // A lookup starts only for a non-null email whose status is UNKNOWN and that is
                // not already pending. For example, two runs with the same email while
                // pendingEmail still holds it launch only one task.
                if (email != null && EmailVerifier.status == VerificationStatus.UNKNOWN && !Intrinsics.areEqual(EmailVerifier.pendingEmail, email)) {
                    // requestId is read before pendingEmail changes and is passed to the task
                    // together with the email.
                    int requestId = EmailVerifier.requestId;
                    // pendingEmail is set before the launch, so the guard above already sees it on
                    // the next run.
                    EmailVerifier.pendingEmail = email;
                    CoroutineBuilders.launch(EmailVerifier.scope, null, new EmailStatusTask(email, requestId, null, 0), 3);
                }
                return Unit.INSTANCE;
            case 7:
                ResultUtils.throwOnFailure(result);
                PageCache cacheShared = PageCache.INSTANCE;
                LinkedHashMap entries = PageCache.entries;
                // The clear holds the lock of the entries map itself, so it cannot interleave with
                // other code that locks the same map.
                synchronized (entries) {
                    entries.clear();
                }
                return Unit.INSTANCE;
            case 8:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            case 9:
                ResultUtils.throwOnFailure(result);
                // Mirrors are probed one by one in KNOWN_BASES order and the first reachable one
                // wins, so earlier entries take priority.
                Iterator iterator = MetingBaseRegistry.KNOWN_BASES.iterator();
                Object found = null;
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    String mirror = (String) candidate;
                    String baseUrl = HttpClientConfig.baseUrl;
                    // Each probe requests normalizeBase(mirror) followed by a fixed query string,
                    // and the query is the same for every mirror.
                    String probeUrl = MetingBaseRegistry.normalizeBase(mirror) + "/?server=netease&type=url&id=1472822139";
                    Object reachable;
                    try {
                        OkHttpClient client = HttpClientConfig.client;
                        Request.Builder builder = new Request.Builder();
                        builder.url(probeUrl);
                        Request request = builder.build();
                        // OkHttp's execute blocks, so the loop waits on the network for one mirror
                        // at a time.
                        Response response = client.newCall(request).execute();
                        boolean ok;
                        try {
                            int code = response.code();
                            // Any 3xx code counts as reachable without checking the body. Other
                            // codes also need a successful response and an audio or octet-stream content
                            // type.
                            if (300 > code || code >= 400) {
                                if (response.isSuccessful()) {
                                    String contentType = response.header("content-type");
                                    // A missing content-type header becomes an empty string, which
                                    // matches neither type. For example, "Audio/MPEG" lowercases
                                    // to "audio/mpeg" and passes.
                                    String type = contentType != null ? contentType.toLowerCase(Locale.ROOT) : "";
                                    ok = StringsKt.contains(type, "audio", false) || StringsKt.contains(type, "application/octet-stream", false);
                                } else {
                                    ok = false;
                                }
                            } else {
                                // a redirect also counts as reachable
                                ok = true;
                            }
                        } catch (Throwable error) {
                            // On an error while inspecting, the response is closed with the
                            // error kept, and the error is rethrown. The outer catch then marks the mirror
                            // unreachable.
                            Closeables.closeFinally(response, error);
                            throw error;
                        }
                        // On the normal path the response is closed here, after its status code
                        // and header were read.
                        response.close();
                        reachable = ok;
                    } catch (Throwable failure) {
                        // Anything thrown while building, sending or inspecting the request is
                        // wrapped in FailureResult instead of leaving the loop.
                        reachable = new FailureResult(failure);
                    }
                    Boolean fallback = Boolean.FALSE;
                    if (reachable instanceof FailureResult) {
                        // A failed probe counts as unreachable, so an exception only moves the
                        // loop on to the next mirror.
                        reachable = fallback;
                    }
                    if ((Boolean) reachable) {
                        found = candidate;
                        break;
                    }
                }
                String chosen = (String) found;
                // If no mirror passed, the first of the full list is taken, so a base URL is always
                // chosen and saved.
                if (chosen == null) {
                    // Kotlin's first throws NoSuchElementException if KNOWN_BASES is empty.
                    chosen = CollectionsKt.first(MetingBaseRegistry.KNOWN_BASES);
                }
                String previousBaseUrl = HttpClientConfig.baseUrl;
                // The shared HttpClientConfig.baseUrl is switched in memory first, and then the
                // same value is saved through MusicRepository.
                HttpClientConfig.baseUrl = chosen;
                MusicRepository musicRepository = MusicRepository.INSTANCE;
                MusicRepository.saveMetingBase(chosen);
                return Unit.INSTANCE;
            case 10:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any variant above 10 lands here, because create maps such values to 11.
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return ((ActionTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(unit);
            case 1:
                ((ActionTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ActionTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ActionTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ActionTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ActionTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ActionTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ActionTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ActionTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            case 9:
                ((ActionTask) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 10:
                ((ActionTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ActionTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.variant) {
            case 0:
                return new ActionTask(2, completion, 0);
            case 1:
                return new ActionTask(2, completion, 1);
            case 2:
                return new ActionTask(2, completion, 2);
            case 3:
                return new ActionTask(2, completion, 3);
            case 4:
                return new ActionTask(2, completion, 4);
            case 5:
                return new ActionTask(2, completion, 5);
            case 6:
                return new ActionTask(2, completion, 6);
            case 7:
                return new ActionTask(2, completion, 7);
            case 8:
                return new ActionTask(2, completion, 8);
            case 9:
                return new ActionTask(2, completion, 9);
            case 10:
                return new ActionTask(2, completion, 10);
            default:
                return new ActionTask(2, completion, 11);
        }
    }
}
