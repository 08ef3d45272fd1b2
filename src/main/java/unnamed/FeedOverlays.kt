package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The feed's overlays: the post editor (发个帖, ComposeScreenLambda's branch 0), the search, and on one's own post the
 * actions 编辑帖子 (PostEditContent, saved through savePostEdit), 置顶 and 删除, and the share card of a post.
 */
object FeedOverlays {
    /**
     * The feed header's 搜索 and 发个帖 and the overlay they open (1 the editor, 2 the search). A guess: the code keeps
     * neither entry point, so both are plain text buttons over the feed.
     */
    @JvmStatic
    fun feedOverlays(composer: Composer, repository: FeedRepository, navigator: Navigator) {
        val open = remember(composer) { mutableStateOf(0) }
        val close = { open.value = 0 }
        val shown = open.value
        composer.startReplaceGroup(shown)
        when (shown) {
            1 -> editor(composer, repository, close)
            2 -> search(composer, repository, navigator, close)
            else -> {
                textButton(composer, "\u641c\u7d22") { open.value = 2 }
                textButton(composer, "\u53d1\u4e2a\u5e16") { open.value = 1 }
            }
        }
        composer.endGroup(false)
    }

    /** 发个帖: 发布 puts the post at the top of 最新 at once; LaunchWorkerStep then uploads its images and stores it. */
    private fun editor(composer: Composer, repository: FeedRepository, close: () -> Unit) {
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val title = remember(composer) { mutableStateOf("") }
        val body = remember(composer) { mutableStateOf("") }
        val images = remember(composer) { mutableStateOf<List<Any?>>(emptyList()) }
        val music = remember(composer) { mutableStateOf<MusicInfo?>(null) }
        val picker = remember(composer) { mutableStateOf(false) }
        val launcher = rememberLauncherForActivityResult({ uri -> if (uri != null) images.value = images.value + uri }, composer)
        val onPickImages = { launcher.launch("image/*") }
        val onPublished = { result: Any? ->
            val post = result as Post
            repository.feeds[0].items.add(0, post)
            repository.scope.launch { LaunchWorkerStep(context, repository, post, repository.scope).run() }
            Unit
        }
        ComposeScreenLambda(close, close, title, body, images, music, picker, onPickImages, repository, onPublished, context)
            .invoke(ColumnScope.instance, composer, 0)
    }

    /** The search: posts whose title or text holds what is typed (BackgroundTaskCoroutine's debounced search); a hit opens the post. */
    private fun search(composer: Composer, repository: FeedRepository, navigator: Navigator, close: () -> Unit) {
        val query = remember(composer) { mutableStateOf("") }
        val results = remember(composer) { mutableStateOf<List<Post>>(emptyList()) }
        val searching = remember(composer) { mutableStateOf(false) }
        textButton(composer, "\u53d6\u6d88", close)
        // A guess: the code names no placeholder for the search field.
        ProfileFields.field(query.value, StateSetter(query, 0), "\u641c\u5e16\u5b50", true, composer, 0)
        val task: Any = BackgroundTaskCoroutine(repository.currentFeed().items, query, results, searching)
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(task as Function2<Any?, Any?, Any?>, composer, query.value)
        for (post in results.value) {
            composer.startMovableGroup(1, post.id)
            textButton(composer, post.title) { navigator.navigate(PostScreen(post, BoundingBox.EMPTY, false)) }
            composer.endGroup(false)
        }
    }

    /**
     * On the detail of one's own post: 编辑帖子 opens the edit form over the post (FilterState.selectedPost is the post being
     * edited; savePostEdit clears it), 置顶 / 取消置顶 pins it first on the profile, 删除 deletes it and leaves the screen.
     */
    @JvmStatic
    fun ownPostActions(composer: Composer, post: Post, repository: FeedRepository, navigator: Navigator) {
        val session = AuthManager.getSession()
        composer.startReplaceGroup(if (session != null && session.id == post.authorId) 1 else 0)
        if (session != null && session.id == post.authorId) {
            val state = remember(composer) { FilterState() }
            val title = remember(composer) { mutableStateOf("") }
            val body = remember(composer) { mutableStateOf("") }
            val saving = remember(composer) { mutableStateOf(false) }
            val deleting = remember(composer) { mutableStateOf(false) }
            val pinned = remember(composer) { mutableStateOf(post.isPinned) }
            val editing = state.selectedPost.value
            composer.startReplaceGroup(if (editing == null) 2 else 3)
            if (editing == null) {
                textButton(composer, "\u7f16\u8f91\u5e16\u5b50") {
                    title.value = post.title
                    body.value = post.body
                    state.selectedPost.value = post
                }
                textButton(composer, if (pinned.value) "\u53d6\u6d88\u7f6e\u9876" else "\u7f6e\u9876") {
                    repository.scope.launch {
                        val next = !pinned.value
                        if (PostRepository.setPinnedPost(post.id, next)) {
                            pinned.value = next
                            PageCache.entries[session.id]?.loadSection(0, true)
                        }
                    }
                }
                textButton(composer, "\u5220\u9664") {
                    if (!deleting.value) SuspendBlock2(repository.scope, deleting, post, state, repository, navigator, 0).invoke()
                }
            } else {
                val onSave = { newTitle: Any?, newBody: Any? ->
                    saving.value = true
                    repository.scope.launch(block = savePostEdit(editing, newTitle as String, newBody as String, repository, navigator, state, saving))
                    Unit
                }
                val onDismiss = { state.selectedPost.value = null }
                PostEditContent(title, body, saving.value, onSave, onDismiss, true).invoke(ColumnScope.instance, composer, 0)
            }
            composer.endGroup(false)
        }
        composer.endGroup(false)
    }

    /**
     * A post's share card: 分享海报 composes PostViewsKt.PostScreen (the card recorded into a layer) and the poster coroutine
     * (ApiCallContinuation kind 3) saves the layer's bitmap as a PNG in the gallery and hands its address on; a failure shows
     * its message. A guess: the code keeps no entry point, so 分享海报 and 关闭 are plain text buttons on the post's screen,
     * and the saved image is handed to the system's share sheet.
     */
    @JvmStatic
    fun shareCard(composer: Composer, post: Post) {
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val card = remember(composer) { mutableStateOf<ShareState?>(null) }
        val scope = remember(composer) { Effects.createCoroutineScope(composer) }
        val saving = remember(composer) { mutableStateOf<Any?>(false) }
        val message = remember(composer) { mutableStateOf<String?>(null) }
        val shown = card.value
        composer.startReplaceGroup(if (shown == null) 0 else 1)
        if (shown == null) {
            textButton(composer, "\u5206\u4eab\u6d77\u62a5") {
                message.value = null
                saving.value = true
                // SuspendLambdaTask body 19 loads the card's state into card.
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = SuspendLambdaTask(context, post, card, null, 19) as suspend CoroutineScope.() -> Unit)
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
