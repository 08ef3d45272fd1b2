/*
 * Runs one of seven coroutine bodies from one continuation class: sending a one-time code, two
 * image-pipeline steps (fetch, then decode and memory-cache), loading and saving a bitmap, a REST
 * insert, a REST patch, and a flow that emits the animator duration scale whenever a settings URI
 * changes. A constructor fixes the kind and parks its arguments in the shared slots owner, state
 * and inputA–inputE. create copies those slots into a fresh instance, and invoke runs that copy's
 * invokeSuspend, which dispatches on kind. Each body is a label-driven state machine that sets
 * label and spills locals into the slots before each suspending call, so the slot casts must match
 * per kind.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.content.ComponentCallbacks
import android.database.ContentObserver
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.Closeable
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

// Coroutine body shared by several suspend blocks; [kind] selects which one runs.
class ApiCallContinuation : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
	/**
	 * Resume point: 0 on first entry, then set to the step number just before each suspending
	 * call; any value a body does not expect throws IllegalStateException.
	 */
	@JvmField var label: Int = 0
	/**
	 * Fixed at construction; it selects both the create branch and the invokeSuspend branch.
	 */
	@JvmField val kind: Int
	@JvmField var inputA: Any? = null
	@JvmField var inputB: Any? = null
	@JvmField var inputC: Any? = null
	@JvmField val inputD: Any?
	@JvmField val inputE: Any?
	@JvmField var owner: Any? = null
	@JvmField var state: Any? = null

	/**
	 * Kind 0: owner is the callback run on AuthFailed, state the step state, inputA the entered
	 * code, inputE the countdown, inputB the info message, inputC the error text and inputD the
	 * busy flag.
	 */
	constructor(
		listener: Function0<*>?,
		stepState: MutableState<Any?>?,
		code: MutableState<Any?>?,
		countdown: IntState?,
		message: MutableState<Any?>?,
		error: MutableState<Any?>?,
		busy: MutableState<Any?>?,
		completion: Continuation<Any?>?,
	) : super(2, completion) {
		kind = 0
		owner = listener
		state = stepState
		inputA = code
		inputE = countdown
		inputB = message
		inputC = error
		inputD = busy
	}

	/**
	 * Shared by kinds 1 and 2; the six values land in state and inputA through inputE in order,
	 * and their types differ between the two kinds as the create casts show.
	 */
	constructor(
		holder: ImageLoaderHolder?,
		first: Any?,
		second: Any?,
		third: Any?,
		fourth: Any?,
		fifth: Any?,
		sixth: Any?,
		completion: Continuation<Any?>?,
		kind: Int,
	) : super(2, completion) {
		this.kind = kind
		owner = holder
		state = first
		inputA = second
		inputB = third
		inputC = fourth
		inputD = fifth
		inputE = sixth
	}

	/**
	 * Kind 3: inputA receives the saved Uri, inputB the failure text, inputC loads the bitmap,
	 * inputD and inputE feed the save, and state is the loading flag cleared at the end; owner is
	 * filled with the scope by create.
	 */
	constructor(
		success: Function1<Any?, *>?,
		failure: Function1<Any?, *>?,
		fetcher: ImageFetcher?,
		context: Context?,
		config: State<String>?,
		loading: MutableState<Any?>?,
		completion: Continuation<Any?>?,
	) : super(2, completion) {
		kind = 3
		inputA = success
		inputB = failure
		inputC = fetcher
		inputD = context
		inputE = config
		state = loading
	}

	/**
	 * Kind 6: state is left empty here; create stores the FlowCollector passed to invoke there
	 * before the body runs.
	 */
	constructor(
		resolver: ContentResolver?,
		uri: Uri?,
		observer: ContentObserver?,
		channel: Channel<*>?,
		context: Context?,
		completion: Continuation<Any?>?,
	) : super(2, completion) {
		kind = 6
		inputA = resolver
		inputB = uri
		inputC = observer
		inputD = channel
		inputE = context
	}

	/**
	 * Kind 5: the filter becomes the query string after '?'.
	 */
	constructor(filter: String?, table: String?, body: JSONObject?, completion: Continuation<Any?>?) : super(2, completion) {
		kind = 5
		inputC = filter
		inputD = table
		inputE = body
	}

	/**
	 * Kind 4: table is the path segment after /rest/v1/ and body is serialized as the request
	 * JSON.
	 */
	constructor(table: String?, body: JSONObject?, completion: Continuation<Any?>?) : super(2, completion) {
		kind = 4
		inputD = table
		inputE = body
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val unit = Unit
		return when (kind) {
			// Kinds 0–5 receive a CoroutineScope and kind 6 a FlowCollector as p1; either way a
			// fresh copy from create is run with Unit, so this instance is never resumed itself.
			0, 1, 2, 3, 4, 5 -> (create(p2 as Continuation<Any?>?, p1 as CoroutineScope?) as ApiCallContinuation).invokeSuspend(unit)
			else -> (create(p2 as Continuation<Any?>?, p1 as FlowCollector<Any?>?) as ApiCallContinuation).invokeSuspend(unit)
		}
	}

	/**
	 * Each branch rebuilds the same kind from the current slots; only kinds 3, 4 and 6 keep value,
	 * in owner, inputC and state respectively, while kinds 0, 1, 2 and 5 drop it.
	 */
	override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
		return when (kind) {
			0 -> ApiCallContinuation(
				owner as Function0<*>?,
				state as MutableState<Any?>?,
				inputA as MutableState<Any?>?,
				inputE as IntState?,
				inputB as MutableState<Any?>?,
				inputC as MutableState<Any?>?,
				inputD as MutableState<Any?>?,
				completion,
			)
			1 -> ApiCallContinuation(
				owner as ImageLoaderHolder?,
				state as Ref.ObjectRef<*>?,
				inputA as Ref.ObjectRef<*>?,
				inputB as ImageLoadRequest?,
				inputC,
				inputD as Ref.ObjectRef<*>?,
				inputE as LoadEventListener?,
				completion,
				1,
			)
			2 -> ApiCallContinuation(
				owner as ImageLoaderHolder?,
				state as ImageLoadRequest?,
				inputA,
				inputB as LoadOptions?,
				inputC as LoadEventListener?,
				inputD as CacheKey?,
				inputE as PlaceholderState?,
				completion,
				2,
			)
			3 -> {
				val next = ApiCallContinuation(
					inputA as Function1<Any?, *>?,
					inputB as Function1<Any?, *>?,
					inputC as ImageFetcher?,
					inputD as Context?,
					inputE as State<String>?,
					state as MutableState<Any?>?,
					completion,
				)
				next.owner = value
				next
			}
			4 -> {
				val next = ApiCallContinuation(inputD as String?, inputE as JSONObject?, completion)
				next.inputC = value
				next
			}
			5 -> ApiCallContinuation(inputC as String?, inputD as String?, inputE as JSONObject?, completion)
			else -> {
				val next = ApiCallContinuation(
					inputA as ContentResolver?,
					inputB as Uri?,
					inputC as ContentObserver?,
					inputD as Channel<*>?,
					inputE as Context?,
					completion,
				)
				next.state = value
				next
			}
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		return when (kind) {
			0 -> runSendOtp(result)
			1 -> runImageLoad(result)
			2 -> runResult(result)
			3 -> runUpload(result)
			4 -> runRest(result)
			5 -> runPatch(result)
			else -> runSettings(result)
		}
	}

	/**
	 * Posts an empty JSON body to the send-code endpoint on the IO dispatcher; when resumed at
	 * label 1 the result is the outcome itself.
	 */
	private fun runSendOtp(result: Any?): Any? {
		val step = AuthResult.CODE
		val message = inputB as MutableState<Any?>
		val stepState = state as MutableState<Any?>
		val suspended = COROUTINE_SUSPENDED
		val outcome: Any?
		if (label != 0) {
			if (label != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				return null
			}
			ResultUtils.throwOnFailure(result)
			outcome = result
		} else {
			ResultUtils.throwOnFailure(result)
			label = 1
			val body = JSONObject()
			outcome = ContextSwitch.withContext(
				Dispatchers.IO,
				PostJsonBlock("/api/send-otp", body, null, 13),
				this,
			)
			if (outcome === suspended) {
				return suspended
			}
		}
		// AuthSent moves to the code step, clears the entered code, starts the countdown at 60 and
		// sets the info message; AuthFailed only runs the owner callback; AuthError stays on the
		// code step with its message; AuthOtherError writes the separate error state. Any other
		// subtype throws; every matched case then resets the busy flag to false.
		val authOutcome = outcome as AuthOutcome
		if (authOutcome == AuthSent) {
			stepState.value = step
			(inputA as MutableState<Any?>).value = ""
			(inputE as IntState).set(60)
			message.value = "验证码已发送，10 分钟内有效"
		} else if (authOutcome == AuthFailed) {
			(owner as Function0<*>).invoke()
		} else if (authOutcome is AuthError) {
			stepState.value = step
			message.value = authOutcome.message
		} else {
			if (authOutcome !is AuthOtherError) {
				throw NoWhenBranchMatchedException()
				return null
			}
			(inputC as MutableState<Any?>).value = authOutcome.message
		}
		(inputD as MutableState<Any?>).value = false
		return Unit
	}

	/**
	 * Reads the source, components and options out of their Ref.ObjectRef holders when the body
	 * starts, so later changes to those refs do not reach this call; the fetch result, or
	 * COROUTINE_SUSPENDED, is returned unchanged.
	 */
	private fun runImageLoad(result: Any?): Any? {
		val outcome: Any?
		if (label != 0) {
			if (label == 1) {
				ResultUtils.throwOnFailure(result)
				outcome = result
			} else {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				outcome = null
			}
		} else {
			ResultUtils.throwOnFailure(result)
			val holder = owner as ImageLoaderHolder
			val source = (state as Ref.ObjectRef<*>).element as LoadSource?
			val components = (inputA as Ref.ObjectRef<*>).element as LoadComponents?
			val request = inputB as ImageLoadRequest?
			val data = inputC
			val options = (inputD as Ref.ObjectRef<*>).element as LoadOptions?
			val listener = inputE as LoadEventListener?
			label = 1
			outcome = holder.fetch(source, components, request, data, options, listener, this)
		}
		return outcome
	}

	/**
	 * Decodes the fetched data, makes sure the system-callback holder is registered, writes the
	 * image to the memory cache when allowed, and wraps everything in a LoadSuccess.
	 */
	private fun runResult(result: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED
		val outcome: Any?
		if (label != 0) {
			if (label != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				return null
			}
			ResultUtils.throwOnFailure(result)
			outcome = result
		} else {
			ResultUtils.throwOnFailure(result)
			val holder = owner as ImageLoaderHolder
			val request = state as ImageLoadRequest?
			val data = inputA
			val options = inputB as LoadOptions?
			val listener = inputC as LoadEventListener?
			label = 1
			outcome = holder.decode(request, data, options, listener, this)
			if (outcome === suspended) {
				return suspended
			}
		}
		val decoded = outcome as DecodedImage
		val callbacksHolder = (owner as ImageLoaderHolder).systemCallbacks
		// Under the holder's lock: if the weak loader reference still resolves and no context is
		// recorded yet, the loader's context is stored and the callbacks registered on it once; a
		// cleared reference shuts the holder down instead.
		synchronized(callbacksHolder) {
			val loader = (callbacksHolder.loaderRef as WeakReference<*>).get() as ImageLoaderRef?
			if (loader != null) {
				if ((callbacksHolder.context as Context?) == null) {
					val context = loader.config.context
					callbacksHolder.context = context
					context.registerComponentCallbacks(callbacksHolder.callbacks as ComponentCallbacks)
				}
			} else {
				callbacksHolder.shutdown()
			}
		}
		val services = (owner as ImageLoaderHolder).services
		val cacheKey = inputD as CacheKey?
		val request = state as ImageLoadRequest
		// Store the decoded image in the memory cache when the request allows it.
		var stored = false
		// All three must hold: a non-null cache key, a write-enabled memory policy, and a
		// cacheable image; otherwise stored stays false.
		if (cacheKey != null && request.memoryCachePolicy.writeEnabled && decoded.image.isCacheable()) {
			val memoryCache = (services.loader as ImageLoaderRef).memoryCache()
			if (memoryCache != null) {
				// The extras always carry the sampled flag and add the disk cache key only when
				// the decode produced one, so a decode without a disk key stores a one-entry map.
				val extras: MutableMap<String, Any> = LinkedHashMap()
				extras["coil#is_sampled"] = decoded.isSampled
				val diskCacheKey = decoded.diskCacheKey
				if (diskCacheKey != null) {
					extras["coil#disk_cache_key"] = diskCacheKey
				}
				val image = decoded.image
				val extrasCopy = extras.toMap()
				// The size check and the put run under the cache lock; a negative size throws
				// before anything is stored.
				synchronized(memoryCache.lock) {
					val size = image.size()
					if (size < 0L) {
						val text = "Image size must be non-negative: $size"
						throw IllegalStateException(text)
					}
					memoryCache.store.put(cacheKey, image, extrasCopy, size)
					stored = true
				}
			}
		}
		val image = decoded.image
		val origin = decoded.dataSource
		// The cache key is reported only when the put above actually ran, so a result without a
		// key was not written to the memory cache here.
		val storedKey = if (stored) inputD as CacheKey? else null
		val diskCacheKey = decoded.diskCacheKey
		val sampled = decoded.isSampled
		val placeholder = inputE as PlaceholderState?
		val placeholderCached = placeholder != null && placeholder.isCached
		return LoadSuccess(image, request, origin, storedKey, diskCacheKey, sampled, placeholderCached)
	}

	/**
	 * Two suspension points: label 1 after loading the bitmap and label 2 after saving it on the
	 * IO dispatcher. A failure while loading is caught and treated like a null bitmap, so the save
	 * is skipped and the failure callback runs; the loading flag is cleared in both outcomes.
	 */
	private fun runUpload(result: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED
		var uri: Uri? = null
		// Resuming at label 2 jumps straight to the outcome with the saved Uri.
		if (label == 2) {
			ResultUtils.throwOnFailure(result)
			uri = result as Uri?
		} else {
			var rendered: Any?
			if (label == 0) {
				ResultUtils.throwOnFailure(result)
				val fetcher = inputC as ImageFetcher
				rendered = try {
					label = 1
					val loaded = fetcher.load(this)
					if (loaded === suspended) {
						return suspended
					}
					loaded as Bitmap?
				} catch (e: Throwable) {
					FailureResult(e)
				}
			} else if (label == 1) {
				rendered = try {
					ResultUtils.throwOnFailure(result)
					result as Bitmap?
				} catch (e: Throwable) {
					FailureResult(e)
				}
			} else {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				return null
			}
			// Any FailureResult from the load collapses to null here.
			if (rendered is FailureResult) {
				rendered = null
			}
			val decoded = rendered as Bitmap?
			if (decoded != null) {
				val context = inputD as Context?
				val name = (inputE as State<String>).value
				// The name is read from the State when the save starts, not when the coroutine was
				// created.
				label = 2
				val saved = ContextSwitch.withContext(
					Dispatchers.IO,
					ImageDownloadAction(context, name, decoded, null, 2),
					this,
				)
				if (saved === suspended) {
					return suspended
				}
				uri = saved as Uri?
			}
		}
		(state as MutableState<Any?>).value = false
		// A null Uri, from a failed load or a save that returned null, routes to the failure
		// callback with the fixed message.
		if (uri != null) {
			(inputA as Function1<Any?, *>).invoke(uri)
		} else {
			(inputB as Function1<Any?, *>).invoke("海报没合成出来")
		}
		return Unit
	}

	// Inserts a row through the REST endpoint and returns the first row sent back, or null.
	private fun runRest(result: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED
		val builder: Request.Builder
		val headerName: String
		val token: Any?
		when (label) {
			0 -> {
				ResultUtils.throwOnFailure(result)
				builder = Request.Builder()
				builder.url(BuildConfig.supabaseUrl + "/rest/v1/" + (inputD as String?))
				val json = (inputE as JSONObject).toString()
				builder.method("POST", json.toRequestBody(ApiClient.jsonMediaType))
				builder.addHeader("apikey", BuildConfig.anonKey)
				headerName = "Authorization"
				val client = ApiClient
				owner = builder
				state = "Authorization"
				label = 1
				token = client.accessToken(this)
				if (token === suspended) {
					return suspended
				}
			}
			1 -> {
				headerName = state as String
				builder = owner as Request.Builder
				ResultUtils.throwOnFailure(result)
				token = result
			}
			2 -> {
				val bodyText = inputB as String?
				val response = inputA as Response
				val closeable = state as Closeable
				try {
					ResultUtils.throwOnFailure(result)
				} catch (e: Throwable) {
					closeAndRethrow(closeable, e)
				}
				throwHttpFailure(response, bodyText, closeable, 300)
			}
			else -> {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		builder.addHeader(headerName, "Bearer " + token)
		builder.addHeader("Content-Type", "application/json")
		builder.addHeader("Prefer", "return=representation")
		val request = builder.build()
		val client = ApiClient
		val httpClient = ApiClient.getHttpClient()
		// The call uses blocking execute on whichever thread is running this body; only the token
		// fetch and reportFailure can suspend.
		val response = httpClient.newCall(request).execute()
		var row: Any? = null
		var bodyText: String? = null
		var handled: Any? = null
		var succeeded = false
		try {
			bodyText = response.body?.string()
			if (response.isSuccessful) {
				val parsed: Any? = try {
					// A missing body parses as an empty array and a non-array body is swallowed,
					// so both give null instead of an error; e.g. [{"id":1}] returns that object
					// and [] returns null.
					JSONArray(bodyText ?: "[]")
				} catch (e: Throwable) {
					FailureResult(e)
				}
				val array = (if (parsed is FailureResult) null else parsed) as JSONArray?
				if (array != null) {
					row = array.optJSONObject(0)
				}
				succeeded = true
			} else {
				// The response and body text are saved before reportFailure may suspend, so the
				// label 2 branch can still build the error and close the response.
				state = response
				inputA = response
				inputB = bodyText
				label = 2
				handled = client.reportFailure(bodyText, this)
			}
		} catch (e: Throwable) {
			// Any throw while reading or parsing closes the response and rethrows.
			closeAndRethrow(response, e)
		}
		// The success path closes the response itself before returning the row.
		if (succeeded) {
			response.close()
			return row
		}
		if (handled === suspended) {
			return suspended
		}
		// Reached when reportFailure returned without suspending; the message holds the status
		// code and at most 300 characters of body.
		throwHttpFailure(response, bodyText, response, 300)
	}

	/**
	 * Same token and label protocol as the insert, but sends PATCH with the filter as query string
	 * and a minimal return preference, so success yields Unit and only a failed response's body is
	 * read.
	 */
	private fun runPatch(result: Any?): Any? {
		val filter = inputC as String?
		val suspended = COROUTINE_SUSPENDED
		val builder: Request.Builder
		val headerName: String
		val token: Any?
		when (label) {
			0 -> {
				ResultUtils.throwOnFailure(result)
				// A null or blank filter throws IllegalArgumentException before any request is
				// built or token fetched.
				if (filter.isNullOrBlank()) {
					throw IllegalArgumentException("PATCH 必须带过滤器，否则会改整张表")
					return null
				}
				builder = Request.Builder()
				builder.url(BuildConfig.supabaseUrl + "/rest/v1/" + (inputD as String?) + "?" + filter)
				val json = (inputE as JSONObject).toString()
				builder.method("PATCH", json.toRequestBody(ApiClient.jsonMediaType))
				builder.addHeader("apikey", BuildConfig.anonKey)
				headerName = "Authorization"
				val client = ApiClient
				owner = builder
				state = "Authorization"
				label = 1
				token = client.accessToken(this)
				if (token === suspended) {
					return suspended
				}
			}
			1 -> {
				headerName = state as String
				builder = owner as Request.Builder
				ResultUtils.throwOnFailure(result)
				token = result
			}
			2 -> {
				val bodyText = inputB as String?
				val response = inputA as Response
				val closeable = state as Closeable
				try {
					ResultUtils.throwOnFailure(result)
				} catch (e: Throwable) {
					closeAndRethrow(closeable, e)
				}
				// Error excerpts here are capped at 200 characters, versus 300 for the insert.
				throwHttpFailure(response, bodyText, closeable, 200)
			}
			else -> {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		builder.addHeader(headerName, "Bearer " + token)
		builder.addHeader("Content-Type", "application/json")
		builder.addHeader("Prefer", "return=minimal")
		val request = builder.build()
		val client = ApiClient
		val httpClient = ApiClient.getHttpClient()
		val response = httpClient.newCall(request).execute()
		var bodyText: String? = null
		var handled: Any? = null
		var succeeded = false
		try {
			if (response.isSuccessful) {
				succeeded = true
			} else {
				bodyText = response.body?.string()
				state = response
				inputA = response
				inputB = bodyText
				label = 2
				handled = client.reportFailure(bodyText, this)
			}
		} catch (e: Throwable) {
			closeAndRethrow(response, e)
		}
		if (succeeded) {
			response.close()
			return Unit
		}
		if (handled === suspended) {
			return suspended
		}
		throwHttpFailure(response, bodyText, response, 200)
	}

	// Emits the animator duration scale each time the observed setting changes.
	private fun runSettings(result: Any?): Any? {
		val observer = inputC as ContentObserver
		val resolver = inputA as ContentResolver
		val suspended = COROUTINE_SUSPENDED
		val emitter: FlowCollector<Any?>
		val iterator: ChannelIterator<*>
		var hasNext: Any? = null
		var resumedWithNext = false
		// Label 0 registers the observer and takes the channel iterator; label 1 resumes with the
		// hasNext answer; label 2 resumes after an emit. Each of these paths unregisters the
		// observer before rethrowing a failure.
		when (label) {
			0 -> {
				ResultUtils.throwOnFailure(result)
				emitter = state as FlowCollector<Any?>
				// notifyForDescendants is false, so only changes to this exact URI are reported.
				resolver.registerContentObserver(inputB as Uri, false, observer)
				iterator = try {
					(inputD as Channel<*>).iterator()
				} catch (e: Throwable) {
					resolver.unregisterContentObserver(observer)
					throw e
				}
			}
			1 -> {
				iterator = owner as ChannelIterator<*>
				emitter = state as FlowCollector<Any?>
				try {
					ResultUtils.throwOnFailure(result)
				} catch (e: Throwable) {
					resolver.unregisterContentObserver(observer)
					throw e
				}
				hasNext = result
				resumedWithNext = true
			}
			2 -> {
				iterator = owner as ChannelIterator<*>
				emitter = state as FlowCollector<Any?>
				try {
					ResultUtils.throwOnFailure(result)
				} catch (e: Throwable) {
					resolver.unregisterContentObserver(observer)
					throw e
				}
			}
			else -> {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		try {
			// Skips the first hasNext call when the resume already delivered its answer.
			if (!resumedWithNext) {
				state = emitter
				owner = iterator
				label = 1
				hasNext = iterator.hasNext(this)
				if (hasNext === suspended) {
					return suspended
				}
			}
			while (hasNext as Boolean) {
				// The element itself is discarded; each item only signals a change, and the scale
				// is read fresh, defaulting to 1.0 when the setting is absent.
				iterator.next()
				val context = inputE as Context
				val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
				state = emitter
				owner = iterator
				// Emitter and iterator are spilled before each suspending call so the label 1 and
				// 2 branches can restore them.
				label = 2
				if (emitter.emit(scale, this) === suspended) {
					return suspended
				}
				state = emitter
				owner = iterator
				label = 1
				hasNext = iterator.hasNext(this)
				if (hasNext === suspended) {
					return suspended
				}
			}
		} catch (e: Throwable) {
			resolver.unregisterContentObserver(observer)
			throw e
		}
		// When the channel reports no more items the observer is unregistered and the flow
		// completes normally.
		resolver.unregisterContentObserver(observer)
		return Unit
	}

	/**
	 * Throws failure and, on the way out, runs Closeables.closeFinally with the closeable and that
	 * failure.
	 */
	private fun closeAndRethrow(closeable: Closeable, failure: Throwable): Nothing {
		try {
			throw failure
		} finally {
			Closeables.closeFinally(closeable, failure)
		}
	}

	/**
	 * Builds an AuthException "HTTP <code>: <excerpt>" with at most maxLength body characters,
	 * e.g. a 404 with a 500-character body under maxLength 300 keeps the first 300, and a null
	 * body prints null. It is thrown and caught only so closeAndRethrow can close the closeable
	 * and rethrow it.
	 */
	private fun throwHttpFailure(response: Response, bodyText: String?, closeable: Closeable, maxLength: Int): Nothing {
		val failure: Throwable = try {
			val code = response.code
			var excerpt: String? = null
			if (bodyText != null) {
				excerpt = bodyText.take(maxLength)
			}
			throw AuthException("HTTP $code: $excerpt")
		} catch (e: Throwable) {
			e
		}
		closeAndRethrow(closeable, failure)
	}
}
