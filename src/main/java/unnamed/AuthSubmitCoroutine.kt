/*
 * Submits the auth form held in Compose state: the current mode chooses sign-in, sign-up or a
 * two-step password reset, and the result is written back into the same state holders. Each
 * request yields a nullable error text, where null means success. The forgot-password flow uses
 * codeSent to remember which step comes next.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/** 提交登录 / 注册 / 找回密码。 */
internal suspend fun submitAuth(
    authState: ModeSwitcher,
    stateRefresher: ModeSelector,
    mode: MutableState<Any?>,
    email: MutableState<Any?>,
    password: MutableState<Any?>,
    username: MutableState<Any?>,
    codeSent: MutableState<Any?>,
    code: MutableState<Any?>,
    loading: MutableState<Any?>,
    resultMessage: MutableState<Any?>,
    statusMessage: MutableState<Any?>,
) {
    // Each branch yields err. The email is trimmed and lowercased in all three modes, but the
    // password is sent exactly as typed.
    val err = when (mode.value as AuthMode) {
        AuthMode.SIGN_IN -> AuthManager.authenticate(
            "token?grant_type=password",
            JSONObject()
                .put("email", (email.value as String).trim().lowercase())
                .put("password", password.value as String),
        )

        AuthMode.SIGN_UP -> AuthManager.authenticate(
            "signup",
            JSONObject()
                .put("email", (email.value as String).trim().lowercase())
                .put("password", password.value as String)
                .put(
                    "data",
                    JSONObject().put("username", (username.value as String).trim()),
                ),
        )

        // A false codeSent sends the code by email. A true codeSent posts the code plus the new
        // password. Both calls run on Dispatchers.IO.
        AuthMode.FORGOT -> if (!(codeSent.value as Boolean)) {
            // 第 1 步：发验证码到邮箱
            withContext(Dispatchers.IO) {
                requestSite(
                    "/api/forgot-password/send-code",
                    JSONObject().put("email", (email.value as String).trim().lowercase()),
                )
            }
        } else {
            // 第 2 步：用验证码 + 新密码找回
            withContext(Dispatchers.IO) {
                requestSite(
                    "/api/forgot-password/reset",
                    JSONObject()
                        .put("email", (email.value as String).trim().lowercase())
                        .put("code", (code.value as String).trim())
                        .put("password", password.value as String),
                )
            }
        }
    }

    // Loading is cleared before any outcome is checked, so failures also end the loading state.
    loading.value = false
    if (err != null) {
        resultMessage.value = err
    } else if (mode.value == AuthMode.FORGOT && !(codeSent.value as Boolean)) {
        // 验证码已发：进入第 2 步（填验证码 + 新密码）
        codeSent.value = true
        // Step 2 sends the same password field as the new password, so it is emptied before the
        // user types it.
        password.value = ""
        statusMessage.value = "验证码已发出，查收邮箱（10 分钟内有效）"
    } else if (mode.value == AuthMode.FORGOT) {
        // 找回密码成功 → 回登录，提示用新密码
        authState.switchTo(AuthMode.SIGN_IN)
        statusMessage.value = "密码改好了，用新密码登录"
    } else {
        // 登录 / 注册成功：刷新认证状态
        stateRefresher.refresh()
    }
}
