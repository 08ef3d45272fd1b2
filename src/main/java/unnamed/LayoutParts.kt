/*
 * Composes the edit-profile screen inside a replace group. Remembered states hold the profile,
 * form fields, saving flag, error and picker mode, alongside a remembered coroutine scope. An
 * effect keyed on the session id loads the profile and copies it into the fields. A picked image
 * is uploaded on the scope as the cover or the avatar, and report merges the new URL into the
 * shown profile and calls onSaved. Everything is handed to ProfileAuthScreenLambda, which is drawn
 * in a themed column.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The edit-profile screen: loads the signed-in user's profile and shows its form (ProfileAuthScreenLambda, stateIndex 0). */
object LayoutParts {

    @JvmStatic
    fun screenContent(changed: Int, dismiss: () -> Unit, onSaved: (UserProfile) -> Unit, composer: Composer, holder: LayerBackdrop, modifier: Modifier) {
        composer.startReplaceGroup(-1451226093)
        val session = AuthManager.getSession()
        // Each state call takes the next remembered slot in call order. These calls must run in
        // this same order on every composition, and none may be made conditional.
        val profile = state<UserProfile?>(composer, null)
        val saving = state(composer, false)
        val coverUrl = state<String?>(composer, null)
        val avatarUrl = state<String?>(composer, null)
        val nickname = state(composer, "")
        val signature = state(composer, "")
        val error = state<String?>(composer, null)
        // 0 while the cover is being picked, 1 for the avatar (PickImageAction).
        val pickKind = state(composer, 0)
        // Composer.empty marks a slot that was never filled. The scope is created on the first
        // composition and reused after that, so launched uploads are not tied to a single
        // composition.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.empty) {
            remembered = Effects.createCoroutineScope(composer)
            composer.updateRememberedValue(remembered)
        }
        val scope = remembered as CoroutineScope
        val context = composer.consume(AndroidLocals.CONTEXT) as Context

        // Saved name, avatar, cover and bio (null where unchanged) go into the shown profile.
        val report = { name: String?, avatar: String?, cover: String?, bio: String? ->
            val p = profile.value
            if (p != null) {
                // Null arguments keep the old value, so report(null, url, null, null) changes only
                // avatarUrl. While profile is still null, nothing is stored and onSaved is not
                // called.
                val updated = UserProfile(p.id, name ?: p.name, avatar ?: p.avatarUrl, cover ?: p.bannerUrl, bio ?: p.bio,
                    p.posts, p.likes, p.followers, p.following, p.admin, p.joinedDaysAgo)
                profile.value = updated
                onSaved(updated)
            }
        }

        // A null Uri, as when the picker is cancelled, does nothing.
        val picker = rememberLauncherForActivityResult({ uri: Uri? ->
            if (uri != null) {
                // pickKind is read when the result arrives, so the mode set before the picker was
                // launched decides between cover and avatar.
                val cover = pickKind.value == 0
                saving.value = true
                error.value = null
                scope.launch {
                    try {
                        val url = if (cover) {
                            AvatarUploader("background_url", context, uri, 1600, "bg_").invoke(this) as String?
                        } else {
                            AvatarUploader("avatar_url", context, uri, 512, "").invoke(this) as String?
                        }
                        if (cover) {
                            coverUrl.value = url
                            report(null, null, url, null)
                        } else {
                            avatarUrl.value = url
                            report(null, url, null, null)
                        }
                    } catch (e: Exception) {
                        // Used when the exception carries no message.
                        error.value = e.message ?: "保存失败"
                    }
                    // This runs after both success and the catch, so saving is cleared either way.
                    saving.value = false
                }
            }
        }, composer)

        // Without a session nothing is loaded, and the fields keep their initial values.
        val load: suspend CoroutineScope.() -> Unit = {
            if (session != null) {
                // SuspendLambdaTask body 21 loads the profile into profile (null when that fails).
                @Suppress("UNCHECKED_CAST")
                (SuspendLambdaTask(ActorInfo(session.id, session.name, session.avatar), profile, null, 21) as suspend CoroutineScope.() -> Any?)(this)
                // The fields are filled only when the load leaves a profile in place.
                profile.value?.let { p ->
                    nickname.value = p.name
                    signature.value = p.bio
                    coverUrl.value = p.bannerUrl
                    avatarUrl.value = p.avatarUrl
                }
            }
        }
        // The effect is keyed on session?.id, so it runs again when the signed-in id changes,
        // including to or from null.
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(load as Function2<Any?, Any?, Any?>, composer, session?.id)

        // profile.value is read here during composition, so ProfileAuthScreenLambda gets the
        // profile as of this pass, and later compositions pass newer ones.
        val body = ProfileAuthScreenLambda(pickKind, picker, profile.value, session, dismiss, scope, report,
            saving, coverUrl, pickKind, avatarUrl, nickname, signature, error)
        // The form calls body with ColumnScope.instance as its receiver.
        val form = ComposableLambdas.remember(-1165722530, { c: Any?, ch: Any? -> body.invoke(ColumnScope.instance, c, ch) }, composer)
        ThemeAlphas.themed(ComposableLambdas.remember(1350364419, { c: Any?, _: Any? ->
            SectionRenderers.column(modifier, form, c as Composer, 6)
        }, composer), composer, 6)
        // Closes the replace group opened at the start of screenContent.
        composer.endGroup(false)
    }

    /**
     * Returns the MutableState stored in this slot, or stores a new one holding initial. T is an
     * unchecked cast, so a slot read as the wrong type fails only when its value is used.
     */
    internal fun <T> state(composer: Composer, initial: T): MutableState<T> {
        var value = composer.rememberedValue()
        if (value === Composer.empty) {
            value = mutableStateOf(initial)
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as MutableState<T>
    }
}
