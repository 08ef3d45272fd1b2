/*
 * Suspend lambda whose caseId picks one of twelve jobs keyed on userId. The jobs are: watching
 * banned_users changes, running BackgroundTaskCoroutine, loading then marking chat history, remote
 * queries on follows, likes, posts and collections, a profile-row fetch, or reading one string
 * from PendingValues.channel. invoke copies the instance through create and starts the copy. state
 * is the resume label and is set before each suspending call, so the resume lands in the matching
 * branch. The query variants return the resumed value unchanged.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class UserDataFetcher(
    val userId: String,
    qn: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambdaBase(2, qn), (Any?, Any?) -> Any? {

    /**
     * Resume label for whichever variant runs: 0 on first entry, then 1 or 2 after a suspending
     * call. A value the running variant does not handle leads to the illegal-state error.
     */
    var state: Int = 0

    /**
     * p2 must be a non-null Continuation. p1 goes to create, which ignores it, and the fresh copy
     * starts at state 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val fetcher = create(p2 as Continuation<Any?>, p1) as UserDataFetcher
        return fetcher.invokeSuspend(Unit)
    }

    /**
     * Copies userId and caseId into a new instance; any caseId outside 0 to 10 becomes 11, the
     * liked-post query.
     */
    override fun create(qn: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        return when (caseId) {
            0 -> UserDataFetcher(userId, qn, 0)
            1 -> UserDataFetcher(userId, qn, 1)
            2 -> UserDataFetcher(userId, qn, 2)
            3 -> UserDataFetcher(userId, qn, 3)
            4 -> UserDataFetcher(userId, qn, 4)
            5 -> UserDataFetcher(userId, qn, 5)
            6 -> UserDataFetcher(userId, qn, 6)
            7 -> UserDataFetcher(userId, qn, 7)
            8 -> UserDataFetcher(userId, qn, 8)
            9 -> UserDataFetcher(userId, qn, 9)
            10 -> UserDataFetcher(userId, qn, 10)
            else -> UserDataFetcher(userId, qn, 11)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Every variant uses the same state field, but an instance only ever runs the one branch
        // fixed by its caseId, so the labels never mix.
        val res = when (caseId) {
            0 -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        state = 1
                        // Case 0 waits for the realtime connection, then collects banned_users
                        // changes with TableAction(1, userId).
                        if (suspend { SupabaseKeyedValue.subscribeToRealtime() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after the realtime subscription: falls through to building the
                    // change flow below.
                    1 -> ResultUtils.throwOnFailure(result)
                    // Resumed after collect ends. A CancellationException is still rethrown so
                    // cancellation propagates; any other outcome returns Unit.
                    2 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            // Failures of the update are ignored
                        }
                        return Unit
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // A null flow ends the job with Unit without collecting. Throws from creating
                    // the flow or from starting collect are caught by the handlers below, like a
                    // failed resume.
                    val table = SupabaseKeyedValue.createPostgresChangeFlow("banned_users") ?: return Unit
                    // state becomes 2 before collect, so its resume lands in the branch that
                    // swallows failures.
                    state = 2
                    if (suspend { table.collect(TableAction(1, userId)) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // Failures of the update are ignored
                }
                Unit
            }
            1 -> {
                runUserTask(result)
            }
            2 -> {
                refreshUser(result)
            }
            3 -> {
                getFollowerIds(result)
            }
            4 -> {
                getFollowingIds(result)
            }
            5 -> {
                getLikeCount(result)
            }
            6 -> {
                getPostCount(result)
            }
            7 -> {
                loadReposts(result)
            }
            8 -> {
                receiveTrimmed(result)
            }
            9 -> {
                getCollectionPostIds(result)
            }
            10 -> {
                fetchFollowingIds(result)
            }
            else -> {
                fetchLikedPostIds(result)
            }
        }
        return res
    }

    /**
     * Runs the marks sync, BackgroundTaskCoroutine(userId), on a dispatcher over a direct executor
     * and returns no value.
     */
    private fun runUserTask(res: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (state) {
            0 -> {
                ResultUtils.throwOnFailure(res)
                val context = DirectExecutor.INSTANCE.asCoroutineDispatcher()
                val task = BackgroundTaskCoroutine(userId)
                // state is set before withContext so a resume returns Unit through state 1. A
                // non-suspending completion also returns Unit at once, and the task's result is
                // dropped.
                state = 1
                if (ContextSwitch.withContext(context, task, this) === suspended) suspended else Unit
            }
            1 -> {
                ResultUtils.throwOnFailure(res)
                Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    private fun refreshUser(res: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(res)
                state = 1
                // loadHistory must finish before markRead. A resume in state 1 falls through to
                // markRead.
                if (suspend { ChatStore.loadHistory(userId) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(res)
            2 -> {
                ResultUtils.throwOnFailure(res)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // state 2 is set before markRead so its resume returns Unit without calling markRead
        // again.
        state = 2
        if (suspend { ChatStore.markRead(userId) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * State 0 returns whatever startCoroutineUninterceptedOrReturn gives, either the result itself
     * or COROUTINE_SUSPENDED, and state 1 returns the resumed value. The follows query selects
     * follower_id for rows whose following_id matches userId.
     */
    private fun getFollowerIds(res: Any?): Any? {
        return when (state) {
            0 -> {
                ResultUtils.throwOnFailure(res)
                state = 1
                suspend { ApiClient.getResource("follows", "select=follower_id&following_id=eq.$userId") }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultUtils.throwOnFailure(res)
                res
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Same pattern with the roles swapped: following_id for follows rows whose follower_id matches
     * userId.
     */
    private fun getFollowingIds(res: Any?): Any? {
        return when (state) {
            0 -> {
                ResultUtils.throwOnFailure(res)
                state = 1
                suspend { ApiClient.getResource("follows", "select=following_id&follower_id=eq.$userId") }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultUtils.throwOnFailure(res)
                res
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * No counting happens here: the likes query, filtered on the joined posts.user_id, is returned
     * exactly as getResource produced it.
     */
    private fun getLikeCount(res: Any?): Any? {
        return when (state) {
            0 -> {
                ResultUtils.throwOnFailure(res)
                state = 1
                suspend { ApiClient.getResource("likes", "select=posts!inner(user_id)&posts.user_id=eq.$userId") }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultUtils.throwOnFailure(res)
                res
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Likewise returns the posts query result (id column, user_id matching userId) unchanged
     * instead of a number.
     */
    private fun getPostCount(res: Any?): Any? {
        return when (state) {
            0 -> {
                ResultUtils.throwOnFailure(res)
                state = 1
                suspend { ApiClient.getResource("posts", "select=id&user_id=eq.$userId") }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultUtils.throwOnFailure(res)
                res
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * Returns PostRepository.fetchProfileRow(userId)'s result unchanged, either directly or after
     * a resume.
     */
    private fun loadReposts(res: Any?): Any? {
        return when (state) {
            0 -> {
                ResultUtils.throwOnFailure(res)
                state = 1
                suspend { PostRepository.fetchProfileRow(userId) }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultUtils.throwOnFailure(res)
                res
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    private fun receiveTrimmed(res: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value = res
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(res)
                state = 1
                value = suspend { PendingValues.channel.receive() }.startCoroutineUninterceptedOrReturn(this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(res)
            2 -> {
                ResultUtils.throwOnFailure(res)
                return res as String
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached both when receive returns at once and after a state-1 resume, where value still
        // holds res. The value must be a String of at least 32 characters; a 40-character value
        // returns characters 0 to 31.
        return (value as String).substring(0, 32)
    }

    /**
     * Asks collections for post_id values of userId's rows with limit=2000 in the query, and
     * returns queryFieldValues' result unchanged.
     */
    private fun getCollectionPostIds(res: Any?): Any? {
        return when (state) {
            0 -> {
                ResultUtils.throwOnFailure(res)
                state = 1
                suspend {
                    InteractionRepository.queryFieldValues(
                        "collections",
                        "post_id",
                        "select=post_id&user_id=eq.$userId&limit=2000"
                    )
                }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultUtils.throwOnFailure(res)
                res
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * follows query for following_id with limit=1000, half the limit used by the collections and
     * likes queries; the result is passed through as is.
     */
    private fun fetchFollowingIds(res: Any?): Any? {
        return when (state) {
            0 -> {
                ResultUtils.throwOnFailure(res)
                state = 1
                suspend {
                    InteractionRepository.queryFieldValues(
                        "follows",
                        "following_id",
                        "select=following_id&follower_id=eq.$userId&limit=1000"
                    )
                }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultUtils.throwOnFailure(res)
                res
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    /**
     * likes query for post_id with limit=2000. It is reached for caseId 11 and for any caseId
     * outside 0 to 10, since the final else branch catches them all.
     */
    private fun fetchLikedPostIds(res: Any?): Any? {
        return when (state) {
            0 -> {
                ResultUtils.throwOnFailure(res)
                state = 1
                suspend {
                    InteractionRepository.queryFieldValues(
                        "likes",
                        "post_id",
                        "select=post_id&user_id=eq.$userId&limit=2000"
                    )
                }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultUtils.throwOnFailure(res)
                res
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
