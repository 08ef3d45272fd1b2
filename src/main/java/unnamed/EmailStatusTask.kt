/*
 * Coroutine body for a single email-confirmation check: it fetches the signed-in user from the
 * auth server on the IO dispatcher, then updates EmailVerifier's shared status, loading flag and
 * pending listener, unless a newer check has started since.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/**
 * EmailVerifier's status check (kind 0): asks the auth server whether the signed-in user's email is confirmed.
 * A result for an older requestId is dropped.
 */
class EmailStatusTask(
    @JvmField val email: String,
    @JvmField val requestId: Int,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the fetch starts and 1 once it is running, so a resumed call takes its result from
     * invokeSuspend's argument.
     */
    private var label = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        EmailStatusTask(email, requestId, completion, kind)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>, scope) as EmailStatusTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val confirmed: Any?
        if (label == 0) {
            label = 1
            confirmed = suspend { fetchConfirmed() }.startCoroutineUninterceptedOrReturn(this)
            // A suspended fetch hands COROUTINE_SUSPENDED back; the later resume enters with label
            // 1 and the fetched value.
            if (confirmed === COROUTINE_SUSPENDED) return confirmed
        } else {
            confirmed = result
        }
        // Stale check, e.g. this task's id 3 while EmailVerifier.requestId is 4 drops the result
        // without touching any state.
        if (requestId != EmailVerifier.requestId) return Unit
        EmailVerifier.pendingEmail = null
        val cb = EmailVerifier.listener
        if (confirmed is FailureResult || confirmed == null) {
            // 查不到状态时不拦着：交给服务器，EMAIL_UNVERIFIED 会走 handleUnverified
            EmailVerifier.listener = null
            cb?.invoke()
        } else if (confirmed == true) {
            EmailVerifier.status = VerificationStatus.CLEAR
            EmailVerifier.setLoading(false)
            // The listener is cleared before it is called, so a later result finds no listener to
            // call again.
            EmailVerifier.listener = null
            cb?.invoke()
        } else {
            EmailVerifier.status = VerificationStatus.REQUIRED
            // Loading stays on only while a listener waits; that listener is kept for after
            // verification.
            EmailVerifier.setLoading(cb != null)
        }
        return Unit
    }

    // GET /auth/v1/user：email_confirmed_at 有值即已验证；没有登录身份或请求失败时为 null
    private suspend fun fetchConfirmed(): Boolean? = withContext(Dispatchers.IO) {
        val token = AuthManager.accessToken ?: return@withContext null
        val request = Request.Builder()
            .url("${BuildConfig.AUTH_URL}/user")
            .header("apikey", BuildConfig.anonKey)
            .header("Authorization", "Bearer $token")
            .build()
        try {
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use null
                // An empty or non-JSON body makes JSONObject throw, which the catch below turns
                // into null.
                val user = JSONObject(response.body?.string().orEmpty())
                !user.isNull("email_confirmed_at") && user.optString("email_confirmed_at").isNotBlank()
            }
        } catch (t: Exception) {
            null
        }
    }
}
