/*
 * Bundles many unrelated interface implementations in one class whose behaviour is picked by the
 * integer kind, plus companion helpers that talk to a hosted backend. Layout overrides center
 * children along an axis, window-bound overrides work out display bounds from a Context, and other
 * members resolve flexible types, register handlers, copy bytes and render a draw layer into a
 * Bitmap through an ImageReader. The companion builds one BackendClient and keeps it in
 * cachedClient; subscribeToRealtime and createPostgresChangeFlow both go through getCachedClient
 * and return early when it yields null. fetchUserMusicTracks, uploadUserMusicTracks and
 * insertTrackIfAbsent read and write rows of the user_music_tracks table for the signed-in
 * session.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.media.Image
import android.media.ImageReader
import android.os.Build
import android.os.Looper
import android.view.WindowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Instances differ only by kind; registerHandlers and toString branch on it, while every other
 * override behaves the same for every kind.
 */
class SupabaseKeyedValue(@JvmField val kind: Int) : TextMeasurer, LayoutStrategy, ItemDecorator, HorizontalOrVerticalArrangement,
    HorizontalArrangement, BoundsProvider, Measurable, ElevationProvider, Converter, ActivityBoundsProvider, Dimensioned,
    Sizable, MergedRole, MapKeyed {

    override fun createFlexibleType(
        proto: TypeProto,
        flexibleId: String,
        lowerBound: BoundType,
        upperBound: BoundType,
    ): ResolvedType {
        // Only the platform flexible type id is resolved; any other id yields an error type
        // carrying the text of both bounds.
        if (flexibleId != "kotlin.jvm.PlatformType") {
            return ErrorTypes.createErrorType(
                ErrorTypeKind.ERROR_FLEXIBLE_TYPE,
                flexibleId,
                lowerBound.toString(),
                upperBound.toString(),
            )
        }
        // When the proto carries the raw-type extension, a RawFlexibleType over the same bounds is
        // returned instead of the plain flexible type built below.
        if (proto.hasExtension(JvmProtoExtensions.rawTypeFlag)) {
            val rawType = RawFlexibleType(lowerBound, upperBound, 0)
            TypeChecker.instance.isSubtype(lowerBound, upperBound)
            return rawType
        }
        return TypeFactory.flexibleType(lowerBound, upperBound)
    }

    /**
     * Vertical arrangement always centers with the reverse flag false, so top-to-bottom order
     * follows the sizes array.
     */
    override fun arrangeVertically(density: DensityScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementMath.placeCenter(totalSize, sizes, outPositions, false)
    }

    override fun registerHandlers(registry: HandlerRegistry, target: HandlerTarget) {
        // Kind 1 registers a PrimaryTask under the primary key, kind 18 a SecondaryTask under the
        // secondary key, and every other kind a FallbackTask under the fallback key; each cast
        // throws ClassCastException if target is of the wrong type.
        when (kind) {
            1 -> {
                val primary = target as PrimaryTarget
                registry.primaryHandlers.add(HandlerKeys.primary, PrimaryTask(primary, null, 0))
            }
            18 -> {
                val secondary = target as SecondaryTarget
                registry.secondaryHandlers.add(HandlerKeys.secondary, SecondaryTask(secondary, null, 1))
            }
            else -> {
                val secondary = target as SecondaryTarget
                registry.secondaryHandlers.add(HandlerKeys.fallback, FallbackTask(secondary, null, 2))
            }
        }
    }

    /**
     * Items arranged by this instance get no extra spacing between them.
     */
    override fun spacing(): Float = 0.0f

    override fun computeWindowBounds(context: Context, densityCompat: DensityCompat): WindowBounds {
        // Unwrap the context until an Activity or InputMethodService is reached.
        var current = context
        // Walks baseContext links; reaching a non-wrapper resets current to the original context,
        // so a wrapper is kept only when the chain stops at an Activity, an InputMethodService or
        // a null base.
        while (true) {
            if (current !is ContextWrapper) {
                current = context
                break
            }
            if (current is Activity || current is InputMethodService) {
                break
            }
            if (current.baseContext == null) {
                break
            }
            current = current.baseContext
        }
        if (current is Activity) {
            val sdk = Build.VERSION.SDK_INT
            // API level picks the calculator: 30 and up, then 29, then 28, and below that
            // variantTwo, whose getDisplayBoundsWithNav is the override further down.
            val calculator: ActivityBoundsProvider = if (sdk >= 30) {
                WindowMetricsProvider.INSTANCE_A
            } else if (sdk >= 29) {
                Api29BoundsCalculator.instance
            } else if (sdk >= 28) {
                Api28BoundsCalculator.instance
            } else {
                // Below API 28 this instance's own getDisplayBoundsWithNav is used.
                variantTwo
            }
            val bounds = calculator.getDisplayBoundsWithNav(current)
            val wrapper = BoundsWrapper(bounds)
            val density = densityCompat.density(current)
            return WindowBounds(wrapper, density)
        }
        // Any other non-Activity context must be an InputMethodService or an Application, or an
        // argument error is raised.
        if (current !is InputMethodService && current !is Application) {
            PreconditionsKt.failArgument("Must provide a UiContext or Application Context")
        }
        // The fallback bounds are the full real display size taken from the original context, with
        // the origin at 0,0.
        val windowManager = context.getSystemService("window") as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getRealSize(point)
        val rect = Rect(0, 0, point.x, point.y)
        val density = densityCompat.density(context)
        return WindowBounds(rect, density)
    }

    /**
     * Reads the text behind the selectable layout and packs the start and end boundaries around
     * offset into one Long through RangeUtils.
     */
    override fun rangeAt(source: TextSource, offset: Int): Long {
        val text = (source.content as SelectableText).layout.input.text
        return RangeUtils.packRange(TextBoundaries.startOf(text, offset), TextBoundaries.endOf(text, offset))
    }

    /**
     * A function is available unless its annotations include the excluded marker.
     */
    override fun isAvailable(container: ClassDescriptorRef, descriptor: FunctionDescriptorRef): Boolean =
        !descriptor.annotations.hasAnnotation(AnnotationNames.excludedMarker)

    /**
     * Copies from offset up to offset plus length, exclusive; offset 2 and length 3 copies indices
     * 2 to 4. Arrays.copyOfRange throws when offset is past the array and pads with zeros when the
     * end is.
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray =
        Arrays.copyOfRange(bytes, offset, length + offset)

    /**
     * Resolves the Executor registered under ExecutorQualifier from the container and wraps it in
     * an ExecutorHolder.
     */
    override fun create(container: ComponentContainer): Any {
        val executor = container.get(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java)) as Executor
        return ExecutorHolder(executor)
    }

    override suspend fun captureBitmap(layer: DrawLayer): Bitmap {
        // A packed size with 100 in the high half and 50 in the low half gives a 100 by 50 reader
        // holding at most one image.
        val size = layer.size
        // Listener callbacks run on the calling thread's looper, or on the main looper when the
        // calling thread has none.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        // The size is packed as width in the high 32 bits and height in the low 32 bits.
        return ImageReader.newInstance((size shr 32).toInt(), (size and 0xffffffffL).toInt(), 1, 1).use { reader ->
            val image = suspendCancellableCoroutine<Image> { continuation ->
                reader.setOnImageAvailableListener(ImageAvailableResumer(continuation), MainHandlerFactory.createHandler(looper))
                val surface = reader.surface
                val canvas = surface.lockHardwareCanvas()
                try {
                    // The surface is cleared with CLEAR mode before drawing so that no earlier
                    // pixels remain in the captured frame.
                    canvas.drawColor(GraphicsColors.toArgb(ColorConstants.fillColor), PorterDuff.Mode.CLEAR)
                    val canvasWrapper = CanvasWrapper()
                    canvasWrapper.nativeCanvas = canvas
                    layer.draw(canvasWrapper, null)
                } finally {
                    // Unlocking in finally posts the canvas even if drawing throws, and the posted
                    // frame is what the image-available listener receives to resume the coroutine.
                    surface.unlockCanvasAndPost(canvas)
                }
            }
            // Conversion happens inside use, before the reader and its image are closed.
            HardwareImages.toBitmap(image)
        }
    }

    // Deletes the signed-in user's cloud row for this track's audio URL.
    suspend fun insertTrackIfAbsent(track: Track) {
        // Returns without any request when there is no session, the build flag is off, or the
        // track is not syncable, is local, or has no https audio URL.
        val session = AuthManager.getSession() ?: return
        if (!BuildConfig.enabled) return
        if (!track.syncable || track.local || !track.audio.startsWith("https://")) return
        // runCatching keeps any request failure inside this function, so callers never see an
        // exception from it.
        val result = runCatching {
            var filter = "user_id=eq." + session.id + "&audio_url=eq."
            // URLEncoder turns spaces into plus signs, so they are rewritten as %20; an audio URL
            // containing a b encodes that part as a%20b.
            filter += URLEncoder.encode(track.audio, "UTF-8").replace("+", "%20")
            ApiClient.sendDocument("user_music_tracks", filter)
        }
        result.exceptionOrNull()?.message?.take(120)
    }

    /**
     * Kind 7 prints {} and kind 26 prints Arrangement#Center; every other kind uses the default
     * object text.
     */
    override fun toString(): String = when (kind) {
        7 -> "{}"
        26 -> "Arrangement#Center"
        else -> super.toString()
    }

    /**
     * Starts from the display rect and, outside multi-window mode, adds the navigation bar height
     * back to the bottom edge or else to the right edge.
     */
    override fun getDisplayBoundsWithNav(activity: Activity): Rect {
        val rect = Rect()
        val defaultDisplay = activity.windowManager.defaultDisplay
        defaultDisplay.getRectSize(rect)
        if (!activity.isInMultiWindowMode) {
            val point = Point()
            defaultDisplay.getRealSize(point)
            val resources = activity.resources
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // A missing dimen resource gives 0, so the rect is then extended only if it already
            // matches the real size.
            val navigationBarHeight = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                0
            }
            // With a rect bottom of 1794, a bar of 126 and a real height of 1920, the bottom
            // becomes 1920 and the rect is returned at once.
            val bottom = rect.bottom + navigationBarHeight
            if (bottom == point.y) {
                rect.bottom = bottom
                return rect
            }
            // When the bottom does not line up, the right edge is extended instead, and only if
            // that reaches the real width exactly.
            val right = rect.right + navigationBarHeight
            if (right == point.x) {
                rect.right = right
            }
        }
        return rect
    }

    override fun arrangeHorizontally(
        density: DensityScope,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: DirectionMode,
        outPositions: IntArray,
    ) {
        // Left-to-right centers without reversing; every other direction passes the reverse flag
        // as true.
        if (layoutDirection == DirectionMode.Ltr) {
            ArrangementMath.placeCenter(totalSize, sizes, outPositions, false)
            return
        }
        ArrangementMath.placeCenter(totalSize, sizes, outPositions, true)
    }

    companion object {

        @JvmStatic
        suspend fun fetchUserMusicTracks(): List<Track> {
            // Yields an empty list with no session, with the build flag off, or when the request
            // fails or returns null; rows come ordered by sort_index, then created_at.
            val session = AuthManager.getSession() ?: return emptyList()
            val userId = session.id
            if (!BuildConfig.enabled) return emptyList()
            val result = runCatching {
                ApiClient.fetchList(
                    "user_music_tracks",
                    "select=*&user_id=eq." + userId + "&order=sort_index.asc,created_at.asc",
                ) as JSONArray?
            }
            result.exceptionOrNull()?.message?.take(120)
            val array = result.getOrNull() ?: return emptyList()
            val list = ArrayList<Track>()
            for (i in 0 until array.length()) {
                // Non-object entries and rows without a non-blank audio_url are skipped; a missing
                // source becomes link and missing text fields become empty strings.
                val obj = array.optJSONObject(i) ?: continue
                val audioUrl = AppHelpers.optNonBlankString(obj, "audio_url") ?: continue
                val source = AppHelpers.optNonBlankString(obj, "source") ?: "link"
                val title = AppHelpers.optNonBlankString(obj, "title").orEmpty()
                val artist = AppHelpers.optNonBlankString(obj, "artist").orEmpty()
                val cover = AppHelpers.optNonBlankString(obj, "cover_url").orEmpty()
                // Rows for which RowTrack.create returns null are dropped from the result.
                RowTrack.create(audioUrl, source, title, artist, cover)?.let { list.add(it) }
            }
            return list
        }

        /**
         * Sends each eligible track as its own row and returns how many were sent before the first
         * failure; sort_index is the track's position in the whole list plus i, so with i 10 the
         * third track gets 12.
         */
        @JvmStatic
        @Throws(JSONException::class)
        suspend fun uploadUserMusicTracks(list: List<Track>, i: Int): Int {
            // Returns 0 without a session id or with the build flag off, before any row is sent.
            val userId = AuthManager.getSession()?.id ?: return 0
            if (!BuildConfig.enabled) return 0
            // Skipped tracks neither count nor stop the loop; they still use up their index.
            var count = 0
            for ((index, track) in list.withIndex()) {
                // Only syncable, non-local tracks served over https are uploaded.
                if (!track.syncable || track.local || !track.audio.startsWith("https://")) continue
                // Title and artist are cut to 200 characters, and a cover that is not https is
                // stored as an empty string.
                val json = JSONObject()
                    .put("user_id", userId)
                    .put("title", track.title.take(200))
                    .put("artist", track.artist.take(200))
                    .put("cover_url", if (track.cover.startsWith("https://")) track.cover else "")
                    .put("audio_url", track.audio)
                    .put("source", when {
                        track.id.startsWith("link-netease-") -> "netease"
                        track.id.startsWith("link-tencent-") -> "tencent"
                        else -> "link"
                    })
                    .put("sort_index", index + i)
                val result = runCatching { ApiClient.sendJsonBatch("user_music_tracks", json, true) }
                result.exceptionOrNull()?.let { error ->
                    val message = error.message ?: ""
                    if (!message.contains("100 \u9996")) {
                        message.take(120)
                    }
                }
                // The first failed upload stops the batch.
                if (result.isFailure) break
                count++
            }
            return count
        }

        /**
         * Set by the first successful getCachedClient call and returned as is by later calls.
         */
        @JvmField
        var cachedClient: BackendClient? = null

        /**
         * Shared instances, one per kind; variantTwo also serves as the bounds calculator below
         * API 28 in computeWindowBounds.
         */
        @JvmField
        val variantOne = SupabaseKeyedValue(1)

        @JvmField
        val variantTwo = SupabaseKeyedValue(2)

        @JvmField
        val variantThree = SupabaseKeyedValue(3)

        @JvmField
        val callbackFifteen = KindedCallback(15)

        @JvmField
        val callbackSixteen = KindedCallback(16)

        @JvmField
        val callbackSeventeen = KindedCallback(17)

        @JvmField
        val callbackEighteen = KindedCallback(18)

        @JvmField
        val actionTwentyThree = KindedAction(23)

        @JvmField
        val variantFour = SupabaseKeyedValue(4)

        @JvmField
        val variantFive = SupabaseKeyedValue(5)

        @JvmField
        val variantSix = SupabaseKeyedValue(6)

        @JvmField
        val variantSeven = SupabaseKeyedValue(7)

        @JvmField
        val variantEight = SupabaseKeyedValue(8)

        @JvmField
        val variantNine = SupabaseKeyedValue(9)

        @JvmField
        val variantTen = SupabaseKeyedValue(10)

        @JvmField
        val variantEleven = SupabaseKeyedValue(11)

        @JvmField
        val variantTwelve = SupabaseKeyedValue(12)

        @JvmField
        val variantThirteen = SupabaseKeyedValue(13)

        @JvmField
        val variantFourteen = SupabaseKeyedValue(14)

        @JvmField
        val variantFifteen = SupabaseKeyedValue(15)

        @JvmField
        val variantSixteen = SupabaseKeyedValue(16)

        @JvmField
        val variantSeventeen = SupabaseKeyedValue(17)

        @JvmField
        val variantEighteen = SupabaseKeyedValue(18)

        @JvmField
        val variantNineteen = SupabaseKeyedValue(19)

        @JvmField
        val variantTwenty = SupabaseKeyedValue(20)

        @JvmField
        val variantTwentyOne = SupabaseKeyedValue(21)

        @JvmField
        val operationEight = KindedOperation(8)

        @JvmField
        val operationNine = KindedOperation(9)

        @JvmField
        val variantTwentyThree = SupabaseKeyedValue(23)

        @JvmField
        val variantTwentyFour = SupabaseKeyedValue(24)

        @JvmStatic
        suspend fun subscribeToRealtime() {
            // Refreshes the session before reading the token so realtime auth uses the current
            // access token, or the anon key when no user is signed in.
            val client = getCachedClient() ?: return
            AuthManager.ensureFreshSession()
            val jwt = AuthManager.accessToken ?: BuildConfig.anonKey
            client.realtime.setAuth(jwt)
            // Any error thrown while connecting is caught here, so this function never fails
            // because of the connection.
            try {
                client.realtime.connect(false)
            } catch (_: Throwable) {
            }
        }

        @JvmStatic
        fun createPostgresChangeFlow(table: String): CompletionFlow? {
            val client = getCachedClient() ?: return null
            val channelName = "app-" + table + "-" + System.nanoTime()
            val realtime = client.realtime
            val topic = "realtime:$channelName"
            val broadcast = BroadcastSettings()
            broadcast.acknowledge = false
            broadcast.echo = false
            val presence = PresenceSettings()
            presence.key = ""
            presence.enabled = false
            val channels = realtime.channels
            val channel: RealtimeChannel
            if (channels.containsKey(topic)) {
                channel = channels.get(topic) as RealtimeChannel
            } else {
                channel = RealtimeChannel(realtime, topic, broadcast, presence)
                realtime.addChannel(channel)
            }
            // The event type is fixed to QueryOperation, so the when below always picks the star
            // event that matches every change kind.
            val eventType: KClass<*> = QueryOperation::class
            // Change filters must be added before the channel joins, so a channel that is already
            // subscribed fails with an illegal state.
            if (channel.state.status.value == ChannelStatus.SUBSCRIBED) {
                PreconditionsKt.failState("You cannot call postgresChangeFlow after joining the channel")
            }
            val event = when (eventType) {
                Insert::class -> "INSERT"
                Update::class -> "UPDATE"
                Delete::class -> "DELETE"
                SelectStatement::class -> "SELECT"
                QueryOperation::class -> "*"
                else -> FailureMessages.failPrefixed(eventType, "Unknown event type ")
            }
            val filter = ChangeFilter(table, event)
            // The filter is added to the channel's list before the flow is built, so it is present
            // when the channel later subscribes.
            channel.changeFilters.add(filter)
            val task = PostgresChangeTask(channel, filter, eventType, null, 17)
            val flow = CallbackChannelFlow(task, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
            val adapter = FlowAdapter(2, flow)
            val step = ChannelStep(channel, null, 14)
            val started = OnStartFlow(step, adapter)
            val removal = ChannelRemoval(client, channel, null)
            // The returned flow chains the change task, a ChannelStep for the channel and a
            // ChannelRemoval holding both client and channel.
            return CompletionFlow(started, removal, 0)
        }

        @JvmStatic
        fun getCachedClient(): BackendClient? {
            // With the build flag off no client is ever built; otherwise the cached client is
            // reused once it exists.
            if (!BuildConfig.enabled) return null
            cachedClient?.let { return it }
            val url = BuildConfig.supabaseUrl
            val key = BuildConfig.anonKey
            val timeout = 10.toDuration(DurationUnit.SECONDS)
            val serializerSetup = ConfigAction(23)
            JsonFactory.create(ConfigAction(24))
            val clientOption = ClientOption(11)
            val dispatcher = Dispatchers.IO
            val defaults = ClientDefaults.lazyInstance.value
            val plugins = ArrayList<PluginInstaller>()
            val pluginProviders = LinkedHashMap<String, PluginProvider>()
            // A URL containing a module path such as rest/v1 is rejected through failWrapped,
            // because the client adds module endpoints itself.
            val endpoint = when {
                url.contains("realtime/v1") -> "realtime/v1"
                url.contains("auth/v1") -> "auth/v1"
                url.contains("storage/v1") -> "storage/v1"
                url.contains("rest/v1") -> "rest/v1"
                else -> null
            }
            if (endpoint == null) {
                val useHttps = !url.startsWith("http://")
                val realtimeConfig = RealtimeConfig()
                // Realtime is the only plugin installed, and its config is also registered under
                // the realtime key.
                plugins.add(PluginInstaller(realtimeConfig, 0))
                pluginProviders["realtime"] = PluginProvider(1, realtimeConfig)
                // Keeping the text after the last double slash drops the scheme and leaves the
                // host for the client config.
                val host = url.split("//").last()
                val serializerConfig = SerializerConfig(serializerSetup)
                val networkConfig = NetworkConfig(useHttps, plugins, timeout)
                val config = BackendClientConfig(
                    host,
                    key,
                    serializerConfig,
                    networkConfig,
                    clientOption,
                    dispatcher,
                    pluginProviders,
                    defaults,
                )
                // The new client is stored in cachedClient before being returned, so later calls
                // skip this setup.
                return BackendClient(config).also { cachedClient = it }
            }
            FailureMessages.failWrapped(
                "The Supabase URL should not contain (",
                endpoint,
                "), supabase-kt handles the url endpoints. If you want to use a custom url for a module, specify it within their builder but that's not necessary for normal Supabase projects",
            )
        }
    }
}
