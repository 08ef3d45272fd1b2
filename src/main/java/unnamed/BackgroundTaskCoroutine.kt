/*
 * Bundles several suspend blocks into one function object: the private constructor stores a case
 * number and up to five captured values, each public constructor places its arguments into those
 * slots in a fixed order, and invoke casts the slots back to the types its case expects. The cases
 * cover channel event handling, post deletion, message reload, preference migration, link import,
 * mutex-guarded mutation, network image caching, debounced search and loading a user's id lists.
 * Slots are read only through casts, so a constructor and the case it selects must agree on slot
 * order or invoke fails with a ClassCastException. Any case number outside 0 to 8 reaches the last
 * branch.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Several small suspend blocks sharing one class; [caseIndex] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class BackgroundTaskCoroutine private constructor(
    private val caseIndex: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Any?,
    private val fourthCapture: Any?,
    private val fifthCapture: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Selects case 4; the arguments fill the slots as loading, source, onImported, input, status,
     * so loading lands in the first slot and status in the fifth.
     */
    constructor(
        source: ResolvedLink,
        loading: MutableState<Boolean>,
        onImported: (Int) -> Unit,
        status: MutableState<String>,
        input: MutableState<String>,
    ) : this(4, loading, source, onImported, input, status)

    /**
     * Selects case 1 with the deleting flag in the first slot, followed by the post, filter state,
     * repository and navigator.
     */
    constructor(
        song: Post,
        listState: FilterState,
        repository: FeedRepository,
        player: Navigator,
        deleting: MutableState<Boolean>,
    ) : this(1, deleting, song, listState, repository, player)

    /**
     * Selects case 8; the first slot stays null and the query goes last, into the fifth slot.
     */
    constructor(
        songs: SnapshotStateList<Post>,
        query: MutableState<String>,
        results: MutableState<List<Post>>,
        searching: MutableState<Boolean>,
    ) : this(8, null, songs, results, searching, query)

    /**
     * Selects case 2; the second and third slots stay null, the messages list sits in the fourth
     * slot and the badge in the fifth.
     */
    constructor(
        messages: SnapshotStateList<NotificationItem>,
        endReached: MutableState<Boolean>,
        badge: IntState,
    ) : this(2, endReached, null, null, messages, badge)

    /**
     * Fills only the first and fifth slots, which are the only slots that cases 3, 5 and 6 read.
     */
    constructor(first: Any?, second: Any?, case: Int) : this(case, first, null, null, null, second)

    /**
     * Reorders its arguments: the third goes to the first slot, the first to the third, the second
     * to the fourth and the fourth to the fifth; cases 0 and 7 read from these slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, case: Int) :
        this(case, third, null, first, second, fourth)

    /**
     * Selects case 9, which falls into the last branch, with the user id in the fifth slot.
     */
    constructor(userId: String) : this(9, null, null, null, null, userId)

    /**
     * p1 is a CoroutineScope for cases 0, 5, 6 and the last branch, the data being migrated for
     * case 3 and a NetworkResponse for case 7; the remaining cases ignore it.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Handles the latest value of the channel for every received item.
            0 -> {
                val scope = p1 as CoroutineScope
                val channel = thirdCapture as ReceiveChannel<Any?>
                for (item in channel) {
                    // tryReceive takes at most one extra queued value: with a, b and c queued,
                    // item a is replaced by b and the next loop turn gets c, and with nothing
                    // pending the item itself is used.
                    val latest = channel.tryReceive().getOrNull() ?: item
                    val handler = fourthCapture as EventHandler
                    val firstState = firstCapture as MutableState<Any?>
                    val secondState = fifthCapture as MutableState<Any?>
                    // Each handler call runs in its own child coroutine, so the loop goes back to
                    // receiving without waiting for it to finish.
                    scope.launch { handler.handle(latest, firstState, secondState) }
                }
                Unit
            }
            // Deletes a post remotely and removes it from every local cache.
            1 -> {
                val song = secondCapture as Post
                // runCatching keeps a failed request from throwing out of the block, so the flag
                // reset below runs on failure too.
                val result = runCatching { PostRepository.deletePost(song.id) }
                val listState = thirdCapture as FilterState
                val repository = fourthCapture as FeedRepository
                val player = fifthCapture as Navigator
                if (result.isSuccess) {
                    listState.selectedPost.value = null
                    repository.remove(song.id)
                    val songId = song.id
                    // The cached pages are edited while holding the entries map as lock, so other
                    // code synchronizing on that map never sees a half-purged cache.
                    synchronized(PageCache.entries) {
                        for (entry in PageCache.entries.values) {
                            for (page in entry.sections) {
                                page.posts.removeAll { it.id == songId }
                            }
                        }
                    }
                    // The screen is left only when it shows the deleted post.
                    val source = player.currentEntry()?.screen()
                    if (source is PostScreen && source.post.id == song.id) {
                        player.back()
                    }
                }
                // On failure the message is cut to its first 80 characters, or is empty when the
                // exception has none.
                result.exceptionOrNull()?.let { e ->
                    StatusReporter.report("\u6ca1\u5220\u6389", e.message?.take(80) ?: "")
                }
                (firstCapture as MutableState<Boolean>).value = false
                Unit
            }
            // Reloads the first page of messages and updates the unread badge.
            2 -> {
                val messages = fourthCapture as SnapshotStateList<NotificationItem>
                // A failed load is treated as an empty page, which leaves the list cleared.
                val loaded = runCatching { PostRepository.generateMockFeed(0) }.getOrDefault(emptyList())
                messages.clear()
                messages.addAll(loaded)
                (firstCapture as MutableState<Boolean>).value = loaded.size < 20
                val badge = fifthCapture as IntState
                // Without an access token the badge is counted from the loaded items alone and the
                // server is not asked.
                if (AuthManager.accessToken == null) {
                    badge.set(loaded.count { it.isUnread })
                    return Unit
                }
                // If the server count fails, the badge falls back to the number of unread items on
                // the loaded page.
                val count = runCatching { NotificationRepository.getUnreadCount() }
                    .getOrElse { loaded.count { it.isUnread } }
                badge.set(count)
                Unit
            }
            // Runs each applicable migration on the data and collects its cleanup.
            3 -> {
                var data = p1
                val migrations = firstCapture as List<PrefsMigration>
                val cleanUps = fifthCapture as ArrayList<suspend () -> Unit>
                for (migration in migrations) {
                    // Migrations run in list order and each sees the data returned by the one
                    // before; a migration that declines is skipped and adds no cleanup.
                    if (migration.shouldMigrate(data)) {
                        // Cleanups are only queued here, not run; with three migrations where only
                        // the second applies, the list gains exactly one entry.
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(
                            SharedPreferencesView(migration.sharedPreferences.value, migration.keySet),
                            data,
                        )
                    }
                }
                data
            }
            // Parses the import source and adds the songs to the library.
            4 -> {
                val status = fifthCapture as MutableState<String>
                val source = secondCapture as ResolvedLink
                val result = runCatching {
                    // Parsing runs on the IO dispatcher, and any exception it throws is captured
                    // in result instead of propagating.
                    withContext(Dispatchers.IO) { source.parse() }
                }
                (firstCapture as MutableState<Boolean>).value = false
                val onImported = thirdCapture as (Int) -> Unit
                val input = fourthCapture as MutableState<String>
                if (result.isSuccess) {
                    val list = result.getOrThrow()
                    val added = MusicRepository.addCustomTracks(list)
                    val builder = StringBuilder("\u89e3\u6790\u5230 ${list.size} \u9996\uff0c\u52a0\u5165 $added \u9996")
                    // The extra note is appended only when some parsed songs were not added: 10
                    // parsed and 7 added gets the note, 10 and 10 does not.
                    if (added < list.size) {
                        builder.append("\uff08\u5176\u4f59\u5df2\u5728\u5e93\u91cc\u6216\u8d85\u4e0a\u9650\uff09")
                    }
                    status.value = builder.toString()
                    if (added > 0) {
                        // The input is cleared only when at least one song was added, while
                        // onImported below still runs when the count is zero.
                        input.value = ""
                    }
                    onImported(added)
                }
                result.exceptionOrNull()?.let { e ->
                    status.value = e.message ?: "\u89e3\u6790\u5931\u8d25"
                }
                Unit
            }
            // Runs the block exclusively, cancelling a running mutation of the mutex.
            5 -> {
                val mutatorMutex = firstCapture as MutatorMutex
                // The mutator is tied to the calling coroutine's Job, which must be present or the
                // non-null assertion throws.
                val mutator = Mutator(MutatePriority.Default, (p1 as CoroutineScope).coroutineContext[Job]!!)
                mutatorMutex.tryMutateOrCancel(mutator)
                val block = fifthCapture as suspend () -> Any?
                mutatorMutex.mutex.withLock {
                    try {
                        block()
                    } finally {
                        // The slot is cleared only if it still holds this mutator, so a newer
                        // mutator that has taken over is not wiped.
                        mutatorMutex.currentMutator.compareAndSet(mutator, null)
                    }
                }
            }
            6 -> {
                val mutatorMutex = firstCapture as MutatorMutex
                val mutator = Mutator(MutatePriority.Default, (p1 as CoroutineScope).coroutineContext[Job]!!)
                // Compare-and-set loop: if another thread changes currentMutator between the get
                // and the set, the set fails and the loop reads again.
                while (true) {
                    val oldMutator = mutatorMutex.currentMutator.get()
                    if (oldMutator != null && MutatePriority.Default < MutatePriority.Default) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    if (mutatorMutex.currentMutator.compareAndSet(oldMutator, mutator)) {
                        // Once this mutator is installed, the job of the mutator it replaced is
                        // cancelled.
                        oldMutator?.job?.cancel(CancellationException("Mutation interrupted"))
                        break
                    }
                }
                val block = fifthCapture as suspend () -> Any?
                mutatorMutex.mutex.withLock {
                    try {
                        block()
                    } finally {
                        mutatorMutex.currentMutator.compareAndSet(mutator, null)
                    }
                }
            }
            // Caches the network response and turns it into a fetch result.
            7 -> {
                val response = p1 as NetworkResponse
                val snapshotRef = thirdCapture as Ref.ObjectRef<CacheSnapshot?>
                val fetcher = fourthCapture as NetworkImageFetcher
                val cachedResponseRef = firstCapture as Ref.ObjectRef<NetworkResponse?>
                // The returned snapshot is stored back into the shared ref, so code holding the
                // same ref outside this block sees the update.
                snapshotRef.element = fetcher.writeToDiskCache(snapshotRef.element, cachedResponseRef.element, response)
                // The response is checked only after the cache write, so writeToDiskCache has
                // already seen a response that this check rejects.
                NetworkImageFetcher.checkResponse(response)
                // With a snapshot, the result is read back from the cache and its MIME type comes
                // from the cached response's headers, not the live response's.
                if (snapshotRef.element != null) {
                    cachedResponseRef.element = fetcher.toCachedResponse(snapshotRef.element!!)
                    val imageSource = fetcher.toImageSource(snapshotRef.element!!)
                    val contentType = cachedResponseRef.element?.headers?.contentType()
                    return FetchResult(
                        imageSource,
                        NetworkImageFetcher.mimeTypeOf(fetcher.url, contentType),
                        ImageDataSource.NETWORK,
                    )
                }
                // Without a snapshot the whole body is read into memory, and a missing body throws
                // an IllegalStateException.
                val body = response.body ?: error("body == null")
                val buffer = body.readBuffer()
                // An empty body yields null instead of a fetch result.
                if (buffer.size > 0L) {
                    FetchResult(
                        BufferImageSource(buffer, fetcher.fileSystem(), null),
                        NetworkImageFetcher.mimeTypeOf(fetcher.url, response.headers.contentType()),
                        ImageDataSource.NETWORK,
                    )
                } else {
                    null
                }
            }
            // Debounced search, locally or through the API.
            8 -> {
                val results = thirdCapture as MutableState<List<Post>>
                val searching = fourthCapture as MutableState<Boolean>
                val query = fifthCapture as MutableState<String>
                // A blank query clears the results at once and skips the wait; the 300 ms delay
                // below is cancellable, so a coroutine cancelled during it writes nothing and
                // never sets searching.
                if (query.value.isBlank()) {
                    results.value = emptyList()
                    searching.value = false
                    return Unit
                }
                delay(300L)
                searching.value = true
                // The local branch runs when BuildConfig.enabled is false and filters the
                // in-memory song list instead of calling the API.
                if (!BuildConfig.enabled) {
                    val songs = secondCapture as SnapshotStateList<Post>
                    val matches = ArrayList<Post>()
                    val iterator = songs.listIterator()
                    while (iterator.hasNext()) {
                        val song = iterator.next()
                        // A match is a case-insensitive hit in either the title or the author, and
                        // the local results are capped at 24 like the remote ones.
                        if (song.title.contains(query.value, ignoreCase = true) ||
                            song.authorName.contains(query.value, ignoreCase = true)
                        ) {
                            matches.add(song)
                        }
                    }
                    // take(24) keeps the first 24 matches in list order.
                    results.value = matches.take(24)
                    searching.value = false
                    return Unit
                }
                // A failed remote search shows an empty result list, not an error.
                val list = runCatching { PostRepository.searchPosts(query.value, 24) }.getOrDefault(emptyList())
                results.value = list
                searching.value = false
                Unit
            }
            // Loads the user's id lists in parallel and refreshes the marks.
            else -> {
                val scope = p1 as CoroutineScope
                val userId = fifthCapture as String
                // All three requests are started before any await, so they run concurrently
                // instead of one after another.
                val likedRequest = scope.async(block = UserDataFetcher(userId, null, 11) as suspend CoroutineScope.() -> Any?)
                val collectedRequest = scope.async(block = UserDataFetcher(userId, null, 9) as suspend CoroutineScope.() -> Any?)
                val blockedRequest = scope.async(block = UserDataFetcher(userId, null, 10) as suspend CoroutineScope.() -> Any?)
                // await rethrows a failed request, so if any list fails the three maps below are
                // left as they were.
                val likedIds = likedRequest.await() as List<String>
                val collectedIds = collectedRequest.await() as List<String>
                val blockedIds = blockedRequest.await() as List<String>
                // The maps are cleared and rebuilt, so ids missing from the new lists lose their
                // marks; the third list fills followStates.
                InteractionRepository.likedStates.clear()
                InteractionRepository.collectedStates.clear()
                InteractionRepository.followStates.clear()
                for (id in likedIds) {
                    InteractionRepository.likedStates[id] = true
                }
                for (id in collectedIds) {
                    InteractionRepository.collectedStates[id] = true
                }
                for (id in blockedIds) {
                    InteractionRepository.followStates[id] = true
                }
                Unit
            }
        }
    }
}
