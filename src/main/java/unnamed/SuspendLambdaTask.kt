/*
 * Runs one of twenty-three coroutine bodies, picked by taskId, that load data into Compose state,
 * drive animations, drags and frame loops, download an update, share flows, classify text, and
 * manage listeners, tasks and request queues. invoke calls create to get a fresh copy that keeps
 * the captured values and usually takes the receiver as scope, then starts that copy through
 * invokeSuspend. Each body is a state machine on label. Before a suspending call it saves what it
 * needs into scope, first or second, sets label, and returns COROUTINE_SUSPENDED if the callee
 * does. It is later re-entered at that label with the callee's result.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.time.DurationUnit
import kotlin.Unit as UnitValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

/**
 * Suspend lambda shared by several call sites; [taskId] selects which body runs
 * and [scope], [first], [second] and [third] hold its captured values.
 */
class SuspendLambdaTask(
    var scope: Any?,
    var first: Any?,
    var second: Any?,
    val third: Any?,
    completion: Continuation<Any?>?,
    val taskId: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 on first entry, then the number set just before each
     * suspending call. Because scope, first and second also serve as save slots between resumes, a
     * body must read its inputs before it overwrites them. A label that a body does not expect is
     * reported through CoroutineLog.illegalState, and the call then returns null.
     */
    var label: Int = 0

    /**
     * Leaves scope and first null. create uses this form for bodies that read only second, third
     * and the receiver, and then writes the receiver into scope.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, taskId: Int) :
        this(null, null, second, third, completion, taskId)

    /**
     * Leaves scope null. create fills scope with the receiver for most task ids built this way,
     * while id 19 keeps it null.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, taskId: Int) :
        this(null, first, second, third, completion, taskId)

    /**
     * Holds the processor in third and fixes taskId at 20, the request-queue body; scope, first
     * and second start null.
     */
    constructor(processor: RequestProcessor, completion: Continuation<Any?>?) :
        this(null, null, null, processor, completion, 20)

    /**
     * Body for taskId 21. It asks PostRepository.createMockProfile for a profile built from the
     * ActorInfo in second and its id, then writes the profile into the MutableState in third. A
     * thrown error is turned into a FailureResult, so the state receives null instead of the error
     * propagating.
     */
    private fun submit(result: Any?): Any? {
        val target: MutableState<Any?>
        val outcome: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                target = third as MutableState<Any?>
                val request = second as ActorInfo
                outcome = try {
                    val key = request.id
                    // The target state is parked in first and scope is cleared before suspending,
                    // because the label 1 branch reads the target back from first rather than from
                    // third.
                    scope = null
                    first = target
                    label = 1
                    // If the repository suspends, this instance is resumed later at label 1 with
                    // the profile, or a failure, as result.
                    val response = PostRepository.createMockProfile(key, request, this)
                    if (response === COROUTINE_SUSPENDED) {
                        return response
                    }
                    response as UserProfile?
                } catch (e: Throwable) {
                    FailureResult(e)
                }
            }
            1 -> {
                // Resumed after the repository call: the target saved in first is recovered, and
                // the delivered result is checked and cast.
                target = first as MutableState<Any?>
                outcome = try {
                    ResultUtils.throwOnFailure(result)
                    result as UserProfile?
                } catch (e: Throwable) {
                    FailureResult(e)
                }
            }
            else -> {
                CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Example: a FailureResult from either branch writes null, while a UserProfile or a null
        // result is written as it is.
        target.setValue((if (outcome !is FailureResult) outcome else null) as UserProfile?)
        return UnitValue
    }

    /**
     * p1 is the receiver and p2 the caller's continuation. A new instance is built for each call,
     * so this object's label and fields stay untouched and each run keeps its own resume point and
     * save slots.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p2 as Continuation<Any?>?, p1) as SuspendLambdaTask
        return when (taskId) {
            // these bodies never finish normally
            0, 14 -> {
                // For ids 0 and 14, whatever invokeSuspend returns is discarded, and the caller
                // always sees COROUTINE_SUSPENDED.
                task.invokeSuspend(UnitValue)
                COROUTINE_SUSPENDED
            }
            else -> task.invokeSuspend(UnitValue)
        }
    }

    /**
     * Builds a new instance with the same taskId, copying the captured values and using p2 as
     * completion. How p1 is used varies by id. Ids 1, 7, 9, 13 and 22 keep the captured scope and
     * ignore p1. Ids 6, 15 and 19 ignore p1 and leave scope null. All other ids store p1 in scope.
     * Example: for id 2, scope becomes the receiver and first, second and third are copied.
     */
    override fun create(p2: Continuation<Any?>?, p1: Any?): Continuation<Any?> {
        when (taskId) {
            0 -> {
                val instance = SuspendLambdaTask(first, second, third, p2, 0)
                instance.scope = p1
                return instance
            }
            // Body 1 reads its target value from the captured scope, so the receiver is not used.
            1 -> return SuspendLambdaTask(scope, first, second, third, p2, 1)
            2 -> {
                val instance = SuspendLambdaTask(first, second, third, p2, 2)
                instance.scope = p1
                return instance
            }
            3 -> {
                val instance = SuspendLambdaTask(first, second, third, p2, 3)
                instance.scope = p1
                return instance
            }
            4 -> {
                val instance = SuspendLambdaTask(first, second, third, p2, 4)
                instance.scope = p1
                return instance
            }
            5 -> {
                val instance = SuspendLambdaTask(first, second, third, p2, 5)
                instance.scope = p1
                return instance
            }
            // Only second and third are carried over; the download body later fills scope and
            // first itself as save slots for the two files.
            6 -> return SuspendLambdaTask(second, third, p2, 6)
            7 -> return SuspendLambdaTask(scope, first, second, third, p2, 7)
            8 -> {
                // Body 8 reads only second and third on entry; first starts null and later holds
                // the target state.
                val instance = SuspendLambdaTask(second, third, p2, 8)
                instance.scope = p1
                return instance
            }
            9 -> return SuspendLambdaTask(scope, first, second, third, p2, 9)
            10 -> {
                val instance = SuspendLambdaTask(first, second, third, p2, 10)
                instance.scope = p1
                return instance
            }
            11 -> {
                val instance = SuspendLambdaTask(first, second, third, p2, 11)
                instance.scope = p1
                return instance
            }
            12 -> {
                val instance = SuspendLambdaTask(first, second, third, p2, 12)
                instance.scope = p1
                return instance
            }
            // Body 13 reads its sharing policy from the captured scope, not from the receiver.
            13 -> return SuspendLambdaTask(scope, first, second, third, p2, 13)
            14 -> {
                val instance = SuspendLambdaTask(second, third, p2, 14)
                instance.scope = p1
                return instance
            }
            // The classification body starts with scope and first null and uses them to hold the
            // lock and the holder across suspensions.
            15 -> return SuspendLambdaTask(second, third, p2, 15)
            16 -> {
                val instance = SuspendLambdaTask(first, second, third, p2, 16)
                instance.scope = p1
                return instance
            }
            17 -> {
                val instance = SuspendLambdaTask(first, second, third, p2, 17)
                instance.scope = p1
                return instance
            }
            18 -> {
                val instance = SuspendLambdaTask(first, second, third, p2, 18)
                instance.scope = p1
                return instance
            }
            // Loading share state needs no receiver; scope stays null until the body parks its
            // target state there.
            19 -> return SuspendLambdaTask(first, second, third, p2, 19)
            20 -> {
                // Rebuilt through the processor constructor, so first and second start null and
                // only third and the receiver carry over.
                val instance = SuspendLambdaTask(third as RequestProcessor, p2)
                instance.scope = p1
                return instance
            }
            21 -> {
                val instance = SuspendLambdaTask(second, third, p2, 21)
                instance.scope = p1
                return instance
            }
            else -> return SuspendLambdaTask(scope, first, second, third, p2, 22)
        }
    }

    /**
     * Dispatches on taskId to one body and, within that body, on label to the current resume
     * point. A body returns COROUTINE_SUSPENDED while it waits on a callee and otherwise returns
     * its own result, usually Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (taskId) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Body 0 wraps the receiver-supplied LaunchScope and the three other
                        // captured values into a NestedSuspendLambda and runs it through
                        // CoroutineUtils.coroutineScope. The body resumes at label 1 once that
                        // call completes.
                        val block = NestedSuspendLambda(
                            scope as LaunchScope,
                            first as Function1<Any?, Any?>,
                            second as LaunchTarget,
                            third as LaunchOptions,
                            null,
                            0
                        )
                        label = 1
                        if (CoroutineUtils.coroutineScope(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // After the nested block completes, the body calls CoroutineLog.ensureActive and
                // returns null; invoke reports COROUTINE_SUSPENDED for this id regardless.
                CoroutineLog.ensureActive()
                return null
            }
            1 -> {
                val animated = first as AnimatedValue
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Body 1 animates the AnimatedValue in first toward the target held in
                        // scope. If that target already equals the animation's targetState, the
                        // body returns at once and the finish callback is not called.
                        if (Intrinsics.areEqual(scope, animated.targetState.getValue())) {
                            return UnitValue
                        }
                        // The spec is read from state when the body runs, not when the lambda was
                        // built, so the current spec in second is used.
                        val spec = (second as MutableState<Any?>).getValue() as AnimationSpecs
                        label = 1
                        if (AnimatedValue.animateTo(animated, scope, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The finish callback is likewise read from state only after the animation ends. A
                // null callback is skipped; otherwise the callback receives the animated value at
                // that moment.
                val onFinished = (third as MutableState<Any?>).getValue() as Function1<Any?, Any?>?
                if (onFinished != null) {
                    onFinished.invoke(animated.value())
                }
                return UnitValue
            }
            2 -> {
                // Body 2 loads the announcement whose id is in first, writes it into the state in
                // second, and reports problems through the message state in third.
                val message = third as MutableState<Any?>
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val noticeId = first as String
                        outcome = try {
                            // scope is cleared before suspending; nothing in this body reads it
                            // afterwards.
                            scope = null
                            label = 1
                            val loaded = NotificationRepository.getAnnouncement(noticeId, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded as Announcement?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    1 -> {
                        outcome = try {
                            ResultUtils.throwOnFailure(result)
                            result as Announcement?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val noticeState = second as MutableState<Any?>
                // On success the notice state gets the loaded value even when it is null, and in
                // that case a fixed message is also set.
                if (outcome !is FailureResult) {
                    val notice = outcome as Announcement?
                    noticeState.setValue(notice)
                    if (notice == null) {
                        message.setValue("\u8fd9\u6761\u516c\u544a\u5df2\u7ecf\u4e0d\u5728\u4e86")
                    }
                }
                // On failure the message is the exception text cut to its first 60 characters, so
                // a 100-character message keeps 60. A null or blank text gives a fixed fallback
                // instead. The notice state is left unchanged on failure.
                val error = ResultUtils.exceptionOrNull(outcome)
                if (error != null) {
                    val text = error.message?.let { it.take(60) } ?: ""
                    message.setValue(if (text.isBlank()) "\u8bfb\u53d6\u5931\u8d25" else text)
                }
                return UnitValue
            }
            3 -> {
                // Body 3 appends the next notification page to the list in first, passing 20 and
                // the current list size: with 45 items the call receives (20, 45).
                val items = first as SnapshotStateList<Any?>
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        outcome = try {
                            val size = items.size
                            scope = null
                            label = 1
                            val loaded = NotificationRepository.getNotificationPage(20, size, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded as List<*>?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    1 -> {
                        outcome = try {
                            ResultUtils.throwOnFailure(result)
                            result as List<*>?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failed load is treated as an empty page, so it adds nothing. Being shorter
                // than 20, it also sets the end flag in second.
                val page = (if (outcome is FailureResult) emptyList<Any?>() else outcome) as List<*>
                // Ids already in the list are gathered so that page items with a listed id are
                // skipped. The set is not updated while filtering, so the page is checked only
                // against the list as it was before.
                val knownIds = HashSet<Any?>()
                val iterator = items.listIterator()
                while (iterator.hasNext()) {
                    knownIds.add((iterator.next() as NotificationItem).id)
                }
                val fresh = ArrayList<Any?>()
                val pageIterator = page.iterator()
                while (pageIterator.hasNext()) {
                    val item = pageIterator.next()
                    if (!knownIds.contains((item as NotificationItem).id)) {
                        fresh.add(item)
                    }
                }
                // New items are added in one call, in the order the page returned them. The
                // loading flag in third is cleared afterwards on every path that reaches here,
                // failure included.
                items.addAll(fresh)
                // a short page means there is nothing more to load
                if (page.size < 20) {
                    (second as MutableState<Any?>).setValue(true)
                }
                (third as MutableState<Any?>).setValue(false)
                return UnitValue
            }
            4 -> {
                // Body 4 acts only while the notice tab is shown and the unread counter in third
                // is nonzero; otherwise it returns Unit without touching anything.
                val unreadCount = third as IntState
                val items = second as SnapshotStateList<Any?>
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if ((first as HomeScreenState).currentTab() === HomeTab.NOTICE && unreadCount.get() != 0) {
                            unreadCount.set(0)
                            // Local state changes first: the counter drops to 0, and every unread
                            // item is replaced, index by index, by a copy marked read. The server
                            // call follows, and if it fails the local changes stay in place.
                            val size = items.size
                            for (i in 0 until size) {
                                if ((items[i] as NotificationItem).isUnread) {
                                    items[i] = (items[i] as NotificationItem).copy(isUnread = false)
                                }
                            }
                            try {
                                scope = null
                                label = 1
                                if (NotificationRepository.markAllAsRead(this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                // failing to mark notices read is ignored
                            }
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // failing to mark notices read is ignored
                        }
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue
            }
            5 -> {
                // Body 5 opens the post whose id is in second. It first looks in the
                // FeedRepository in first and fetches from PostRepository only when the item is
                // not found there.
                val key = second as String
                val suspended = COROUTINE_SUSPENDED
                var entry: Post? = null
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        entry = (first as FeedRepository).findItemById(key)
                        // outcome is null when the post was found locally, and it is then not
                        // used.
                        outcome = if (entry != null) {
                            null
                        } else {
                            try {
                                scope = null
                                label = 1
                                val loaded = PostRepository.fetchPostById(key, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                                loaded as Post?
                            } catch (e: Throwable) {
                                FailureResult(e)
                            }
                        }
                    }
                    1 -> {
                        outcome = try {
                            ResultUtils.throwOnFailure(result)
                            result as Post?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On resume at label 1, entry is null again because locals do not survive
                // suspension, so the fetched post is taken from outcome. A failed fetch gives
                // null, and then no navigation happens.
                if (entry == null) {
                    entry = (if (outcome !is FailureResult) outcome else null) as Post?
                }
                if (entry != null) {
                    (third as Navigator).navigate(PostScreen(entry, BoundingBox.EMPTY, false))
                }
                return UnitValue
            }
            6 -> {
                val done = UnitValue
                val suspended = COROUTINE_SUSPENDED
                // Body 6 downloads an update APK into the cache directory. On first entry it
                // derives the two file names. On resume at label 1 the same files come back from
                // scope and first, where they were parked before suspending.
                val apkFile: File
                val partFile: File
                val startDownload: Boolean
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val dir = File((second as Context).cacheDir, "updates")
                        dir.mkdirs()
                        // For versionName X, the files are app-X.apk and app-X.apk.part inside
                        // cacheDir/updates.
                        apkFile = File(dir, StringFormatter.concat("app-", (third as VersionInfo).versionName, ".apk"))
                        partFile = File(dir, StringFormatter.concat("app-", (third as VersionInfo).versionName, ".apk.part"))
                        startDownload = true
                    }
                    1 -> {
                        partFile = first as File
                        apkFile = scope as File
                        startDownload = false
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (startDownload) {
                        val url = (third as VersionInfo).apkUrl
                        scope = apkFile
                        first = partFile
                        label = 1
                        // The transfer runs in AppTaskCoroutine on Dispatchers.IO and is given the
                        // URL and the .part file. This body continues once withContext returns, or
                        // it resumes at label 1 with the result.
                        val downloaded = ContextSwitch.withContext(
                            Dispatchers.IO,
                            AppTaskCoroutine(url, partFile, null, 2),
                            this
                        )
                        if (downloaded === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                    // the download goes to a .part file and is moved into place once complete
                    if (!partFile.renameTo(apkFile)) {
                        partFile.copyTo(apkFile)
                        partFile.delete()
                    }
                    // UpdateReady is published only after the APK sits at its final path.
                    UpdateManager.state.setValue(UpdateReady(apkFile))
                } catch (e: CancellationException) {
                    partFile.delete()
                } catch (e: Exception) {
                    partFile.delete()
                    // Any other exception also deletes the part file. The state then becomes
                    // UpdateCancelled if UpdateManager.cancelRequested is set; otherwise it
                    // becomes a FailedResult carrying the exception message, or a fixed fallback
                    // text when the message is null.
                    val failure: Any = if (UpdateManager.cancelRequested) {
                        UpdateCancelled.INSTANCE
                    } else {
                        FailedResult(e.message ?: "\u4e0b\u8f7d\u5931\u8d25")
                    }
                    UpdateManager.state.setValue(failure)
                }
                return done
            }
            7 -> {
                // Body 7 runs the appear animation of a list entry. The set in first records keys
                // already shown, so add returns true only on a key's first appearance and each key
                // animates once per set. The flag in third is set before the animation starts.
                val animated = second as AnimatedValue
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val listEntry = scope as ListEntry
                    if (listEntry.animateOnAppear && (first as MutableSet<Any?>).add(listEntry.key)) {
                        (third as MutableState<Any?>).setValue(true)
                        val target = second as AnimatedValue
                        // A 280 ms tween with the default easing drives the value from wherever it
                        // currently is to 1.
                        val spec = AnimationSpecs.tween(280, Easings.DEFAULT, 2)
                        label = 1
                        if (AnimatedValue.animateTo(target, 1.0f, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    } else if ((animated.value() as Number).toFloat() != 1.0f) {
                        label = 2
                        if (animated.snapTo(this, 1.0f) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Labels 1 and 2, reached after animateTo or snapTo respectively, only check
                    // the result.
                    if (label != 1 && label != 2) {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                }
                return UnitValue
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val target: MutableState<Any?>
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        target = third as MutableState<Any?>
                        // Body 8 loads users for the ids in second. Converting the ids to a set
                        // first removes duplicates, so [a, b, a] is sent as {a, b}.
                        val ids = second as List<*>
                        outcome = try {
                            val idSet = ids.toSet()
                            scope = null
                            first = target
                            label = 1
                            val loaded = PostRepository.fetchUsersByIds(idSet, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded as Map<*, *>?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    1 -> {
                        target = first as MutableState<Any?>
                        outcome = try {
                            ResultUtils.throwOnFailure(result)
                            result as Map<*, *>?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failure stores an empty map rather than null, while a null result from the
                // repository is stored as null.
                val map = (if (outcome is FailureResult) emptyMap<Any?, Any?>() else outcome) as Map<*, *>?
                target.setValue(map)
                return UnitValue
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val captured: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val handler = scope as ScrollCaptureHandler
                        val session = first as ScrollCaptureSession
                        val rect = second as Rect
                        // Body 9 serves a scroll capture request. The platform Rect is copied into
                        // IntBounds for the handler, and the bounds the handler returns are
                        // converted back to a Rect and passed to the Consumer in third.
                        val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        captured = handler.captureImage(session, bounds, this)
                        if (captured === suspended) {
                            return suspended
                        }
                    }
                    // On resume, the captured bounds arrive as result.
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        captured = result
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (third as Consumer<Rect>).accept(RectConversions.toRect(captured as IntBounds))
                return UnitValue
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val dragScope = scope as DragScope
                        val handler = first as DragHandler
                        val node = second as DraggableNode
                        val orientation = third as Orientation
                        // Body 10 wraps the drag scope, node and orientation in a DragDelegate and
                        // hands it to the handler in first; the body finishes when the handler
                        // does.
                        val delegate = DragDelegate(dragScope, node, orientation)
                        label = 1
                        if (handler.invoke(delegate, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val launchScope = scope as CoroutineScope
                        val onStopped = (first as DraggableNode).onDragStopped
                        // Body 11 forwards the release velocity to the node's onDragStopped,
                        // multiplied by 1.0f, so the velocity is unchanged. Only the component
                        // along the orientation is kept: velocity (300, -120) gives -120 when
                        // Vertical and 300 otherwise.
                        val velocity = VelocityValue.times(1.0f, (second as DragStoppedEvent).velocity)
                        val orientation = third as Orientation
                        val amount = if (orientation === Orientation.Vertical) VelocityValue.yOf(velocity) else VelocityValue.xOf(velocity)
                        label = 1
                        if (onStopped.invoke(launchScope, amount, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue
            }
            12 -> {
                // Body 12 reacts to one SharingCommand, taken from scope, for the flow state in
                // second. It runs as the collectLatest block of body 13, so a new command cancels
                // the work started for the previous one.
                val flowState = second as MutableFlowState
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val action = scope as SharingCommand
                        val ordinal = action.ordinal
                        // Ordinals follow the SharingCommand enum. 0 is START, which collects the
                        // upstream in first into the state until cancelled. 1 is STOP, which does
                        // nothing here. 2 is STOP_AND_RESET_REPLAY_CACHE, which resets the state
                        // to the initial value in third. Any other ordinal is reported as
                        // unreachable.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    CoroutineLog.unreachable()
                                    return null
                                }
                                // A value identical to ObjectUtils.NO_VALUE cannot be restored, so
                                // the reset is refused with UnsupportedOperationException.
                                val initial: Any? = third as Float?
                                if (initial === ObjectUtils.NO_VALUE) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                flowState.updateState(null, initial as Float?)
                            }
                        } else {
                            val upstream = first as Flow<Any?>
                            scope = null
                            label = 1
                            if (upstream.collect(flowState, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue
            }
            13 -> {
                val upstream = first as Flow<Any?>
                val flowState = second as MutableFlowState
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Body 13 starts sharing the upstream in first into the flow state in
                        // second, according to the SharingStarted policy in scope.
                        val policy = scope as SharingStarted
                        // Eagerly: collect at once, then resume at label 1 and return.
                        if (policy === SharingStarted.Eagerly) {
                            label = 1
                            if (upstream.collect(flowState, this) === suspended) {
                                return suspended
                            }
                            return UnitValue
                        }
                        // Any policy other than Eagerly and Lazily turns the state's subscription
                        // counts into commands. Those commands are buffered, filtered and stripped
                        // of consecutive repeats, and one body-12 collector runs per command
                        // through collectLatest. The collector gets the upstream, the state and
                        // the initial value from third, and create puts each command into its
                        // scope.
                        if (policy !== SharingStarted.Lazily) {
                            val subscriptions = flowState.subscriptionCount()
                            val commands = CommandLambda(policy, null)
                            val buffered = BufferedFlow(commands, subscriptions, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
                            val filter = FilterLambda(2, null, 7)
                            val distinct = FlowOperators.distinctUntilChanged(
                                FlowOperators.distinctUntilChanged(FilteredFlow(buffered, filter))
                            )
                            val collector = SuspendLambdaTask(upstream, flowState, third as Float?, null, 12)
                            label = 4
                            if (FlowCollect.collectLatest(distinct, collector, this) === suspended) {
                                return suspended
                            }
                            return UnitValue
                        }
                        // lazy start: wait for the first subscriber before collecting
                        val subscriptions = flowState.subscriptionCount()
                        // Lazily: suspend at label 2 until FirstMatchLambda accepts a subscription
                        // count; label 2 then falls through to the shared collect below.
                        val firstSubscriber = FirstMatchLambda(2, null, 9)
                        label = 2
                        if (FlowTerminal.first(subscriptions, firstSubscriber, this) === suspended) {
                            return suspended
                        }
                    }
                    // Label 1 means the eager collect has finished, so only the result is checked.
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return UnitValue
                    }
                    2 -> ResultUtils.throwOnFailure(result)
                    // Labels 3 and 4 mean the lazy collect or collectLatest has finished.
                    3, 4 -> {
                        ResultUtils.throwOnFailure(result)
                        return UnitValue
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only after the lazy wait, either directly or on resume from label 2.
                label = 3
                if (upstream.collect(flowState, this) === suspended) {
                    return suspended
                }
                return UnitValue
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                // Body 14 runs a frame loop. ref is created once with element 1 and handed to
                // every FrameLambda along with the state in second and the ticker in third. ref
                // and the launch scope are saved in first and scope before each suspension.
                val ref: FloatRef
                val launchScope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        launchScope = scope as CoroutineScope
                        ref = FloatRef()
                        ref.element = 1.0f
                    }
                    1 -> {
                        ref = first as FloatRef
                        launchScope = scope as CoroutineScope
                        ResultUtils.throwOnFailure(result)
                        // Resuming after a frame: if ref reads 0, the loop first waits until the
                        // snapshot flow built from ScopeStateLambda yields a value that
                        // AwaitLambda accepts, and only then carries on.
                        if (ref.element == 0.0f) {
                            val flow = SnapshotFlows.snapshotFlow(ScopeStateLambda(launchScope, 1))
                            val wait = AwaitLambda(2, null, 0)
                            scope = launchScope
                            first = ref
                            label = 2
                            if (FlowTerminal.first(flow, wait, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> {
                        ref = first as FloatRef
                        launchScope = scope as CoroutineScope
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // runs frame after frame until the coroutine is cancelled
                while (true) {
                    val frame = FrameLambda(second as MutableState<Any?>, third as FrameTicker, ref, launchScope, 2)
                    scope = launchScope
                    first = ref
                    label = 1
                    // A context carrying a FRAME_POLICY element is rejected through
                    // PolicyErrors.unsupported, and the body returns null.
                    if (context.get(ContextKeys.FRAME_POLICY) != null) {
                        PolicyErrors.unsupported()
                        return null
                    }
                    // awaitFrame runs the FrameLambda on the next frame of the context's clock.
                    // Any suspension leaves the loop with label 1 or 2 already set, and the body
                    // returns COROUTINE_SUSPENDED. A frame that completes without suspending just
                    // continues the loop.
                    if (FrameClocks.clockOf(context).awaitFrame(frame, this) === suspended) {
                        break
                    }
                    // Same zero check as on resume, applied after a frame that completed without
                    // suspending.
                    if (ref.element == 0.0f) {
                        val flow = SnapshotFlows.snapshotFlow(ScopeStateLambda(launchScope, 1))
                        val wait = AwaitLambda(2, null, 0)
                        scope = launchScope
                        first = ref
                        label = 2
                        if (FlowTerminal.first(flow, wait, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            15 -> {
                val unit = DurationUnit.MILLISECONDS
                val suspended = COROUTINE_SUSPENDED
                // Body 15 gets a TextClassifier from the holder in second under the holder's lock
                // and then classifies with it. Once the lock is held, it is released by the catch
                // blocks on error and by the unlock after the locked section.
                val lock: AsyncLock
                var holder: ClassifierHolder? = null
                var loaded: Any? = null
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        holder = second as ClassifierHolder
                        lock = holder.lock
                        scope = lock
                        first = holder
                        label = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        // Resumed with the lock held: the holder and the lock come back from first
                        // and scope.
                        holder = first as ClassifierHolder
                        lock = scope as AsyncLock
                        ResultUtils.throwOnFailure(result)
                    }
                    2 -> {
                        // Resumed after loading: first was cleared before suspending, so holder
                        // stays null here. The code below therefore takes the classifier from
                        // loaded instead of from the holder.
                        lock = scope as AsyncLock
                        try {
                            ResultUtils.throwOnFailure(result)
                            loaded = result
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // After classification finishes, its result is returned as it is.
                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var classifier: TextClassifier? = null
                try {
                    if (holder == null) {
                        classifier = loaded as TextClassifier?
                    } else {
                        val current = holder.classifier
                        // A cached classifier is reused only while it is not destroyed. Otherwise
                        // a new one is loaded through ClassifierLoadLambda, bounded by 300 ms
                        // through Timeouts.withTimeoutOrNull.
                        if (current != null && !current.isDestroyed) {
                            classifier = current
                        } else {
                            val timeout = Durations.of(300L, unit)
                            val load = ClassifierLoadLambda(holder, null, 2)
                            scope = lock
                            first = null
                            label = 2
                            val loadedNow = Timeouts.withTimeoutOrNull(DurationConversions.toMillis(timeout), load, this)
                            if (loadedNow === suspended) {
                                return suspended
                            }
                            classifier = loadedNow as TextClassifier?
                        }
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                // Classification runs after the lock is released, bounded by 200 ms.
                // ClassifyLambda gets the classifier, which may be null, and the callback in
                // third. The value it returns now, or delivers later at label 3, is the body's
                // result.
                val timeout = Durations.of(200L, unit)
                val classify = ClassifyLambda(classifier, third as Function2<Any?, Any?, Any?>, null, 7)
                scope = null
                first = null
                label = 3
                return Timeouts.withTimeoutOrNull(DurationConversions.toMillis(timeout), classify, this)
            }
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Body 16 fetches comments for the post in first, passing 100 along with
                        // it.
                        val entry = first as Post
                        outcome = try {
                            scope = null
                            label = 1
                            val loaded = PostRepository.fetchComments(entry, 100, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded as List<*>?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    1 -> {
                        outcome = try {
                            ResultUtils.throwOnFailure(result)
                            result as List<*>?
                        } catch (e: Throwable) {
                            FailureResult(e)
                        }
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Comments from a successful load are appended to the list in second without
                // clearing it. A failure leaves the list as it is and sets the flag in third to
                // true; nothing in this body resets that flag.
                val items = second as SnapshotStateList<Any?>
                if (outcome !is FailureResult) {
                    items.addAll(outcome as List<Any?>)
                }
                val failed = third as MutableState<Any?>
                if (ResultUtils.exceptionOrNull(outcome) != null) {
                    failed.setValue(true)
                }
                return UnitValue
            }
            17 -> {
                val owner = second as ListenerOwner
                val registry = first as ListenerRegistry
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Body 17 registers a listener for a channel-backed flow. A ListenerLambda
                        // built from the sink in third and the producer scope is stored in the
                        // registry in first under a fresh id, together with the owner in second.
                        val channelScope = scope as ProducerScope<Any?>
                        val sink = third as ListenerSink
                        val listener = ListenerLambda(8, sink, channelScope)
                        val table = registry.table
                        // getAndAdd gives each registration its own id: with the counter at 5,
                        // this registration gets 5 and the counter becomes 6.
                        val id = (table.counter as AtomicInteger).getAndAdd(1)
                        val entries = table.entries as AtomicReference<Any?>
                        // lock-free insert: retry the swap until the map was not replaced meanwhile
                        outer@ while (true) {
                            val current = entries.get()
                            // The updated map is computed from the snapshot and installed only if
                            // entries still holds that same snapshot. Otherwise the outer loop
                            // reads entries again and recomputes the map.
                            val updated = (current as PersistentMap).put(id, ListenerEntry(listener, owner))
                            do {
                                if (entries.compareAndSet(current, updated)) {
                                    val listenerId = ListenerId(id)
                                    val remove = RemoveListenerLambda(registry, listenerId, owner, 18)
                                    scope = null
                                    label = 1
                                    // Once the entry is in place, the body suspends in awaitClose
                                    // until the channel closes. RemoveListenerLambda is given the
                                    // registry, the id and the owner so it can take the entry out.
                                    if (ResultUtils.awaitClose(channelScope, remove, this) === suspended) {
                                        return suspended
                                    }
                                    break@outer
                                }
                            } while (entries.get() === current)
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue
            }
            18 -> {
                val ref = second as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val task: ActiveTask
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val launchScope = scope as CoroutineScope
                        // Body 18 keeps the current task in the AtomicReference in second. The new
                        // task pairs this coroutine's Job with the value that the factory in first
                        // builds from the scope.
                        task = ActiveTask(
                            launchScope.coroutineContext.job,
                            (first as Function1<Any?, Any?>).invoke(launchScope)
                        )
                        // cancel the task this one replaces and wait for it to finish
                        val previous = ref.getAndSet(task) as ActiveTask?
                        if (previous != null) {
                            // The replaced task's job is cancelled and joined, so it has finished
                            // before this task's block starts.
                            val job = previous.job
                            scope = task
                            label = 1
                            job.cancel(null)
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        // Resumed after join: the new task is read back from scope.
                        task = scope as ActiveTask
                        ResultUtils.throwOnFailure(result)
                    }
                    2 -> {
                        task = scope as ActiveTask
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // The reference is cleared only while it still holds this task. The
                            // loop retries when compareAndSet fails but the reference still holds
                            // the task, and it stops once some newer task has replaced it, leaving
                            // that task in place.
                            while (!ref.compareAndSet(task, null) && ref.get() === task) {
                            }
                            throw e
                        }
                        while (!ref.compareAndSet(task, null) && ref.get() === task) {
                        }
                        return result
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var outcome: Any?
                try {
                    // The block in third runs with the task's value. Its result, whether immediate
                    // or delivered at label 2, becomes this body's result once the reference has
                    // been cleared.
                    val block = third as Function2<Any?, Any?, Any?>
                    val value = task.value
                    scope = task
                    label = 2
                    outcome = block.invoke(value, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    while (!ref.compareAndSet(task, null) && ref.get() === task) {
                    }
                    throw e
                }
                while (!ref.compareAndSet(task, null) && ref.get() === task) {
                }
                return outcome
            }
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val target: MutableState<Any?>
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        target = third as MutableState<Any?>
                        val context = first as Context
                        val entry = second as Post
                        // Body 19 loads ShareState for the context in first and the post in
                        // second. It parks the target state from third in scope across the
                        // suspension, then stores the result, which may be null.
                        scope = target
                        label = 1
                        loaded = ShareState.load(context, entry, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        target = scope as MutableState<Any?>
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                target.setValue(loaded as ShareState?)
                return UnitValue
            }
            20 -> {
                // Body 20 drains the queue of the processor in third while the launching scope
                // stays active, one request at a time. processor.activeJob is set to null when the
                // loop ends, whether it ends normally or by an exception.
                val processor = third as RequestProcessor
                val suspended = COROUTINE_SUSPENDED
                val launchScope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        launchScope = scope as CoroutineScope
                    }
                    1 -> {
                        // Resumed after receive: the processor and target saved before waiting are
                        // used, so a change of target during the wait affects only the next
                        // request.
                        val target = second as RequestTarget
                        val owner = first as RequestProcessor
                        launchScope = scope as CoroutineScope
                        try {
                            ResultUtils.throwOnFailure(result)
                            val request = result as Request
                            scope = launchScope
                            first = null
                            second = null
                            label = 2
                            if (owner.process(target, request, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    }
                    2 -> {
                        launchScope = scope as CoroutineScope
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    while (launchScope.coroutineContext.isActive) {
                        // The target is read fresh on each turn, before waiting for the next
                        // request.
                        val target = processor.target as RequestTarget
                        val queue = processor.queue
                        scope = launchScope
                        first = processor
                        second = target
                        label = 1
                        // If the queue suspends, the body resumes at label 1 with the received
                        // request; otherwise the request is processed right away.
                        val received = queue.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        val request = received as Request
                        scope = launchScope
                        first = null
                        second = null
                        label = 2
                        // Processing completes before the next receive, so requests are handled in
                        // the order the queue delivers them.
                        if (processor.process(target, request, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    processor.activeJob = null
                    throw e
                }
                // Reached when the scope is found inactive at the top of the loop.
                processor.activeJob = null
                return UnitValue
            }
            // Body 21 lives in submit, which keeps its own label handling.
            21 -> return submit(result)
            else -> {
                val token = third as ServiceToken
                val host = second as ServiceHost
                val done = UnitValue
                val service = first as InputService
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Body 22 starts an input service. If the owner in scope has a session,
                        // that session's handle is first set to a snapshot of the service config.
                        val session = (scope as SessionOwner).session as SessionState?
                        if (session != null) {
                            session.handle = CoroutineUtils.snapshot(service.config)
                        }
                        try {
                            label = 1
                            val start = ServiceStartLambda(service, null)
                            val frameClock = FrameClocks.clockOf(context)
                            // The start work runs as a NestedSuspendLambda on the service's
                            // dispatcher. It is given the service, a ServiceStartLambda and the
                            // frame clock from this coroutine's context.
                            val outcome = ContextSwitch.withContext(
                                service.dispatcher,
                                NestedSuspendLambda(service, start, frameClock, null, 10),
                                this
                            )
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // The token in third is removed from the host's registry whether the
                            // start fails here, fails on resume at label 1, or completes.
                            host.registry().remove(token)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            host.registry().remove(token)
                            throw e
                        }
                    }
                    else -> {
                        CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                host.registry().remove(token)
                return done
            }
        }
    }
}
