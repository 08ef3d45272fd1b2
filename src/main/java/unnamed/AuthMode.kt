/*
 * The auth sheet's modes, each with its heading and button label.
 */
package unnamed

enum class AuthMode(@JvmField val title: String, @JvmField val actionLabel: String) {
    SIGN_IN("登录", "登录"),
    SIGN_UP("注册", "注册"),
    FORGOT("找回密码", "重设密码"),
}
