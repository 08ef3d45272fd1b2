/*
 * Composes the email verification sheet's state and callbacks and hands them to
 * ComposeScreenLambda, only while EmailVerifier's loading state is true. Code, error, info, step
 * and busy come from LayoutParts.state, while a countdown and a coroutine scope are remembered in
 * composer slots. The send callback launches its request on that scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The e-mail verification sheet (ComposeScreenLambda's default branch), shown while EmailVerifier asks for it: 发送验证码
 * runs send-otp (ApiCallContinuation kind 0), 验证并继续 verify-otp (SuspendBlock2 kind 1), 关闭 puts it away. A verified
 * address runs the action that asked for it.
 */
object EmailVerifySheet {

    @JvmStatic
    fun content(composer: Composer) {
        composer.startReplaceGroup(-1437652240)
        if (EmailVerifier.loadingState.value == true) {
            val code = LayoutParts.state<Any?>(composer, "")
            val error = LayoutParts.state<Any?>(composer, null)
            val info = LayoutParts.state<Any?>(composer, null)
            val step = LayoutParts.state<Any?>(composer, AuthResult.SEND)
            val busy = LayoutParts.state<Any?>(composer, false)
            // Remembered slots are read in call order, so these reads must keep the same order on
            // every composition; an empty slot gets a fresh IntState(0).
            var remembered = composer.rememberedValue()
            if (remembered === Composer.empty) {
                remembered = IntState(0)
                composer.updateRememberedValue(remembered)
            }
            val countdown = remembered as IntState
            remembered = composer.rememberedValue()
            if (remembered === Composer.empty) {
                remembered = Effects.createCoroutineScope(composer)
                composer.updateRememberedValue(remembered)
            }
            val scope = remembered as CoroutineScope
            val onVerified = ActionDispatcher(11)
            val onSend = {
                if (busy.value != true) {
                    busy.value = true
                    error.value = null
                    info.value = null
                    CoroutineBuilders.launch(scope, null, ApiCallContinuation(onVerified, step, code, countdown, info, error, busy, null), 3)
                }
                Unit
            }
            val onVerify = SuspendBlock2(scope, busy, code, error, info, onVerified, 1)
            val onClose = ActionDispatcher(10)
            // A missing pending email is passed as empty text.
            ComposeScreenLambda(EmailVerifier.email ?: "", CodeFieldController(), code, error, onVerify, onSend, onClose, step, busy, info,
                countdown).invoke(ColumnScope.instance, composer, 0)
        }
        composer.endGroup(false)
    }
}
