/*
 * Bundles sixteen coroutine bodies in one class, chosen by kind: 0 through 14 each have a case,
 * and any other value falls to the default body, which create builds as kind 15. invoke casts its
 * receiver, calls create to build a fresh instance with the same kind and captured fields, then
 * runs invokeSuspend on it with Unit as the resume value. The bodies cover a notification
 * permission prompt, a feed page reset, a file download with progress, a profile PUT, job launches
 * and swaps, staleness checks, interruptible blocking calls, playlist loading from assets and
 * module presence checks. None of the bodies suspends; each returns its result directly, and any
 * throwable is rethrown unwrapped.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import sun.misc.Unsafe;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.IntIterator;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AppTaskCoroutine extends SuspendLambdaBase implements Function2 {

    /**
     * Selects which body invoke, create and invokeSuspend run; it is fixed per instance and copied
     * into every instance create builds.
     */
    public final int kind;
    /**
     * Meaning depends on kind: for kinds 4, 7, 8, 9, 11, 12 and 15 create fills it with the
     * receiver passed to invoke, and for the others it holds a captured value.
     */
    public Object first;
    /**
     * Second captured value; kind 13 is the exception, where create stores the invoke receiver
     * here and first holds the Context.
     */
    public Object second;

    /**
     * Used by kinds that take a receiver: the captured value goes to second, and first is filled
     * later by create.
     */
    public AppTaskCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.second = obj;
    }

    public AppTaskCoroutine(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds kind 13 only, with the Context kept in first.
     */
    public AppTaskCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.kind = 13;
        this.first = context;
    }

    /**
     * This instance acts as a template: each call runs a new instance from create, so repeated
     * invocations never share first or second. Cases differ only in the cast applied to the
     * receiver, and kind 7 passes it uncast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CoroutineScope scope = (CoroutineScope) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, scope)).invokeSuspend(unit);
            case 1:
                CoroutineScope scope2 = (CoroutineScope) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, scope2)).invokeSuspend(unit);
            case 2:
                CoroutineScope scope3 = (CoroutineScope) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, scope3)).invokeSuspend(unit);
            case 3:
                CoroutineScope scope4 = (CoroutineScope) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, scope4)).invokeSuspend(unit);
            case 4:
                CoroutineScope scope5 = (CoroutineScope) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, scope5)).invokeSuspend(unit);
            case 5:
                CoroutineScope scope6 = (CoroutineScope) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, scope6)).invokeSuspend(unit);
            case 6:
                CoroutineScope scope7 = (CoroutineScope) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, scope7)).invokeSuspend(unit);
            case 7:
                return ((AppTaskCoroutine) create((Continuation) obj2, obj)).invokeSuspend(unit);
            case 8:
                CoroutineScope scope8 = (CoroutineScope) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, scope8)).invokeSuspend(unit);
            case 9:
                RenderingResult renderingResult = (RenderingResult) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, renderingResult)).invokeSuspend(unit);
            case 10:
                CoroutineScope scope9 = (CoroutineScope) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, scope9)).invokeSuspend(unit);
            case 11:
                CoroutineScope scope10 = (CoroutineScope) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, scope10)).invokeSuspend(unit);
            case 12:
                ModuleSnapshot snapshot = (ModuleSnapshot) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, snapshot)).invokeSuspend(unit);
            case 13:
                CoroutineScope scope11 = (CoroutineScope) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, scope11)).invokeSuspend(unit);
            case 14:
                CoroutineScope scope12 = (CoroutineScope) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, scope12)).invokeSuspend(unit);
            default:
                ModuleSnapshot snapshot2 = (ModuleSnapshot) obj;
                return ((AppTaskCoroutine) create((Continuation) obj2, snapshot2)).invokeSuspend(unit);
        }
    }

    /**
     * Returns a new instance carrying this one's captured fields and the same kind. Kinds whose
     * body needs a receiver store obj in first, or in second for kind 13, while the rest ignore
     * obj.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new AppTaskCoroutine((Context) this.first, (ActivityResultLauncher) this.second, continuation, 0);
            case 1:
                return new AppTaskCoroutine((FeedState) this.first, (FeedRepository) this.second, continuation, 1);
            case 2:
                return new AppTaskCoroutine((String) this.first, (File) this.second, continuation, 2);
            case 3:
                return new AppTaskCoroutine((JSONObject) this.first, (String) this.second, continuation, 3);
            case 4:
                AppTaskCoroutine task = new AppTaskCoroutine((String) this.second, continuation, 4);
                task.first = obj;
                return task;
            case 5:
                return new AppTaskCoroutine((PanelController) this.first, (MutableState) this.second, continuation, 5);
            case 6:
                return new AppTaskCoroutine((String) this.first, (MutableState) this.second, continuation, 6);
            case 7:
                AppTaskCoroutine task2 = new AppTaskCoroutine((ReadyCheck) this.second, continuation, 7);
                task2.first = obj;
                return task2;
            case 8:
                AppTaskCoroutine task3 = new AppTaskCoroutine((JobSlot) this.second, continuation, 8);
                task3.first = obj;
                return task3;
            case 9:
                AppTaskCoroutine task4 = new AppTaskCoroutine((RenderingResult) this.second, continuation, 9);
                task4.first = obj;
                return task4;
            case 10:
                return new AppTaskCoroutine((PageLoader) this.first, (IntState) this.second, continuation, 10);
            case 11:
                AppTaskCoroutine task5 = new AppTaskCoroutine((Function0) this.second, continuation, 11);
                task5.first = obj;
                return task5;
            case 12:
                AppTaskCoroutine task6 = new AppTaskCoroutine((SnapshotListener) this.second, continuation, 12);
                task6.first = obj;
                return task6;
            case 13:
                AppTaskCoroutine task7 = new AppTaskCoroutine((Context) this.first, continuation);
                task7.second = obj;
                return task7;
            case 14:
                return new AppTaskCoroutine((PageLoader) this.first, (ActorInfo) this.second, continuation, 14);
            default:
                AppTaskCoroutine task8 = new AppTaskCoroutine((Set) this.second, continuation, 15);
                task8.first = obj;
                return task8;
        }
    }

    /**
     * Every branch first calls ResultUtils.throwOnFailure on the resume value, so a failed resume
     * is rethrown before any work. The return value is Unit, a Job, a Boolean, a List or the
     * block's result, depending on kind.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ResultUtils.throwOnFailure(obj);
                    AuthManager.INSTANCE.getClass();
                    // The prompt is launched only when a session exists, the device runs API 33 or
                    // later, and checkSelfPermission does not report PERMISSION_GRANTED, which is
                    // 0; below API 33 notifications need no runtime request.
                    if (AuthManager.getSession() != null && Build.VERSION.SDK_INT >= 33 && ((Context) this.first).checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                        ((ActivityResultLauncher) this.second).launch("android.permission.POST_NOTIFICATIONS");
                    }
                    return Unit.INSTANCE;
                case 1:
                    ResultUtils.throwOnFailure(obj);
                    // An empty item list resets the repository's page counter to 0; a non-empty
                    // list leaves it unchanged.
                    if (((FeedState) this.first).items.isEmpty()) {
                        ((FeedRepository) this.second).pageCounter.set(0);
                    }
                    return Unit.INSTANCE;
                case 2: {
                    ResultUtils.throwOnFailure(obj);
                    // Downloads the URL in first into the File in second on the calling thread,
                    // since execute blocks until the response arrives.
                    OkHttpClient httpClientBuilder = UpdateManager.httpClient.getValue();
                    Request.Builder sp1 = new Request.Builder();
                    sp1.url((String) this.first);
                    // no-cache asks caches along the way to revalidate instead of serving a stored
                    // copy.
                    sp1.header("Cache-Control", "no-cache");
                    Request wo = sp1.build();
                    httpClientBuilder.getClass();
                    Call os = httpClientBuilder.newCall(wo);
                    Response mp2 = os.execute();
                    File file = (File) this.second;
                    try {
                        // Any status outside 200 to 299 aborts before the file is opened, with a
                        // message such as HTTP 404.
                        if (!mp2.isSuccessful()) {
                            String str = "HTTP " + mp2.code();
                            str.toString();
                            throw new IllegalStateException(str);
                        }
                        ResponseBody rp = mp2.body();
                        // A missing body also aborts before anything is written.
                        if (rp == null) {
                            throw new IllegalStateException("服务器没有返回内容");
                        }
                        InputStream s = rp.source().inputStream();
                        ResponseBody rp2 = mp2.body();
                        // -1 stands for unknown length, used when the body is null here or when
                        // OkHttp reports no Content-Length; progress updates are then skipped.
                        long j = -1;
                        if (rp2 != null) {
                            j = rp2.contentLength();
                        }

                        long length = j;
                        try {
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                // Copies in 64 KiB chunks until read returns -1.
                                byte[] bArr = new byte[65536];
                                long totalRead = 0;
                                int lastPct = -1;
                                while (true) {
                                    // The shared cancel flag is checked before every read, so
                                    // cancelling stops within one chunk by throwing, and the catch
                                    // blocks below still close the file, stream and response.
                                    if (!UpdateManager.cancelRequested) {
                                        int bytesRead = s.read(bArr);
                                        int n = bytesRead;
                                        int i = bytesRead;
                                        if (bytesRead == -1) {
                                            break;
                                        }
                                        fos.write(bArr, 0, i);
                                        totalRead += n;
                                        if (length > 0) {
                                            // Example: 3,276,800 of 13,107,200 bytes gives pct 25.
                                            // State is updated only when the whole percentage
                                            // changes, so a steady download posts about one update
                                            // per percent rather than one per chunk.
                                            int pct = (int) (totalRead * 100 / length);
                                            if (pct != lastPct) {
                                                UpdateManager manager = UpdateManager.INSTANCE;
                                                double d = (double) totalRead;
                                                double d2 = (double) length;

                                                // The fraction is clamped to 0..1 in case more bytes
                                                // arrive than the declared length.
                                                float f = RangesKt.coerceIn((float) (d / d2), 0.0f, 1.0f);
                                                DownloadProgress progress = new DownloadProgress(f);
                                                UpdateManager.state.setValue(progress);
                                                lastPct = pct;
                                            }
                                        }
                                    } else {
                                        throw new IllegalStateException("已取消");
                                    }
                                }
                                fos.flush();
                            } catch (Throwable th) {
                                // Flush and close run only on the success path; on failure each
                                // resource is passed to Closeables.closeFinally before rethrowing,
                                // nesting inside out: the file, then the input stream, then the
                                // response.
                                Closeables.closeFinally(fos, th);
                                throw th;
                            }
                            fos.close();
                        } catch (Throwable th) {
                            Closeables.closeFinally(s, th);
                            throw th;
                        }
                        s.close();
                    } catch (Throwable th3) {
                        Closeables.closeFinally(mp2, th3);
                        throw th3;
                    }
                    mp2.close();
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultUtils.throwOnFailure(obj);
                    Request.Builder sp12 = new Request.Builder();
                    // Sends first, a JSONObject, as the JSON body of a PUT to /auth/v1/user under
                    // the configured base URL, with the anon key header and the bearer token held
                    // in second.
                    sp12.url(BuildConfig.supabaseUrl + "/auth/v1/user");
                    RequestBody.Companion supabaseClientHolder = RequestBody.Companion;
                    String s2 = ((JSONObject) this.first).toString();
                    sp12.method("PUT", RequestBody.create(s2, AuthManager.jsonMediaType));
                    sp12.header("apikey", BuildConfig.anonKey);
                    sp12.header("Authorization", "Bearer ".concat((String) this.second));
                    sp12.header("Content-Type", "application/json");
                    Request wo2 = sp12.build();
                    ApiClient apiClient = ApiClient.INSTANCE;
                    OkHttpClient ns = ApiClient.getHttpClient();
                    ns.getClass();
                    Call os2 = ns.newCall(wo2);
                    Response mp22 = os2.execute();
                    try {
                        // A failure reads the error body and keeps at most its first 160
                        // characters. Example: a 422 with a long JSON error yields a message
                        // ending in those 160 characters, or in null when there is no body.
                        if (!mp22.isSuccessful()) {
                            int q2 = mp22.code();
                            ResponseBody rp3 = mp22.body();
                            String snippet = null;
                            if (rp3 != null) {
                                String text = rp3.string();
                                if (text != null) {
                                    snippet = StringsKt.take(text, 160);
                                }
                            }

                            throw new AuthException("改名同步失败 HTTP " + q2 + ": " + snippet);
                        }
                    } catch (Throwable th5) {
                        Closeables.closeFinally(mp22, th5);
                        throw th5;
                    }
                    // The response is closed on success too; a successful body is never read.
                    mp22.close();
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(obj);
                    String str3 = (String) this.second;
                    // Starts two UserDataFetcher jobs for the same id in the receiver scope, with
                    // 0 and 1 as their last argument, without waiting; only the second Job is
                    // returned.
                    CoroutineBuilders.launch(scope, null, new UserDataFetcher(str3, null, 0), 3);
                    return CoroutineBuilders.launch(scope, null, new UserDataFetcher(str3, null, 1), 3);
                }
                case 5: {
                    ResultUtils.throwOnFailure(obj);
                    // When the panel toggle is on, the state in second is cleared to null;
                    // otherwise it is left as is.
                    if (((PanelController) this.first).toggle.isOn()) {
                        MutableState avatarState = (MutableState) this.second;
                        Regex mention = ChatMessagesKt.mentionPattern;
                        avatarState.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultUtils.throwOnFailure(obj);
                    String str4 = (String) this.first;
                    // A null name leaves both the input value and ChatStore's pending status
                    // untouched.
                    if (str4 != null) {
                        MutableState pendingStatus = (MutableState) this.second;
                        Regex mentionPattern = ChatMessagesKt.mentionPattern;
                        // The mention goes into the current input value first; only then is the
                        // shared pending status reset to null.
                        pendingStatus.setValue(ChatMessagesKt.insertMention((InputValue) pendingStatus.getValue(), str4));
                        ChatStore.INSTANCE.getClass();
                        ChatStore.pendingStatus.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
                case 7:
                    ResultUtils.throwOnFailure(obj);
                    // Returns true without consulting the ReadyCheck whenever the receiver is
                    // non-null.
                    return this.first != null || ((ReadyCheck) this.second).isReady();
                case 8: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(obj);
                    JobSlot slot = (JobSlot) this.second;
                    // Takes the current job out of the slot and hands it to the new ChainedTask,
                    // then tries to install the new job.
                    Job andSet = slot.current.getAndSet(null);
                    AtomicReference captured = slot.current;
                    Job newJob = CoroutineBuilders.launch(scope, null, new ChainedTask(andSet, slot, null, 20), 3);
                    boolean started = true;
                    // compareAndSet succeeds only while the slot is empty. If another caller
                    // installed a job first, the loop exits with false; if the slot was emptied
                    // again, it retries. The new job is launched either way, so false does not
                    // stop it.
                    while (!captured.compareAndSet(null, newJob)) {
                        if (captured.get() != null) {
                            started = false;
                            break;
                        }
                    }
                    return started;
                }
                case 9: {
                    ResultUtils.throwOnFailure(obj);
                    RenderingResult storeResult = (RenderingResult) this.first;
                    // Example: a CompletedResult at version 3 against a second result at version 5
                    // gives true; version 6 gives false, and any other result type gives false.
                    return storeResult instanceof CompletedResult && storeResult.version <= ((RenderingResult) this.second).version;
                }
                case 10: {
                    ResultUtils.throwOnFailure(obj);
                    PageLoader loader = (PageLoader) this.first;
                    int i2 = ((IntState) this.second).get();
                    FavState favState = loader.favStates.get(i2);
                    // Launches a fetch for the current index only when none is in flight and the
                    // last fetch is unset (0 or less) or older than 60000 ms. Example: a fetch 90
                    // s ago gives 90000 > 60000 and starts a new one; a fetch 30 s ago does not.
                    if (!loader.loadingFavs.contains(i2) && (favState.lastFetchTime <= 0 || (favState.lastFetchTime > 0 && System.currentTimeMillis() - favState.lastFetchTime > 60000L))) {
                        CoroutineBuilders.launch(loader.scope, null, new FavLoadTask(loader, i2, null, 0), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ResultUtils.throwOnFailure(obj);
                    // Runs the block on the current thread while the coroutine's Job stays able to
                    // interrupt it.
                    CoroutineContext context = scope.getCoroutineContext();
                    Function0 block = (Function0) this.second;
                    try {
                        // Makes the checked InterruptedException catchable below.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        boolean interruptible = true;
                        InterruptibleState state = new InterruptibleState();
                        // Registers state as a completion handler on the context's Job; an
                        // InterruptedException raised while the block runs is reported as a
                        // CancellationException below.
                        state.cancelHandle = JobKt.getJob(context).invokeOnCompletion(interruptible, true, state);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = InterruptibleState.STATE_OFFSET;
                            // Reads the state with a volatile load. A value of 0 is confirmed by
                            // compare-and-swap and the loop retries if it changed; 2 and 3 go
                            // straight to the block, and any other value fails through
                            // invalidState.
                            int current = unsafe.getIntVolatile(state, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptibleState.invalidState(current);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                                continue;
                            }
                            try {
                                return block.invoke();
                            } finally {
                                // clearInterrupt runs whether the block returns or throws.
                                state.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // The InterruptedException is kept as the cause of the
                        // CancellationException.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 12: {
                    ResultUtils.throwOnFailure(obj);
                    // Passes the receiver snapshot to the listener and returns Unit.
                    ModuleSnapshot snapshot = (ModuleSnapshot) this.first;
                    ((SnapshotListener) this.second).onSnapshot(snapshot);
                    return Unit.INSTANCE;
                }
                case 13: {
                    CoroutineScope scope = (CoroutineScope) this.second;
                    ResultUtils.throwOnFailure(obj);
                    Context context2 = (Context) this.first;
                    Object resultOrFailure;
                    try {
                        // Reads the bundled playlist.json asset as UTF-8 text in reads of 8192
                        // characters.
                        InputStream inputStream = context2.getAssets().open("playlist.json");
                        inputStream.getClass();
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        String readText;
                        try {
                            StringWriter stringWriter = new StringWriter();
                            char[] cArr = new char[8192];
                            int bytesRead2 = bufferedReader.read(cArr);
                            int n2 = bytesRead2;
                            int i3 = bytesRead2;
                            // An empty asset makes the first read return -1, so readText is empty
                            // and new JSONArray throws, which lands in the failure branch.
                            while (i3 >= 0) {
                                stringWriter.write(cArr, 0, n2);
                                i3 = bufferedReader.read(cArr);
                                n2 = i3;
                            }
                            readText = stringWriter.toString();
                            readText.getClass();
                        } catch (Throwable th) {
                            Closeables.closeFinally(bufferedReader, th);
                            throw th;
                        }
                        bufferedReader.close();
                        JSONArray arr = new JSONArray(readText);
                        IntRange indices = RangesKt.until(0, arr.length());
                        ArrayList destination = new ArrayList();
                        IntIterator it = indices.iterator();
                        while (it.hasNext()) {
                            Track song = null;
                            // optJSONObject yields null for entries that are not objects, and
                            // those entries are skipped.
                            JSONObject entry = arr.optJSONObject(it.nextInt());
                            if (entry != null) {
                                // optString returns an empty string for a missing key, so id,
                                // artist, cover and audio are never null.
                                String id = entry.optString("id");
                                id.getClass();
                                String title = entry.optString("title");
                                // A blank or missing title is replaced with a fixed placeholder.
                                if (StringsKt.isBlank(title)) {
                                    title = "未命名";
                                }
                                String artist = entry.optString("artist");
                                artist.getClass();
                                String cover = entry.optString("cover");
                                cover.getClass();
                                String audio = entry.optString("audio");
                                audio.getClass();
                                // hue defaults to 200; span keeps only 2, so a missing span, 0, 1
                                // or 3 all become 1.
                                int hue = entry.optInt("hue", 200);
                                int span = entry.optInt("span", 1) == 2 ? 2 : 1;
                                song = new Track(id, title, artist, cover, audio, hue, span, false, false);
                            }
                            if (song != null) {
                                destination.add(song);
                            }
                        }
                        // Success and failure both end in the static ActionRunner.featuredTracks,
                        // and that list is also the return value.
                        resultOrFailure = destination;
                    } catch (Throwable th) {
                        resultOrFailure = new FailureResult(th);
                    }
                    // On any failure the shared playlist is set to EmptyList.INSTANCE instead
                    // of propagating the error.
                    return ActionRunner.featuredTracks = (List) (resultOrFailure instanceof FailureResult ? EmptyList.INSTANCE : resultOrFailure);
                }
                // Delegates to PageLoader.refreshIfStale with the captured ActorInfo and returns
                // Unit.
                case 14:
                    ResultUtils.throwOnFailure(obj);
                    ((PageLoader) this.first).refreshIfStale((ActorInfo) this.second);
                    return Unit.INSTANCE;
                default: {
                    ResultUtils.throwOnFailure(obj);
                    // Collects the id of every key in the receiver snapshot's map, then reports
                    // whether any required id is absent.
                    Set<ModuleKey> keySet = ((ModuleSnapshot) this.first).asMap().keySet();
                    Iterable keys = (Iterable) keySet;
                    // collectionSizeOrDefault presizes the list to the key set's size.
                    Collection destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    for (ModuleKey key : (Iterable<ModuleKey>) keys) {
                        destination2.add(key.id);
                    }
                    List installed = (List) destination2;
                    Set required = (Set) this.second;
                    // The EmptySet.INSTANCE identity check returns true before any
                    // comparison. Any other empty set reaches false.
                    if (required == EmptySet.INSTANCE) {
                        return true;
                    }
                    Iterable requiredIds = (Iterable) required;
                    if (!(requiredIds instanceof Collection) || !((Collection) requiredIds).isEmpty()) {
                        Iterator it2 = requiredIds.iterator();
                        while (it2.hasNext()) {
                            // Example: required {a, b} with installed [a] returns true at b;
                            // required {a} with installed [a, c] reaches false.
                            if (!installed.contains((String) it2.next())) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the bodies, such as IOException from execute or read, pass
            // through unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
