/*
 * Runs one of several suspend bodies inside one resumable object, with caseIndex choosing the
 * body: values 0 to 14 each have their own branch, and every other value shares a final branch.
 * Callers go through invoke. It asks create for a fresh task that copies the captured slots and
 * places the invoke argument, then starts that task's invokeSuspend with Unit. Each body reads
 * label to tell a first run (0) from a resume. Before any call that may return
 * COROUTINE_SUSPENDED, it saves its live values into first to fourth and sets label, and it
 * restores them when resumed. Cases 11 and 12 hand off to collectSnapshots and
 * fetchFollowingPosts.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.nio.charset.Charset
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

// Several suspend blocks share this class; caseIndex selects the body that runs.
class CoroutineTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body. 0 means not started, and each suspending call sets its own
     * value just before the call so the next invokeSuspend continues after it. Any value a body
     * does not expect throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body that invoke, create and invokeSuspend run. It is fixed at construction.
     * create keeps the same index for 0 to 14 and uses 15 for any other value.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds the invoke argument in most cases, which create copies in. Otherwise it holds a value
     * saved across a suspension. Several bodies set it to null before suspending when they no
     * longer need it.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured value or saved local whose type depends on caseIndex. Bodies cast it on every read,
     * so a wrong type fails with ClassCastException.
     */
    @JvmField
    var second: Any? = null

    /**
     * Captured value or saved local. Some bodies use it to store a pending Throwable or an
     * iterator across a suspension.
     */
    @JvmField
    var third: Any? = null

    /**
     * Captured value or saved local. In case 11, create puts the invoke argument here because
     * collectSnapshots reads its flow collector from this slot.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * The only read-only slot. It holds a value captured at construction, for example the block
     * read in case 11 or the request JSON in case 12, and every branch of create copies it into
     * the new task.
     */
    @JvmField
    val fifth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, continuation) {
        // The arity 2 given to the base class matches the two parameters of invoke. This five-slot
        // form is the one create uses when a body needs every captured value.
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Emits the value that block returns, then waits on a channel and emits again only when a
     * fresh read differs from the last value emitted. Label 1 marks the resume after the first
     * emit, 2 the resume after channel.receive, and 3 the resume after a later emit. The loop
     * never ends normally: it either suspends or throws. Every throwable, including one delivered
     * on resume, unregisters the channel, disposes the reader's observer manager and is then
     * rethrown.
     */
    private fun collectSnapshots(result: Any?): Any? {
        // Block whose value is re-read each time the channel delivers a signal.
        val block = fifth as Function0<*>
        val label = this.label
        val suspended = COROUTINE_SUSPENDED
        lateinit var channel: Channel<Any?>
        lateinit var reader: SnapshotReader
        lateinit var error: Throwable
        run failed@{
            var value: Any? = null
            lateinit var collector: FlowCollector<Any?>
            run started@{
                // Any nonzero label is a resume, so the locals come back from the slots they were
                // saved in.
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 resumes after channel.receive. The locals are restored and
                        // control skips straight to the re-read loop, without waiting on the
                        // channel again.
                        if (label == 2) {
                            value = first
                            channel = third as Channel<Any?>
                            reader = second as SnapshotReader
                            collector = fourth as FlowCollector<Any?>
                            try {
                                ResultUtils.throwOnFailure(result)
                                return@started
                            } catch (e: Throwable) {
                                error = e
                                return@failed
                            }
                        }
                        // Labels 1 and 3 both continue below. Any other nonzero label throws.
                        if (label != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                    }
                    // first was set to the value being emitted before each emit. After resuming
                    // from either emit, value is therefore the last emitted value, and the code
                    // goes on to wait for the next signal.
                    value = first
                    channel = third as Channel<Any?>
                    reader = second as SnapshotReader
                    collector = fourth as FlowCollector<Any?>
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                        return@failed
                    }
                } else {
                    // First run: set up a reader with a fresh observer manager and a new channel.
                    // Nothing is saved yet because no suspension has happened.
                    ResultUtils.throwOnFailure(result)
                    collector = fourth as FlowCollector<Any?>
                    reader = SnapshotReader()
                    reader.observers = ReadObserverManager()
                    channel = Channels.create(1, 6, null)
                    try {
                        // The reader gets the channel together with block. The code then waits on
                        // that same channel before each re-read, so a signal on it is what
                        // triggers the next read.
                        value = reader.read(channel, block)
                        // The slots are filled before the emit because the emit may suspend, and
                        // the resume path reads them back.
                        fourth = collector
                        second = reader
                        third = channel
                        first = value
                        this.label = 1
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                        return@failed
                    }
                }
                // Label 2 is recorded before receive. A suspended receive then resumes at the
                // re-read loop, and the value it received is not used.
                try {
                    fourth = collector
                    second = reader
                    third = channel
                    first = value
                    this.label = 2
                    if (channel.receive(this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    error = e
                    return@failed
                }
            }
            // Each turn re-reads block. For example, reads of 5, 5 and 7 emit 5 first, skip the
            // second 5, and then emit 7.
            try {
                do {
                    val next = reader.read(channel, block)
                    // Comparison uses equals, so a new object that is equal to the last one is not
                    // emitted.
                    if (next != value) {
                        fourth = collector
                        second = reader
                        third = channel
                        first = next
                        this.label = 3
                        if (collector.emit(next, this) === suspended) {
                            return suspended
                        }
                        // value advances only after the emit returns without suspending. On the
                        // suspended path, the label 3 resume restores it from first instead.
                        value = next
                    }
                    // The state is saved again for the receive in the loop condition. The loop
                    // keeps going for as long as receive returns without suspending.
                    fourth = collector
                    second = reader
                    third = channel
                    first = value
                    this.label = 2
                } while (channel.receive(this) !== suspended)
                // Reached only when receive suspended. The label 2 resume re-enters the loop.
                return suspended
            } catch (e: Throwable) {
                error = e
            }
        }
        // Cleanup for the failure paths. The channel is unregistered from the manager if one is
        // still set, and then the manager is disposed.
        val manager = reader.observers as ObserverManager?
        manager?.unregister(channel)
        val disposing = reader.observers as ObserverManager?
        if (disposing == null) {
            // A manager that has already been cleared is reported through StateChecks.fail with a
            // dispose-twice message.
            StateChecks.fail("Called dispose on a manager that has been disposed of")
        }
        disposing!!.dispose()
        // observers is cleared after dispose so the reader holds no disposed manager.
        reader.observers = null
        // The original failure is rethrown after cleanup, so callers see the cause and not a
        // cleanup step.
        throw error
    }

    /**
     * POSTs the JSON in fifth to the following_posts RPC endpoint and returns the response as a
     * JSONArray. It first suspends for an access token (label 1). The request then runs as a
     * blocking call, and the response is closed on success. If the status is not successful, it
     * calls ApiClient.reportFailure (label 2) and then throws AuthException. On every error path,
     * Closeables.closeFinally gets the response and the error.
     */
    private fun fetchFollowingPosts(result: Any?): Any? {
        val label = this.label
        val suspended = COROUTINE_SUSPENDED
        lateinit var closeable: Closeable
        lateinit var error: Throwable
        run failed@{
            var text: String? = null
            lateinit var response: Response
            run rejected@{
                val header: String
                val builder: Request.Builder
                // On a label 1 resume, result is the access token. On the first run, it is
                // replaced by the value accessToken returns.
                var token: Any? = result
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 resumes after reportFailure. text and response are restored, and
                        // control jumps to the AuthException throw.
                        if (label == 2) {
                            text = fourth as String?
                            response = third as Response
                            closeable = first as Closeable
                            try {
                                ResultUtils.throwOnFailure(result)
                                return@rejected
                            } catch (e: Throwable) {
                                error = e
                                return@failed
                            }
                        }
                        // Only labels 1 and 2 are valid resumes here.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 1 resumes after accessToken. The header name and the partly built
                    // request come back from the slots saved before the suspension.
                    header = first as String
                    builder = second as Request.Builder
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The query string is added only when the select text is not blank. Here it is
                    // a fixed non-blank literal, so the URL always carries it.
                    val url = BuildConfig.supabaseUrl + "/rest/v1/rpc/following_posts" +
                        (if ("select=*,like_rows:likes(count),comment_rows:comments(count)".isBlank()) ""
                        else "?select=*,like_rows:likes(count),comment_rows:comments(count)")
                    builder = Request.Builder()
                    builder.url(url)
                    val json = (fifth as JSONObject).toString()
                    // The body is the JSON object captured in fifth, serialized with the media
                    // type that ApiClient provides.
                    builder.method("POST", json.toRequestBody(ApiClient.jsonMediaType))
                    builder.header("apikey", BuildConfig.anonKey)
                    val api = ApiClient
                    // The builder and header name are saved before accessToken because it may
                    // suspend, and the label 1 resume restores them.
                    second = builder
                    first = "Authorization"
                    this.label = 1
                    token = api.accessToken(this)
                    if (token === suspended) {
                        return suspended
                    }
                    // On the path that did not suspend, the header name is set directly instead of
                    // being restored.
                    header = "Authorization"
                }
                builder.header(header, "Bearer " + token)
                builder.header("Content-Type", "application/json")
                builder.header("Accept", "application/json")
                val request = builder.build()
                val api = ApiClient
                val client = ApiClient.getHttpClient()
                // This is OkHttp's synchronous execute. It blocks the current thread instead of
                // suspending, and it throws on network failure before any response exists to
                // close.
                response = client.newCall(request).execute()
                val pending: Any? = run unsuccessful@{
                    val posts = try {
                        val body = response.body
                        // The whole body is read into a string. A null body leaves text null.
                        text = if (body != null) body.string() else null
                        // A status outside the 2xx range goes to reportFailure. first and third
                        // both keep the response: one is later closed and the other supplies the
                        // status code for the message.
                        if (!response.isSuccessful) {
                            second = null
                            first = response
                            third = response
                            fourth = text
                            this.label = 2
                            return@unsuccessful api.reportFailure(text, this)
                        }
                        // A null body parses as an empty array.
                        JSONArray(text ?: "[]")
                    } catch (e: Throwable) {
                        error = e
                        closeable = response
                        return@failed
                    }
                    // On success the response is closed here, and the parsed array becomes the
                    // coroutine's result.
                    response.close()
                    return posts
                }
                if (pending === suspended) {
                    return suspended
                }
                // reportFailure finished without suspending. The response is queued for closing,
                // and the code falls through to the throw.
                closeable = response
            }
            try {
                // For example, status 401 with a 500-character body gives "HTTP 401: " followed by
                // the first 300 characters. A null body gives "HTTP 401: null".
                throw AuthException("HTTP " + response.code + ": " + text?.take(300))
            } catch (e: Throwable) {
                error = e
            }
        }
        // Every exit that is not a success or a suspension comes here. The pending error is
        // thrown, and the response is closed on the way out.
        try {
            throw error
        } finally {
            Closeables.closeFinally(closeable, error)
        }
    }

    /**
     * Builds a fresh task bound to the continuation p2, with p1 as its argument, and runs it at
     * once with Unit as the resume value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (caseIndex) {
            // these blocks report a suspension whatever their body returns
            0, 11 -> {
                (create(p2 as Continuation<Any?>, p1) as CoroutineTask).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(p2 as Continuation<Any?>, p1) as CoroutineTask).invokeSuspend(unit)
        }
    }

    /**
     * Copies this task's captured slots into a new task bound to completion. Cases 0, 1, 2, 6, 7,
     * 10, 13, 14 and 15 also store value in first. Cases 3, 4, 5, 8, 9 and 12 ignore value. Slots
     * a branch does not pass stay null in the new task.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val fifth = fifth
        when (caseIndex) {
            0 -> {
                // Case 0 reads the invoke argument from first as its CoroutineScope.
                val task = CoroutineTask(second, third, fourth, fifth, completion, 0)
                task.first = value
                return task
            }
            1 -> {
                // Case 1 does not read first; it only clears it before suspending.
                val task = CoroutineTask(third, fourth, fifth, completion, 1)
                task.first = value
                return task
            }
            2 -> {
                val task = CoroutineTask(fourth, fifth, completion, 2)
                task.first = value
                return task
            }
            // Cases 3, 4 and 5 copy all five slots and ignore the invoke argument.
            3 -> return CoroutineTask(first, second, third, fourth, fifth, completion, 3)
            4 -> return CoroutineTask(first, second, third, fourth, fifth, completion, 4)
            5 -> return CoroutineTask(first, second, third, fourth, fifth, completion, 5)
            6 -> {
                val task = CoroutineTask(second, third, fourth, fifth, completion, 6)
                task.first = value
                return task
            }
            7 -> {
                val task = CoroutineTask(second, third, fourth, fifth, completion, 7)
                task.first = value
                return task
            }
            // Case 8 needs only the session in fourth and the request in fifth.
            8 -> return CoroutineTask(fourth, fifth, completion, 8)
            9 -> return CoroutineTask(first, second, third, fourth, fifth, completion, 9)
            10 -> {
                val task = CoroutineTask(third, fourth, fifth, completion, 10)
                task.first = value
                return task
            }
            11 -> {
                // collectSnapshots reads its flow collector from fourth, so the argument goes
                // there instead of first.
                val task = CoroutineTask(fifth, completion, 11)
                task.fourth = value
                return task
            }
            // Case 12 needs only the request JSON in fifth.
            12 -> return CoroutineTask(fifth, completion, 12)
            13 -> {
                val task = CoroutineTask(second, third, fourth, fifth, completion, 13)
                task.first = value
                return task
            }
            14 -> {
                val task = CoroutineTask(second, third, fourth, fifth, completion, 14)
                task.first = value
                return task
            }
            else -> {
                // Any index other than 0 to 14 becomes 15, and the last body reads the invoke
                // argument from first as its scroll scope.
                val task = CoroutineTask(third, fourth, fifth, completion, 15)
                task.first = value
                return task
            }
        }
    }

    /**
     * Runs the body chosen by caseIndex from the state recorded in label. It returns
     * COROUTINE_SUSPENDED when a call suspended, and otherwise the body's result, which is Unit
     * for most cases.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 opens a text input session. It builds a request on the session's view,
                // may start a handwriting task, lets an optional initializer adjust the request,
                // publishes the request on the adapter and then starts the input method. It only
                // leaves by throwing, and on that way out it clears the adapter's request.
                val adapter = fourth as LegacyInputAdapter
                val session = second as TextInputSessionScope
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val error: Throwable = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                        // A normal resume still throws, so even a finished input method passes
                        // through the cleanup below.
                        throw NothingValueException(0)
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    // The input method manager wrapper is shared by the request and the
                    // handwriting task, so both act on the same view.
                    val inputMethodManager = InputMethodManagerWrapper(session.view)
                    val request = TextInputRequest(
                        session.view,
                        LocalToScreenMapper(fifth as TextInputHost),
                        inputMethodManager
                    )
                    // The handwriting task is launched in the caller's scope, so it ends when that
                    // scope is cancelled.
                    if (HandwritingSupport.isEnabled) {
                        CoroutineBuilders.launch(scope, null, LaunchedTask(adapter, inputMethodManager, null, 3), 3)
                    }
                    // The optional initializer in third can change the request before it is
                    // published. A null initializer is skipped.
                    val initializer = third as Function1<Any?, *>?
                    initializer?.invoke(request)
                    // The adapter exposes the active request while the session runs. It is reset
                    // to null whenever this body throws.
                    adapter.currentRequest = request
                    try {
                        this.label = 1
                        // Label 1 is set first. This path returns a suspension no matter what
                        // startInputMethod gives back, and a synchronous throw is caught and
                        // rethrown after cleanup.
                        session.startInputMethod(request, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Runs for every exit from case 0, before the error is rethrown.
                adapter.currentRequest = null
                throw error
            }

            1 -> {
                // Case 1 acts on a pending navigation request from a notification. A notices
                // request clears the back stack down to one entry and selects the notice tab. A
                // chat request fetches the sender's profile (label 1) and then opens a chat with
                // them. Any other request type throws NoWhenBranchMatchedException.
                val navigator = fourth as Navigator
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                lateinit var request: NavigationRequest
                val found: Any? = run lookup@{
                    val profiles: Any?
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 1 resumes after the profile fetch. The request is restored from
                        // second, and result holds the fetched map.
                        request = second as NavigationRequest
                        profiles = try {
                            ResultUtils.throwOnFailure(result)
                            result
                        } catch (e: Throwable) {
                            return@lookup FailureResult(e)
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val pending = DmNotificationParser.notificationState
                        // If no request is pending, the body ends without side effects.
                        val current = pending.value as NavigationRequest? ?: return Unit
                        request = current
                        if (current !is OpenChatRequest) {
                            // Notices requests are recognized by equality with a singleton.
                            if (current == OpenNoticesRequest.INSTANCE) {
                                // The pending request is cleared before it is acted on, so each
                                // request is handled once.
                                pending.value = null
                                val backStack = navigator.backStack
                                if (!backStack.isEmpty()) {
                                    // Entries are removed from the front until only the newest is
                                    // left. For example, [A, B, C] becomes [C]. The listener is
                                    // notified only if the stack was not empty.
                                    while (backStack.size > 1) {
                                        backStack.removeAt(0)
                                    }
                                    navigator.onBackStackChanged()
                                }
                                (fifth as HomeScreenState).select(HomeTab.NOTICE)
                                return Unit
                            }
                            throw NoWhenBranchMatchedException()
                        }
                        // The chat request is cleared before the fetch, so a second pass does not
                        // repeat it while the fetch is suspended.
                        pending.value = null
                        // A failed fetch turns into FailureResult instead of propagating, so
                        // navigation still happens with a placeholder profile.
                        profiles = try {
                            val ids = setOf(current.userId)
                            first = null
                            second = current
                            this.label = 1
                            // Starts the fetch directly, with this task as its continuation. The
                            // call returns the map or COROUTINE_SUSPENDED.
                            suspend { PostRepository.fetchUsersByIds(ids) }.startCoroutineUninterceptedOrReturn(this)
                        } catch (e: Throwable) {
                            return@lookup FailureResult(e)
                        }
                        if (profiles === suspended) {
                            return suspended
                        }
                    }
                    // Looks up the profile by the request's user id. A missing key gives null.
                    try {
                        (profiles as Map<*, *>)[(request as OpenChatRequest).userId] as ActorInfo?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                // A failed fetch or a missing entry both give a placeholder ActorInfo. It has the
                // same user id, a fixed literal name and null as the last field.
                val profile = (if (found is FailureResult) null else found) as ActorInfo?
                val shown = profile ?: ActorInfo((request as OpenChatRequest).userId, "\u5bf9\u65b9", null)
                (third as HomeScreenState).pagerState.selectPage(2)
                navigator.navigate(ChatRoute(RouteCodec.encode(shown)))
                return Unit
            }

            2 -> {
                // Case 2 runs a writer block on a channel under a child Job, and always ends by
                // flushing and closing the channel. A body error cancels the child job and the
                // channel, and the body then returns Unit. Only an error thrown while cancelling
                // is rethrown, after the channel is closed. Errors from the close itself are
                // dropped.
                val channel = fifth as WriteChannel
                val scope = first as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                run completed@{
                    run closeFailed@{
                        run bodyDone@{
                            run failureHandled@{
                                lateinit var failure: Throwable
                                run rethrow@{
                                    run closedBeforeRethrow@{
                                        run cancelFailed@{
                                            lateinit var nested: CompletableJob
                                            lateinit var bodyError: Throwable
                                            run bodyFailed@{
                                                // Label 1 resumes after the block. Label 2 resumes
                                                // after the join on success, and 3 after the final
                                                // close on success. Labels 4 and 5 are the join and
                                                // close after a body error. Labels 6 and 7 are the
                                                // join and close after cancelling itself threw.
                                                when (label) {
                                                    0 -> {
                                                        ResultUtils.throwOnFailure(result)
                                                        val parent = scope.coroutineContext.job
                                                        // Job(parent) makes the new job a child of the
                                                        // caller's job, so cancelling the caller also
                                                        // cancels the writer's work.
                                                        nested = Job(parent)
                                                        try {
                                                            val block = fourth as Function2<Any?, Any?, Any?>
                                                            // Adding the child job to the scope's context makes
                                                            // anything the block launches a child of nested,
                                                            // which the later join waits for.
                                                            val writerScope = WriterScope(channel, scope.coroutineContext.plus(nested))
                                                            first = scope
                                                            second = nested
                                                            label = 1
                                                            // The scope and job are saved before the block runs
                                                            // because it may suspend, and the label 1 resume
                                                            // needs the job back.
                                                            if (block.invoke(writerScope, this) === suspended) {
                                                                return suspended
                                                            }
                                                        } catch (e: Throwable) {
                                                            bodyError = e
                                                            return@bodyFailed
                                                        }
                                                    }
                                                    1 -> {
                                                        nested = second as CompletableJob
                                                        try {
                                                            ResultUtils.throwOnFailure(result)
                                                        } catch (e: Throwable) {
                                                            bodyError = e
                                                            return@bodyFailed
                                                        }
                                                    }
                                                    2 -> {
                                                        ResultUtils.throwOnFailure(result)
                                                        return@bodyDone
                                                    }
                                                    // Both final close resumes return Unit. A failed
                                                    // close takes the same Unit exit.
                                                    3, 5 -> {
                                                        try {
                                                            ResultUtils.throwOnFailure(result)
                                                            return@completed
                                                        } catch (e: Throwable) {
                                                            return@closeFailed
                                                        }
                                                    }
                                                    4 -> {
                                                        ResultUtils.throwOnFailure(result)
                                                        return@failureHandled
                                                    }
                                                    6 -> {
                                                        failure = third as Throwable
                                                        ResultUtils.throwOnFailure(result)
                                                        return@cancelFailed
                                                    }
                                                    7 -> {
                                                        failure = third as Throwable
                                                        try {
                                                            ResultUtils.throwOnFailure(result)
                                                            return@rethrow
                                                        } catch (e: Throwable) {
                                                            return@closedBeforeRethrow
                                                        }
                                                    }
                                                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                }
                                                try {
                                                    // complete() lets the child job finish once its own
                                                    // children do. The join below waits for that.
                                                    nested.complete()
                                                    // If the caller was cancelled while the block ran,
                                                    // its cancellation cause is passed to the channel so
                                                    // readers see why it stopped.
                                                    if (scope.coroutineContext.job.isCancelled) {
                                                        channel.cancel(scope.coroutineContext.job.getCancellationException())
                                                    }
                                                } catch (e: Throwable) {
                                                    bodyError = e
                                                    return@bodyFailed
                                                }
                                                first = scope
                                                second = null
                                                label = 2
                                                // Label 2 records the join on the success path. The
                                                // channel is flushed and closed after it.
                                                if (nested.join(this) === suspended) {
                                                    return suspended
                                                }
                                                return@bodyDone
                                            }
                                            try {
                                                // The child job is cancelled with a
                                                // CancellationException that wraps the body error,
                                                // and the channel is cancelled with the body error
                                                // itself.
                                                nested.cancel(CancellationException("Exception thrown while writing to channel", bodyError))
                                                channel.cancel(bodyError)
                                            } catch (e: Throwable) {
                                                // If cancelling throws, that throwable is kept in
                                                // third across the join and close, and it is
                                                // rethrown once the channel is closed.
                                                failure = e
                                                first = scope
                                                second = null
                                                third = failure
                                                label = 6
                                                if (nested.join(this) === suspended) {
                                                    return suspended
                                                }
                                                return@cancelFailed
                                            }
                                            first = scope
                                            second = null
                                            // After a successful cancel the body error is not
                                            // rethrown. The channel has already been cancelled
                                            // with it.
                                            label = 4
                                            if (nested.join(this) === suspended) {
                                                return suspended
                                            }
                                            return@failureHandled
                                        }
                                        // Clearing first and second drops the scope and job
                                        // references. third keeps the failure for the label 7
                                        // resume.
                                        try {
                                            first = null
                                            second = null
                                            third = failure
                                            label = 7
                                            if (channel.flushAndClose(this) === suspended) {
                                                return suspended
                                            }
                                        } catch (e: Throwable) {
                                            // the earlier failure is the one rethrown
                                        }
                                    }
                                }
                                // Rethrows the failure from the cancel step, after the close has
                                // been attempted.
                                throw failure
                            }
                            // Closing after a handled body error. A close failure is ignored here
                            // as well.
                            try {
                                first = null
                                second = null
                                third = null
                                label = 5
                                if (channel.flushAndClose(this) === suspended) {
                                    return suspended
                                }
                                return@completed
                            } catch (e: Throwable) {
                                return@closeFailed
                            }
                        }
                        try {
                            first = null
                            second = null
                            third = null
                            label = 3
                            if (channel.flushAndClose(this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // failures while closing are not propagated
                        }
                    }
                }
                return Unit
            }

            3 -> {
                // Case 3 collects a snapshot flow over a MutableState with a SelectionCollector
                // built from the editor pieces. The input session for the editor state ends
                // whether the collection finishes or throws.
                val state = first as EditorState
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                run done@{
                    val error: Throwable = if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        try {
                            ResultUtils.throwOnFailure(result)
                            return@done
                        } catch (e: Throwable) {
                            e
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val value = second as MutableState<Any?>
                            // The snapshot flow reads the state's value through ValueReader, so
                            // the collector sees that value as it changes.
                            val flow = SnapshotFlows.snapshotFlow(ValueReader(value, 8))
                            val collector = SelectionCollector(
                                state,
                                third as InputSessionHost,
                                fourth as EditProcessorHolder,
                                fifth as ImeActionHandler,
                                2
                            )
                            // Label 1 is set before collecting. A normal resume then goes straight
                            // to ending the session.
                            this.label = 1
                            if (flow.collect(collector, this) === suspended) {
                                return suspended
                            }
                            return@done
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    // On failure the session is ended before the error is rethrown.
                    CoroutineSupport.endInputSession(state)
                    throw error
                }
                // On normal completion the session ends the same way.
                CoroutineSupport.endInputSession(state)
                return Unit
            }

            4 -> {
                // Case 4 asks the requester to bring the caret's rectangle into view, suspending
                // once under label 1.
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val requester = first as ViewportRequester
                    val value = second as InputValue
                    val params = (third as EditorState).measureParams
                    val layout = (fourth as LayoutResultHolder).layout
                    val mapping = fifth as OffsetMapping
                    this.label = 1
                    // The selection end is mapped into transformed text, because the layout
                    // measures the transformed text.
                    var offset = mapping.originalToTransformed(TextRanges.end(value.selection))
                    val rect: BoundingBox
                    // For example, with text "abc" and the selection end at 3, offset 3 is not
                    // below length 3, so the rectangle of offset 2 is used. With offset 1, the
                    // rectangle of offset 1 itself is used.
                    if (offset < layout.input.text.content.length) {
                        rect = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        offset--
                        rect = layout.cursorRect(offset)
                    } else {
                        // no text to measure: a caret as tall as the default text
                        val size = TextSizes.defaultSize(
                            params.style as TextStyleSpec,
                            params.density as DensitySpec,
                            params.fontLoader as FontLoader
                        )
                        // The rectangle is 1 wide and as tall as the low 32 bits of the packed
                        // size, which are read as an integer.
                        rect = BoundingBox(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // label was set to 1 earlier, so a suspended call resumes at the plain Unit
                    // return.
                    if (requester.bringIntoView(rect, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The code entered so far must be a String in second. It is trimmed, so "
                    // 123456 " is sent as "123456".
                    val code = (second as MutableState<Any?>).value as String
                    this.label = 1
                    val body = JSONObject().put("code", code.trim())
                    // The POST runs on the IO dispatcher, and this task resumes with its outcome
                    // under label 1.
                    response = ContextSwitch.withContext(
                        Dispatchers.IO,
                        PostJsonBlock("/api/verify-otp", body, null, 13),
                        this
                    )
                    if (response === suspended) {
                        return suspended
                    }
                }
                // An AuthFailed outcome runs the callback in first. Both AuthFailed and AuthSent
                // are matched by equality before the type checks.
                val outcome = response as AuthOutcome
                // AuthSent sets no message. AuthError writes to third, AuthOtherError writes to
                // fourth, and any other result throws. fifth is set to false for every handled
                // result, but it is left as it is if the request throws.
                if (outcome == AuthFailed) {
                    (first as Function0<*>).invoke()
                } else if (outcome != AuthSent) {
                    if (outcome is AuthError) {
                        (third as MutableState<Any?>).value = outcome.message
                    } else {
                        if (outcome !is AuthOtherError) {
                            throw NoWhenBranchMatchedException()
                        }
                        (fourth as MutableState<Any?>).value = outcome.message
                    }
                }
                (fifth as MutableState<Any?>).value = false
                return Unit
            }

            6 -> {
                // Case 6 hands the value channel to the converter together with the type, content
                // type and charset, and suspends once under label 1.
                val channel = first as ContentChannel
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val converter = second as ContentConverter
                    val type = third as ValueType
                    val contentType = fourth as MediaTypeSpec
                    val charset = fifth as Charset
                    // first is cleared before the call because nothing in this body reads it after
                    // a resume.
                    first = null
                    this.label = 1
                    if (converter.convert(type, contentType, charset, channel, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            7 -> {
                // Case 7 starts AnimationTask on the first animated value in its own coroutine. It
                // then animates the second value to 1.0 (label 1), and after that runs Easings.run
                // on the first value with the config and state (label 2). The launched task runs
                // alongside these two sequential steps.
                val animated = third as AnimatedValue
                val scope = first as CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            // Label 2 resumes after Easings.run, which ends the body.
                            ResultUtils.throwOnFailure(result)
                            return Unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The launch goes into the caller's scope and is not awaited, so this body
                    // continues at once.
                    CoroutineBuilders.launch(scope, null, AnimationTask(animated, null, 2), 3)
                    val other = second as AnimatedValue
                    val target = 1.0f
                    val spec = AnimationSpecs.tween(10000, Easings.LINEAR, 2)
                    // The scope reference is dropped before suspending because only the launch
                    // needed it.
                    first = null
                    this.label = 1
                    if (AnimatedValue.animateTo(other, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // Reached on the first run when the animation finished without suspending, or on a
                // label 1 resume.
                val config = fourth as AnimationConfig
                val state = fifth as MutableState<Any?>
                first = null
                this.label = 2
                if (Easings.run(animated, config, state, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            8 -> {
                val unit = Unit
                // Case 8 waits for the session's listener (label 1) and opens a web socket with
                // it. It then forwards each outgoing frame: binary frames go as a copied byte
                // chunk and text frames as UTF-8. It waits for each next frame under label 2.
                // Running out of frames closes with the current reason, and a close frame closes
                // with its own reason unless the code is reserved. An error closes the socket
                // before the error is rethrown.
                val session = fourth as SocketSession
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                lateinit var socket: WebSocketConnection
                lateinit var closeReason: CloseReason
                lateinit var error: Throwable
                run failed@{
                    lateinit var iterator: EventIterator
                    var received: Any? = null
                    var resumed = false
                    run opened@{
                        val client: HttpClient
                        val request: HttpRequest
                        val listener: Any?
                        if (label != 0) {
                            if (label != 1) {
                                // Label 2 resumes after hasNext. result is whether another frame
                                // exists, and resumed makes the loop below consume it.
                                if (label == 2) {
                                    iterator = third as EventIterator
                                    closeReason = second as CloseReason
                                    socket = first as WebSocketConnection
                                    try {
                                        ResultUtils.throwOnFailure(result)
                                        received = result
                                        resumed = true
                                        return@opened
                                    } catch (e: Throwable) {
                                        error = e
                                        return@failed
                                    }
                                }
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Label 1 resumes after the listener await. The client and request
                            // come back from first and second.
                            request = second as HttpRequest
                            client = first as HttpClient
                            ResultUtils.throwOnFailure(result)
                            listener = result
                        } else {
                            ResultUtils.throwOnFailure(result)
                            client = session.client
                            request = fifth as HttpRequest
                            val pendingListener = session.listener
                            first = client
                            second = request
                            this.label = 1
                            // The client and request are saved first because await may suspend.
                            listener = pendingListener.await(this)
                            if (listener === suspended) {
                                return suspended
                            }
                        }
                        socket = client.newWebSocket(request, listener as SocketListener)
                        // The default reason is used unless a close frame supplies a usable one.
                        closeReason = CloseReasons.DEFAULT
                        try {
                            iterator = EventIterator(session.outgoing)
                            // resumed false means no hasNext answer is pending yet, so the loop
                            // below asks for one first.
                            resumed = false
                        } catch (e: Throwable) {
                            error = e
                            return@failed
                        }
                    }
                    while (true) {
                        run awaiting@{
                            run drained@{
                                lateinit var reason: CloseReason
                                var code: Short = 0
                                run closing@{
                                    try {
                                        while (resumed) {
                                            // A false answer means the outgoing frames are
                                            // exhausted, and the socket is closed with the current
                                            // reason.
                                            if (!(received as Boolean)) {
                                                return@drained
                                            }
                                            val frame = iterator.next() as Frame
                                            if (frame is BinaryFrame) {
                                                val bytes = frame.data
                                                val length = bytes.size
                                                // The offset and count are checked against the array
                                                // before the whole array is copied into a new chunk.
                                                Internals.checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
                                                val chunk = ByteChunk(bytes.copyOfRange(0, length))
                                                socket.send(2, chunk)
                                                resumed = false
                                                continue
                                            }
                                            if (frame is TextFrame) {
                                                val text = String(frame.data, Charsets.UTF_8)
                                                // Text frames are decoded as UTF-8 and re-encoded to
                                                // a byte string before they are sent.
                                                socket.send(1, ByteStrings.encodeUtf8(text))
                                                resumed = false
                                                continue
                                            }
                                            // Only binary, text and close frames are accepted. Any
                                            // other frame throws UnexpectedFrameException, which
                                            // goes through the error close.
                                            if (frame !is CloseFrame) {
                                                throw UnexpectedFrameException(frame)
                                            }
                                            reason = Frames.readReason(frame)
                                            code = reason.code
                                            return@closing
                                        }
                                        // The socket, reason and iterator are saved before hasNext
                                        // because it may suspend into label 2.
                                        first = socket
                                        second = closeReason
                                        third = iterator
                                        this.label = 2
                                        received = iterator.hasNext(this)
                                        return@awaiting
                                    } catch (e: Throwable) {
                                        error = e
                                        return@failed
                                    }
                                }
                                // reserved close codes keep the default reason
                                if ((1004 > code || code >= 1007) && (1015 > code || code >= 3000)) {
                                    // For example, code 1000 or 4000 replaces the default reason.
                                    // Code 1005 or 2000 falls in a reserved range, and the default
                                    // stays.
                                    closeReason = reason
                                }
                                try {
                                    val closeCode = closeReason.code
                                    socket.close(closeReason.message, closeCode)
                                    return unit
                                } catch (e: Throwable) {
                                    // If closing fails, the underlying call is cancelled and the
                                    // close failure is thrown.
                                    val call = socket.call
                                    call.cancel()
                                    throw e
                                }
                            }
                            try {
                                val closeCode = closeReason.code
                                socket.close(closeReason.message, closeCode)
                                return unit
                            } catch (e: Throwable) {
                                val call = socket.call
                                call.cancel()
                                throw e
                            }
                        }
                        // A hasNext that did not suspend already holds the answer, so the loop
                        // handles it at once.
                        if (received === suspended) {
                            return suspended
                        }
                        resumed = true
                    }
                }
                // Error path: the socket is closed with the current reason, and then the original
                // error is rethrown. A failing close cancels the call and throws its own error
                // instead.
                try {
                    val closeCode = closeReason.code
                    socket.close(closeReason.message, closeCode)
                } catch (e: Throwable) {
                    val call = socket.call
                    call.cancel()
                    throw e
                }
                throw error
            }

            9 -> {
                // Case 9 builds a LoadOperation from the owner, the request's key, the target and
                // the listener, runs it under label 1, and returns its result.
                var outcome: Any? = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = first as LoadOwner
                    val operation = LoadOperation(
                        owner,
                        (second as LoadRequest).options.key,
                        0,
                        owner,
                        third as ResultTarget,
                        fourth as LoadListener,
                        (fifth as CancellationToken?) != null
                    )
                    this.label = 1
                    val value = operation.run(this)
                    // outcome already holds COROUTINE_SUSPENDED, so either way the body returns
                    // the run's value unchanged.
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }

            10 -> {
                // Case 10 claims the runner for this job and registers an apply observer. It adds
                // the runner to the shared running set, invalidates every recorded scope in its
                // known compositions, and runs the recomposition task in a nested coroutineScope
                // (label 1). On any exit it disposes the observer, releases the runner and removes
                // the runner from the registry.
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                lateinit var job: Job
                lateinit var handle: ObserverHandle
                run finished@{
                    val error: Throwable = if (label == 0) {
                        ResultUtils.throwOnFailure(result)
                        job = (first as CoroutineScope).coroutineContext.job
                        val runner = third as RecomposeRunner
                        // The state checks and the claim happen under one lock, so two callers
                        // cannot both see no runnerJob and claim it.
                        synchronized(runner.stateLock) {
                            // A recorded close cause is rethrown instead of starting.
                            val cause = runner.closeCause
                            if (cause != null) {
                                throw cause
                            }
                            // A state at or before ShuttingDown in enum order means the runner has
                            // shut down.
                            if ((runner.stateFlow.getValue() as RunnerState).compareTo(RunnerState.ShuttingDown) <= 0) {
                                throw IllegalStateException("Recomposer shut down")
                            }
                            if (runner.runnerJob != null) {
                                throw IllegalStateException("Recomposer already running")
                            }
                            // This job is recorded as the owner. Cleanup clears runnerJob only if
                            // it still points at this job.
                            runner.runnerJob = job
                            if (runner.pendingWork() != null) {
                                RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                            }
                        }
                        val observer = ApplyObserverTask(24, third as RecomposeRunner)
                        // The global snapshot is advanced before the observer is added.
                        GlobalSnapshots.advance(GlobalSnapshots.NO_OP)
                        synchronized(GlobalSnapshots.lock) {
                            // The observer list is replaced by a new list that includes this
                            // observer, under the global lock.
                            GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + observer
                        }
                        handle = ObserverHandle(25, observer)
                        val info = (third as RecomposeRunner).info
                        var current: LinkedSet
                        var updated: LinkedSet
                        // add this runner to the shared set of running runners
                        do {
                            // The compare-and-set loop retries when another thread changed the set
                            // between the read and the write. If info is already present, updated
                            // is current and the loop stops without writing.
                            val running = RecomposeRunner.runningRunners
                            current = running.getValue() as LinkedSet
                            val end = ByteStrings.END_OF_CHAIN
                            val links = current.links
                            if (links.containsKey(info)) {
                                updated = current
                            } else if (current.isEmpty()) {
                                val added = links.withEntry(info, Links(end, end))
                                updated = LinkedSet(info, info, added)
                            } else {
                                // Otherwise info is appended after the tail. The old tail's next
                                // link points to info, and info's previous link points back to the
                                // old tail.
                                val last = current.tail
                                val lastLinks = links.get(last) as Links
                                val added = links.withEntry(last, Links(lastLinks.previous, info))
                                    .withEntry(info, Links(last, end))
                                updated = LinkedSet(current.head, info, added)
                            }
                        } while (current !== updated && !running.compareAndSet(current, updated))
                        try {
                            val runner2 = third as RecomposeRunner
                            val compositions: List<*>
                            synchronized(runner2.stateLock) {
                                // The composition list is read under the runner's lock, and the
                                // list it returns is walked after the lock is released.
                                compositions = runner2.knownCompositions()
                            }
                            val size = compositions.size
                            for (i in 0 until size) {
                                // Each ScopeRecord in a slot table that has an owner is passed to
                                // that owner's invalidate with a null second argument. Other items
                                // are skipped.
                                for (item in (compositions[i] as CompositionState).slotTable.items) {
                                    val record = if (item is ScopeRecord) item else null
                                    if (record != null) {
                                        val owner = record.owner
                                        if (owner != null) {
                                            owner.invalidate(record, null)
                                        }
                                    }
                                }
                            }
                            val task = ContextTask(fourth as RecomposeCallback, fifth as FrameClockSource, null, 26)
                            // The job and observer handle are saved because cleanup needs them
                            // after the label 1 resume.
                            first = job
                            second = handle
                            this.label = 1
                            // coroutineScope returns only after the task and all of its children
                            // finish, or it throws their failure.
                            val outcome = Internals.coroutineScope(task, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                            return@finished
                        } catch (e: Throwable) {
                            e
                        }
                    } else {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 1 resume: the saved handle and job are restored, then the same
                        // cleanup runs as on the first pass.
                        handle = second as ObserverHandle
                        job = first as Job
                        try {
                            ResultUtils.throwOnFailure(result)
                            return@finished
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    // Failure cleanup mirrors the normal exit and then rethrows the original
                    // error.
                    handle.dispose()
                    val runner = third as RecomposeRunner
                    synchronized(runner.stateLock) {
                        // runnerJob is cleared only if this job still owns it, so another run's
                        // claim is not wiped.
                        if (runner.runnerJob === job) {
                            runner.runnerJob = null
                        }
                        if (runner.pendingWork() != null) {
                            RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    RunnerRegistry.remove((third as RecomposeRunner).info)
                    throw error
                }
                // Normal exit: the same cleanup as on failure, then Unit.
                handle.dispose()
                val runner = third as RecomposeRunner
                synchronized(runner.stateLock) {
                    if (runner.runnerJob === job) {
                        runner.runnerJob = null
                    }
                    if (runner.pendingWork() != null) {
                        RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RunnerRegistry.remove((third as RecomposeRunner).info)
                return Unit
            }

            11 -> return collectSnapshots(result)

            12 -> return fetchFollowingPosts(result)

            // Case 13 runs gesture detection in the pointer scope with a GestureTask built from
            // the scope and the captured gesture state, config and press scope, suspending once
            // under label 1.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    val pointerScope = second as PointerScope
                    val task = GestureTask(
                        scope,
                        third as GestureState,
                        fourth as GestureConfig,
                        fifth as PressScope,
                        null,
                        2
                    )
                    this.label = 1
                    if (Gestures.detect(pointerScope, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            14 -> {
                // Case 14 runs gesture detection with a new PressScope over the pointer scope and
                // three optional callbacks from third, fourth and fifth, suspending once under
                // label 1.
                val pointerScope = second as PointerScope
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = first as CoroutineScope
                    // A fresh PressScope is made for each run of this body.
                    val pressScope = PressScope(pointerScope)
                    val task = GestureTask(
                        scope,
                        pressScope,
                        third as Function1<*, *>?,
                        fourth as Function3<*, *, *, *>?,
                        fifth as Function1<*, *>?,
                        null,
                        3
                    )
                    this.label = 1
                    if (Gestures.detect(pointerScope, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // The final case scrolls by the latest wheel or drag delta. It then waits for the
                // next event (label 1), records it for velocity, merges at most one more queued
                // event and scrolls again. It repeats until the latest event is immediate.
                val axis = fourth as ScrollAxis
                val latest = fifth as Ref.ObjectRef<Any?>
                val tracker = third as DragTracker
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                lateinit var scope: DragScrollScope
                var received: Any? = null
                lateinit var resumedScope: DragScrollScope
                lateinit var ref: Ref.ObjectRef<Any?>
                var resumed: Boolean
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 1 resume: result is the next event, and the scope and event holder
                    // come back from first and second.
                    ref = second as Ref.ObjectRef<Any?>
                    resumedScope = first as DragScrollScope
                    ResultUtils.throwOnFailure(result)
                    received = result
                    resumed = true
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = first as DragScrollScope
                    // The first scroll uses the event already in latest before any waiting
                    // happens.
                    val delta = axis.axisValue(axis.applyDirection((latest.element as WheelDelta).value))
                    val target = tracker.orientation as ScrollAxis
                    target.dispatchDelta(target.applyDirection(scope.scrollBy(1, target.reverse(target.toOffset(delta)))))
                    resumed = false
                }
                while (true) {
                    if (resumed) {
                        // The holder is latest, so the received event replaces the previous one.
                        ref.element = received
                        val event = latest.element as WheelDelta
                        val trackers = tracker.velocityTrackers as VelocityPair
                        val time = event.time
                        val position = event.value
                        (trackers.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((position shr 32).toInt()), time)
                        (trackers.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
                        // One more queued event, if any, is added to the velocity data and merged
                        // into latest, so both are scrolled in one step.
                        val next = DragTracker.pollLatest(tracker.events)
                        if (next != null) {
                            val nextTrackers = tracker.velocityTrackers as VelocityPair
                            val nextTime = next.time
                            val nextPosition = next.value
                            (nextTrackers.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((nextPosition shr 32).toInt()), nextTime)
                            (nextTrackers.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((nextPosition and 0xffffffffL).toInt()), nextTime)
                            latest.element = (latest.element as WheelDelta).merge(next)
                        }
                        val delta = axis.axisValue(axis.applyDirection((latest.element as WheelDelta).value))
                        val target = tracker.orientation as ScrollAxis
                        target.dispatchDelta(target.applyDirection(resumedScope.scrollBy(1, target.reverse(target.toOffset(delta)))))
                        scope = resumedScope
                        resumed = false
                        continue
                    }
                    // The loop stops once the latest event is immediate, after its scroll has been
                    // dispatched.
                    if ((latest.element as WheelDelta).immediate) {
                        return Unit
                    }
                    val events = tracker.events
                    // The scope and holder are saved because waiting for the next event may
                    // suspend into label 1.
                    first = scope
                    second = latest
                    this.label = 1
                    received = Internals.coroutineScope(NextEventTask(events, null, 5), this)
                    if (received === suspended) {
                        return suspended
                    }
                    resumedScope = scope
                    ref = latest
                    resumed = true
                }
            }
        }
    }

    /**
     * Used when a body needs only fourth and fifth. first to third stay null until the body sets
     * them.
     */
    constructor(
        fourth: Any?,
        fifth: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Three-slot form. The body receives its invoke argument through first, which create sets
     * afterwards.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Four-slot form. create fills first separately with the invoke argument.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fifth-only form for bodies whose other inputs arrive through the invoke argument or are set
     * while running.
     */
    constructor(
        fifth: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.fifth = fifth
    }
}
