package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A post's share card: 分享海报 composes PostViewsKt.PostScreen (the card recorded into a layer) and the poster coroutine
 * (ApiCallContinuation kind 3) saves the layer's bitmap as a PNG in the gallery and hands its address on; a failure shows
 * its message. A guess: the code keeps no entry point, so 分享海报 and 关闭 are plain text buttons on the post's screen,
 * and the saved image is handed to the system's share sheet.
 */
object PostShare {
    @JvmStatic
    fun shareAction(composer: Composer, post: Post) {
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val card = remember(composer) { mutableStateOf<ShareState?>(null) }
        val saving = remember(composer) { mutableStateOf<Any?>(false) }
        val message = remember(composer) { mutableStateOf<String?>(null) }
        val shown = card.value
        composer.startReplaceGroup(if (shown == null) 0 else 1)
        if (shown == null) {
            textButton(composer, "\u5206\u4eab\u6d77\u62a5") {
                message.value = null
                saving.value = true
                card.value = ShareState.forPost(post)
            }
        } else {
            textButton(composer, "\u5173\u95ed") { card.value = null }
            val layer = remember(composer) { ImageFetcher() }
            PostViewsKt.PostScreen(0, composer, layer, ModifierCompanion.INSTANCE, post, shown)
            // A guess at the saved file's name.
            val name = remember(composer) { mutableStateOf("post_" + post.id) }
            val onSaved = { uri: Any? ->
                val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri as Uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            val onFailed = { text: Any? -> message.value = text as String? }
            Effects.launchedEffect(ApiCallContinuation(onSaved, onFailed, layer, context, name, saving as MutableState<Any?>, null), composer, shown)
            val failure = message.value
            if (failure != null) {
                TextComposables.text(failure, null, ColorValue.White, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            }
        }
        composer.endGroup(false)
    }

    private fun textButton(composer: Composer, label: String, onClick: () -> Unit) {
        val colors = composer.consume(ColorLocals.localColors) as AppColorScheme
        TextComposables.text(label, ClickModifiers.clickable(15, onClick, ModifierCompanion.INSTANCE, null, true), colors.primary, 0L, FontWeights.medium,
            null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(composer: Composer, init: () -> T): T {
        var value = composer.rememberedValue()
        if (value === Composer.empty) {
            value = init()
            composer.updateRememberedValue(value)
        }
        return value as T
    }
}
