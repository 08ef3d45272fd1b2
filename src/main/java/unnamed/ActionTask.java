package unnamed;

import android.view.Choreographer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * A single task class whose behaviour is chosen by variant. o() makes a fresh copy with the same
 * variant, and I() runs that copy.
 */
public final class ActionTask extends rd5 implements xq1 {
    public final int variant;

    public ActionTask(int arity, qn0 completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    public ActionTask(int variant) {
        super(2, null);
        this.variant = variant;
    }

    @Override
    public final Object q(Object result) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                iv3.w(result);
                return Choreographer.getInstance();
            case 1:
                yr5 unit = yr5.a;
                iv3.w(result);
                InteractionRepository interactionRepository = InteractionRepository.INSTANCE;
                nz3 messageState = InteractionRepository.messageState;
                String message = (String) messageState.getValue();
                // The message is cleared before posting, so a repeat run sees null and posts
                // nothing. Each message is shown at most once.
                if (message != null) {
                    messageState.setValue(null);
                    NotificationComposables.postSystemNotification("这一下没写上", message);
                }
                return unit;
            case 2:
                iv3.w(result);
                AuthManager authManager = AuthManager.INSTANCE;
                // With no session the upstream is always disconnected, whatever its current state.
                if (AuthManager.getSession() == null) {
                    UpstreamProvider.disconnect();
                } else {
                    tz upstreamShared = UpstreamProvider.shared;
                    String accessToken = AuthManager.accessToken;
                    // A session alone is not enough to connect. A missing token, or ua5.a0
                    // accepting the configured URL, also leads to disconnect.
                    if (accessToken != null && !ua5.a0(BuildConfig.UPSTREAM_URL)) {
                        // This guard keeps repeat runs from opening a second connection while one
                        // is active with a live socket.
                        if (!UpstreamProvider.active || UpstreamProvider.socket == null) {
                            UpstreamProvider.active = true;
                            // The retry delay goes back to 2000 ms before every fresh connect, so
                            // backoff from an earlier connection does not carry over.
                            UpstreamProvider.retryDelayMs = 2000L;
                            UpstreamProvider.connect(accessToken);
                        }
                    } else {
                        UpstreamProvider.disconnect();
                    }
                }
                return yr5.a;
            case 3:
                yr5 unit2 = yr5.a;
                iv3.w(result);
                AuthManager authManager2 = AuthManager.INSTANCE;
                nz3 sessionMessage = AuthManager.sessionMessage;
                String expiredMessage = (String) sessionMessage.getValue();
                // This follows the same consume-once rule as the interaction message: clear first,
                // then post.
                if (expiredMessage != null) {
                    sessionMessage.setValue(null);
                    NotificationComposables.postSystemNotification("登录已过期", expiredMessage);
                }
                return unit2;
            case 4:
                yr5 unit3 = yr5.a;
                iv3.w(result);
                AuthManager authManager3 = AuthManager.INSTANCE;
                nz3 authError = AuthManager.authError;
                String errorMessage = (String) authError.getValue();
                if (errorMessage != null) {
                    authError.setValue(null);
                    NotificationComposables.postSystemNotification("暂时连不上服务器", errorMessage + "（登录还留着，网络恢复会自己续上）");
                }
                return unit3;
            case 5:
                iv3.w(result);
                UpstreamProvider.disconnect();
                return yr5.a;
            case 6:
                iv3.w(result);
                nz3 loadingState = EmailVerifier.loadingState;
                AuthManager authManager4 = AuthManager.INSTANCE;
                AuthSession session = AuthManager.getSession();
                String email = session != null ? session.email : null;
                EmailVerifier.setEmail(email);
                // A status check starts only for a known email whose status is UNKNOWN and that is
                // not already pending. pendingEmail is set before launching, so repeat runs with
                // the same email do not start a duplicate.
                if (email != null && EmailVerifier.status == VerificationStatus.UNKNOWN && !jb2.h(EmailVerifier.pendingEmail, email)) {
                    // The current request id is captured before launch and travels with the task.
                    int requestId = EmailVerifier.requestId;
                    EmailVerifier.pendingEmail = email;
                    f20.B(EmailVerifier.scope, null, new EmailStatusTask(email, requestId, null, 0), 3);
                }
                return yr5.a;
            case 7:
                iv3.w(result);
                tz cacheShared = MemoryCache.shared;
                LinkedHashMap entries = MemoryCache.entries;
                // LinkedHashMap is not thread-safe. Every other access to entries must lock on the
                // same map for this clear to be safe.
                synchronized (entries) {
                    entries.clear();
                }
                return yr5.a;
            case 8:
                iv3.w(result);
                return yr5.a;
            case 9:
                iv3.w(result);
                // Mirrors are probed in list order, and the first reachable one wins. Later
                // mirrors are never contacted once one passes.
                Iterator iterator = MirrorList.mirrors.iterator();
                Object found = null;
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    String mirror = (String) candidate;
                    String baseUrl = HttpClientConfig.baseUrl;
                    // The same fixed probe query is appended to each mirror's API base.
                    String probeUrl = MirrorList.apiBase(mirror) + "/?server=netease&type=url&id=1472822139";
                    Object reachable;
                    try {
                        ns3 client = HttpClientConfig.client;
                        sp builder = new sp(10);
                        builder.L(probeUrl);
                        wo4 request = new wo4(builder);
                        mp4 response = new oi4(client, request, false).e();
                        boolean ok;
                        try {
                            int code = response.q;
                            // Any 3xx code counts as reachable without checking the body. Other
                            // codes also need response.C and an audio or octet-stream content
                            // type.
                            if (300 > code || code >= 400) {
                                if (response.C) {
                                    String contentType = mp4.b(response, "content-type");
                                    // A missing content-type becomes "", which matches neither
                                    // accepted type, so the mirror is rejected.
                                    String type = contentType != null ? contentType.toLowerCase(Locale.ROOT) : "";
                                    ok = bb5.M(type, "audio", false) || bb5.M(type, "application/octet-stream", false);
                                } else {
                                    ok = false;
                                }
                            } else {
                                // a redirect also counts as reachable
                                ok = true;
                            }
                        } catch (Throwable error) {
                            // On an error while inspecting, the response goes to pk2.x with the
                            // error and is rethrown. The outer catch then marks the mirror
                            // unreachable.
                            pk2.x(response, error);
                            throw error;
                        }
                        response.close();
                        reachable = ok;
                    } catch (Throwable failure) {
                        // Any Throwable from building, sending or reading counts as a failure for
                        // this mirror only. The loop moves on to the next one.
                        reachable = new tp4(failure);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // A failure is turned into false so the check below sees only a Boolean.
                    if (reachable instanceof tp4) {
                        reachable = fallback;
                    }
                    if ((Boolean) reachable) {
                        found = candidate;
                        break;
                    }
                }
                String chosen = (String) found;
                // If no mirror passed, zc0.u0 picks from the full list, so a base URL is always
                // chosen and saved.
                if (chosen == null) {
                    chosen = (String) zc0.u0(MirrorList.mirrors);
                }
                String previousBaseUrl = HttpClientConfig.baseUrl;
                // The chosen base is applied in memory and then persisted, so later requests and
                // later launches use the same mirror.
                HttpClientConfig.baseUrl = chosen;
                MusicRepository musicRepository = MusicRepository.INSTANCE;
                MusicRepository.saveMetingBase(chosen);
                return yr5.a;
            case 10:
                iv3.w(result);
                return yr5.a;
            default:
                iv3.w(result);
                return yr5.a;
        }
    }

    @Override
    public final Object I(Object scope, Object completion) {
        yr5 unit = yr5.a;
        switch (this.variant) {
            case 0:
                return ((ActionTask) o((qn0) completion, (ip0) scope)).q(unit);
            case 1:
                ((ActionTask) o((qn0) completion, (ip0) scope)).q(unit);
                return unit;
            case 2:
                ((ActionTask) o((qn0) completion, (ip0) scope)).q(unit);
                return unit;
            case 3:
                ((ActionTask) o((qn0) completion, (ip0) scope)).q(unit);
                return unit;
            case 4:
                ((ActionTask) o((qn0) completion, (ip0) scope)).q(unit);
                return unit;
            case 5:
                ((ActionTask) o((qn0) completion, (ip0) scope)).q(unit);
                return unit;
            case 6:
                ((ActionTask) o((qn0) completion, (ip0) scope)).q(unit);
                return unit;
            case 7:
                ((ActionTask) o((qn0) completion, (ip0) scope)).q(unit);
                return unit;
            case 8:
                ((ActionTask) o((qn0) completion, (bv4) scope)).q(unit);
                return unit;
            case 9:
                ((ActionTask) o((qn0) completion, (ip0) scope)).q(unit);
                return unit;
            case 10:
                ((ActionTask) o((qn0) completion, (bv4) scope)).q(unit);
                return unit;
            default:
                ((ActionTask) o((qn0) completion, (mm1) scope)).q(unit);
                return unit;
        }
    }

    @Override
    public final qn0 o(qn0 completion, Object value) {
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
