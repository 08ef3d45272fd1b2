/*
 * Runs one of seven coroutine bodies chosen by label, each working on two captured arguments and a
 * receiver. The bodies post a pair key to the /api/dm-read endpoint, measure an image's
 * height-to-width ratio, hand a chat reference and message id to a sink, build a once-only
 * sequence of JSON values decoded from a byte channel, launch two upload tasks, import picked
 * music files as tracks, and push a track list into playback state. Callers go through invoke,
 * which calls create to build a fresh job with the same label and arguments, bound to the value
 * passed in, then runs invokeSuspend on that new job. invokeSuspend runs the chosen body to its
 * end in a single call and returns its result, and any throwable leaves unchanged through rethrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import androidx.compose.runtime.State;
import io.ktor.serialization.kotlinx.SerializerLookupKt;
import io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensionsKt;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.DecodeSequenceMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.internal.CharsetReader;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class MusicBackgroundJob extends SuspendLambdaBase implements Function2 {

    // Selects which of the bodies merged into this class runs.
    public final int label;
    /**
     * Filled in by create from the value given to invoke for labels 0, 1, 2, 4 and 5. For labels 3
     * and 6 it is set by the five-argument constructor instead, and create copies it over from
     * this job.
     */
    public Object receiver;
    /**
     * arg1 and arg2 are untyped, and each label casts them to its own types, as the casts in
     * create show: for example strings for label 0, a Context and Uri for label 1.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * Used by create for labels 3 and 6, whose receiver is fixed when the job is built rather than
     * taken from invoke. The first super argument, 2, matches the two parameters of Function2.
     */
    public MusicBackgroundJob(Object receiver, Object arg1, Object arg2, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((MusicBackgroundJob) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((MusicBackgroundJob) create((Continuation) completion, scope)).invokeSuspend(unit);
                }
            case 2:
                {
                    MessageSink sink = (MessageSink) value;
                    ((MusicBackgroundJob) create((Continuation) completion, sink)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((MusicBackgroundJob) create((Continuation) completion, scope)).invokeSuspend(unit);
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((MusicBackgroundJob) create((Continuation) completion, scope)).invokeSuspend(unit);
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((MusicBackgroundJob) create((Continuation) completion, scope)).invokeSuspend(unit);
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((MusicBackgroundJob) create((Continuation) completion, scope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        int label = this.label;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (label) {
            case 0:
                {
                    MusicBackgroundJob job = new MusicBackgroundJob((String) arg1, (String) arg2, completion, 0);
                    job.receiver = value;
                    return job;
                }
            case 1:
                {
                    MusicBackgroundJob job = new MusicBackgroundJob((Context) arg1, (Uri) arg2, completion, 1);
                    job.receiver = value;
                    return job;
                }
            case 2:
                {
                    MusicBackgroundJob job = new MusicBackgroundJob((ChatRef) arg1, (Long) arg2, completion, 2);
                    job.receiver = value;
                    return job;
                }
            case 3:
                return new MusicBackgroundJob((ByteReadChannel) this.receiver, (TypeInfo) arg1, (Json) arg2, completion, 3);
            case 4:
                {
                    MusicBackgroundJob job = new MusicBackgroundJob((ChunkUploader) arg1, (ProgressCallback) arg2, completion, 4);
                    job.receiver = value;
                    return job;
                }
            case 5:
                {
                    MusicBackgroundJob job = new MusicBackgroundJob((Context) arg1, (List) arg2, completion, 5);
                    job.receiver = value;
                    return job;
                }
            default:
                return new MusicBackgroundJob((List) this.receiver, (Context) arg1, (State) arg2, completion, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            int label = this.label;
            Unit unit = Unit.INSTANCE;
            // Only case 3 returns this variable; it is set once that case has built its iterator.
            ConstrainedOnceSequence sequence = null;
            Object arg1 = this.arg1;
            Object arg2 = this.arg2;
            switch (label) {
                case 0:
                    {
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        ResultUtils.throwOnFailure(value);
                        // With no access token, or with a blank site URL, nothing is sent and the
                        // body just returns Unit.
                        String accessToken = AuthManager.accessToken;
                        if (accessToken != null) {
                            String baseUrl = BuildConfig.siteUrl;
                            if (!StringsKt.isBlank(baseUrl)) {
                                JSONObject object = new JSONObject();
                                ChatRepository repository = ChatRepository.INSTANCE;
                                // The only JSON field, pair_key, is built by
                                // ChatRepository.buildPairKey from the two captured strings in
                                // their captured order.
                                JSONObject body = object.put("pair_key", repository.buildPairKey((String) arg1, (String) arg2));
                                Request.Builder builder = new Request.Builder();
                                builder.url(baseUrl.concat("/api/dm-read"));
                                RequestBody.Companion holder = RequestBody.Companion;
                                String json = body.toString();
                                // Calls to getClass like this one only make a null value throw
                                // NullPointerException here, before it is used.
                                json.getClass();
                                // The request is a POST of that JSON using the repository's JSON
                                // media type, and it also carries an explicit Content-Type header
                                // and a Bearer Authorization header built from the token.
                                builder.method("POST", RequestBody.create(json, repository.getJSON_MEDIA_TYPE()));
                                builder.header("Content-Type", "application/json");
                                builder.header("Authorization", "Bearer ".concat(accessToken));
                                Request request = builder.build();
                                // The call runs on the current thread and closes the response
                                // without reading it. Any throwable from building the client,
                                // executing the call or closing is swallowed, so a failed request
                                // never reaches the caller.
                                try {
                                    ApiClient apiClient = ApiClient.INSTANCE;
                                    OkHttpClient client = ApiClient.getHttpClient();
                                    client.getClass();
                                    client.newCall(request).execute().close();
                                } catch (Throwable ignored) {}
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        ResultUtils.throwOnFailure(value);
                        Context context = (Context) arg1;
                        Uri uri = (Uri) arg2;
                        // Reads only the image bounds; the height/width ratio is clamped, 1.0 on any failure.
                        Object result;
                        // The labeled blocks act like a try-catch around a result. Breaking out of
                        // failed wraps the throwable in a FailureResult, breaking out of done
                        // keeps the computed ratio, and breaking out of noStream skips decoding
                        // when the resolver gives no stream.
                        done: {
                            Throwable failure;
                            failed: {
                                BitmapFactory.Options options;
                                noStream: {
                                    InputStream stream;
                                    try {
                                        options = new BitmapFactory.Options();
                                        options.inJustDecodeBounds = true;
                                        stream = context.getContentResolver().openInputStream(uri);
                                        // A null stream leaves the options without a decoded size,
                                        // so the check below falls through to a ratio of 1.0.
                                        if (stream == null) {
                                            break noStream;
                                        }
                                    } catch (Throwable openError) {
                                        failure = openError;
                                        break failed;
                                    }
                                    try {
                                        BitmapFactory.decodeStream(stream, null, options);
                                    } catch (Throwable decodeError) {
                                        // A decode error is passed to Closeables.closeFinally
                                        // together with the stream and then rethrown. Whatever
                                        // leaves that path is stored as the failure, so the body
                                        // never throws from here.
                                        try {
                                            throw decodeError;
                                        } catch (Throwable rethrown) {
                                            try {
                                                Closeables.closeFinally(stream, decodeError);
                                                throw rethrown;
                                            } catch (Throwable closeFailure) {
                                                failure = closeFailure;
                                                break failed;
                                            }
                                        }
                                    }
                                    try {
                                        stream.close();
                                    } catch (Throwable closeError) {
                                        failure = closeError;
                                        break failed;
                                    }
                                }
                                try {
                                    int outWidth = options.outWidth;
                                    int outHeight;
                                    float scale;
                                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                                        // Worked examples: 1000 wide by 3000 high gives 3.0,
                                        // clamped to 2.2; 1000 by 400 gives 0.4, clamped to 0.5;
                                        // 800 by 1000 gives 1.25, which is kept. A width or height
                                        // of 0 or less gives 1.0.
                                        scale = RangesKt.coerceIn((float) outHeight / outWidth, 0.5F, 2.2F);
                                    } else {
                                        scale = 1.0F;
                                    }
                                    result = new Float(scale);
                                    break done;
                                } catch (Throwable sizeError) {
                                    failure = sizeError;
                                }
                            }
                            result = new FailureResult(failure);
                        }
                        Float fallback = new Float(1.0F);
                        // A stored FailureResult is swapped for 1.0, so whenever this case
                        // returns, it returns a Float.
                        return result instanceof FailureResult ? fallback : result;
                    }
                case 2:
                    {
                        ResultUtils.throwOnFailure(value);
                        MessageSink sink = (MessageSink) this.receiver;
                        ChatRef chatRef = (ChatRef) arg1;
                        Long messageId = (Long) arg2;
                        sink.getClass();
                        // The sink is the value given to invoke, and it receives the captured chat
                        // reference and message id unchanged.
                        sink.append(chatRef, messageId);
                        return unit;
                    }
                case 3:
                    {
                        ResultUtils.throwOnFailure(value);
                        ByteReadChannel source = (ByteReadChannel) this.receiver;
                        source.getClass();
                        // The channel is wrapped in a ReaderState, and the UTF-8 CharsetReader set
                        // below turns it into characters for the lexer.
                        ReaderState state = new ReaderState(0, source);
                        // The element serializer is looked up in the Json instance's serializers
                        // module for the type argument of the requested TypeInfo, not for the
                        // TypeInfo itself.
                        TypeInfo settings = KotlinxSerializationJsonExtensionsKt.argumentTypeInfo((TypeInfo) arg1);
                        Json serializer = (Json) arg2;
                        KSerializer codec = (KSerializer) SerializerLookupKt.serializerForTypeInfo(serializer.getSerializersModule(), settings);
                        StreamSerialReader output = new StreamSerialReader();
                        output.buffer = new CharsetReader(state, Charsets.UTF_8);
                        // The lexer reads the stream through this 16384-char buffer, using the
                        // Json instance's own configuration.
                        char[] chars = new char[16384];
                        JsonConfiguration config = serializer.getConfiguration();
                        JsonLexer lexer = new JsonLexer(output, chars, config);
                        // A leading byte of 8 means the values are wrapped in an array.
                        DecodeSequenceMode format;
                        if (lexer.peekByte() == 8) {
                            lexer.consume((byte) 8);
                            format = DecodeSequenceMode.ARRAY_WRAPPED;
                        } else {
                            format = DecodeSequenceMode.WHITESPACE_SEPARATED;
                        }
                        // Ordinal 0, whitespace-separated, picks WhitespaceIterator, and ordinal
                        // 1, array-wrapped, picks ArrayWrappedIterator. Both share the same lexer,
                        // Json instance and element serializer.
                        int ordinal = format.ordinal();
                        Iterator iterator;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Fallbacks.noBranchMatched();
                                    return sequence;
                                }
                                CoroutineLog.illegalState("AbstractJsonLexer.determineFormat must be called beforehand.");
                                return sequence;
                            }
                            iterator = new ArrayWrappedIterator(serializer, lexer, codec);
                        } else {
                            iterator = new WhitespaceIterator(serializer, lexer, codec);
                        }
                        IteratorWrapper wrapper = new IteratorWrapper(iterator, 0);
                        // ConstrainedOnceSequence allows just one iteration, which suits iterators
                        // that consume a single lexer and channel. A second iteration throws
                        // IllegalStateException.
                        sequence = new ConstrainedOnceSequence(wrapper);
                        return sequence;
                    }
                case 4:
                    {
                        ResultUtils.throwOnFailure(value);
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        ChunkUploader uploader;
                        ProgressCallback callback;
                        // Starts two UploadTask coroutines in the receiver scope. Both get the
                        // same uploader and callback, and they differ only in their last argument,
                        // 1 and 2. The body does not wait for either task; it returns what the
                        // second launch call returns.
                        CoroutineBuilders.launch(scope, null, new UploadTask(uploader = (ChunkUploader) arg1, callback = (ProgressCallback) arg2, null, 1), 1);
                        return CoroutineBuilders.launch(scope, null, new UploadTask(uploader, callback, null, 2), 1);
                    }
                case 5:
                    {
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        ResultUtils.throwOnFailure(value);
                        Context context = (Context) arg1;
                        ContentResolver contentResolver = context.getContentResolver();
                        MusicRepository repository = MusicRepository.INSTANCE;
                        // Cover files go in a music-covers folder under the app's files directory,
                        // which is created first if it does not exist.
                        File file = new File(context.getFilesDir(), "music-covers");
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        Iterable uris = (List) arg2;
                        ArrayList list = new ArrayList<>();
                        for (Uri uri : (Iterable<Uri>) uris) {
                            try {
                                // A persistable grant is requested for each URI before importing
                                // it, and any failure is ignored, so the import still runs.
                                contentResolver.takePersistableUriPermission(uri, 1);
                            } catch (Throwable ignored) {}
                            Object result;
                            try {
                                // A failed import turns into null, and a null track is skipped.
                                // The returned list therefore holds only successful imports, in
                                // input order, and an empty input gives an empty list.
                                result = CoverImporter.importCover(context, uri, file);
                            } catch (Throwable failure) {
                                result = new FailureResult(failure);
                            }
                            if (result instanceof FailureResult) {
                                result = null;
                            }
                            Track track = (Track) result;
                            if (track != null) {
                                list.add(track);
                            }
                        }
                        return list;
                    }
                default:
                    {
                        Collection tracks = (List) this.receiver;
                        ResultUtils.throwOnFailure(value);
                        // The body does nothing unless the captured State holds true and the track
                        // list is not empty.
                        if ((Boolean) ((State) arg2).getValue() && !tracks.isEmpty()) {
                            PlaybackState handle = PlaybackState.INSTANCE;
                            Context context = (Context) arg1;
                            context.getClass();
                            // The check uses reference identity, so only the same list instance
                            // skips the write; an equal but different list is still written to
                            // queueState.
                            if (!tracks.isEmpty() && PlaybackState.getQueue() != tracks) {
                                PlaybackState.queueState.setValue(tracks);
                            }
                            // The saved play mode is restored only on the first run.
                            if (!PlaybackState.initialized) {
                                PlaybackState.initialized = true;
                                SharedPreferences prefs = MusicRepository.prefs;
                                String saved;
                                PlayMode mode;
                                // The saved name under music-play-mode-v1 is matched exactly
                                // against each PlayMode's name. Missing prefs, no saved value or
                                // an unknown name all leave playMode as it is.
                                if (prefs != null && (saved = prefs.getString("music-play-mode-v1", null)) != null) {
                                    Iterator iterator = PlayMode.entries.iterator();
                                    Object found;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                    } while (!Intrinsics.areEqual(((PlayMode) found).name(), saved));
                                    mode = (PlayMode) found;
                                } else {
                                    mode = null;
                                }
                                if (mode != null) {
                                    PlaybackState.playMode.setValue(mode);
                                }
                            }
                            // After the queue and play mode are set, the start-once task from
                            // HallTask is launched in the playback scope, and then the context is
                            // attached.
                            CoroutineBuilders.launch(PlaybackState.scope, null, HallTask.INSTANCE.getStartOnce(), 3);
                            PlaybackState.attach(context);
                        }
                        return unit;
                    }
            }
        } catch (Throwable undeclared) {
            // Any throwable from a body, checked or not, is rethrown as it is, with no wrapping.
            throw rethrow(undeclared);
        }
    }

    /**
     * Used by create for labels 0, 1, 2, 4 and 5. The receiver stays null until create assigns it
     * right after construction.
     */
    public MusicBackgroundJob(Object arg1, Object arg2, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
