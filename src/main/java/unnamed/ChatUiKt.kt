package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Collections
import java.util.Objects
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okio.BufferedSource

/**
 * Base for lazy-list item providers. getIntervals supplies the interval layout, getKey and
 * getContentType resolve one global index through it, and subclasses also receive errors and the
 * pull controller through the two handler methods.
 */
abstract class ChatUiBase {

    /**
     * Finds the interval that holds the global index and converts it to an index local to that
     * interval. For example, an interval starting at 10 turns index 13 into local index 3, and the
     * interval's own key lambda is then asked for the key of item 3.
     */
    fun getKey(index: Int): Any {
        val interval = getIntervals().intervalAt(index)
        val localIndex = index - interval.startIndex
        val key = interval.content.key
        // The interval may have no key lambda, or the lambda may return null for this item; both
        // cases fall through to the default key below.
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        // The default key wraps the global index, not the local one, so items at the same local
        // index in two different intervals still get different keys.
        return DefaultItemKey(index)
    }

    /**
     * Uses the same global-to-local translation as getKey, but there is no fallback: whatever the
     * interval's type lambda returns is passed on, including null.
     */
    fun getContentType(index: Int): Any? {
        val interval = getIntervals().intervalAt(index)
        val localIndex = index - interval.startIndex
        return interval.content.type.invoke(localIndex)
    }

    /**
     * Both lookups above go through this, so it must describe every index that callers pass to
     * getKey and getContentType.
     */
    abstract fun getIntervals(): ItemIntervals

    abstract fun handleThrowable(error: Throwable)

    abstract fun handleDragState(state: PullNoteController)
}

/**
 * Holds shared constants and static helpers; every member is reached through the object and
 * exported as a JVM static or field.
 */
object ChatUiKt {
        /**
         * Starts as null, which is a third state distinct from true and false, so a reader can
         * tell that no value has been stored yet.
         */
        @JvmField
        var cachedFlag: Boolean? = null

        /**
         * Shared vector instances whose components are all positive infinity, built once per
         * dimension from one to four.
         */
        @JvmField
        val posInfinity1 = Vector1(Float.POSITIVE_INFINITY)

        @JvmField
        val posInfinity2 = Vector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val posInfinity3 = Vector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        @JvmField
        val posInfinity4 = Vector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

        /**
         * Counterparts of the vectors above, with every component set to negative infinity.
         */
        @JvmField
        val negInfinity1 = Vector1(Float.NEGATIVE_INFINITY)

        @JvmField
        val negInfinity2 = Vector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negInfinity3 = Vector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        @JvmField
        val negInfinity4 = Vector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        /**
         * Composable lambda holders built once when the object initializes, so every caller gets
         * the same instance rather than a new one on each composition.
         */
        @JvmField
        val contentLambda = ComposableLambdaHolder(759698998, false, SingletonLambda(2))

        @JvmField
        val contentLambdaAlt = ComposableLambdaHolder(486633673, false, SingletonLambda(3))

        /**
         * A plain 1.0f constant; as a JVM field it is read directly and not through a getter.
         */
        @JvmField
        val defaultScale = 1.0f

        /**
         * One shared zero-length array, so code that needs an empty stack trace does not allocate
         * a new array each time.
         */
        @JvmField
        val emptyStackTrace = arrayOf<StackTraceElement>()

        /**
         * Each lock is a separate Any() instance, so synchronizing on one lock never blocks a
         * thread holding a different one.
         */
        @JvmField
        val lock1 = Any()

        @JvmField
        val lock2 = Any()

        @JvmField
        val lock3 = Any()

        @JvmField
        val lock4 = Any()

        @JvmField
        val lock5 = Any()

        /**
         * An operation spec named "register" built with the arguments -1, 1L and true.
         */
        @JvmField
        val registerTask = OperationSpec("register", -1, 1L, true)

        /**
         * The first element is the same registerTask instance, not a copy; the second is an
         * "unregister" spec with the same other three arguments.
         */
        @JvmField
        val registerTasks = arrayOf(registerTask, OperationSpec("unregister", -1, 1L, true))

        /**
         * Formats the identity hash in lowercase hex with no padding; for example, an identity
         * hash of 255 gives "ff". Because it uses System.identityHashCode, an overridden hashCode
         * has no effect on the result.
         */
        @JvmStatic
        fun identityHex(obj: Any?): String {
            return Integer.toHexString(System.identityHashCode(obj))
        }

        /**
         * Returns the receiver of an extension function type, or null when the type lacks the
         * extension-function annotation. The receiver comes right after the context arguments: for
         * context(A) B.(C) -> D the arguments are [A, B, C, D], the context count is 1, and index
         * 1 gives B.
         */
        @JvmStatic
        fun getExtensionReceiver(type: KotlinTypeRef): KotlinTypeRef? {
            isBuiltinFunctionType(type)
            if (type.annotations.findAnnotation(BuiltinFqNames.extensionFunctionType) != null) {
                val contextCount = contextParameterCount(type)
                return (type.arguments()[contextCount] as TypeArgument).type()
            }
            return null
        }

        /**
         * Climbs the chain of containing declarations until it reaches the one whose container is
         * a package. It returns that top-level declaration if it is a classifier and null
         * otherwise, so for a member of a nested class it returns the outermost top-level class.
         */
        @JvmStatic
        fun findEnclosingClass(node: DeclarationNode): ClassifierNode? {
            val containing = node.containingDeclaration()
            // A package node, or a declaration with no container, ends the walk with null.
            if (containing != null && node !is PackageNode) {
                // Recursion continues while the container is itself nested inside another
                // declaration, so each call moves one level closer to the package.
                if (containing.containingDeclaration() !is PackageNode) {
                    return findEnclosingClass(containing)
                }
                if (containing is ClassifierNode) {
                    return containing
                }
            }
            return null
        }

        /**
         * Returns only the value-parameter arguments of a function type. It skips the leading
         * context arguments, then the receiver when the type is a built-in function type annotated
         * as an extension, and it always drops the last argument, which is the return type.
         */
        @JvmStatic
        fun getValueParameters(type: KotlinTypeRef): List<*> {
            isBuiltinFunctionType(type)
            val arguments = type.arguments()
            val contextCount = contextParameterCount(type)
            // Worked case: for context(A) B.(C, D) -> E the arguments are [A, B, C, D, E], the
            // start index is 1 + 1 = 2, and subList(2, 4) yields [C, D]. A plain (C) -> D starts
            // at 0 and yields [C].
            val startIndex = (if (isBuiltinFunctionType(type) && type.annotations.findAnnotation(BuiltinFqNames.extensionFunctionType) != null) 1 else 0) + contextCount
            return arguments.subList(startIndex, arguments.size - 1)
        }

        /**
         * True only for classifiers in the kotlin package whose kind, resolved from the fully
         * qualified name by functionKindOf, is the plain or the suspend function kind. Any other
         * kind, or a type without a classifier, gives false.
         */
        @JvmStatic
        fun isBuiltinFunctionType(type: KotlinTypeRef): Boolean {
            val classifier = type.constructorRef().declarationDescriptor()
            if (classifier != null) {
                val kind: FunctionKind?
                if (classifier !is ClassNode || !BuiltInsRef.isUnderKotlinPackage(classifier)) {
                    kind = null
                } else {
                    val fqName = DescriptorNames.fqNameUnsafe(classifier)
                    kind = functionKindOf(fqName)
                }
                if (Intrinsics.areEqual(kind, PlainFunctionKind.instance) || Intrinsics.areEqual(kind, SuspendFunctionKind.instance)) {
                    return true
                }
            }
            return false
        }

        /**
         * The same classification as isBuiltinFunctionType, narrowed to the suspend kind, so a
         * plain function type gives false here.
         */
        @JvmStatic
        fun isSuspendFunctionType(type: KotlinTypeRef): Boolean {
            val classifier = type.constructorRef().declarationDescriptor()
            var kind: FunctionKind? = null
            if (classifier != null && classifier is ClassNode && BuiltInsRef.isUnderKotlinPackage(classifier)) {
                val fqName = DescriptorNames.fqNameUnsafe(classifier)
                kind = functionKindOf(fqName)
            }
            return Intrinsics.areEqual(kind, SuspendFunctionKind.instance)
        }

        /**
         * The half-open range 'A' to '[' covers exactly the ASCII capitals A through Z, because
         * '[' is the character right after 'Z'. The index must be valid for text, or the indexing
         * throws.
         */
        @JvmStatic
        fun isUpperAsciiAt(text: String, index: Int): Boolean {
            val c = text[index]
            return 'A' <= c && c < '['
        }

        /**
         * Appends a LayoutElement built from the three specs after the given modifier, so it
         * applies after everything already in the chain.
         */
        @JvmStatic
        fun withLayoutElement(modifier: Modifier, anchor: AnchorSpec, size: SizeSpec, offset: OffsetSpec): Modifier {
            return modifier.then(LayoutElement(anchor, size, offset))
        }

