package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sign-in sheet: holds the form's states and shows ProfileAuthScreenLambda's sign-in body (stateIndex 1), whose
 * button (and the password field's done key) submits through submitAuth; once signed in it shows the signed-in panel.
 */
object AuthForm {

    @JvmStatic
    fun content(onLoggedIn: (Session) -> Unit, onClose: () -> Unit, composer: Composer, modifier: Modifier) {
        composer.startReplaceGroup(-1206358317)
        val mode = LayoutParts.state<Any?>(composer, AuthMode.SIGN_IN)
        val username = LayoutParts.state<Any?>(composer, "")
        val email = LayoutParts.state<Any?>(composer, "")
        val codeSent = LayoutParts.state<Any?>(composer, false)
        val code = LayoutParts.state<Any?>(composer, "")
        val password = LayoutParts.state<Any?>(composer, "")
        val error = LayoutParts.state<Any?>(composer, null)
        val info = LayoutParts.state<Any?>(composer, null)
        val loading = LayoutParts.state<Any?>(composer, false)
        // Written after a sign-in or sign-up, so the sheet reads the new session (AuthManager's is not a snapshot state).
        val signedIn = LayoutParts.state<Any?>(composer, 0)
        signedIn.value
        var remembered = composer.rememberedValue()
        if (remembered === Composer.empty) {
            remembered = Effects.createCoroutineScope(composer)
            composer.updateRememberedValue(remembered)
        }
        val scope = remembered as CoroutineScope

        val onModeChange = { next: Any? ->
            mode.value = next
            codeSent.value = false
            error.value = null
            info.value = null
        }
        val switcher = ModeSwitcher { onModeChange(it) }
        val refresher = ModeSelector { signedIn.value = (signedIn.value as Int) + 1 }
        val submit = {
            if (loading.value != true) {
                loading.value = true
                error.value = null
                info.value = null
                scope.launch { submitAuth(switcher, refresher, mode, email, password, username, codeSent, code, loading, error, info) }
            }
        }
        val body = ProfileAuthScreenLambda(onLoggedIn, onClose, {}, submit, mode, username, email, codeSent, code, password,
            error, info, loading, onModeChange)
        val form = ComposableLambdas.remember(-1206358318, { c: Any?, ch: Any? -> body.invoke(ColumnScope.instance, c, ch) }, composer)
        ThemeAlphas.themed(ComposableLambdas.remember(-1206358319, { c: Any?, _: Any? ->
            SectionRenderers.column(modifier, form, c as Composer, 6)
        }, composer), composer, 6)
        composer.endGroup(false)
    }
}
