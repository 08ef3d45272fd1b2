/*
 * Registers the device's Firebase Messaging push token with the server and removes it again. It
 * remembers the last fetched token in pushToken and exposes in tokenState a reason string when
 * fetching or registration falls short. unregisterToken has nothing to remove until registerToken
 * has stored a token.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

object PushTokenRegistrar { // FCM 推送令牌 → 服务端。
  @JvmField var pushToken: String? = null
  /** 给 UI 看的状态：null=正常 / 非空=推送没开的原因。 */
  @JvmField val tokenState: MutableState<String?> = mutableStateOf(null)

  /** 有登录会话且推送开着时：拿令牌、写到服务端。拿不到令牌只记原因，不抛。 */
  suspend fun registerToken() {
    if (AuthManager.getSession() == null || !BuildConfig.enabled) return
    val token: String
    try {
      token = fetchToken()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      val message = e.message
      // The reason keeps at most 80 characters of the message, or the exception's class name when
      // there is no message.
      tokenState.value = "拿不到推送令牌：" + (if (message != null) message.take(80) else e.javaClass.simpleName)
      return
    }
    pushToken = token
    val params = JSONObject().put("p_token", token).put("p_platform", "android")
    // The RPC runs on the IO dispatcher. A false result leaves pushToken set but records a reason.
    val registered = withContext(Dispatchers.IO) { rpcBoolean(RPC_REGISTER_PUSH_TOKEN, params) }
    tokenState.value = if (!registered) "推送令牌没写上（register_push_token 可能没部署）" else null
  }

  /** 删服务端令牌（传旧 token）。 */
  @Throws(JSONException::class)
  suspend fun unregisterToken() {
    val old = pushToken ?: return
    pushToken = null // 先清本地
    tokenState.value = null // 状态清空
    val params = JSONObject().put("p_token", old)
    // The RPC result is ignored, so local state stays cleared whatever the server answers.
    withContext(Dispatchers.IO) { rpcBoolean(RPC_UNREGISTER_PUSH_TOKEN, params) }
  }

  // 向 Firebase Messaging 要令牌；失败时以异常恢复。
  @JvmStatic
  suspend fun fetchToken(): String = suspendCancellableCoroutine { continuation ->
    FirebaseMessaging.getInstance().token
      .addOnSuccessListener { token -> continuation.resume(token) }
      .addOnFailureListener { e -> continuation.resumeWithException(e) }
  }

  private const val RPC_REGISTER_PUSH_TOKEN = "register_push_token"
  private const val RPC_UNREGISTER_PUSH_TOKEN = "unregister_push_token"
}