        /**
         * Builds the context for a new coroutine in the scope. It merges the scope's context with
         * the extra context through foldCopies, then adds Dispatchers.Default when the result has
         * no ContinuationInterceptor. The identity check skips that addition when the merged
         * context is the Default dispatcher itself.
         */
        @JvmStatic
        fun resolveContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
            val combined = foldCopies(scope.coroutineContext, context, true)
            val defaultDispatcher = Dispatchers.Default
            return if (combined !== defaultDispatcher && combined.get(ContinuationInterceptor.Key) == null) combined.plus(defaultDispatcher) else combined
        }

        /**
         * Maps a 4-bit block-size key to a sample count. Key 1 gives 192. Keys 2 to 5 double from
         * 576, so key 3 gives 576 shl 1 = 1152. Keys 8 to 15 double from 256, so key 10 gives
         * 1024. Keys 6 and 7 read one more byte or 16-bit value from the reader and add 1, which
         * advances its position. Any other key, including 0, returns -1.
         */
        @JvmStatic
        fun computeFrameSize(frameType: Int, reader: ParsableBuffer): Int =
            when (frameType) {
                1 -> 192
                2, 3, 4, 5 -> 576 shl (frameType - 2)
                6 -> reader.readUnsignedByte() + 1
                7 -> reader.readUnsignedShort() + 1
                8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl (frameType - 8)
                else -> -1
            }

        /**
         * Returns metadata.data1 unchanged when it has any entries. ifEmpty maps an empty array to
         * null, and that null is then reported as a MetadataError and not returned.
         */
        @JvmStatic
        fun data1(metadata: Metadata): Array<String> {
            val data: Array<String>? = metadata.data1.ifEmpty { null }
            if (data == null) {
                throw MetadataError("Metadata is missing: kotlin.Metadata.data1 must not be an empty array", null)
            }
            return data
        }

        /**
         * Resolves a class id against a module. It first asks the parent package's member scope
         * for the short name. If that gives no class, it resolves the parent as a class by
         * recursion and looks in that class's inner-class scope. For a.b.C.D, the lookup in
         * package a.b.C fails, then C is found in package a.b, and D is found among C's inner
         * classes.
         */
        @JvmStatic
        fun findBuiltinClass(module: ModuleRef, classId: FqNameRef): ClassNode? {
            val relativeName = classId.unsafe
            // A root name has no short name to look up, so the walk stops with null; this also
            // ends the recursion on the parent.
            if (!relativeName.isRoot()) {
                val scope = module.getPackage(classId.parent()).memberScope
                val shortName = relativeName.shortName()
                val origin = LookupOrigin.FROM_BUILTINS
                val descriptor = scope.getContributedClassifier(shortName, origin)
                // A classifier that is not a ClassNode, such as a type alias, is treated the same
                // as not found, and the search moves on to the outer-class route.
                val direct = if (descriptor is ClassNode) descriptor else null
                if (direct != null) {
                    return direct
                }
                val outer = findBuiltinClass(module, classId.parent())
                val innerScope = outer?.innerClassesScope()
                val nested = if (outer != null && innerScope != null) {
                    innerScope.getContributedClassifier(relativeName.shortName(), origin)
                } else {
                    null
                }
                if (nested is ClassNode) {
                    return nested
                }
            }
            return null
        }

        /**
         * Each mask bit replaces one argument with a default: bit 1 sets a damping ratio of 1.0f,
         * bit 2 sets a stiffness of 1500.0f, and bit 4 sets the visibility threshold to null. For
         * example, mask 6 keeps the given damping ratio and uses the defaults for the other two.
         */
        @JvmStatic
        fun springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): AnimationSpecs {
            val resolvedDamping = if ((mask and 1) != 0) 1.0f else dampingRatio
            val resolvedStiffness = if ((mask and 2) != 0) 1500.0f else stiffness
            val resolvedThreshold = if ((mask and 4) != 0) null else visibilityThreshold
            return AnimationSpecs(resolvedDamping, resolvedStiffness, resolvedThreshold)
        }

        /**
         * Gives a description that will not throw. Dispatched continuations use their own
         * toString. For others, the string form plus "@" plus the identity hash is tried first,
         * and if that toString throws, the class name plus "@" plus the identity hash is returned.
         */
        @JvmStatic
        fun toStringSafe(continuation: Continuation<*>): String {
            if (continuation is DispatchedContinuationRef) {
                return continuation.toString()
            }
            val result = runCatching { "$continuation@" + identityHex(continuation) }
            return if (result.exceptionOrNull() != null) {
                continuation.javaClass.name + "@" + identityHex(continuation)
            } else {
                result.getOrThrow()
            }
        }

        // Reads two packed float halves and packs their integer truncations the same way.
        @JvmStatic
        fun floatPairToIntPair(packed: Long): Long {
            // Each 32-bit half is read as float bits and truncated toward zero: halves holding
            // 2.7f and -1.5f become the ints 2 and -1. The low result is masked to 32 bits so that
            // its sign does not spill into the high half.
            val high = Float.fromBits((packed shr 32).toInt()).toInt()
            return (Float.fromBits((packed and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        /**
         * Lowercases only ASCII A to Z and copies every other character unchanged, so "ÄBc"
         * becomes "Äbc" and the result does not depend on the default locale.
         */
        @JvmStatic
        fun asciiToLowerCase(text: String): String {
            val builder = StringBuilder(text.length)
            val length = text.length
            for (index in 0 until length) {
                var c = text[index]
                if ('A' <= c && c < '[') {
                    c = Character.toLowerCase(c)
                }
                builder.append(c)
            }
            return builder.toString()
        }

        // Converts two packed int halves into packed float bits.
        @JvmStatic
        fun intPairToFloatPair(packed: Long): Long {
            // Each half is read as a signed int, turned into a float and stored as raw bits; for
            // example, ints 3 and -2 become the bit patterns of 3.0f and -2.0f. Large ints round
            // to the nearest float, so values above 2^24 can lose their low digits.
            val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
            // Masking the low half with 0xffffffffL keeps a set sign bit from overwriting the high
            // half after the widening to Long.
            return ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Caps text at 5000 chars. Shorter or equal input is returned as the same object, and no
         * copy is made.
         */
        @JvmStatic
        fun truncateTo5000(sequence: CharSequence): CharSequence {
            if (sequence.length <= 5000) {
                return sequence
            }
            // When char 4999 starts a surrogate pair that char 5000 would finish, the cut moves
            // back one char so the pair is not split; the result is then 4999 chars long instead
            // of 5000.
            if (Character.isHighSurrogate(sequence[4999]) && Character.isLowSurrogate(sequence[5000])) {
                return sequence.subSequence(0, 4999)
            }
            return sequence.subSequence(0, 5000)
        }

        /**
         * Attaches one DiagnosticsException to error as a suppressed exception, at most once. It
         * returns false at once if such an exception is already attached. Otherwise it asks
         * provider for a config and returns true only when the config's items were not checked and
         * the list is not empty. Any exception from the provider or the constructor is itself
         * added as suppressed.
         */
        @JvmStatic
        fun handleSuppressed(error: Throwable, provider: Function0<Any?>): Boolean {
            val sdkInt = ApiLevel.sdkInt
            var suppressedError: Throwable? = null
            val suppressedList: List<*>
            // When sdkInt is null, this takes the second branch and calls error.suppressed
            // directly, the same as on level 19 and above.
            if (sdkInt != null && sdkInt < 19) {
                // Older platforms expose getSuppressed only through reflection.
                val getSuppressed = SuppressedMethod.method
                if (getSuppressed != null) {
                    val result = getSuppressed.invoke(error)
                    // A reflective call that returns null, or a missing method, gives an empty
                    // list, so the duplicate check below simply finds nothing.
                    suppressedList = if (result != null) {
                        @Suppress("UNCHECKED_CAST")
                        (result as Array<Throwable>).asList()
                    } else {
                        emptyList<Any?>()
                    }
                } else {
                    suppressedList = emptyList<Any?>()
                }
            } else {
                suppressedList = error.suppressed.asList()
            }
            val size = suppressedList.size
            var shouldAttach = false
            for (index in 0 until size) {
                // An attached DiagnosticsException means an earlier call already ran, so the
                // method leaves and adds nothing a second time.
                if (suppressedList[index] is DiagnosticsException) {
                    return false
                }
            }
            try {
                val config = provider.invoke() as DiagnosticsConfig?
                if (config != null) {
                    val itemsChecked = config.itemsChecked
                    val items = config.items
                    // When itemsChecked is set, each item is only cast to DiagnosticItem, and
                    // shouldAttach stays false. A failing cast raises a ClassCastException, which
                    // the outer catch records as suppressed.
                    if (itemsChecked) {
                        val itemCount = items.size
                        for (index in 0 until itemCount) {
                            items[index] as DiagnosticItem
                        }
                    } else if (!items.isEmpty()) {
                        shouldAttach = true
                    }
                }
                try {
                    if (shouldAttach) {
                        // Objects.requireNonNull cannot fail here, because shouldAttach becomes
                        // true only inside the non-null config branch.
                        suppressedError = DiagnosticsException(Objects.requireNonNull(config))
                    }
                } catch (inner: Throwable) {
                    suppressedError = inner
                }
            } catch (inner: Throwable) {
                suppressedError = inner
            }
            // Only one suppressed exception is added per call: a new DiagnosticsException, or else
            // the first exception thrown while building it.
            if (suppressedError != null) {
                error.addSuppressed(suppressedError)
            }
            return shouldAttach
        }

        /**
         * Bit 4 of the mask replaces easing with AnimationSpecs.fastOutSlowInEasing. The duration
         * is always used as given, and the other mask bits have no effect.
         */
        @JvmStatic
        fun tweenSpec(durationMillis: Int, easing: CubicEasing?, mask: Int): AnimationSpecs {
            val resolvedEasing = if ((mask and 4) != 0) AnimationSpecs.fastOutSlowInEasing else easing
            return AnimationSpecs(durationMillis, resolvedEasing)
        }

        /**
         * Runs only when the continuation is a stack frame and the context carries the
         * undispatched marker. It walks up the callerFrame chain looking for an UndispatchedFrame,
         * stores context and oldValue in the first one found, and returns it; otherwise it returns
         * null.
         */
        @JvmStatic
        fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedFrame? {
            var result: UndispatchedFrame? = null
            if (continuation is CoroutineStackFrame && context.get(ThreadContextKeys.undispatchedMarker) != null) {
                var frame: CoroutineStackFrame = continuation
                // The walk checks caller frames only, not the starting frame itself. It stops
                // early at a FrameBoundary or at a frame with no caller, and in both cases nothing
                // is saved.
                while (frame !is FrameBoundary) {
                    frame = frame.callerFrame ?: break
                    if (frame is UndispatchedFrame) {
                        result = frame
                        break
                    }
                }
                if (result != null) {
                    result.saveContext(context, oldValue)
                }
                return result
            }
            return result
        }

        @JvmStatic
        fun animatableOf(value: Float): Animatable {
            return Animatable(value)
        }

        /**
         * Draws one conversation card: an avatar, then a column with the title and the
         * last-message preview, then a column with the time and the unread badge. Group
         * conversations get a fixed glyph tile, while direct ones get a RoundAvatar that opens the
         * peer's profile. Messages and unread counts are read from ChatStore on every execution,
         * so the card shows the store's state at the time it composes.
         */
        @JvmStatic
        fun ConversationRow(conversation: ChatSession, onClick: Function0<Any?>, onOpenProfile: Function1<Any?, Any?>, composer: Composer, changed: Int) {
            val conversationId = conversation.key
            composer.startRestartGroup(1217169076)
            // Each parameter adds a changed or unchanged flag in its own 3-bit slot: 4 or 2 for
            // conversation, 32 or 16 for onClick, and 256 or 128 for onOpenProfile.
            val dirty = changed or (if (composer.changed(conversation)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or (if (composer.changedInstance(onOpenProfile)) 256 else 128)
            // (dirty and 0x93) equals 146 only when bit 0 is clear and all three slots report
            // unchanged (2 + 16 + 128); only in that case is the body skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val isGroup = conversation.isHall
                // The last message is the newest entry of the store's message list for this
                // conversation key, or null when that list is empty.
                val lastMessage = ChatStore.getMessages(conversationId).lastOrNull() as ChatMessage?
                val unreadBoxed = ChatStore.unreadCounts.get(conversationId) as Int?
                val unreadCount = unreadBoxed ?: 0
                val cardShape = Shapes.rounded(16.0f)
                val base = ModifierCompanion.INSTANCE
                // The modifier order makes the card full width, draws a 5-unit shadow in the
                // 16-radius rounded shape, and then clips to that shape, so later backgrounds and
                // ripples stay inside the corners.
                val cardModifier = DrawModifiers.clip(DrawModifiers.shadow(SizeModifiers.fillMaxWidth(base, 1.0f), 5.0f, cardShape, false, ColorValue.Black, ColorValue.Black), cardShape)
                val surfaceColor = ThemeTokens.init(0, composer).surface
                val rectangle = Shapes.rectangle
                // The click target and background cover the whole card, and the 12-unit padding is
                // applied inside them, so taps on the padding also call onClick.
                val rowModifier = Paddings.paddingSymmetric(ClickModifiers.clickable(15, onClick, Backgrounds.background(cardModifier, surfaceColor, rectangle), null, false), 12.0f, 12.0f)
                val centerVertically = Alignments.centerVertically
                val arrangementStart = Arrangements.start
                val rowPolicy = BoxPolicies.rowPolicy(arrangementStart, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                // Emits the row's layout node: a new node while inserting, or the existing one
                // otherwise. The setters then push its measure policy, composition locals, key
                // hash and modifier. The node stays open until the matching endGroup(true) further
                // down.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updater.set(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Updater.set(setLocalMap, composer, rowLocals)
                val setCompositeKeyHash = NodeSetters.setKeyHash
                Updater.set(setCompositeKeyHash, composer, rowHash)
                Updater.applyKeyHash(composer)
                val setModifier = NodeSetters.setModifier
                Updater.set(setModifier, composer, rowMaterialized)
                // The two branches use different replace-group keys, so when a conversation
                // switches between group and direct, the old avatar subtree is discarded and not
                // reused.
                if (isGroup) {
                    composer.startReplaceGroup(674939789)
                    // The group tile is a 52-unit rounded square with a fixed background, and its
                    // centered glyph is set in semibold title style.
                    val groupAvatar = Backgrounds.background(DrawModifiers.clip(SizeModifiers.size(base, 52.0f), Shapes.rounded(14.0f)), ColorFactory.fromArgb(620210384), rectangle)
                    val centerPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                    val avatarHash = composer.compoundKeyHash.hashCode()
                    val avatarLocals = composer.currentCompositionLocalMap()
                    val avatarMaterialized = ModifierMaterializer.materialize(composer, groupAvatar)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, centerPolicy)
                    Updater.set(setLocalMap, composer, avatarLocals)
                    Updater.applyKeyHash(avatarHash, composer, setCompositeKeyHash, composer)
                    Updater.set(setModifier, composer, avatarMaterialized)
                    val titleStyle = (composer.consume(ThemeKeys.typography) as ThemeValues).titleStyle
                    val semiBold = FontWeights.semiBold
                    TextComposables.text("\u5385", null, ColorFactory.fromArgb(4292895390L), 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        1573254, 0, 131002)
                    // The first endGroup closes the tile's node and the second closes the replace
                    // group, matching the two opens above.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(675482382)
                    val peer = conversation.actor
                    val avatarUrl = if (peer != null) peer.avatarUrl else null
                    val title = conversation.title
                    val avatarModifier = DrawModifiers.clip(base, Shapes.pill())
                    // Bits 0x380 equal to 256 mean onOpenProfile changed, and bits 0xe equal to 4
                    // mean conversation changed; either one forces a new cached avatar-click
                    // lambda.
                    val invalid = (if ((dirty and 0x380) == 256) 1 else 0) or (if ((dirty and 0xe) != 4) 0 else 1)
                    var onAvatarClick = composer.rememberedValue()
                    if (invalid != 0 || onAvatarClick === Composer.empty) {
                        onAvatarClick = AvatarClickLambda(17, conversation, onOpenProfile)
                        composer.updateRememberedValue(onAvatarClick)
                    }
                    // The avatar uses the peer's avatarUrl when there is an actor and null
                    // otherwise, with the title passed in as well; its click runs the cached
                    // lambda built from conversation and onOpenProfile.
                    RoundAvatar.show(avatarUrl, title, 52.0f, ClickModifiers.clickable(15, onAvatarClick as Function0<Any?>, avatarModifier, null, false), 0L, 0.0f, 0L, composer, 384, 112)
                    composer.endGroup(false)
                }
                Spacers.spacer(composer, SizeModifiers.size(base, 12.0f))
                // The text column takes the remaining width with weight 1, which leaves the
                // fixed-width avatar and meta column at their natural sizes.
                val weight = WeightModifier(1.0f, true)
                val columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, columnPolicy)
                Updater.set(setLocalMap, composer, columnLocals)
                Updater.applyKeyHash(columnHash, composer, setCompositeKeyHash, composer)
                Updater.set(setModifier, composer, columnMaterialized)
                // An inner row holds the title and, for groups, a label; the column created above
                // is still open and receives this row as its first child.
                val titleRowPolicy = BoxPolicies.rowPolicy(arrangementStart, centerVertically, composer, 48)
                val titleRowHash = composer.compoundKeyHash.hashCode()
                val titleRowLocals = composer.currentCompositionLocalMap()
                val titleRowMaterialized = ModifierMaterializer.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, titleRowPolicy)
                Updater.set(setLocalMap, composer, titleRowLocals)
                Updater.applyKeyHash(titleRowHash, composer, setCompositeKeyHash, composer)
                Updater.set(setModifier, composer, titleRowMaterialized)
                val title = conversation.title
                val titleStyle = (composer.consume(ThemeKeys.typography) as ThemeValues).titleStyle
                val titleSize = TextUnits.sp(15)
                val semiBold = FontWeights.semiBold
                TextComposables.text(title, null, ThemeTokens.init(0, composer).primaryText, titleSize, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1597440, 24960, 110506)
                if (isGroup) {
                    composer.startReplaceGroup(1402301474)
                    Spacers.spacer(composer, SizeModifiers.size(base, 6.0f))
                    // The count comes from ChatStore.badgeCount, not from this conversation, so
                    // every group card shows the same number. With a null count, only the fixed
                    // label text appears.
                    val online = ChatStore.badgeCount
                    val groupLabel = if (online != null) "\u7fa4\u804a \u00b7 " + online + " \u5728\u804a" else "\u7fa4\u804a"
                    val labelStyle = (composer.consume(ThemeKeys.typography) as ThemeValues).labelSmall
                    TextComposables.text(groupLabel, null, ThemeTokens.init(0, composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 0, 24576, 114682)
                    composer.endGroup(false)
                } else {
                    // An empty replace group keeps the slot layout the same whichever branch runs,
                    // so switching branches does not shift the groups after it.
                    composer.startReplaceGroup(1402987628)
                    composer.endGroup(false)
                }
                // Closes the title row; the preview text that follows becomes the column's second
                // child.
                composer.endGroup(true)
                Spacers.spacer(composer, SizeModifiers.height(base, 3.0f))
                var preview: String
                // Preview order: a sticker becomes a fixed placeholder, then your own messages get
                // a fixed prefix, and other people's messages in groups get the sender's name.
                // With no last message, conversation.preview is used, and a blank preview
                // becomes a fixed placeholder.
                if (lastMessage != null) {
                    if (lastMessage.type == MessageType.STICKER) {
                        preview = "[\u8868\u60c5\u5305]"
                    } else {
                        preview = lastMessage.text
                    }
                    if (lastMessage.isMine) {
                        preview = "\u6211\uff1a" + preview
                    } else if (isGroup) {
                        preview = lastMessage.actor.name + "\uff1a" + preview
                    }
                } else {
                    preview = conversation.preview
                    if (preview.isBlank()) {
                        preview = "\u8fd8\u6ca1\u6709\u6d88\u606f"
                    }
                }
                val bodyStyle = (composer.consume(ThemeKeys.typography) as ThemeValues).bodyStyle
                val previewSize = TextUnits.sp(13)
                // The preview uses a 13-unit body style with the secondary text color.
                TextComposables.text(preview, null, ThemeTokens.init(0, composer).secondaryText, previewSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 24576, 24960, 110570)
                // Closes the text column, which was opened with a weight modifier.
                composer.endGroup(true)
                Spacers.spacer(composer, SizeModifiers.size(base, 8.0f))
                val end = Alignments.end
                // The meta column aligns its children to the end and places them 6 units apart.
                val metaPolicy = BoxPolicies.columnPolicy(SpacedArrangement(6.0f, true, AlignmentLambdas(4)), end, composer, 54)
                val metaHash = composer.compoundKeyHash.hashCode()
                val metaLocals = composer.currentCompositionLocalMap()
                val metaMaterialized = ModifierMaterializer.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, metaPolicy)
                Updater.set(setLocalMap, composer, metaLocals)
                Updater.applyKeyHash(metaHash, composer, setCompositeKeyHash, composer)
                Updater.set(setModifier, composer, metaMaterialized)
                // The time shown is the last message's time. Without a message, conversation.time
                // is used only if it is positive, so a time of 0 shows an empty string.
                val timeText: String
                if (lastMessage != null) {
                    timeText = Formats.relativeTime(lastMessage.time)
                } else {
                    val updatedAt = conversation.time
                    val positiveTime: Long? = if (updatedAt <= 0L) null else updatedAt
                    timeText = if (positiveTime != null) Formats.relativeTime(positiveTime) else ""
                }
                val smallStyle = (composer.consume(ThemeKeys.typography) as ThemeValues).labelSmall
                TextComposables.text(timeText, null, ColorValue.withAlpha(0.75f, ThemeTokens.init(0, composer).secondaryText), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, smallStyle, composer, 0,
                    24576, 114682)
                // The badge appears only for a positive unread count; a missing entry in
                // unreadCounts counts as 0.
                if (unreadCount > 0) {
                    composer.startReplaceGroup(1267553419)
                    val badgeModifier = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(base, Shapes.pill()), ColorFactory.fromArgb(4294929281L), rectangle), 7.0f, 2.0f)
                    val badgePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val badgeHash = composer.compoundKeyHash.hashCode()
                    val badgeLocals = composer.currentCompositionLocalMap()
                    val badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, badgePolicy)
                    Updater.set(setLocalMap, composer, badgeLocals)
                    Updater.applyKeyHash(badgeHash, composer, setCompositeKeyHash, composer)
                    Updater.set(setModifier, composer, badgeMaterialized)
                    // Counts above 99 show "99+", so 150 displays as "99+" while 7 displays as
                    // "7".
                    val badgeText = if (unreadCount > 99) "99+" else unreadCount.toString()
                    val badgeStyle = (composer.consume(ThemeKeys.typography) as ThemeValues).labelSmall
                    val badgeSize = TextUnits.sp(10)
                    TextComposables.text(badgeText, null, ColorValue.White, badgeSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 1597824, 0, 130986)
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1268156927)
                    composer.endGroup(false)
                }
                // Closes the meta column and then the outer row node, matching the two still-open
                // startReusableNode calls.
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart listener lets the runtime call ConversationRow again with the same
            // arguments when only this scope is invalidated.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.listener = ConversationRowRestart(conversation, onClick, onOpenProfile, changed, 12)
            }
        }

        /**
         * Shows images in a horizontal pager over a dimmed backdrop. Scale, X and Y offsets and a
         * zoomed flag are remembered once and shared with the gesture handlers and page content,
         * and a reset effect restarts whenever the page changes. A page counter appears only when
         * there is more than one image, and a close button in the top corner calls onDismiss.
         */
        @JvmStatic
        fun ImageViewer(images: List<*>, initialIndex: Int, onPageClick: Function0<Any?>, onDismiss: Function0<Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(1324878547)
            var dirty: Int
            // A slot value of 0 in changed means the caller supplied no state for images, so it is
            // compared here. Bit 8 of changed chooses changedInstance over changed for that
            // comparison.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(images) else composer.changedInstance(images)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(initialIndex)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPageClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            }
            // The mask covers bit 0 and the four unchanged flags; 1170 = 2 + 16 + 128 + 1024 means
            // nothing changed, and only then is the body skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // An empty list closes the restart group at once and emits nothing, so the
                // coerceIn below never sees a negative upper bound.
                if (images.isEmpty()) {
                    val emptyScope = composer.endRestartGroup()
                    if (emptyScope != null) {
                        emptyScope.listener = ImageViewerRestart(images, initialIndex, onPageClick, onDismiss, changed, 0)
                        return
                    }
                    return
                }
                // The starting page is kept inside the list: with 3 images, an initialIndex of 7
                // becomes 2 and -1 becomes 0.
                val startPage = initialIndex.coerceIn(0, images.size - 1)
                // The cached page-count lambda captures images, so it is rebuilt when the images
                // slot reports a change, or when bit 8 is set and the instance differs.
                val pageCountInvalid = if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changedInstance(images))) 0 else 1
                var pageCount = composer.rememberedValue()
                val empty = Composer.empty
                if (pageCountInvalid != 0 || pageCount === empty) {
                    pageCount = PageCountLambda(2, images)
                    composer.updateRememberedValue(pageCount)
                }
                val pagerState = PagerStates.rememberPagerState(startPage, pageCount as Function0<Any?>, composer, 2)
                // The coroutine scope and the four zoom states are each created on the first
                // execution only, and later executions reuse the same objects.
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = Effects.createCoroutineScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                var scaleValue = composer.rememberedValue()
                if (scaleValue === empty) {
                    scaleValue = FloatState(1.0f)
                    composer.updateRememberedValue(scaleValue)
                }
                val scale = scaleValue as FloatState
                var offsetXValue = composer.rememberedValue()
                if (offsetXValue === empty) {
                    offsetXValue = FloatState(0.0f)
                    composer.updateRememberedValue(offsetXValue)
                }
                val offsetX = offsetXValue as FloatState
                var offsetYValue = composer.rememberedValue()
                if (offsetYValue === empty) {
                    offsetYValue = FloatState(0.0f)
                    composer.updateRememberedValue(offsetYValue)
                }
                val offsetY = offsetYValue as FloatState
                var zoomedValue = composer.rememberedValue()
                if (zoomedValue === empty) {
                    zoomedValue = mutableStateOf(false)
                    composer.updateRememberedValue(zoomedValue)
                }
                val zoomed = zoomedValue as MutableState<Any?>
                val currentPage = pagerState.currentPage()
                var resetBlock = composer.rememberedValue()
                if (resetBlock === empty) {
                    resetBlock = ResetZoomBlock(scale, offsetX, offsetY, zoomed, null)
                    composer.updateRememberedValue(resetBlock)
                }
                // The effect is keyed by currentPage, so the block restarts with the same captured
                // zoom states every time the pager settles on a different page.
                Effects.launchedEffect(resetBlock as Function2<Any?, Any?, Any?>, composer, currentPage)
                val fillMaxSize = SizeModifiers.fillMaxSize
                val pageClickBits = dirty and 0x380
                val pageClickInvalid = if (pageClickBits == 256) 1 else 0
                // The graphics-layer lambda captures onPageClick and is rebuilt only when
                // onPageClick's bits report a change (256).
                var layerBlock = composer.rememberedValue()
                if (pageClickInvalid != 0 || layerBlock === empty) {
                    layerBlock = ClickLambda(10, onPageClick)
                    composer.updateRememberedValue(layerBlock)
                }
                val layered = DrawModifiers.graphicsLayer(fillMaxSize, layerBlock as Function1<Any?, Any?>)
                val dimColor = ColorFactory.fromArgb(4060086272L)
                val rectangle = Shapes.rectangle
                val backdrop = Backgrounds.background(layered, dimColor, rectangle)
                val scopeChanged = composer.changedInstance(coroutineScope)
                val dismissBits = dirty and 0x1c00
                // The zoom handler captures onDismiss and the coroutine scope, so it is rebuilt
                // when onDismiss's bits show a change or the scope instance differs.
                val zoomInvalid = (dismissBits == 2048) or scopeChanged
                var zoomHandler = composer.rememberedValue()
                if (zoomInvalid || zoomHandler === empty) {
                    zoomHandler = ZoomGestureHandler(zoomed, coroutineScope, scale, offsetX, offsetY, onDismiss)
                    composer.updateRememberedValue(zoomHandler)
                }
                val handler = zoomHandler as PointerInputEventHandler
                val unitKey = Unit
                // Both pointer handlers are keyed by Unit, so key changes never restart them, and
                // the pan handler is remembered once for the lifetime of this composition.
                val zoomModifier = PointerModifiers.pointerInput(backdrop, unitKey, handler)
                var panHandler = composer.rememberedValue()
                if (panHandler === empty) {
                    panHandler = PanGestureHandler(scale, offsetX, offsetY, zoomed)
                    composer.updateRememberedValue(panHandler)
                }
                val gestureModifier = PointerModifiers.pointerInput(zoomModifier, unitKey, panHandler as PointerInputEventHandler)
                val topStart = Alignments.topStart
                val rootPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val rootHash = composer.compoundKeyHash.hashCode()
                val rootLocals = composer.currentCompositionLocalMap()
                val rootMaterialized = ModifierMaterializer.materialize(composer, gestureModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updater.set(setMeasurePolicy, composer, rootPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Updater.set(setLocalMap, composer, rootLocals)
                val setCompositeKeyHash = NodeSetters.setKeyHash
                Updater.set(setCompositeKeyHash, composer, rootHash)
                Updater.applyKeyHash(composer)
                val setModifier = NodeSetters.setModifier
                Updater.set(setModifier, composer, rootMaterialized)
                // Reading zoomed.value here subscribes this scope to it, and user scrolling in the
                // pager is turned off while zoomed.
                val scrollEnabled = !(zoomed.value as Boolean)
                // The page content is a remembered composable lambda that shares the pager state
                // and the zoom states with the gesture handlers above.
                val pageContent = ComposableLambdas.remember(-473967636, PagerPageContent(images, pagerState, onPageClick, zoomed, offsetX, offsetY, scale), composer)
                val pager: PagerStateRef = pagerState
                Pagers.horizontalPager(48, 16124, null, null, null, pageContent, composer, null, fillMaxSize, null, null, pager, null, scrollEnabled)
                val imageCount = images.size
                val base = ModifierCompanion.INSTANCE
                val boxScope = BoxScopeObject.INSTANCE
                if (imageCount > 1) {
                    composer.startReplaceGroup(-1511806640)
                    val indicatorPosition = Paddings.padOnly(boxScope.align(base, Alignments.bottomCenter), 0.0f, 0.0f, 0.0f, 42.0f, 7)
                    val indicatorInvalid = if (pageClickBits == 256) 1 else 0
                    var indicatorLayer = composer.rememberedValue()
                    if (indicatorInvalid != 0 || indicatorLayer === empty) {
                        indicatorLayer = ClickLambda(11, onPageClick)
                        composer.updateRememberedValue(indicatorLayer)
                    }
                    val indicatorModifier = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(DrawModifiers.graphicsLayer(indicatorPosition, indicatorLayer as Function1<Any?, Any?>), Shapes.pill()), ColorFactory.fromArgb(1929379840), rectangle), 12.0f, 5.0f)
                    val indicatorPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                    val indicatorHash = composer.compoundKeyHash.hashCode()
                    val indicatorLocals = composer.currentCompositionLocalMap()
                    val indicatorMaterialized = ModifierMaterializer.materialize(composer, indicatorModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, indicatorPolicy)
                    Updater.set(setLocalMap, composer, indicatorLocals)
                    Updater.applyKeyHash(indicatorHash, composer, setCompositeKeyHash, composer)
                    Updater.set(setModifier, composer, indicatorMaterialized)
                    // Shows a 1-based page number out of the total: current page 0 of 3 images
                    // reads "1 / 3".
                    val pageLabel = (pager.currentPage() + 1).toString() + " / " + images.size
                    val labelStyle = (composer.consume(ThemeKeys.typography) as ThemeValues).labelLarge
                    TextComposables.text(pageLabel, null, ColorFactory.fromArgb(3875536895L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0,
                        131066)
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1511186795)
                    composer.endGroup(false)
                }
                // The close button is a 34-unit pill aligned to the top end, placed 44 units from
                // the top and 14 from the end.
                val closePosition = Paddings.padOnly(boxScope.align(base, Alignments.topEnd), 0.0f, 44.0f, 14.0f, 0.0f, 9)
                val closeLayerInvalid = if (pageClickBits == 256) 1 else 0
                var closeLayer = composer.rememberedValue()
                if (closeLayerInvalid != 0 || closeLayer === empty) {
                    closeLayer = ClickLambda(12, onPageClick)
                    composer.updateRememberedValue(closeLayer)
                }
                val closeBackground = Backgrounds.background(DrawModifiers.clip(SizeModifiers.size(DrawModifiers.graphicsLayer(closePosition, closeLayer as Function1<Any?, Any?>), 34.0f), Shapes.pill()), ColorFactory.fromArgb(1929379840), rectangle)
                // The tap handler captures onDismiss and is rebuilt when onDismiss's bits report a
                // change (2048).
                val tapInvalid = if (dismissBits == 2048) 1 else 0
                var tapHandler = composer.rememberedValue()
                if (tapInvalid != 0 || tapHandler === empty) {
                    tapHandler = TapHandlerLambda(1, onDismiss)
                    composer.updateRememberedValue(tapHandler)
                }
                val closeModifier = PointerModifiers.pointerInput(closeBackground, unitKey, tapHandler as PointerInputEventHandler)
                val closePolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                val closeHash = composer.compoundKeyHash.hashCode()
                val closeLocals = composer.currentCompositionLocalMap()
                val closeMaterialized = ModifierMaterializer.materialize(composer, closeModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, closePolicy)
                Updater.set(setLocalMap, composer, closeLocals)
                Updater.applyKeyHash(closeHash, composer, setCompositeKeyHash, composer)
                Updater.set(setModifier, composer, closeMaterialized)
                val closeIcon = Icons.closeIcon
                val iconTint = ColorFactory.fromArgb(3875536895L)
                PainterComposables.drawPainter(closeIcon, "\u5173\u95ed", SizeModifiers.size(base, 16.0f), iconTint, composer, 3504)
                // Closes the close-button box and then the root box.
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // With no restart scope there is nothing to register, so the method returns.
            val scope = composer.endRestartGroup() ?: return
            scope.listener = ImageViewerRestart(images, initialIndex, onPageClick, onDismiss, changed, 1)
        }

        /**
         * Clamps the requested scale to the range 1 to 4 and sets zoomed when the result is above
         * 1.01. Leaving zoom also resets both offsets to zero. For example, 0.5 becomes 1 and is
         * unzoomed with offsets reset, 5 becomes 4 and is zoomed, and 1.005 keeps that scale but
         * still counts as unzoomed.
         */
        @JvmStatic
        fun applyZoom(scale: FloatState, offsetX: FloatState, offsetY: FloatState, zoomed: MutableState<Any?>, value: Float) {
            val clamped = value.coerceIn(1.0f, 4.0f)
            scale.set(clamped)
            zoomed.value = clamped > 1.01f
            if (!(zoomed.value as Boolean)) {
                offsetX.set(0.0f)
                offsetY.set(0.0f)
            }
        }

        /**
         * Shows the session list as a pull-dismissable sheet. The list state drives both the pull
         * indicator's "can pull" check and the fling connection. The sheet's grabPull, its offset
         * lambda and its dismiss and settle lambdas move the container, and the list content is
         * rebuilt when sessions or any callback change.
         */
        @JvmStatic
        fun ConversationList(sheet: PullSheetState, onItemClick: Function1<Any?, Any?>, onItemLongClick: Function1<Any?, Any?>, onProfileClick: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(636387514)
            // 0x6000 fills the modifier's slot with both flag bits, so bit 13 is always set and
            // the modifier alone never forces the body to run.
            val dirty = changed or (if (composer.changedInstance(sheet)) 4 else 2) or (if (composer.changedInstance(onItemClick)) 32 else 16) or (if (composer.changedInstance(onItemLongClick)) 256 else 128) or (if (composer.changedInstance(onProfileClick)) 2048 else 1024) or
                0x6000
            val resolvedModifier: Modifier
            // 9362 is 0x2492, meaning bit 0 is clear and every slot reports unchanged; any changed
            // flag makes the body run.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val statusPadding = InsetsPadding.from(InsetsProvider.current(composer).statusBars, composer)
                val chats = ChatStore.sessions
                ThemeTokens.init(0, composer)
                val listState = PanelController.remember(composer)
                val density = composer.consume(Locals.DENSITY) as Density
                // The pull threshold is 58 density units; at a density of 3 that is 174 px, and a
                // density change rebuilds the release lambda through changedFloat.
                val thresholdPx = density.toPx(58.0f)
                val dragState = sheet.dragState
                val listChanged = composer.changed(listState)
                var atTopValue = composer.rememberedValue()
                val empty = Composer.empty
                if (listChanged || atTopValue === empty) {
                    atTopValue = ListStateLambda(listState, 2)
                    composer.updateRememberedValue(atTopValue)
                }
                val canPull = atTopValue as Function0<Any?>
                val sheetBits = dirty and 0xe
                // A sheet bit pattern of 4, or a differing sheet instance, marks the lambdas that
                // capture sheet as stale; the same test guards every sheet-bound lambda below.
                val grabInvalid = if (sheetBits != 4 && !composer.changedInstance(sheet)) 0 else 1
                var grabValue = composer.rememberedValue()
                if (grabInvalid != 0 || grabValue === empty) {
                    // A bound reference to sheet.grabPull, which the pull indicator calls when a
                    // pull gesture takes hold.
                    grabValue = MethodReferenceLambda(0, sheet, PullSheetState::class.java, "grabPull", "grabPull()V", 0, 8)
                    composer.updateRememberedValue(grabValue)
                }
                val onGrab = grabValue as Function0<Any?>
                val sheetDirty = sheetBits == 4 || composer.changedInstance(sheet)
                val releaseInvalid = composer.changedFloat(thresholdPx) or sheetDirty
                var releaseValue = composer.rememberedValue()
                if (releaseInvalid || releaseValue === empty) {
                    releaseValue = OffsetCalcLambda(sheet, thresholdPx, 5)
                    composer.updateRememberedValue(releaseValue)
                }
                // The pull connection combines the sheet's drag state, the list-state check,
                // grabPull and the release lambda, and is then added to the list as nested scroll.
                val pullHandle = PullNoteIndicator.rememberPullNoteState(dragState, canPull, onGrab, releaseValue as Function1<Any?, Any?>, composer)
                val scrollModel = sheet.scrollModel
                val scrollChanged = composer.changed(listState)
                var scrollValue = composer.rememberedValue()
                if (scrollChanged || scrollValue === empty) {
                    scrollValue = ListStateLambda(listState, 3)
                    composer.updateRememberedValue(scrollValue)
                }
                // The fling connection pairs the sheet's scroll model with a second lambda over
                // the same list state.
                val nestedScroll = FlingEffects.rememberFling(scrollModel, scrollValue as Function0<Any?>, composer)
                val fillMaxSize = SizeModifiers.fillMaxSize
                val dismissInvalid = if (sheetBits != 4 && !composer.changedInstance(sheet)) 0 else 1
                var dismissValue = composer.rememberedValue()
                if (dismissInvalid != 0 || dismissValue === empty) {
                    dismissValue = SheetLambda(10, sheet)
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismissStart = dismissValue as Function0<Any?>
                val settleInvalid = if (sheetBits != 4 && !composer.changedInstance(sheet)) 0 else 1
                var settleValue = composer.rememberedValue()
                if (settleInvalid != 0 || settleValue === empty) {
                    settleValue = SheetLambda(11, sheet)
                    composer.updateRememberedValue(settleValue)
                }
                val sheetModifier = UiMath.sheetModifier(fillMaxSize, onDismissStart, settleValue as Function0<Any?>)
                val offsetInvalid = if (sheetBits != 4 && !composer.changedInstance(sheet)) 0 else 1
                var offsetValue = composer.rememberedValue()
                if (offsetInvalid != 0 || offsetValue === empty) {
                    offsetValue = SheetOffsetLambda(4, sheet)
                    composer.updateRememberedValue(offsetValue)
                }
                // The sheet modifier, then a graphics layer driven by the sheet offset, then the
                // theme background make up the container that moves with the sheet.
                val containerModifier = Backgrounds.background(DrawModifiers.graphicsLayer(sheetModifier, offsetValue as Function1<Any?, Any?>), (composer.consume(ColorLocals.localColors) as AppColorScheme).background, Shapes.rectangle)
                val containerPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val containerHash = composer.compoundKeyHash.hashCode()
                val containerLocals = composer.currentCompositionLocalMap()
                val containerMaterialized = ModifierMaterializer.materialize(composer, containerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(NodeSetters.setMeasurePolicy, composer, containerPolicy)
                Updater.set(NodeSetters.setLocalMap, composer, containerLocals)
                Updater.set(NodeSetters.setKeyHash, composer, containerHash)
                Updater.applyKeyHash(composer)
                Updater.set(NodeSetters.setModifier, composer, containerMaterialized)
                val listModifier = UiCore.nestedScroll(UiCore.nestedScroll(fillMaxSize, pullHandle), nestedScroll)
                // Leaves room for the status bar plus 52 + 18 units above the first card: with a
                // 24-unit status bar, the top padding is 94.
                val topPadding = statusPadding.top() + 52.0f + 18.0f
                val bottomPadding = InsetsPadding.from(InsetsProvider.current(composer).navigationBars, composer).bottom() + 16.0f
                val contentPadding = EdgePadding(14.0f, topPadding, 14.0f, bottomPadding)
                val spacing = SpacedArrangement(10.0f, true, AlignmentLambdas(4))
                // The item-content lambda captures the sessions list and all three callbacks, so
                // any of them changing rebuilds it.
                val contentInvalid = composer.changed(chats) or ((dirty and 0x1c00) == 2048) or ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
                var contentValue = composer.rememberedValue()
                if (contentInvalid || contentValue === empty) {
                    contentValue = ConversationListContent(chats, onProfileClick, onItemLongClick, onItemClick)
                    composer.updateRememberedValue(contentValue)
                }
                // Cards are separated by 10 units, with 14 units of side padding.
                ListAndGestures.lazyColumn(listModifier, listState, contentPadding, false, spacing, null, null, false, null, contentValue as Function1<Any?, Any?>, composer, 24576, 488)
                composer.endGroup(true)
                // When the body runs, the restart listener records the default Modifier; when it
                // is skipped, it keeps the modifier that was passed in.
                resolvedModifier = ModifierCompanion.INSTANCE
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.listener = ConversationListRestart(sheet, onItemClick, onItemLongClick, onProfileClick, resolvedModifier, changed)
            }
        }

        /**
         * Draws animated bars behind the given modifier. A launched effect keyed by active
         * animates the remembered phase, a tween fades opacity in or out, and a draw lambda
         * rebuilt on changes paints the bars with a fixed 0.62 amplitude. Defaults bit 4 makes the
         * color white and bit 8 sets 37 bars.
         */
        @JvmStatic
        fun WaveBars(active: Boolean, modifier: Modifier, color: Long, barCount: Int, amplitude: Float, composer: Composer, changed: Int, defaults: Int) {
            var resolvedColor = color
            var resolvedCount = barCount
            var resolvedAmplitude = amplitude
            composer.startRestartGroup(266528632)
            var dirty = (if (composer.changedBoolean(active)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // A defaulted color or count fills its slot with 0x180 or 0xc00, so the default value
            // never counts as a change.
            val colorDefault = defaults and 4
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedLong(resolvedColor)) 256 else 128)
            }
            val countDefault = defaults and 8
            if (countDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInt(resolvedCount)) 2048 else 1024)
            }
            // 0x6000 marks the amplitude slot, so amplitude never triggers execution; the body
            // always draws with 0.62f and records that value for restarts.
            val flags = dirty or 0x6000
            val always = true
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                resolvedColor = if (colorDefault != 0) ColorValue.White else resolvedColor
                if (countDefault != 0) {
                    resolvedCount = 37
                }
                var phaseValue = composer.rememberedValue()
                val hidden = 0.0f
                val empty = Composer.empty
                if (phaseValue === empty) {
                    phaseValue = FloatState(0.0f)
                    composer.updateRememberedValue(phaseValue)
                }
                val phase = phaseValue as FloatState
                val activeKey: Boolean = active
                // The launch lambda is rebuilt when active's slot says it changed, or when the
                // slot is unknown and changedBoolean reports a difference.
                val activeInvalid = if ((((flags and 0xe) xor 6) > 4 && composer.changedBoolean(active)) || (flags and 6) == 4) 1 else 0
                var launchValue = composer.rememberedValue()
                if (activeInvalid != 0 || launchValue === empty) {
                    launchValue = LaunchLambda(2, null, phase, active)
                    composer.updateRememberedValue(launchValue)
                }
                // Keyed by active, so toggling it cancels the running effect and starts a new one
                // with the same phase state.
                Effects.launchedEffect(launchValue as Function2<Any?, Any?, Any?>, composer, activeKey)
                // Fades in over 240 ms and out over 420 ms. Mask 6 includes bit 4, so tweenSpec
                // replaces the null easing with AnimationSpecs.fastOutSlowInEasing.
                val fade = AnimationUtils.animateFloat(if (active) 1.0f else hidden, tweenSpec(if (active) 240 else 420, null, 6), "waveBarsFade", composer, 3072)
                // The draw lambda is rebuilt on a new fade value, a count change (2048), a phase
                // instance change, or a color change (256).
                val drawInvalid = composer.changed(fade) or ((flags and 0x1c00) == 2048) or composer.changed(phase) or (if ((flags and 0x380) != 256) false else always)
                var drawValue = composer.rememberedValue()
                if (drawInvalid || drawValue === empty) {
                    drawValue = WaveDrawLambda(fade, resolvedCount, 0.62f, phase, resolvedColor)
                    composer.updateRememberedValue(drawValue)
                }
                // The bars are drawn by drawBehind on an empty spacer, so their size comes
                // entirely from the caller's modifier.
                Spacers.spacer(composer, DrawModifiers.drawBehind(modifier, drawValue as Function1<Any?, Any?>))
                resolvedAmplitude = 0.62f
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.listener = WaveRestart(active, modifier, resolvedColor, resolvedCount, resolvedAmplitude, changed, defaults)
            }
        }

        /**
         * Shows a small rounded tag with a pin icon and a fixed label, tinted with one fixed
         * color; the body is skipped when bits 1 and 2 report the modifier unchanged.
         */
        @JvmStatic
        fun PinnedBadge(modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(464174580)
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val badgeModifier = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(modifier, Shapes.rounded(8.0f)), ColorFactory.fromArgb(4288931381L), Shapes.rectangle), 8.0f, 3.0f)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, badgeModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                Updater.set(NodeSetters.setLocalMap, composer, rowLocals)
                Updater.set(NodeSetters.setKeyHash, composer, rowHash)
                Updater.applyKeyHash(composer)
                Updater.set(NodeSetters.setModifier, composer, rowMaterialized)
                val pinIcon = Icons.pinTopIcon
                val tint = ColorFactory.fromArgb(4279506458L)
                val base = ModifierCompanion.INSTANCE
                PainterComposables.drawPainter(pinIcon, null, SizeModifiers.size(base, 11.0f), tint, composer, 3504)
                Spacers.spacer(composer, SizeModifiers.size(base, 3.0f))
                val labelStyle = (composer.consume(ThemeKeys.typography) as ThemeValues).labelSmall
                TextComposables.text("\u7f6e\u9876", null, ColorFactory.fromArgb(4279506458L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    390, 0, 131066)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.listener = ModifierRestart(modifier, changed, 4)
            }
        }

        /**
         * Shows a user's profile as a pull-dismissable sheet that holds a lazy grid. A PageLoader
         * is remembered per user id and started with the user. Separate effects then refresh on
         * tab changes, scroll to the selected tab, keep the pager and loader in step, and load
         * more when the list nears its end. All of that state flows into one cached builder that
         * lays out the header and the posts of the current section.
         */
        @JvmStatic
        fun ProfileScreen(sheet: PullSheetState, user: ActorInfo, topBar: LayerBackdrop, relation: CardStyle, loadStatus: LoadStatus, onFollow: Function2<Any?, Any?, Any?>, onChat: Function2<Any?, Any?, Any?>, onPostClick: Function1<Any?, Any?>, onUserClick: Function1<Any?, Any?>, onImageClick: Function1<Any?, Any?>, modifier: Modifier,
                          composer: Composer, changed: Int) {
            val userId = user.id
            composer.startRestartGroup(307679086)
            // Ten parameters each contribute a 3-bit slot, from sheet at bits 1 to 3 up to
            // onImageClick at bits 28 to 30; the two enums are compared by ordinal.
            val dirty = changed or (if (composer.changedInstance(sheet)) 4 else 2) or (if (composer.changed(user)) 32 else 16) or (if (composer.changed(topBar)) 256 else 128) or
                (if (composer.changedInt(relation.ordinal)) 2048 else 1024) or (if (composer.changedInt(loadStatus.ordinal)) 16384 else 8192) or (if (composer.changedInstance(onFollow)) 131072 else 65536) or
                (if (composer.changedInstance(onChat)) 1048576 else 524288) or (if (composer.changedInstance(onPostClick)) 8388608 else 4194304) or (if (composer.changedInstance(onUserClick)) 67108864 else 33554432) or
                (if (composer.changedInstance(onImageClick)) 536870912 else 268435456)
            val resolvedModifier: Modifier
            // 306783378 is 0x12492492, meaning every slot reports unchanged and bit 0 is clear;
            // any other pattern makes the body run.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                val idChanged = composer.changed(userId)
                var createdValue = composer.rememberedValue()
                val empty = Composer.empty
                // A new user id creates a new loader bound to the sheet's coroutine scope; the
                // same id reuses the existing one across recompositions.
                if (idChanged || createdValue === empty) {
                    createdValue = PageLoader(userId, sheet.scope)
                    composer.updateRememberedValue(createdValue)
                }
                val profileState = createdValue as PageLoader
                val stateChanged = composer.changedInstance(profileState)
                val userBits = dirty and 0x70
                val loadInvalid = stateChanged or (userBits == 32)
                var loadValue = composer.rememberedValue()
                if (loadInvalid || loadValue === empty) {
                    loadValue = AppTaskCoroutine(profileState, user, null, 14)
                    composer.updateRememberedValue(loadValue)
                }
                // The load effect is keyed by the loader, so it runs once for each loader and
                // again after the user id changes.
                Effects.launchedEffect(loadValue as Function2<Any?, Any?, Any?>, composer, profileState)
                val selectedTab = profileState.selectedTab
                val tabKey = selectedTab.get()
                val refreshInvalid = composer.changedInstance(profileState)
                var refreshValue = composer.rememberedValue()
                if (refreshInvalid || refreshValue === empty) {
                    refreshValue = RefreshBlock(profileState, null, 3)
                    composer.updateRememberedValue(refreshValue)
                }
                // Keyed by the loader and the selected tab, so this block restarts every time the
                // tab selection changes.
                Effects.launchedEffect2(profileState, tabKey, refreshValue as Function2<Any?, Any?, Any?>, composer)
                val stats = profileState.info
                val tabIndex = selectedTab.get()
                val lazyState = PanelController.remember(composer)
                val pagerChanged = composer.changed(profileState)
                var pagerValue = composer.rememberedValue()
                if (pagerChanged || pagerValue === empty) {
                    // The pager state starts at the tab selected when it was created, and it is
                    // recreated only when the loader instance changes.
                    pagerValue = TabPagerState(selectedTab.get())
                    composer.updateRememberedValue(pagerValue)
                }
                val tabPager = pagerValue as TabPagerState
                val tabIndexKey = tabIndex
                val scrollInvalid = composer.changedInt(tabIndex) or composer.changedInstance(tabPager) or composer.changed(lazyState)
                var scrollValue = composer.rememberedValue()
                if (scrollInvalid || scrollValue === empty) {
                    scrollValue = ScrollToTabBlock(tabIndex, tabPager, lazyState, null)
                    composer.updateRememberedValue(scrollValue)
                }
                // Keyed by the pager and the tab index, so selecting a tab starts a new
                // scroll-to-tab run.
                Effects.launchedEffect2(tabPager, tabIndexKey, scrollValue as Function2<Any?, Any?, Any?>, composer)
                val density = composer.consume(Locals.DENSITY) as Density
                val thresholdPx = density.toPx(58.0f)
                val dragState = sheet.dragState
                val lazyChanged = composer.changed(lazyState)
                var atTopValue = composer.rememberedValue()
                if (lazyChanged || atTopValue === empty) {
                    atTopValue = ListStateLambda(lazyState, 0)
                    composer.updateRememberedValue(atTopValue)
                }
                val canPull = atTopValue as Function0<Any?>
                val sheetBits = dirty and 0xe
                val grabInvalid = if (sheetBits != 4 && !composer.changedInstance(sheet)) 0 else 1
                var grabValue = composer.rememberedValue()
                if (grabInvalid != 0 || grabValue === empty) {
                    grabValue = MethodReferenceLambda(0, sheet, PullSheetState::class.java, "grabPull", "grabPull()V", 0, 9)
                    composer.updateRememberedValue(grabValue)
                }
                val onGrab = grabValue as Function0<Any?>
                val releaseInvalid = (sheetBits == 4 || composer.changedInstance(sheet)) or composer.changedFloat(thresholdPx) or composer.changedInstance(profileState) or (userBits == 32)
                var releaseValue = composer.rememberedValue()
                if (releaseInvalid || releaseValue === empty) {
                    // The release lambda captures sheet, the threshold, the loader and the user,
                    // and is rebuilt when any of them changes.
                    val release = HeaderOffsetLambda(sheet, thresholdPx, profileState, user, 4)
                    composer.updateRememberedValue(release)
                    releaseValue = release
                }
                val pullHandle = PullNoteIndicator.rememberPullNoteState(dragState, canPull, onGrab, releaseValue as Function1<Any?, Any?>, composer)
                val scrollModel = sheet.scrollModel
                val lazyChangedAgain = composer.changed(lazyState)
                var nestedValue = composer.rememberedValue()
                if (lazyChangedAgain || nestedValue === empty) {
                    nestedValue = ListStateLambda(lazyState, 1)
                    composer.updateRememberedValue(nestedValue)
                }
                val nestedScroll = FlingEffects.rememberFling(scrollModel, nestedValue as Function0<Any?>, composer)
                val tabs = profileState.sections
                val pageState = tabPager.pageIndex
                // The current section is the entry of sections at the pager's page index; the cast
                // assumes every entry is a SectionState.
                val currentTab = tabs.get(pageState.get()) as SectionState
                val tabItems = currentTab.posts
                val pageKey = pageState.get()
                val syncInvalid = composer.changedInstance(tabPager) or composer.changed(lazyState) or composer.changedInstance(profileState)
                var syncValue = composer.rememberedValue()
                if (syncInvalid || syncValue === empty) {
                    syncValue = PageSyncBlock(tabPager, lazyState, profileState, null, 29)
                    composer.updateRememberedValue(syncValue)
                }
                // Keyed by the loader and the pager's page, so this block restarts on every page
                // change.
                Effects.launchedEffect2(profileState, pageKey, syncValue as Function2<Any?, Any?, Any?>, composer)
                // Scrolled within the last 3 items, the list loads the shown section's next page (NotificationFlowCollector's
                // list-end kind, PageLoader.loadMore).
                val pageEnd: suspend (CoroutineScope) -> Unit = {
                    SnapshotFlows.snapshotFlow { lazyState.firstVisibleItemIndex.value }.collect(NotificationFlowCollector(7, tabItems, profileState))
                }
                // Keyed by the list state and the current section's post list, so switching
                // sections starts a new collector on the new list.
                Effects.launchedEffect2(lazyState, tabItems, pageEnd as Function2<Any?, Any?, Any?>, composer)
                val showOthersList: Boolean
                // The extra list appears only on page 1, and only when the viewed user is not the
                // signed-in user; with no session, any non-null user id counts as another user.
                if (pageState.get() == 1) {
                    val currentUser = AuthManager.getSession()
                    showOthersList = !Intrinsics.areEqual(userId, if (currentUser != null) currentUser.id else null)
                } else {
                    showOthersList = false
                }
                val blocked = BlockList.contains(userId)
                InsetsPadding.from(InsetsProvider.current(composer).statusBars, composer).bottom()
                val fillMaxSize = SizeModifiers.fillMaxSize
                val dismissInvalid = if (sheetBits != 4 && !composer.changedInstance(sheet)) 0 else 1
                var dismissValue = composer.rememberedValue()
                if (dismissInvalid != 0 || dismissValue === empty) {
                    dismissValue = SheetLambda(8, sheet)
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismissStart = dismissValue as Function0<Any?>
                val settleInvalid = if (sheetBits != 4 && !composer.changedInstance(sheet)) 0 else 1
                var settleValue = composer.rememberedValue()
                if (settleInvalid != 0 || settleValue === empty) {
                    settleValue = SheetLambda(9, sheet)
                    composer.updateRememberedValue(settleValue)
                }
                val sheetModifier = UiMath.sheetModifier(fillMaxSize, onDismissStart, settleValue as Function0<Any?>)
                val offsetInvalid = if (sheetBits != 4 && !composer.changedInstance(sheet)) 0 else 1
                var offsetValue = composer.rememberedValue()
                if (offsetInvalid != 0 || offsetValue === empty) {
                    offsetValue = SheetOffsetLambda(3, sheet)
                    composer.updateRememberedValue(offsetValue)
                }
                val containerModifier = Backgrounds.background(DrawModifiers.graphicsLayer(sheetModifier, offsetValue as Function1<Any?, Any?>), (composer.consume(ColorLocals.localColors) as AppColorScheme).surfaceDim, Shapes.rectangle)
                val containerPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val containerHash = composer.compoundKeyHash.hashCode()
                val containerLocals = composer.currentCompositionLocalMap()
                val containerMaterialized = ModifierMaterializer.materialize(composer, containerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(NodeSetters.setMeasurePolicy, composer, containerPolicy)
                Updater.set(NodeSetters.setLocalMap, composer, containerLocals)
                Updater.set(NodeSetters.setKeyHash, composer, containerHash)
                Updater.applyKeyHash(composer)
                Updater.set(NodeSetters.setModifier, composer, containerMaterialized)
                val listConfig = AdaptiveColumns()
                // The grid has no horizontal padding, and its bottom padding is the navigation bar
                // inset plus 16 units.
                val contentPadding = Paddings.paddingValues(0.0f, InsetsPadding.from(InsetsProvider.current(composer).navigationBars, composer).bottom() + 16.0f, 2)
                val spacing = SpacedArrangement(10.0f, true, AlignmentLambdas(4))
                val listModifier = UiCore.nestedScroll(UiCore.nestedScroll(fillMaxSize, pullHandle), nestedScroll)
                val userChanged = userBits == 32
                // The content builder captures almost every input: the stats, the blocked and list
                // flags, the section state, and all the callbacks and enums through their dirty
                // slots. Any change in these forces a rebuild.
                val contentInvalid = composer.changedInstance(stats) or userChanged or composer.changedBoolean(blocked) or ((0x70000000 and dirty) == 536870912) or ((0xe000000 and dirty) == 67108864) or
                    composer.changedInt(tabIndex) or composer.changedInstance(profileState) or composer.changed(tabItems) or composer.changedBoolean(showOthersList) or composer.changedInstance(currentTab) or composer.changedInstance(tabPager) or ((dirty and 0x1c00) == 2048) or
                    ((0xe000 and dirty) == 16384) or ((dirty and 0x380) == 256) or ((0x70000 and dirty) == 131072) or
                    ((0x380000 and dirty) == 1048576) or ((dirty and 0x1c00000) == 8388608)
                var contentValue = composer.rememberedValue()
                if (contentInvalid || contentValue === empty) {
                    val content = TabContentBuilder(tabItems, currentTab, tabPager, user, stats, blocked, onImageClick, onUserClick, tabIndex, profileState, showOthersList, relation, loadStatus, topBar, onFollow, onChat, onPostClick)
                    composer.updateRememberedValue(content)
                    contentValue = content
                }
                // AdaptiveColumns decides the column count, and items are spaced 10 units apart in
                // both directions.
                ListAndGestures.lazyGrid(listConfig, listModifier, lazyState, contentPadding, 10.0f, spacing, null, false, null, contentValue as Function1<Any?, Any?>, composer, 0)
                composer.endGroup(true)
                resolvedModifier = ModifierCompanion.INSTANCE
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.listener = ProfileRestart(sheet, user, topBar, relation, loadStatus, onFollow, onChat, onPostClick, onUserClick, onImageClick, resolvedModifier, changed)
            }
        }

        /**
         * Builds the profile header from top to bottom: a wide cover with an optional banner under
         * a gradient, then a row with the avatar, the name and a joined/posts subtitle, and an
         * optional follow or chat button. Below come the bio and a row of three stats. Values in
         * stats take priority over user, and every missing value has a fallback.
         */
        @JvmStatic
        fun ProfileHeader(user: ActorInfo, stats: UserProfile?, isFollowing: Boolean, showAction: Boolean, onFollow: Function0<Any?>, onChat: Function0<Any?>, onOpenList: Function1<Any?, Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(103529958)
            val dirty = changed or (if (composer.changed(user)) 4 else 2) or (if (composer.changed(stats)) 32 else 16) or (if (composer.changedBoolean(isFollowing)) 256 else 128) or (if (composer.changedBoolean(showAction)) 2048 else 1024) or
                (if (composer.changedInstance(onFollow)) 16384 else 8192) or (if (composer.changedInstance(onChat)) 131072 else 65536) or (if (composer.changedInstance(onOpenList)) 1048576 else 524288)
            // 599186 is 0x92492, meaning all seven slots report unchanged and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val topPadding = InsetsPadding.from(InsetsProvider.current(composer).statusBars, composer).top()
                // The profile's name from stats takes priority; user.name is used only when stats
                // is null or has no name.
                val displayName = stats?.name ?: user.name
                val arrangementTop = Arrangements.top
                val start = Alignments.start
                val columnPolicy = BoxPolicies.columnPolicy(arrangementTop, start, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val base = ModifierCompanion.INSTANCE
                val columnMaterialized = ModifierMaterializer.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Updater.set(setLocalMap, composer, columnLocals)
                val setCompositeKeyHash = NodeSetters.setKeyHash
                Updater.set(setCompositeKeyHash, composer, columnHash)
                Updater.applyKeyHash(composer)
                val setModifier = NodeSetters.setModifier
                Updater.set(setModifier, composer, columnMaterialized)
                // The cover fills the width at a 2.1:1 aspect ratio, so for a 420-unit width it is
                // 200 units tall.
                val coverRatio = AspectRatios.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0f), 2.1f)
                val colorsLocal = ColorLocals.localColors
                val coverModifier = Backgrounds.background(coverRatio, (composer.consume(colorsLocal) as AppColorScheme).chipBackground, Shapes.rectangle)
                val coverPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val coverHash = composer.compoundKeyHash.hashCode()
                val coverLocals = composer.currentCompositionLocalMap()
                val coverMaterialized = ModifierMaterializer.materialize(composer, coverModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, coverPolicy)
                Updater.set(setLocalMap, composer, coverLocals)
                Updater.applyKeyHash(coverHash, composer, setCompositeKeyHash, composer)
                Updater.set(setModifier, composer, coverMaterialized)
                // The banner image loads only when stats exists and has a banner URL; otherwise
                // only the chip background and gradient show.
                if ((stats?.bannerUrl) != null) {
                    composer.startReplaceGroup(-1116805021)
                    Images.asyncImage(LayoutKit.rememberImageModel(stats.bannerUrl, 0, composer, 0, 2), null, SizeModifiers.fillMaxSize, ContentScales.crop, composer, 1573296)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1116548000)
                    composer.endGroup(false)
                }
                val fillMaxSize = SizeModifiers.fillMaxSize
                val stops = arrayOf(
                    Pair(0.0f, ColorValue(ColorFactory.fromArgb(2148207888L))),
                    Pair(0.5f, ColorValue(ColorFactory.fromArgb(1074466064))),
                    Pair(1.0f, ColorValue(ColorFactory.fromArgb(3860010522L)))
                )
                // The gradient box fills the cover and is drawn after the banner, so it sits on
                // top of it.
                BoxPolicies.box(Backgrounds.brush(fillMaxSize, Gradients.verticalGradient(stops, 0.0f, 0.0f, 14)), composer, 6)
                composer.endGroup(true)
                val infoRowModifier = Paddings.padOnly(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, 0.0f, 13)
                val centerVertically = Alignments.centerVertically
                val infoRowPolicy = BoxPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                val infoRowHash = composer.compoundKeyHash.hashCode()
                val infoRowLocals = composer.currentCompositionLocalMap()
                val infoRowMaterialized = ModifierMaterializer.materialize(composer, infoRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, infoRowPolicy)
                Updater.set(setLocalMap, composer, infoRowLocals)
                Updater.applyKeyHash(infoRowHash, composer, setCompositeKeyHash, composer)
                Updater.set(setModifier, composer, infoRowMaterialized)
                // As with the name, the avatar URL from stats takes priority over user's.
                val avatarUrl = stats?.avatarUrl ?: user.avatarUrl
                var avatarLayer = composer.rememberedValue()
                val empty = Composer.empty
                if (avatarLayer === empty) {
                    // The avatar's graphics-layer lambda captures nothing, so it is created once
                    // and never rebuilt.
                    avatarLayer = HeaderLambdas(6)
                    composer.updateRememberedValue(avatarLayer)
                }
                RoundAvatar.show(avatarUrl, displayName, 72.0f, DrawModifiers.graphicsLayer(base, avatarLayer as Function1<Any?, Any?>), 0L, 0.0f, 0L, composer, 3456, 112)
                Spacers.spacer(composer, SizeModifiers.size(base, 12.0f))
                val weight = WeightModifier(1.0f, true)
                val nameColumnPolicy = BoxPolicies.columnPolicy(arrangementTop, start, composer, 0)
                val nameColumnHash = composer.compoundKeyHash.hashCode()
                val nameColumnLocals = composer.currentCompositionLocalMap()
                val nameColumnMaterialized = ModifierMaterializer.materialize(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, nameColumnPolicy)
                Updater.set(setLocalMap, composer, nameColumnLocals)
                Updater.applyKeyHash(nameColumnHash, composer, setCompositeKeyHash, composer)
                Updater.set(setModifier, composer, nameColumnMaterialized)
                val typographyLocal = ThemeKeys.typography
                val nameStyle = (composer.consume(typographyLocal) as ThemeValues).titleStyle
                TextComposables.text(displayName, null, (composer.consume(colorsLocal) as AppColorScheme).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 131066)
                val daysJoined: Number?
                val joinedText: String?
                if (stats != null) {
                    daysJoined = stats.joinedDaysAgo
                } else {
                    daysJoined = null
                }
                if (daysJoined != null) {
                    // Whole years come from integer division by 365, and negative values become 0.
                    // For example, 800 days gives 2, and -400 days gives -1, which shows as 0.
                    val years = daysJoined.toInt() / 365
                    joinedText = "\u52a0\u5165 " + (if (years < 0) 0 else years) + " \u5e74"
                } else {
                    joinedText = null
                }
                // Non-null parts are joined with a middle-dot separator. With no stats both parts
                // are null, so the subtitle is an empty string.
                val subtitle = listOfNotNull(*arrayOf<String?>(joinedText, if (stats != null) Formats.compactCount(stats.posts) + " \u5e16" else null)).joinToString(" \u00b7 ")
                val subtitleStyle = (composer.consume(typographyLocal) as ThemeValues).labelSmall
                TextComposables.text(subtitle, null, ColorValue.withAlpha(0.7f, (composer.consume(colorsLocal) as AppColorScheme).secondaryText), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                    0, 0, 131066)
                composer.endGroup(true)
                if (showAction) {
                    composer.startReplaceGroup(1649873487)
                    // When following, the button uses one label and calls onChat; otherwise it
                    // uses the other label and calls onFollow.
                    UiKit.pillButton(if (isFollowing) "\u79c1\u4fe1" else "\u5173\u6ce8", true, Paddings.padOnly(base, 0.0f, 0.0f, 4.0f, 0.0f, 11), if (isFollowing) onChat else onFollow,
                        composer, 432)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1650445282)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
                var bio: String? = stats?.bio
                // A blank bio is treated the same as a missing one and replaced by the fixed
                // placeholder.
                if (bio != null && bio.isBlank()) {
                    bio = null
                }
                val bioText = bio ?: "\u8fd9\u4e2a\u4eba\u5f88\u795e\u79d8\uff0c\u4ec0\u4e48\u90fd\u6ca1\u7559\u4e0b"
                val bioStyle = (composer.consume(typographyLocal) as ThemeValues).bodyStyle
                val bioColor = (composer.consume(colorsLocal) as AppColorScheme).secondaryText
                TextComposables.text(bioText, Paddings.padOnly(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), bioColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bioStyle,
                    composer, 48, 0, 131064)
                Spacers.spacer(composer, SizeModifiers.height(base, 12.0f))
                // The three stats sit 22 units apart, aligned to the top.
                val statsRowPolicy = BoxPolicies.rowPolicy(SpacedArrangement(22.0f, true, AlignmentLambdas(4)), Alignments.top, composer, 6)
                val statsRowHash = composer.compoundKeyHash.hashCode()
                val statsRowLocals = composer.currentCompositionLocalMap()
                val statsRowMaterialized = ModifierMaterializer.materialize(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, statsRowPolicy)
                Updater.set(setLocalMap, composer, statsRowLocals)
                Updater.applyKeyHash(statsRowHash, composer, setCompositeKeyHash, composer)
                Updater.set(setModifier, composer, statsRowMaterialized)
                val fans = stats?.followers
                val listBits = dirty and 0x380000
                // Both stat clicks capture onOpenList and are rebuilt only when its bits report a
                // change (1048576).
                val fansInvalid = if (listBits == 1048576) 1 else 0
                var fansClick = composer.rememberedValue()
                if (fansInvalid != 0 || fansClick === empty) {
                    fansClick = NavLambda(7, onOpenList)
                    composer.updateRememberedValue(fansClick)
                }
                StatItem("\u7c89\u4e1d", fans, fansClick as Function0<Any?>, composer, 6, 0)
                val following = stats?.following
                val followingInvalid = if (listBits == 1048576) 1 else 0
                var followingClick = composer.rememberedValue()
                if (followingInvalid != 0 || followingClick === empty) {
                    followingClick = NavLambda(8, onOpenList)
                    composer.updateRememberedValue(followingClick)
                }
                StatItem("\u5173\u6ce8", following, followingClick as Function0<Any?>, composer, 6, 0)
                // The third stat passes defaults bit 4, so StatItem sets its click to null and the
                // item cannot be tapped.
                StatItem("\u83b7\u8d5e", stats?.likes, null, composer, 6, 4)
                composer.endGroup(true)
                // The bottom gap is 2 units when a status-bar inset exists and 6 when it is zero.
                Spacers.spacer(composer, SizeModifiers.height(base, if (topPadding.compareTo(0.0f) > 0) 2.0f else 6.0f))
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.listener = HeaderRestart(user, stats, isFollowing, showAction, onFollow, onChat, onOpenList, changed)
            }
        }

        /**
         * Shows a value over a label in a padded, clipped row that can be tapped only when a click
         * is given. The count is formatted compactly, and a null count shows a dash.
         */
        @JvmStatic
        fun StatItem(label: String, count: Int?, onClick: Function0<Any?>?, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-1973244889)
            val dirtyBase = changed or (if (composer.changed(count)) 32 else 16)
            // Defaults bit 4 means the caller left out onClick; its slot is then filled so it
            // never counts as a change, and the click is set to null inside the body.
            val clickDefault = defaults and 4
            val dirty: Int
            var click: Function0<Any?>?
            if (clickDefault != 0) {
                dirty = dirtyBase or 0x180
                click = onClick
            } else {
                click = onClick
                dirty = dirtyBase or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (clickDefault != 0) {
                    click = null
                }
                val shape = Shapes.rounded(8.0f)
                val base = ModifierCompanion.INSTANCE
                // Without a click, the clickable is left out entirely, so no ripple or touch
                // target is added.
                val itemModifier = Paddings.paddingSymmetric(DrawModifiers.clip(base, shape).then(if (click != null) ClickModifiers.clickable(15, click, base, null, false) else base), 4.0f, 4.0f)
                val bottom = Alignments.bottom
                val rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, bottom, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, itemModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                Updater.set(NodeSetters.setLocalMap, composer, rowLocals)
                Updater.set(NodeSetters.setKeyHash, composer, rowHash)
                Updater.applyKeyHash(composer)
                Updater.set(NodeSetters.setModifier, composer, rowMaterialized)
                val valueText = count?.let { Formats.compactCount(it) } ?: "\u2013"
                val typographyLocal = ThemeKeys.typography
                val valueStyle = (composer.consume(typographyLocal) as ThemeValues).labelLarge
                val semiBold = FontWeights.semiBold
                val colorsLocal = ColorLocals.localColors
                TextComposables.text(valueText, null, (composer.consume(colorsLocal) as AppColorScheme).primaryText, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 1572864, 0,
                    131002)
                Spacers.spacer(composer, SizeModifiers.size(base, 3.0f))
                val labelStyle = (composer.consume(typographyLocal) as ThemeValues).labelSmall
                TextComposables.text(label, null, ColorValue.withAlpha(0.7f, (composer.consume(colorsLocal) as AppColorScheme).secondaryText), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    6, 0, 131066)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The listener receives the click after defaulting, so for a defaulted click a
                // restart passes null.
                scope.listener = RestartLambdas(label, count, click, changed, defaults, 16)
            }
        }

        /**
         * Shows an optional image filling a rounded, shadowed card, with a vertical gradient over
         * it. The card's graphics-layer lambda is built from onClick.
         */
        @JvmStatic
        fun CoverImage(model: Any?, onClick: Function0<Any?>, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1955163848)
            var dirty: Int
            // A slot value of 0 in changed means the caller gave no state for that parameter, so
            // each of the three is compared here only in that case.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(model)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val shape = Shapes.rounded(16.0f)
                // The graphics-layer lambda captures onClick and is rebuilt when onClick's bits
                // report a change (32).
                val clickInvalid = if ((dirty and 0x70) == 32) 1 else 0
                var layerValue = composer.rememberedValue()
                if (clickInvalid != 0 || layerValue === Composer.empty) {
                    layerValue = ClickLambda(23, onClick)
                    composer.updateRememberedValue(layerValue)
                }
                // Modifier order: the caller's modifier, the onClick layer, a 5-unit shadow, a
                // clip to the 16-radius shape, then the chip background.
                val cardModifier = Backgrounds.background(DrawModifiers.clip(DrawModifiers.shadow(DrawModifiers.graphicsLayer(modifier, layerValue as Function1<Any?, Any?>), 5.0f, shape, false, ColorValue.Black, ColorValue.Black), shape), (composer.consume(ColorLocals.localColors) as AppColorScheme).chipBackground,
                    Shapes.rectangle)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val boxHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, cardModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy)
                Updater.set(NodeSetters.setLocalMap, composer, boxLocals)
                Updater.set(NodeSetters.setKeyHash, composer, boxHash)
                Updater.applyKeyHash(composer)
                Updater.set(NodeSetters.setModifier, composer, boxMaterialized)
                if (model != null) {
                    composer.startReplaceGroup(128604967)
                    // The model's own dirty bits (0xe) are passed on to the image, so it can skip
                    // when the model is unchanged.
                    Images.asyncImage(model, null, SizeModifiers.fillMaxSize, ContentScales.crop, composer, (dirty and 0xe) or 0x1801b0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(128808048)
                    composer.endGroup(false)
                }
                val base = ModifierCompanion.INSTANCE
                // The gradient box matches the card's size and is drawn after the image, so it
                // always covers the image.
                val overlay = BoxScopeObject.INSTANCE.matchParentSize(base)
                val stops = arrayOf(
                    Pair(0.0f, ColorValue(ColorFactory.fromArgb(638258448))),
                    Pair(1.0f, ColorValue(ColorFactory.fromArgb(1712000272)))
                )
                BoxPolicies.box(Backgrounds.brush(overlay, Gradients.verticalGradient(stops, 0.0f, 0.0f, 14)), composer, 0)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.listener = RestartLambdas(changed, 17, model, onClick, modifier)
            }
        }

        /**
         * Shows a top bar offset by the sheet, with a pull indicator that appears only while the
         * drag state's note is visible. The trailing content is optional; defaults bit 0x20 turns
         * it into null, and when it is null no trailing lambda is passed to the bar.
         */
        @JvmStatic
        fun SearchOverlay(sheet: PullSheetState, topBar: LayerBackdrop, title: String, onBack: Function0<Any?>, modifier: Modifier, trailing: Function0<Any?>?, composer: Composer, changed: Int, defaults: Int) {
            val dragState = sheet.dragState
            composer.startRestartGroup(-1127593686)
            var dirty = (if (composer.changedInstance(sheet)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                // Bit 0x40 of changed selects changedInstance over changed when topBar's slot
                // arrives empty.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(topBar) else composer.changedInstance(topBar)) 32 else 16)
            }
            val withTitle = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(title)) 256 else 128) else dirty) or (if (composer.changedInstance(onBack)) 2048 else 1024)
            // 0x6000 marks the modifier slot, so it never forces the body to run.
            val withModifier = withTitle or 0x6000
            val trailingDefault = defaults and 0x20
            val flags: Int
            var trailingContent: Function0<Any?>?
            if (trailingDefault != 0) {
                // With a defaulted trailing, 0x36000 marks both the modifier and trailing slots,
                // so neither can trigger execution.
                flags = withTitle or 0x36000
                trailingContent = trailing
            } else {
                trailingContent = trailing
                flags = withModifier or (if (composer.changedInstance(trailing)) 131072 else 65536)
            }
            val resolvedModifier: Modifier
            // 74898 is 0x12492, meaning all six slots report unchanged and bit 0 is clear.
            if (composer.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
                if (trailingDefault != 0) {
                    trailingContent = null
                }
                val statusPadding = InsetsPadding.from(InsetsProvider.current(composer).statusBars, composer)
                val fillMaxSize = SizeModifiers.fillMaxSize
                val topStart = Alignments.topStart
                val rootPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val rootHash = composer.compoundKeyHash.hashCode()
                val rootLocals = composer.currentCompositionLocalMap()
                val rootMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(NodeSetters.setMeasurePolicy, composer, rootPolicy)
                Updater.set(NodeSetters.setLocalMap, composer, rootLocals)
                Updater.set(NodeSetters.setKeyHash, composer, rootHash)
                Updater.applyKeyHash(composer)
                Updater.set(NodeSetters.setModifier, composer, rootMaterialized)
                // Reading noteVisible.value during composition subscribes this scope, so the
                // indicator appears and disappears as the value changes.
                val pulling = dragState.noteVisible.value
                val empty = Composer.empty
                val base = ModifierCompanion.INSTANCE
                val boxScope = BoxScopeObject.INSTANCE
                if (pulling) {
                    composer.startReplaceGroup(-1348253103)
                    // The indicator sits below the status bar plus 8 + 52 and is shown only while
                    // the pull note is visible.
                    val indicatorModifier = Paddings.padOnly(boxScope.align(base, Alignments.topCenter), 0.0f, statusPadding.top() + 8.0f + 52.0f, 0.0f, 0.0f, 13)
                    val releaseInvalid = if ((flags and 0xe) != 4 && !composer.changedInstance(sheet)) 0 else 1
                    var releaseValue = composer.rememberedValue()
                    if (releaseInvalid != 0 || releaseValue === empty) {
                        releaseValue = SheetLambda(12, sheet)
                        composer.updateRememberedValue(releaseValue)
                    }
                    // Passes topBar's slot bits (0x70) along unchanged, because topBar is the
                    // indicator's second parameter as well.
                    PullNoteIndicator.PullNoteContent(dragState, topBar, indicatorModifier, releaseValue as Function0<Any?>, composer, flags and 0x70)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1347738658)
                    composer.endGroup(false)
                }
                val trailingLambda: ComposableLambdaHolder?
                if (trailingContent == null) {
                    composer.startReplaceGroup(-1347574483)
                    composer.endGroup(false)
                    trailingLambda = null
                } else {
                    composer.startReplaceGroup(-1347574482)
                    // The trailing content is wrapped in a remembered composable lambda so that
                    // the bar receives a stable instance.
                    trailingLambda = ComposableLambdas.remember(129885763, TrailingContentLambda(trailingContent), composer)
                    composer.endGroup(false)
                }
                val barPosition = boxScope.align(base, topStart)
                // The offset lambda captures sheet and is rebuilt on the same sheet test used for
                // the other sheet-bound lambdas.
                val offsetInvalid = if ((flags and 0xe) == 4 || composer.changedInstance(sheet)) 1 else 0
                var offsetValue = composer.rememberedValue()
                if (offsetInvalid != 0 || offsetValue === empty) {
                    offsetValue = SheetOffsetLambda(5, sheet)
                    composer.updateRememberedValue(offsetValue)
                }
                TopBars.show(topBar, title, onBack, SizeModifiers.fillMaxWidth(Paddings.padOnly(DrawModifiers.graphicsLayer(barPosition, offsetValue as Function1<Any?, Any?>), 16.0f, statusPadding.top() + 8.0f, 16.0f, 0.0f, 8), 1.0f), trailingLambda, composer,
                    (flags shr 3) and 0x3fe, 0)
                composer.endGroup(true)
                resolvedModifier = base
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.listener = SearchRestart(sheet, topBar, title, onBack, resolvedModifier, trailingContent, changed, defaults)
            }
        }

        /**
         * Wraps content in a row that can be dragged to reveal a delete action, a cover image, or
         * both. With neither action it emits a plain box and returns. Otherwise a remembered
         * Animatable offset drives the drag, the delete backdrop, the cover layer and the content
         * layer together. Children are drawn in the order backdrop, cover, content, so the content
         * sits on top.
         */
        @JvmStatic
        fun SwipeActionRow(onDelete: Function0<Any?>?, onOpenCover: Function0<Any?>?, coverModel: Any?, onSettled: Function0<Any?>, modifier: Modifier, content: ComposableLambdaHolder, composer: Composer, changed: Int) {
            val setModifier = NodeSetters.setModifier
            val setCompositeKeyHash = NodeSetters.setKeyHash
            val setLocalMap = NodeSetters.setLocalMap
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            val topStart = Alignments.topStart
            composer.startRestartGroup(-1274140716)
            val contentFlags = 6
            val dirty = changed or (if (composer.changedInstance(onDelete)) 4 else 2) or (if (composer.changedInstance(onOpenCover)) 32 else 16) or (if (composer.changedInstance(coverModel)) 256 else 128) or (if (composer.changedInstance(onSettled)) 2048 else 1024) or
                (if (composer.changed(modifier)) 16384 else 8192)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
                // With no callbacks there is nothing to reveal, so the content is placed in a box
                // with the caller's modifier, no drag support is added, and the method returns
                // early.
                if (onDelete == null && onOpenCover == null) {
                    composer.startReplaceGroup(995511508)
                    val plainPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                    val plainHash = composer.compoundKeyHash.hashCode()
                    val plainLocals = composer.currentCompositionLocalMap()
                    val plainMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, plainPolicy)
                    Updater.set(setLocalMap, composer, plainLocals)
                    Updater.applyKeyHash(plainHash, composer, setCompositeKeyHash, composer)
                    Updater.set(setModifier, composer, plainMaterialized)
                    content.invoke(composer, contentFlags)
                    composer.endGroup(true)
                    composer.endGroup(false)
                    val plainScope = composer.endRestartGroup()
                    if (plainScope != null) {
                        plainScope.listener = SwipeRowRestart(onDelete, onOpenCover, coverModel, onSettled, modifier, content, changed, 0)
                        return
                    }
                    return
                }
                // An empty replace group keeps slot positions the same as in the plain branch
                // above.
                composer.startReplaceGroup(995567246)
                composer.endGroup(false)
                val density = composer.consume(Locals.DENSITY) as Density
                // Four distances are converted to px: 84 and 152 units for delete, and 120 and 188
                // for the cover. At a density of 2 these are 168, 304, 240 and 376 px, and a
                // density change rebuilds every lambda that captures them.
                val deleteWidth = density.toPx(84.0f)
                val fullDeleteWidth = density.toPx(152.0f)
                val coverWidth = density.toPx(120.0f)
                val fullCoverWidth = density.toPx(188.0f)
                val haptics = composer.consume(Locals.haptics) as ViewHapticFeedback
                var offsetValue = composer.rememberedValue()
                val empty = Composer.empty
                if (offsetValue === empty) {
                    // The offset animatable and the coroutine scope are created on the first
                    // execution and then kept, so the drag position survives recomposition.
                    offsetValue = Animatable(0.0f)
                    composer.updateRememberedValue(offsetValue)
                }
                val offset = offsetValue as Animatable
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = Effects.createCoroutineScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                val anchorsInvalid = composer.changedInstance(offset) or ((dirty and 0x1c00) == 2048) or composer.changedFloat(deleteWidth) or composer.changedFloat(fullDeleteWidth) or composer.changedFloat(coverWidth) or composer.changedFloat(fullCoverWidth) or composer.changedInstance(haptics)
                var anchorsValue = composer.rememberedValue()
                if (anchorsInvalid || anchorsValue === empty) {
                    // The anchors lambda captures the offset, onSettled, all four widths and
                    // haptics, and is rebuilt when any of them changes.
                    anchorsValue = SwipeAnchorsLambda(offset, onSettled, deleteWidth, fullDeleteWidth, coverWidth, fullCoverWidth, haptics)
                    composer.updateRememberedValue(anchorsValue)
                }
                val dragState = DragModifiers.rememberDragState(anchorsValue as Function1<Any?, Any?>, composer)
                val offsetChanged = composer.changedInstance(offset)
                var dragStartValue = composer.rememberedValue()
                if (offsetChanged || dragStartValue === empty) {
                    dragStartValue = DragStartBlock(offset, null)
                    composer.updateRememberedValue(dragStartValue)
                }
                val onDragStart = dragStartValue as Function3<Any?, Any?, Any?, Any?>
                val offsetChangedAgain = composer.changedInstance(offset)
                val revealBits = dirty and 0x70
                val dragEndInvalid = ((dirty and 0xe) == 4) or (offsetChangedAgain or (revealBits == 32)) or composer.changedFloat(coverWidth) or composer.changedInstance(coroutineScope) or composer.changedFloat(deleteWidth)
                var dragEndValue = composer.rememberedValue()
                if (dragEndInvalid || dragEndValue === empty) {
                    // The drag-end block captures the offset, both callbacks, the two reveal
                    // widths and the scope, and is rebuilt when any of them changes.
                    val dragEnd = DragEndBlock(offset, onOpenCover, onDelete, coverWidth, coroutineScope, deleteWidth, null)
                    composer.updateRememberedValue(dragEnd)
                    dragEndValue = dragEnd
                }
                // The caller's modifier carries the drag, so the drag covers the whole row.
                val dragModifier = DragModifiers.draggable(modifier, dragState, onDragStart, dragEndValue as Function3<Any?, Any?, Any?, Any?>, 156)
                val rootPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val rootHash = composer.compoundKeyHash.hashCode()
                val rootLocals = composer.currentCompositionLocalMap()
                val rootMaterialized = ModifierMaterializer.materialize(composer, dragModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, rootPolicy)
                Updater.set(setLocalMap, composer, rootLocals)
                Updater.applyKeyHash(rootHash, composer, setCompositeKeyHash, composer)
                Updater.set(setModifier, composer, rootMaterialized)
                val base = ModifierCompanion.INSTANCE
                val boxScope = BoxScopeObject.INSTANCE
                // The delete backdrop exists only when onDelete is given. It fills the row, is
                // clipped to 16 units, and has an 84-unit strip at the end with only the end
                // corners rounded.
                if (onDelete != null) {
                    composer.startReplaceGroup(851031302)
                    val backdropModifier = DrawModifiers.clip(boxScope.matchParentSize(base), Shapes.rounded(16.0f))
                    val backdropPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                    val backdropHash = composer.compoundKeyHash.hashCode()
                    val backdropLocals = composer.currentCompositionLocalMap()
                    val backdropMaterialized = ModifierMaterializer.materialize(composer, backdropModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, backdropPolicy)
                    Updater.set(setLocalMap, composer, backdropLocals)
                    Updater.applyKeyHash(backdropHash, composer, setCompositeKeyHash, composer)
                    Updater.set(setModifier, composer, backdropMaterialized)
                    val deleteArea = SizeModifiers.width(boxScope.align(base, Alignments.centerEnd), 84.0f).then(SizeModifiers.fillMaxHeight)
                    val colorsLocal = ColorLocals.localColors
                    val deleteBackground = Backgrounds.background(deleteArea, (composer.consume(colorsLocal) as AppColorScheme).errorContainer, Shapes.roundedCorners(0.0f, 16.0f, 0.0f))
                    val deleteLayerInvalid = composer.changedInstance(offset) or composer.changedFloat(deleteWidth)
                    var deleteLayer = composer.rememberedValue()
                    if (deleteLayerInvalid || deleteLayer === empty) {
                        // The strip's graphics layer is computed from the offset and the delete
                        // width and is rebuilt when either changes.
                        deleteLayer = OffsetCalcLambda(offset, deleteWidth, 6)
                        composer.updateRememberedValue(deleteLayer)
                    }
                    val deleteModifier = DrawModifiers.graphicsLayer(deleteBackground, deleteLayer as Function1<Any?, Any?>)
                    val deletePolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                    val deleteHash = composer.compoundKeyHash.hashCode()
                    val deleteLocals = composer.currentCompositionLocalMap()
                    val deleteMaterialized = ModifierMaterializer.materialize(composer, deleteModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, deletePolicy)
                    Updater.set(setLocalMap, composer, deleteLocals)
                    Updater.applyKeyHash(deleteHash, composer, setCompositeKeyHash, composer)
                    Updater.set(setModifier, composer, deleteMaterialized)
                    val centerHorizontally = Alignments.centerHorizontally
                    val labelPolicy = BoxPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val labelHash = composer.compoundKeyHash.hashCode()
                    val labelLocals = composer.currentCompositionLocalMap()
                    val labelMaterialized = ModifierMaterializer.materialize(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, labelPolicy)
                    Updater.set(setLocalMap, composer, labelLocals)
                    Updater.applyKeyHash(labelHash, composer, setCompositeKeyHash, composer)
                    Updater.set(setModifier, composer, labelMaterialized)
                    val deleteIcon = Icons.trashIcon
                    val deleteTint = (composer.consume(colorsLocal) as AppColorScheme).onErrorContainer
                    PainterComposables.drawPainter(deleteIcon, null, SizeModifiers.size(base, 18.0f), deleteTint, composer, 432)
                    Spacers.spacer(composer, SizeModifiers.height(base, 3.0f))
                    val labelStyle = (composer.consume(ThemeKeys.typography) as ThemeValues).labelSmall
                    val medium = FontWeights.medium
                    TextComposables.text("\u5220\u9664", null, (composer.consume(colorsLocal) as AppColorScheme).onErrorContainer, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                        1572870, 0, 131002)
                    // Closes the label column, the delete strip, the backdrop box and the replace
                    // group, in that order.
                    composer.endGroup(true)
                    composer.endGroup(true)
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(852982132)
                    composer.endGroup(false)
                }
                val layerChanged = composer.changedInstance(offset)
                var coverLayer = composer.rememberedValue()
                if (layerChanged || coverLayer === empty) {
                    // The cover layer depends only on the offset and moves with it.
                    coverLayer = OffsetLambda(1, offset)
                    composer.updateRememberedValue(coverLayer)
                }
                val coverLayerModifier = DrawModifiers.graphicsLayer(base, coverLayer as Function1<Any?, Any?>)
                val coverPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val coverHash = composer.compoundKeyHash.hashCode()
                val coverLocals = composer.currentCompositionLocalMap()
                val coverMaterialized = ModifierMaterializer.materialize(composer, coverLayerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, coverPolicy)
                Updater.set(setLocalMap, composer, coverLocals)
                Updater.applyKeyHash(coverHash, composer, setCompositeKeyHash, composer)
                Updater.set(setModifier, composer, coverMaterialized)
                if (onOpenCover != null) {
                    composer.startReplaceGroup(-1557377969)
                    val revealInvalid = composer.changedInstance(offset) or composer.changedFloat(coverWidth)
                    var revealValue = composer.rememberedValue()
                    if (revealInvalid || revealValue === empty) {
                        revealValue = RevealClickLambda(offset, coverWidth)
                        composer.updateRememberedValue(revealValue)
                    }
                    // Shifting by 6 moves coverModel's slot from bits 7 to 9 down to bits 1 to 3,
                    // so CoverImage receives its first parameter's state.
                    CoverImage(coverModel, revealValue as Function0<Any?>, boxScope.matchParentSize(base), composer, (dirty shr 6) and 0xe)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1557090630)
                    composer.endGroup(false)
                }
                val swipeInvalid = (revealBits == 32) or composer.changedInstance(offset) or composer.changedFloat(coverWidth)
                var swipeValue = composer.rememberedValue()
                if (swipeInvalid || swipeValue === empty) {
                    // The content layer's lambda captures onOpenCover, which may be null, along
                    // with the offset and the cover width.
                    swipeValue = SwipeClickLambda(onOpenCover, offset, coverWidth, 7)
                    composer.updateRememberedValue(swipeValue)
                }
                val contentModifier = DrawModifiers.graphicsLayer(base, swipeValue as Function1<Any?, Any?>)
                val contentPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val contentHash = composer.compoundKeyHash.hashCode()
                val contentLocals = composer.currentCompositionLocalMap()
                val contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode()
                } else {
                    composer.useNode()
                }
                Updater.set(setMeasurePolicy, composer, contentPolicy)
                Updater.set(setLocalMap, composer, contentLocals)
                Updater.applyKeyHash(contentHash, composer, setCompositeKeyHash, composer)
                Updater.set(setModifier, composer, contentMaterialized)
                // The content is composed last, inside the moving layer, so it is drawn above the
                // cover and the delete strip.
                content.invoke(composer, contentFlags)
                // Closes the content box, the cover box and the root draggable box.
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            // Without a restart scope nothing is registered; otherwise mode 1 marks the full path,
            // compared with mode 0 for the early-return path.
            val scope = composer.endRestartGroup() ?: return
            scope.listener = SwipeRowRestart(onDelete, onOpenCover, coverModel, onSettled, modifier, content, changed, 1)
        }

        /**
         * Decodes a response body to text. It uses the charset named in the Content-Type header
         * when the header exists and names one, and fallbackCharset otherwise. The raw content is
         * received as a BufferedSource and then read through the chosen decoder.
         */
        @JvmStatic
        suspend fun readBodyText(response: ResponseRef, fallbackCharset: Charset): Any? {
            val contentTypeHeader = response.headers().get("Content-Type")
            val contentType = if (contentTypeHeader != null) {
                LayoutAndParse.parseContentType(contentTypeHeader)
            } else {
                null
            }
            val charset = if (contentType != null) {
                ContentTypeCharsets.charset(contentType)
            } else {
                null
            }
            // A missing header, an unparsable type, or a type without a charset all end in the
            // fallback charset.
            val decoder = (charset ?: fallbackCharset).newDecoder()
            val channel = response.rawContent()
            val sourceClass = Reflection.getOrCreateKotlinClass(BufferedSource::class.java)
            var sourceType: KType? = null
            // If building the reflective KType throws, the type is left null and only the class is
            // passed in the type info.
            try {
                sourceType = Reflection.typeOf(BufferedSource::class.java)
            } catch (ignored: Throwable) {
            }
            val typeInfo = TypeInfoRef(sourceClass, sourceType)
            val body = channel.receive(typeInfo)
            return UiUtils.readText(decoder, body as BufferedSource)
        }

        /**
         * Uppercases only an ASCII a to z first letter and leaves the rest of the text as it is.
         * "abc" becomes "Abc", while "élan", "1st" and the empty string are returned unchanged.
         */
        @JvmStatic
        fun capitalizeFirst(text: String): String {
            if (text.length == 0) {
                return text
            }
            var result = text
            val first = text[0]
            // '{' is the character right after 'z', so this range covers exactly the ASCII
            // lowercase letters.
            if ('a' <= first && first < '{') {
                val length = text.length
                result = StringBuilder(length).append(Character.toUpperCase(first)).append(text, 1, text.length).toString()
            }
            return result
        }

        /**
         * Checks whether the bytes at the buffer's position form a frame header that fits the
         * stream info, and stores the frame's first sample number in out. Every field must agree
         * with info, and the final byte must equal a CRC-8 over the header bytes before it. The
         * buffer is left past whatever was read.
         */
        @JvmStatic
        fun matchesSignature(data: ParsableBuffer, info: FlacInfo, expectedSync: Int, out: SampleNumberOut): Boolean {
            var position = data.position
            val header = data.readUnsignedInt()
            // The top 16 bits hold the sync code and the blocking-strategy bit. For header
            // 0xFFF86918: sync 0xFFF8 with fixed blocking, block key 6, rate key 9, channel key 1,
            // sample-size key 4 and reserved bit 0.
            val syncAndStrategy = header ushr 16
            if (syncAndStrategy == expectedSync.toLong()) {
                val variableBlockSize = (syncAndStrategy and 1L) == 1L
                val blockSizeKey = ((header shr 12) and 0xfL).toInt()
                val sampleRateKey = ((header shr 8) and 0xfL).toInt()
                val channelKey = ((header shr 4) and 0xfL).toInt()
                val bitsPerSampleKey = ((header shr 1) and 7L).toInt()
                val reservedBit = (header and 1L) == 1L
                // Keys 0 to 7 give the channel count minus 1, so key 1 needs 2 channels. Keys 8 to
                // 10 are stereo layouts that need exactly 2 channels, and keys 11 to 15 never
                // match.
                val channelsMatch = if (channelKey <= 7) channelKey == info.channels - 1 else channelKey <= 10 && info.channels == 2
                // A sample-size key of 0 means the size comes from info, so it passes; any other
                // key must equal info's own key, and a set reserved bit rejects the header.
                if (channelsMatch && (bitsPerSampleKey == 0 || bitsPerSampleKey == info.bitsPerSampleKey) && !reservedBit) {
                    val number = try {
                        // A malformed coded number makes the header invalid and gives false, not
                        // an exception.
                        data.readUtf8EncodedLong()
                    } catch (e: NumberFormatException) {
                        return false
                    }
                    // With fixed blocking, the coded value is a frame index, so frame 10 with a
                    // 4096 max block size starts at sample 40960; with variable blocking, the
                    // value is already a sample number.
                    out.sampleNumber = if (!variableBlockSize) number * info.maxBlockSize else number
                    // Reads any extra block-size bytes before any sample-rate bytes, in header
                    // order; a key that returns -1 or a size above the maximum rejects the header.
                    val blockSize = computeFrameSize(blockSizeKey, data)
                    if (blockSize != -1 && blockSize <= info.maxBlockSize) {
                        val sampleRate = info.sampleRate
                        // Rate key 0 takes the rate from info. Keys 1 to 11 must equal info's key.
                        // Key 12 reads kHz, so 44 means 44000. Key 13 reads Hz, key 14 reads tens
                        // of Hz, and key 15 is rejected.
                        if (sampleRateKey != 0) {
                            if (sampleRateKey <= 11) {
                                if (sampleRateKey != info.sampleRateKey) {
                                    return false
                                }
                            } else if (sampleRateKey == 12) {
                                if (data.readUnsignedByte() * 1000 != sampleRate) {
                                    return false
                                }
                            } else {
                                if (sampleRateKey > 14) {
                                    return false
                                }
                                val value = data.readUnsignedShort()
                                if ((if (sampleRateKey == 14) value * 10 else value) != sampleRate) {
                                    return false
                                }
                            }
                        }
                        val expectedCrc = data.readUnsignedByte()
                        // The CRC covers everything from the start position up to but not
                        // including the CRC byte that was just read.
                        val end = data.position - 1
                        val bytes = data.data
                        // CRC-8 over the header bytes read so far.
                        var crc = 0
                        while (position < end) {
                            crc = Crc8Tables.table[crc xor (bytes[position].toInt() and 0xff)]
                            position++
                        }
                        if (expectedCrc == crc) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Accepts any parallelism of 1 or more; 0 or a negative value is reported through
         * failArgument with the value in the message.
         */
        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            if (parallelism >= 1) {
                return
            }
            PreconditionsKt.failArgument("Expected positive parallelism level, but got " + parallelism)
        }

        /**
         * Reads the context-parameter count from the function type's annotation, or 0 when the
         * annotation is absent. The annotation must carry the count argument as an int constant,
         * or the map lookup and casts throw.
         */
        @JvmStatic
        fun contextParameterCount(type: KotlinTypeRef): Int {
            val annotation = type.annotations.findAnnotation(BuiltinFqNames.contextFunctionTypeParams) ?: return 0
            val arguments = annotation.allValueArguments()
            val constant = arguments.getValue(BuiltinNames.countKey) as ConstantRef
            return ((constant as IntConstant).value as Number).toInt()
        }

        /**
         * Reads a built-ins fragment from a stream that starts with a version header and is
         * followed by a protobuf message. The stream is always closed by use. An unsupported
         * version raises UnsupportedOperationException naming both versions, and a malformed or
         * incomplete message raises ProtoParseException carrying the partial message.
         */
        @JvmStatic
        fun readBuiltinsFragment(fqName: FqNameRef, storage: StorageRef, module: ModuleRef, stream: InputStream): BuiltinsFragment {
            lateinit var actualVersion: BuiltinsVersion
            lateinit var expectedVersion: BuiltinsVersion
            val message: BuiltinsMessage? = stream.use {
                actualVersion = VersionReader.readFrom(stream)
                expectedVersion = BuiltinsVersion.instance
                val actualMinor = actualVersion.minor
                val expectedMinor = expectedVersion.minor
                val actualMajor = actualVersion.major
                val expectedMajor = expectedVersion.major
                // For major 0, the actual version must have major 0 and exactly the expected
                // minor. Otherwise the majors must match and the actual minor may be lower. With
                // an expected 1.4, actual 1.3 passes while 1.5 and 2.0 fail.
                if (if (actualMajor == 0) expectedMajor == 0 && actualMinor == expectedMinor else actualMajor == expectedMajor && actualMinor <= expectedMinor) {
                    val registry = ExtensionRegistries.create(ProtoExtensions.registrar)
                    val parser = BuiltinsMessage.parser
                    val input = CodedReader(stream)
                    val parsed = parser.parse(input, registry) as ProtoMessage
                    try {
                        // Ensures parsing stopped at the end of input (tag 0) and not on a stray
                        // end-group tag; the partial message is attached before the exception is
                        // thrown again.
                        input.checkLastTagWas(0)
                    } catch (exception: ProtoParseException) {
                        exception.unfinishedMessage = parsed
                        throw exception
                    }
                    // A message with required fields missing is rejected the same way, again
                    // carrying the partial message.
                    if (!parsed.isInitialized()) {
                        val uninitialized: Throwable = UninitializedError()
                        val exception = ProtoParseException(uninitialized.message)
                        exception.unfinishedMessage = parsed
                        throw exception
                    }
                    parsed as BuiltinsMessage
                } else {
                    null
                }
            }
            if (message == null) {
                throw UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected "
                    + expectedVersion + ", actual " + actualVersion + ". Please update Kotlin")
            }
            return BuiltinsFragment(fqName, storage, module, message, actualVersion)
        }

        /**
         * Mask bit 4 replaces the alignment with topStart, and bit 8 replaces the policy with
         * DismissPolicy.defaultPolicy. focusable is always used as given, and the two remaining
         * flags are always true.
         */
        @JvmStatic
        fun popupConfig(focusable: Boolean, alignment: Alignment?, policy: DismissPolicy?, mask: Int): PopupConfig {
            val mode = ModeRef.defaultMode
            val resolvedAlignment = if ((mask and 4) != 0) Alignments.topStart else alignment
            val resolvedPolicy = if ((mask and 8) != 0) DismissPolicy.defaultPolicy else policy
            return PopupConfig(focusable, true, true, resolvedAlignment, resolvedPolicy, mode)
        }

        /**
         * Builds a function type whose arguments are, in order, the context types, the optional
         * receiver, the parameters and the return type, which is the layout the slicing helpers
         * expect. The arity counts everything except the return type. Annotations are added so
         * that a later read can recover the receiver and the context count.
         */
        @JvmStatic
        fun createFunctionType(builtIns: BuiltInsRef, annotations: AnnotationsRef, receiverType: KotlinTypeRef?, contextReceiverTypes: List<*>, parameterTypes: ArrayList<*>, returnType: KotlinTypeRef, suspendFunction: Boolean): SimpleTypeRef {
            val emptyAnnotations = AnnotationsHolder.empty
            val parameterCount = parameterTypes.size
            val totalParameters = contextReceiverTypes.size + parameterCount
            val receiverCount = if (receiverType != null) 1 else 0
            val arguments = ArrayList<Any?>(totalParameters + receiverCount + 1)
            val contextArguments = ArrayList<Any?>(if (contextReceiverTypes is Collection<*>) contextReceiverTypes.size else 10)
            @Suppress("UNCHECKED_CAST")
            for (contextType in contextReceiverTypes as List<KotlinTypeRef>) {
                contextArguments.add(TypeArgumentImpl(contextType))
            }
            arguments.addAll(contextArguments)
            val receiverArgument = if (receiverType != null) {
                TypeArgumentImpl(receiverType)
            } else {
                null
            }
            if (receiverArgument != null) {
                arguments.add(receiverArgument)
            }
            for (parameter in parameterTypes) {
                val parameterType = parameter as KotlinTypeRef
                arguments.add(TypeArgumentImpl(parameterType))
            }
            arguments.add(TypeArgumentImpl(returnType))
            // For context(A) B.(C) -> D the arity is 1 + 1 + 1 = 3, so the plain case resolves
            // Function3 by name and the suspend case asks builtIns for arity 3.
            val arity = contextReceiverTypes.size + parameterTypes.size + (if (receiverType == null) 0 else 1)
            val classNode: ClassNode = if (suspendFunction) {
                builtIns.suspendFunction(arity)
            } else {
                builtIns.builtInClassByName("Function" + arity)
            }
            var resultAnnotations = annotations
            // A receiver adds the extension-function annotation unless it is already present;
            // without it, getExtensionReceiver and getValueParameters would treat the receiver as
            // an ordinary parameter.
            if (receiverType != null) {
                val extensionName = BuiltinFqNames.extensionFunctionType
                if (!resultAnnotations.hasAnnotation(extensionName)) {
                    val emptyArguments = emptyMap<Any?, Any?>()
                    val combined = resultAnnotations.plusElement(BuiltInAnnotation(builtIns, extensionName, emptyArguments))
                    if (combined.isEmpty()) {
                        resultAnnotations = emptyAnnotations
                    } else {
                        resultAnnotations = AnnotationList(0, combined)
                    }
                }
            }
            if (!contextReceiverTypes.isEmpty()) {
                val contextCount = contextReceiverTypes.size
                val contextName = BuiltinFqNames.contextFunctionTypeParams
                if (!resultAnnotations.hasAnnotation(contextName)) {
                    // The context count is stored under countKey as an IntConstant, which is
                    // exactly the value contextParameterCount reads back.
                    val countArguments = Collections.singletonMap(BuiltinNames.countKey, IntConstant(contextCount))
                    val combined = resultAnnotations.plusElement(BuiltInAnnotation(builtIns, contextName, countArguments))
                    resultAnnotations = if (!combined.isEmpty()) AnnotationList(0, combined) else emptyAnnotations
                }
            }
            return SharedFunctions.simpleType(TypeAttributes.fromAnnotations(resultAnnotations), classNode, arguments)
        }

        /**
         * Returns the name from a parameter-name annotation. The annotation must have exactly one
         * argument, that argument must be a string constant, and its value must be a valid
         * identifier; any other case gives null.
         */
        @JvmStatic
        fun parameterNameOf(type: KotlinTypeRef): NameRef? {
            val annotation = type.annotations.findAnnotation(BuiltinFqNames.parameterName)
            if (annotation != null) {
                val single = annotation.allValueArguments().values.singleOrNull()
                val constant: ConstantRef? = if (single is StringConstant) single else null
                if (constant != null) {
                    var name = constant.value as String?
                    if (name != null) {
                        if (!NameRef.isValidIdentifier(name)) {
                            name = null
                        }
                        if (name != null) {
                            return NameRef.identifier(name)
                        }
                    }
                }
            }
            return null
        }

        /**
         * Merges two coroutine contexts. When folding with ContextFoldLambda(22) returns false for
         * both, they are simply added together. Otherwise the original is refolded from an empty
         * context with one operation, and the appended context is refolded with another only when
         * its own check was true. The results are then added, with the appended side taking
         * precedence.
         */
        @JvmStatic
        fun foldCopies(original: CoroutineContext, appended: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
            val appendedValue: Any = appended
            val initial = false
            val hasCopyableOriginal = original.fold(initial as Any?, ContextFoldLambda(22)) as Boolean
            val hasCopyableAppended = appended.fold(initial as Any?, ContextFoldLambda(22)) as Boolean
            if (!hasCopyableOriginal && !hasCopyableAppended) {
                return original.plus(appended)
            }
            val copyOperation = ContextFoldLambda(20)
            val emptyContext = EmptyCoroutineContext
            return (original.fold(emptyContext as Any?, copyOperation) as CoroutineContext).plus((if (hasCopyableAppended) appended.fold(emptyContext as Any?, ContextFoldLambda(21)) else appendedValue) as CoroutineContext)
        }

        /**
         * Returns the types of the leading context arguments, or an empty list when the type has
         * none; for context(A, B) C.() -> D this gives [A, B].
         */
        @JvmStatic
        fun contextReceiverTypes(type: KotlinTypeRef): List<*> {
            isBuiltinFunctionType(type)
            val count = contextParameterCount(type)
            if (count == 0) {
                return emptyList<Any?>()
            }
            val contextArguments = type.arguments().subList(0, count)
            val result = ArrayList<Any?>(if (contextArguments is Collection<*>) contextArguments.size else 10)
            @Suppress("UNCHECKED_CAST")
            for (argument in contextArguments as Iterable<TypeArgument>) {
                result.add(argument.type())
            }
            return result
        }

        /**
         * Classifies a fully qualified name as a function kind through the registry, using its
         * package and short name; for kotlin.Function2 the lookup is ("kotlin", "Function2").
         * Unsafe names, the root name and unregistered names all give null.
         */
        @JvmStatic
        fun functionKindOf(name: FqNameUnsafeRef): FunctionKind? {
            if (name.isSafe() && !name.isRoot()) {
                val registry = FunctionKindRegistry.instance
                val packageName = name.parent().toSafe()
                val shortName = name.shortName().asString()
                val kindInfo = registry.getFunctionalClassKind(packageName, shortName)
                if (kindInfo != null) {
                    return kindInfo.kind
                }
            }
            return null
        }
    }
