/*
 * Bundles unrelated services behind two untyped fields, state and helper, which each constructor
 * fills and each method casts to the types it expects, so a method only works on an instance built
 * by the matching constructor. The annotation loaders read extension keys from state and
 * deserialize through findResults with the deserializer in helper; the pointer-input methods find
 * their target through getCurrentNode; the type-system methods mostly delegate to TypeSystemUtils.
 * Other methods bind and deliver messaging intents through one shared connection, flush layout
 * nodes, apply text edit batches, scan a byte window for timestamps, and cache services or factory
 * results.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.SoftReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * No constructor ties the field pair to one interface, so calling a method on an instance built
 * for another purpose fails with a ClassCastException or NullPointerException from the casts.
 */
public class MessagingDispatcher implements AnnotationLoader, ConstantLoader, DescriptorVisitor, TypeSystemContext, TypeCheckerSupport, SerializerCache, TypeInferenceContext, LoadListener, InputTransaction, TimestampSeeker {
    /**
     * Its meaning depends on the constructor: for example a Context, a ProtocolExtensions set, a
     * NodeVector of pending layout nodes, the TextValue from the last edit batch, or a factory
     * function.
     */
    public Object state;
    /**
     * Companion to state, again chosen by the constructor: a deserializer, an executor, a cache
     * map, a reusable node array, an editing buffer or a lazily fetched service; the lazy getters
     * treat null as not yet fetched.
     */
    public Object helper;
    public MessagingDispatcher(){

    }

    /**
     * Selects collections by code: 18 gives two empty ArrayLists, 25 a NodeVector with room for 16
     * layout nodes as runPendingNodes expects, 29 two LinkedHashMaps, and any other value a
     * HashMap in state with helper left null, which is the shape getUnmodifiableMap reads.
     */
    public MessagingDispatcher(int i) {
        switch (i) {
            case 18:
                this.state = new ArrayList<>(0);
                this.helper = new ArrayList<>(0);
                return;
            case 25:
                this.state = new NodeVector(new LayoutNode[16]);
                return;
            case 29:
                this.state = new LinkedHashMap<>();
                this.helper = new LinkedHashMap<>();
                return;
            default:
                this.state = new HashMap<>();
                return;
        }
    }
    // Lock guarding the lazily created service connection
    public static final Object instanceLock = new Object();
    /**
     * Built by the first bindAndDeliver call and reused by later calls, so it keeps the Context
     * passed on that first call; it is only read and written under instanceLock.
     */
    public static BoundServiceConnection instance;

    /**
     * Sends an intent through the shared service connection. With bindForeground false the caller
     * gets the send task chained through continueWith on a DirectExecutor; with true it gets an
     * already completed task of -1 at once, whether or not the wake lock permission is present,
     * and does not wait for the send.
     */
    public static TaskResult bindAndDeliver(Context context, Intent intent, boolean bindForeground) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        BoundServiceConnection instance2;
        // The null check and the assignment share one lock, so concurrent first calls build only
        // one connection.
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new BoundServiceConnection(context);
            }
            instance2 = instance;
        }
        if (bindForeground) {
            // Without the wake lock permission the intent is sent with no wake lock and no
            // completion listener.
            if (ServiceStarter.getInstance().hasWakeLockPermission(context)) {
                synchronized (SharedUtils.wakeLockSync) {
                    SharedUtils.initWakeLock(context);
                    // The marker is read before it is overwritten, so the lock is acquired only
                    // when the incoming intent lacked it; an intent that arrives already marked
                    // does not acquire again, and the marker ends up set either way.
                    boolean hasWakeLockIntent = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!hasWakeLockIntent) {
                        SharedUtils.wakeLock.acquire();
                    }
                    // Sending, acquiring and registering the listener all happen inside
                    // wakeLockSync, so they are ordered against other code holding that lock.
                    TaskResult w = instance2.sendIntent(intent);
                    CompleteListener m = new CompleteListener(ExecutorHolder.direct, new IntentCallback(0, intent));
                    // Queues a CompleteListener that runs an IntentCallback for this same intent
                    // on the direct executor when the send task completes.
                    w.listenerQueue.add(m);
                    w.flushIfComplete();
                }
            } else {
                instance2.sendIntent(intent);
            }
            // The -1 result carries no send outcome; only the listener above, when registered,
            // observes it.
            return TaskHelpers.forResult(-1);
        }
        // On this path the returned task completes only after the send task does, mapped through
        // MultiCallback(19).
        return instance2.sendIntent(intent).continueWith(new DirectExecutor(1), new MultiCallback(19));
    }
    /**
     * Recursively delivers global-position callbacks. For a node with pendingCount above zero it
     * walks the modifier chain and calls onGloballyPositioned on matching GlobalPositionNode
     * entries, clears needsUpdate, then repeats for every child. A node with pendingCount of zero
     * is skipped with its whole subtree, and its needsUpdate flag is left unchanged.
     */
    public static void flushNode(LayoutNode node) {
        if (node.pendingCount > 0) {
            LayoutState state = node.layoutDelegate.layoutState;
            // Callbacks are skipped for a node that is busy, deactivated or detached, but the flag
            // clear and child recursion below still run.
            if (state == LayoutState.Idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated && node.isAttached()) {
                ModifierNode relayoutNodes = node.nodes.head;
                // The head's aggregateKindSet tells whether any node from here down the chain
                // carries bit 256; without it the walk is skipped entirely.
                if ((relayoutNodes.aggregateKindSet & 256) != 0) {
                    while (relayoutNodes != null) {
                        if ((relayoutNodes.kindSet & 256) != 0) {
                            ModifierNode base = relayoutNodes;
                            NodeVector layoutNodes = null;
                            // Works as a depth-first stack: base is the node being handled, and
                            // layoutNodes holds delegates still to visit, created only when a
                            // delegating node has two or more delegates with bit 256.
                            while (base != null) {
                                if (base instanceof GlobalPositionNode) {
                                    GlobalPositionNode it = (GlobalPositionNode)base;
                                    it.onGloballyPositioned(NodeUtils.requireCoordinator(it, 256));
                                } else if ((base.kindSet & 256) != 0 && base instanceof DelegatingNode) {
                                    // Scans the delegate list through child links, counting
                                    // delegates that carry bit 256.
                                    ModifierNode n = ((DelegatingNode)base).delegate;
                                    int i = 0;
                                    while (n != null) {
                                        if ((n.kindSet & 256) != 0) {
                                            i++;
                                            // The first match becomes the next base directly, so a
                                            // delegating node with exactly one match needs no
                                            // stack.
                                            if (i == 1) {
                                                base = n;
                                            } else {
                                                // On a second match the candidate still in base is
                                                // moved onto the stack and base cleared, so all
                                                // matches are then visited by popping.
                                                if (layoutNodes == null) {
                                                    layoutNodes = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (base != null) {
                                                    layoutNodes.add(base);
                                                    base = null;
                                                }
                                                layoutNodes.add(n);
                                            }
                                        }
                                        n = n.child;
                                    }
                                    // Exactly one match: loop again with base already pointing at
                                    // it instead of popping.
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                // Zero or several matches, or a node that was a
                                // GlobalPositionNode: take the next pending delegate from the
                                // stack; the inner loop ends once this yields null.
                                base = NodeUtils.pop(layoutNodes);
                            }
                        }
                        // Stops once the aggregate set shows no node further down the chain with
                        // bit 256, sparing a walk over the rest.
                        if ((relayoutNodes.aggregateKindSet & 256) == 0) {
                            break;
                        }
                        relayoutNodes = relayoutNodes.child;
                    }
                }
            }
            // Cleared before the recursion, and only on nodes reached with a positive
            // pendingCount.
            node.needsUpdate = false;
            // Children are flushed in index order, each under the same pendingCount gate.
            NodeVector children = node.getChildren();
            Object[] content = children.content;
            int i = 0;
            int size = children.size;
            while (i < size) {
                flushNode((LayoutNode)content[i]);
                ++i;
            }
        }
    }

    /**
     * Bounds-checked form of getArgumentByIndex: for a type with two arguments, n = 2 or n = -1
     * returns null instead of reaching getArgument.
     */
    @Override
    public TypeArgumentRef getTypeArgument(SimpleTypeRef type, int n) {
        if (n >= 0 && n < TypeSystemUtils.argumentsCount(type)) {
            return TypeSystemUtils.getArgument(type, n);
        }
        return null;
    }

    @Override
    public boolean isInlineClassDescriptor(CapturedTypeRef marker) {
        return TypeSystemUtils.isInlineClassDescriptor(marker);
    }

    @Override
    public VarianceKind getTypeProjection(TypeParameterRef parameter) {
        return TypeSystemUtils.getParameterVariance(parameter);
    }

    @Override
    public boolean isSingleClassifierType(TypeConstructorRef typeConstructor) {
        return TypeSystemUtils.isSingleClassifierType(typeConstructor);
    }

    /**
     * A flexible type yields its lower bound when that is non-null; otherwise the type is treated
     * as simple, and the getClass call throws NullPointerException when it is neither.
     */
    @Override
    public SimpleTypeRef lowerBoundIfFlexible(TypeRef type) {
        type.getClass();
        FlexibleType flexible = TypeSystemUtils.asFlexibleType(type);
        if (flexible != null) {
            SimpleType bound = TypeSystemUtils.lowerBound(flexible);
            if (bound != null) {
                return bound;
            }
        }
        SimpleType simple = TypeSystemUtils.asSimpleType(type);
        simple.getClass();
        return simple;
    }

    /**
     * Accepts two list shapes only: a RigidType, whose own argument n is read, or an
     * ArgumentArrayList, whose element n must be non-null. Any other shape is reported through
     * ErrorUtils.throwWithClass together with its class.
     */
    @Override
    public TypeArgumentRef getArgumentAt(TypeArgumentList arguments, int n) {
        arguments.getClass();
        if (arguments instanceof RigidType) {
            return TypeSystemUtils.getArgument((TypeRef)arguments, n);
        }
        if (arguments instanceof ArgumentArrayList) {
            Object argument = ((ArgumentArrayList)arguments).get(n);
            argument.getClass();
            return (TypeArgumentRef)argument;
        }
        StringBuilder binaryRepresentation = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class cls = arguments.getClass();
        ErrorUtils.throwWithClass(binaryRepresentation, ReflectionFactory.INSTANCE.classOf(cls));
        return null;
    }

    @Override
    public TypeRef getInlineClassUnderlying(CapturedTypeRef marker) {
        return TypeSystemUtils.lowerType(marker);
    }

    @Override
    public boolean isNothingType(TypeConstructorRef typeConstructor) {
        return TypeSystemUtils.isNothingConstructor(typeConstructor);
    }

    /**
     * Deserializes the property's backing-field annotations with no fallback list, so an empty
     * backingFieldAnnotations list gives an empty result.
     */
    @Override
    public List getPropertyAnnotations(final ProtoContainer nameResolver, PropertyProto rawTypeTable) {
        List annotationValue = rawTypeTable.backingFieldAnnotations;
        annotationValue.getClass();
        return findResults(annotationValue,(List)null,nameResolver.nameResolver);
    }

    @Override
    public TypeArgumentRef getArgumentByIndex(TypeRef type, int n) {
        return TypeSystemUtils.getArgument(type, n);
    }

    @Override
    public Collection getSupertypesOf(TypeConstructorRef typeConstructor) {
        return TypeSystemUtils.supertypes(typeConstructor);
    }

    /**
     * A missing current node or handler counts as stopped, so callers treat an absent target like
     * a stopped one; otherwise the handler decides.
     */
    @Override
    public boolean isStopped() {
        NodeState currentNode = this.getCurrentNode();
        if (currentNode != null) {
            InputHandler coordinator = currentNode.handler;
            return coordinator == null || coordinator.isStopped();
        }
        return true;
    }

    /**
     * Answers with TypeSystemUtils.isDenotable for the constructor, not with a nullability check.
     */
    @Override
    public boolean isMarkedNullable(TypeConstructorRef typeConstructor) {
        return TypeSystemUtils.isDenotable(typeConstructor);
    }

    /**
     * Compares the constructor of lowerBoundIfFlexible with that of getLowerBoundIfFlexible, which
     * returns the upper bound, so it is true when a flexible type's two bounds have different
     * constructors. For a non-flexible type both calls return the same simple type.
     */
    @Override
    public boolean areNotEqual(TypeRef type) {
        type.getClass();
        return !Equality.areEqual(TypeSystemUtils.typeConstructor(this.lowerBoundIfFlexible(type)), TypeSystemUtils.typeConstructor(this.getLowerBoundIfFlexible(type)));
    }

    @Override
    public TypeConstructorRef asSimpleType(SimpleTypeRef type) {
        return TypeSystemUtils.typeConstructor(type);
    }

    /**
     * Reads class annotations despite the parameter names: the class proto's own annotation list,
     * with the classAnnotation extension from state as the fallback when that list is empty.
     */
    @Override
    public List getValueParameters(ClassContainer functionProto) {
        functionProto.getClass();
        ClassProto typeParamNames = functionProto.classProto;
        List valueParameters = typeParamNames.annotations;
        valueParameters.getClass();
        return this.findResults(valueParameters,(List)typeParamNames.getExtension(((ProtocolExtensions)this.state).classAnnotation),functionProto.nameResolver);
    }

    @Override
    public CaptureStatus getClassifierOf(CapturedTypeRef marker) {
        return TypeSystemUtils.captureStatus(marker);
    }

    /**
     * Points the buffer in helper at a zero-length array, dropping any bytes it held.
     */
    @Override
    public void flushBuffer() {
        ParsableBuffer sampleBuffer = (ParsableBuffer)this.helper;
        final byte[] samplePayload = ByteArrays.EMPTY;
        sampleBuffer.reset(samplePayload, samplePayload.length);
    }

    /**
     * Type annotations come from the proto's list, or from the typeAnnotation extension in state
     * when that list is empty.
     */
    @Override
    public ArrayList getContextReceivers(final TypeProto proto, final NameResolver nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        List receivers = proto.annotations;
        receivers.getClass();
        return findResults(receivers, (List)proto.getExtension(((ProtocolExtensions)this.state).typeAnnotation), nameResolver);
    }

    @Override
    public boolean isPrimitiveNullable(TypeRef type) {
        return TypeSystemUtils.isMarkedNullable(type);
    }

    /**
     * True when a flexible type's lower and upper bounds differ in marked nullability; a
     * non-flexible type is compared with itself.
     */
    @Override
    public boolean isNullabilityDifferent(TypeRef type) {
        type.getClass();
        return TypeSystemUtils.isMarkedNullable(this.lowerBoundIfFlexible(type)) != TypeSystemUtils.isMarkedNullable(this.getLowerBoundIfFlexible(type));
    }

    @Override
    public void onTypeSet(SimpleTypeRef type, TypeConstructorRef typeConstructor) {
    }

    /**
     * Tests for a type abbreviation rather than an upper bound; a type with no simple form yields
     * false.
     */
    @Override
    public boolean hasUpperBound(TypeRef type) {
        type.getClass();
        SimpleType simple = TypeSystemUtils.asSimpleType(type);
        return Boolean.valueOf(((simple == null) ? null : TypeSystemUtils.getAbbreviation(simple)) != null);
    }

    /**
     * Kind 0 is rejected with a NullPointerException from throw null. Without a
     * ValueParameterProto nothing is loaded and the shared empty list is returned; otherwise the
     * work goes to loadValueParameters.
     */
    @Override
    public List loadAnnotations(ProtoContainer nameResolver, ProtoMessage message, int partAnnotation, int member, ValueParameterProto typeParameter) {
        List list = null;
        if (partAnnotation == 0) {
            throw null;
        }
        if (typeParameter != null) {
            list = this.loadValueParameters(nameResolver, message, partAnnotation, member, typeParameter);
        }
        if (list == null) {
            return EmptyListHolder.INSTANCE;
        }
        return list;
    }

    @Override
    public SimpleType getSimpleType(ConcreteType type) {
        return TypeSystemUtils.asSimpleType(type);
    }

    @Override
    public TypeArgumentList getArgumentList(SimpleTypeRef type) {
        return TypeSystemUtils.asArgumentList(type);
    }

    @Override
    public boolean hasAbbreviation(SimpleTypeRef type) {
        type.getClass();
        return TypeSystemUtils.getAbbreviation(type) != null;
    }

    @Override
    public UnwrappedType commonSupertype(RigidType first, RigidType second) {
        return TypeSystemUtils.commonSupertype(this, first, second);
    }

    @Override
    public Object transformFunction(FunctionDecl descriptor, Object o) {
        return this.transformMember(descriptor, o);
    }

    @Override
    public TypeRef toNotNullType(TypeRef type) {
        return TypeSystemUtils.makeNotNull(this, type);
    }

    @Override
    public boolean isTypeVariable(SimpleTypeRef type) {
        return TypeSystemUtils.isTypeParameterConstructor(TypeSystemUtils.typeConstructor(type));
    }

    @Override
    public Object transformAnnotation(AnnotationDecl descriptor, Object o) {
        return this.transformMember(descriptor, o);
    }

    /**
     * Reads the compileTimeValue extension named in state; a property without it yields null,
     * otherwise the AnnotationDeserializer in helper resolves the value against expectedType.
     */
    @Override
    public Object getDefaultValue(ProtoContainer nameResolver, PropertyProto property, ConcreteType expectedType) {
        ValueProto value;
        return (((value = (ValueProto)ValueChecks.getExtensionOrNull(property, ((ProtocolExtensions)this.state).compileTimeValue)) == null) ? null : ((AnnotationDeserializer)this.helper).resolveValue(expectedType, value, nameResolver.nameResolver));
    }

    /**
     * Same kind-0 rule as loadAnnotations; the parameter's own annotations win, with the
     * parameterAnnotation extension as fallback.
     */
    @Override
    public List loadValueParameters(ProtoContainer nameResolver, ProtoMessage callableProto, int kind, int paramIndex, ValueParameterProto param) {
        if (kind == 0) {
            throw null;
        }
        param.getClass();
        List valueParams = param.annotations;
        valueParams.getClass();
        return this.findResults(valueParams,(List)param.getExtension(((ProtocolExtensions)this.state).parameterAnnotation),nameResolver.nameResolver);
    }

    @Override
    public OptionalResult getFallback(){
        return null;
    }

    @Override
    public boolean isInlineClass(TypeRef type) {
        return TypeSystemUtils.isInlineClass(type);
    }

    @Override
    public ArrayList getTypeParametersList(final TypeParameterProto proto, final NameResolver nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        List typeParameters = proto.annotations;
        typeParameters.getClass();
        return findResults(typeParameters, (List)proto.getExtension(((ProtocolExtensions)this.state).typeParameterAnnotation), nameResolver);
    }

    /**
     * Linear search through the deserializer's entries for the first PointerEntry whose id matches
     * by ValueChecks.idsEqual; returns its enabled flag, or false when none matches. With
     * duplicate ids only the first one counts.
     */
    public boolean isEntryEnabled(long id) {
        ArrayList entries = (ArrayList)((AnnotationDeserializer)helper).entries;
        int size = entries.size();
        int i = 0;
        Object entry;
        while (true) {
            if (i >= size) {
                entry = null;
                break;
            }
            entry = entries.get(i);
            if (ValueChecks.idsEqual(((PointerEntry)entry).id, id)) {
                break;
            }
            i++;
        }
        PointerEntry found = (PointerEntry) entry;
        if (found != null) return found.enabled;
        return false;
    }
    @Override
    public FlexibleTypeMarker getFlexibleType(SimpleTypeRef type) {
        return TypeSystemUtils.getFlexibleType(this, type);
    }

    /**
     * Applies each EditCommand in list order to the EditingBuffer in helper, then snapshots the
     * buffer's text, selection and composition into a new TextValue that replaces state and is
     * returned. state must already hold a TextValue, because the previous selection's direction is
     * read from it.
     */
    public TextValue applyEdits(List editCommands){
        TextRange selection = null;
        EditCommand edit = null;
        try {
            int i = 0;
            int size = editCommands.size();
            edit = null;
            while (i < size){
                edit = (EditCommand)editCommands.get(i);
                // A failure part-way leaves the earlier commands applied to the buffer when the
                // exception below is thrown.
                edit.applyTo((EditingBuffer)this.helper);
                i++;
            }
        } catch (Exception e){
            // The message records buffer length, composition and selection at the moment of
            // failure, then joins the commands separated by newlines, passing the failing command
            // to EditCommandFormatter; the original exception becomes the cause.
            StringBuilder logBatch = new StringBuilder();
            int length = ((PieceTable)((EditingBuffer)this.helper).text).length();
            TextRange composition = ((EditingBuffer)this.helper).getComposition();
            EditingBuffer helper = (EditingBuffer)this.helper;
            String selectionStr = TextRange.describe(TextRanges.packRange(helper.selectionStart, helper.selectionEnd));

            logBatch.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + selectionStr + ")" + ':' );
            logBatch.append('\n');

            String separator = "\n";
            CollectionUtils.joinTo(editCommands, logBatch, separator, null, null, new EditCommandFormatter(edit, this), 60);
            String errorMessage = logBatch.toString();
            throw new RuntimeException(errorMessage, (Throwable)e);
        }
        EditingBuffer helper2 = (EditingBuffer)this.helper;
        helper2.getClass();
        String text = ((PieceTable)helper2.text).toString();
        AnnotatedText annotatedText = new AnnotatedText(text);
        EditingBuffer buffer = (EditingBuffer)this.helper;
        // Selection start and end are packed into one long by TextRanges.packRange.
        long range = TextRanges.packRange(buffer.selectionStart, buffer.selectionEnd);
        TextRange current = new TextRange(range);
        // A reversed previous selection keeps its direction on the new range
        if (!TextRange.isReversed(((TextValue)state).selection)) {
            selection = current;
        }
        // Example: a buffer selection of start 3, end 7 after a reversed previous selection
        // becomes the packed range (7, 3).
        long newSelection = selection != null ? selection.packed : TextRanges.packRange(TextRange.max(range), TextRange.min(range));
        TextRange composition = ((EditingBuffer)this.helper).getComposition();
        TextValue bufferResult = new TextValue(annotatedText, newSelection, composition);
        // Stored so the next batch can read this selection's direction.
        state = bufferResult;
        return bufferResult;
    }

    /**
     * Enum entry annotations come from the entry's list, or the enumEntryAnnotation extension in
     * state when that list is empty.
     */
    @Override
    public List getEnumEntries(final ProtoContainer nameResolver, final EnumEntryProto enumEntry) {
        nameResolver.getClass();
        List enumEntries =  enumEntry.annotations;
        enumEntries.getClass();
        return findResults(enumEntries, (List)enumEntry.getExtension(((ProtocolExtensions)this.state).enumEntryAnnotation), nameResolver.nameResolver);
    }

    @Override
    public Object visitPackage(PackageDecl descriptor, Object o) {
        return null;
    }

    /**
     * Processes the layout nodes queued in the NodeVector in state: sorts them with
     * DepthComparator, copies them into a reusable array kept in helper, clears the queue, and
     * walks from the last sorted position to the first, calling flushNode only for nodes still
     * marked needsUpdate.
     */
    public void runPendingNodes() {
        NodeVector postponedHooks = (NodeVector) this.state;
        DepthComparator comparableNode = DepthComparator.INSTANCE;
        Object[] elements = postponedHooks.content;
        int numberOfElements = postponedHooks.size;
        // Only the occupied prefix, up to size, is sorted; slots past it are untouched.
        Arrays.sort(elements, 0, numberOfElements, comparableNode);
        int nodeArrayLength = postponedHooks.size;
        LayoutNode[] nodeList = (LayoutNode[])helper;
        // The cached array is reused when large enough, otherwise a new one of at least 16 slots
        // is made. Example: 5 pending nodes with no cached array give 16 slots; 40 pending nodes
        // give 40.
        if (nodeList == null || nodeList.length < nodeArrayLength) {
            nodeList = new LayoutNode[Math.max(16, nodeArrayLength)];
        }
        // With the array taken out of helper, a nested call made while flushing finds null and
        // allocates its own array instead of overwriting this one.
        helper = null;
        for (int k = 0; k < nodeArrayLength; k++) {
            ((Object[]) nodeList)[k] = postponedHooks.content[k];
        }
        // Nodes queued while flushing land in the emptied vector and are handled by a later call,
        // not this one.
        postponedHooks.clear();
        int topOfStack = nodeArrayLength - 1;
        while (-1 < topOfStack) {
            LayoutNode node = nodeList[topOfStack];
            node.getClass();
            // A node already reached through an earlier node's recursion with pendingCount above
            // zero has needsUpdate cleared and is skipped here.
            if (node.needsUpdate) {
                flushNode(node);
            }
            // Slots are nulled so the cached array keeps no nodes reachable after the run.
            nodeList[topOfStack] = null;
            topOfStack--;
        }
        // Returns the array to helper for reuse, replacing any array a nested call stored there.
        helper = nodeList;
}
    @Override
    public Collection getSupertypeList(SimpleTypeRef type) {
        return TypeSystemUtils.supertypeList(this, type);
    }

    @Override
    public Object visitTypeAlias(TypeAliasDecl descriptor, Object o) {
        return null;
    }
    /**
     * Per-class cache in the ConcurrentHashMap in helper. On a miss the factory in state runs
     * outside any lock, so two threads can both create an instance; putIfAbsent keeps whichever
     * was stored first and the other is discarded, so callers after the first store get the same
     * object.
     */
    public Object getOrCreateInstance(Class modelClass) {
        modelClass.getClass();
        Object instance = ((ConcurrentHashMap)this.helper).get(modelClass);
        if (instance == null) {
            Object viewModel = ((ResultFunction)this.state).invoke(modelClass);
            Object oldInstance = ((ConcurrentHashMap)this.helper).putIfAbsent(modelClass, viewModel);
            return (oldInstance != null) ? oldInstance : viewModel;
        }
        return instance;
    }
    @Override
    public TypeRef getPlainType(TypeRef type) {
        return TypeSystemUtils.getPlainType(type);
    }
    /**
     * Fetches the clipboard service from the Context in state on first use and caches it in
     * helper; a null service makes getClass throw NullPointerException and nothing is cached.
     */
    public ClipboardManager getClipboardManager() {
        Object systemService;
        ClipboardManager clipboardManager = (ClipboardManager) this.helper;
        if (clipboardManager == null) {
            systemService = ((Context)this.state).getSystemService("clipboard");
            systemService.getClass();
            clipboardManager = (ClipboardManager)systemService;
            this.helper = (Object)clipboardManager;
        }
        return clipboardManager;
    }
    @Override
    public void markAsResolved(SimpleTypeRef type) {
        TypeSystemUtils.markAsResolved(type);
    }
    /**
     * The AtomicBoolean in helper marks a missing class: once loadConstructor throws
     * ClassNotFoundException the flag is set and this and later calls return null without
     * retrying. Other loading failures become a RuntimeException and leave the flag clear, so the
     * next call tries again. The constructor is looked up on each call while the flag is clear,
     * and only that lookup runs under the lock.
     */
    public ExtractorInstance createExtractor(Object... constructorArgs) {
        Constructor constructor = null;
        synchronized ((AtomicBoolean)this.helper) {
            if (!((AtomicBoolean)this.helper).get()) {
                try {
                    constructor = ((MultiCallback)this.state).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean)this.helper).set(true);
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", (Throwable)e2);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (ExtractorInstance)constructor.newInstance(constructorArgs);
        } catch (Exception e3) {
            throw new IllegalStateException("Unexpected error creating extractor", (Throwable)e3);
        }
    }
    /**
     * Returns true without handling when there is no live handler, matching isStopped. Otherwise
     * the handler runs with a snapshot made current from the previous one.
     */
    @Override
    public boolean processCommand(final InputCommand command) {
        final NodeState node = this.getCurrentNode();
        final InputHandler coordinator = (node != null) ? node.handler : null;
        if (coordinator == null || coordinator.isStopped()) {
            return true;
        }

        // Captures the previous snapshot and its read observer before switching, so the finally
        // block can restore both even when handle throws.
        final Snapshot previousSession = SnapshotScope.current();
        final ResultFunction oldSession = (previousSession != null) ? previousSession.getReadObserver() : null;
        final Snapshot session = SnapshotScope.makeCurrent(previousSession);

        boolean processCommand;
        try {
            processCommand = coordinator.handle(command);
        }
        finally {
            node.getClass();
            SnapshotScope.restore(previousSession, session, oldSession);
        }
        return processCommand;
    }
    @Override
    public int getTypeArgumentCount(TypeConstructorRef typeConstructor) {
        return TypeSystemUtils.parametersCount(typeConstructor);
    }
    /**
     * Resolves the lazy value set up by the View constructor; only instances built that way have a
     * LazyValue in helper.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager)((LazyValue) helper).getValue();
    }
    /**
     * Refreshes the dispatcher with the current node when one exists, then finishes the
     * transaction keyed by helper whether or not a node was found.
     */
    @Override
    public TransactionResult apply(){
        final InputDispatcher pointerInputModifierNode = (InputDispatcher)this.state;
        final NodeState currentNode = this.getCurrentNode();
        if (currentNode != null) {
            pointerInputModifierNode.update(currentNode, false);
        }
        return pointerInputModifierNode.finish((Object) helper);
    }
    /**
     * Picks the list by message type: constructors and functions use their own annotations with
     * the matching extension from state as fallback. For properties, ordinal 1 of
     * annotatedCallableKind selects property annotations, 2 getter and 3 setter annotations, and
     * any other ordinal is reported as an illegal state. Kind 0 is rejected first with a
     * NullPointerException.
     */
    @Override
    public List loadCallableAnnotations(ProtoContainer nameResolver, ProtoMessage callableProto, int annotatedCallableKind) {
        final ProtocolExtensions protoBuf = (ProtocolExtensions)this.state;
        final NameResolver nameResolver2 = nameResolver.nameResolver;
        if (annotatedCallableKind == 0) {
            throw null;
        }
        if (callableProto instanceof ConstructorProto) {
            final ConstructorProto function = (ConstructorProto)callableProto;
            final List function2 =  function.annotations;
            function2.getClass();
            return findResults(function2,(List) function.getExtension(protoBuf.constructorAnnotation), nameResolver2);
        }
        if (callableProto instanceof FunctionProto) {
            final FunctionProto property = (FunctionProto)callableProto;
            final List property2 = property.annotations;
            property2.getClass();
            final List property3 = (List)property.getExtension(protoBuf.functionAnnotation);
            return findResults(property2, property3, nameResolver2);
        }
        if (callableProto instanceof PropertyProto) {
            int n = CommonHelpers.ordinal(annotatedCallableKind);
            if (n != 1) {
                if (n != 2) {
                    if (n == 3) {
                        PropertyProto msg = (PropertyProto)callableProto;
                        List annotationList = msg.setterAnnotations;
                        annotationList.getClass();
                        return findResults(annotationList, (List)msg.getExtension(protoBuf.propertySetterAnnotation), nameResolver2);
                    }
                    Errors.throwIllegalState("Unsupported callable kind with property proto");
                } else {
                    PropertyProto msg2 = (PropertyProto)callableProto;
                    List annotationList2 = msg2.getterAnnotations;
                    annotationList2.getClass();
                    return findResults(annotationList2, (List)msg2.getExtension(protoBuf.propertyGetterAnnotation), nameResolver2);
                }
            } else {
                PropertyProto msg3 = (PropertyProto)callableProto;
                List annotationList3 = msg3.propertyAnnotations;
                annotationList3.getClass();
                return findResults(annotationList3, (List)msg3.getExtension(protoBuf.propertyAnnotation), nameResolver2);
            }
        } else {
            // Messages of any other type are reported as unknown; the null return after it is
            // reached only if that call returns.
            MultiCallback.throwUnknown(callableProto, "Unknown message: ");
        }
        return null;
    }
    /**
     * Returns the upper bound of a flexible type, not the lower; areNotEqual and
     * isNullabilityDifferent compare it with lowerBoundIfFlexible. A non-flexible type falls back
     * to its simple form, and getClass throws NullPointerException when there is none.
     */
    @Override
    public SimpleTypeRef getLowerBoundIfFlexible(TypeRef type) {
        type.getClass();
        FlexibleType flexible = TypeSystemUtils.asFlexibleType(type);
        if (flexible != null) {
            SimpleType bound = TypeSystemUtils.upperBound(flexible);
            if (bound != null) {
                return bound;
            }
        }
        SimpleType simple = TypeSystemUtils.asSimpleType(type);
        simple.getClass();
        return simple;
    }
    /**
     * Two-step lookup: helper is the key into the dispatcher's ownerNodes to find a LayoutNode,
     * whose NodeState is then fetched; null when helper has no owner node.
     */
    public NodeState getCurrentNode() {
        InputDispatcher pointerInputModifierNode = (InputDispatcher)state;
        LayoutNode layoutNode = (LayoutNode)pointerInputModifierNode.ownerNodes.get(helper);
        if (layoutNode != null) {
            return (NodeState)pointerInputModifierNode.nodeStates.get(layoutNode);
        }
        return null;
    }
    /**
     * Scans up to 20000 bytes peeked from the input's current position for packs, adjusting each
     * pack's SCR through the TimestampAdjuster in state and comparing it with timeUs. Results:
     * kind -1 with the SCR when the first SCR found already exceeds timeUs; kind 0 with a byte
     * position when a pack is close enough or the target lies between two packs; kind -2 with the
     * last SCR when all seen are too early; NO_RESULT when none is found.
     */
    @Override
    public SearchResult findPositionForTime(ExtractorInputRef input, long timeUs) {
        long initialPosition = input.getPosition();
        // Example: at position 1,000,000 of a 1,005,000-byte input only 5000 bytes are peeked;
        // with more remaining, 20000.
        int searchForTimestampBytes = (int) Math.min(20000L, input.getLength() - initialPosition);

        ParsableBuffer packet = (ParsableBuffer)helper;
        packet.resize(searchForTimestampBytes);
        input.peekFully(packet.data, 0, searchForTimestampBytes);
        int lastScrBytePosition = -1;
        int nextPacketBytePosition = -1;
        // This sentinel marks that no usable SCR has been seen yet in the window.
        long nextPacketScrTimeUs = -9223372036854775807L;
        while (packet.bytesLeft() >= 4) {
            if (ByteReader.peekInt(packet.data, packet.position) != 442) {
                // Not a pack start code.
                packet.skip(1);
                continue;
            }
            packet.skip(4); // pack_start_code
            long scrTimeUs = PsTimestamps.readScr(packet);
            if (scrTimeUs != -9223372036854775807L) {
                long originalScrTimeUs = ((TimestampAdjuster)state).adjust(scrTimeUs);
                // Example with timeUs 5,000,000: a pack at 4,800,000 is recorded; a later pack at
                // 5,100,000 then returns kind 0 at the recorded earlier position. Had 5,100,000
                // been the first SCR, the result would be kind -1 with 5,100,000.
                if (originalScrTimeUs > timeUs) {
                    if (nextPacketScrTimeUs == -9223372036854775807L) {
                        return new SearchResult(-1, originalScrTimeUs, initialPosition);
                    } else {
                        return new SearchResult(0, -9223372036854775807L, initialPosition + nextPacketBytePosition);
                    }
                }
                // Up to 100000 below the target counts as a hit: an SCR of 4,950,000 for timeUs
                // 5,000,000 gives 5,050,000 > 5,000,000, so the current buffer position is
                // returned as kind 0.
                if (100000L + originalScrTimeUs > timeUs) {
                    return new SearchResult(0, -9223372036854775807L,
                            initialPosition + packet.position);
                }
                nextPacketScrTimeUs = originalScrTimeUs;
                nextPacketBytePosition = packet.position;
            }
            // Holds the buffer limit despite its name; each truncated case below jumps there,
            // which ends the outer scan.
            int pesOffset = packet.limit;
            skipPes:
            {
                if (packet.bytesLeft() < 10) {
                    packet.setPosition(pesOffset);
                } else {
                    packet.skip(9); // All fields before pack_stuffing_length.
                    // Only the low three bits of this byte give the stuffing length, so at most 7
                    // bytes are skipped.
                    int packStuffingLength = packet.readUnsignedByte() & 0x07;
                    if (packet.bytesLeft() < packStuffingLength) {
                        packet.setPosition(pesOffset);
                    } else {
                        packet.skip(packStuffingLength);
                        if (packet.bytesLeft() < 4) {
                            packet.setPosition(pesOffset);
                        } else {
                            // When the next word is 443, a block with its own 16-bit length is
                            // skipped before the packet loop.
                            if (ByteReader.peekInt(packet.data, packet.position) == 443) {
                                packet.skip(4);
                                int pesLength = packet.readUnsignedShort();
                                if (packet.bytesLeft() < pesLength) {
                                    packet.setPosition(pesOffset);
                                    break skipPes;
                                } else {
                                    packet.skip(pesLength);
                                }
                            }
                            // Skips whole packets by their 16-bit length, clamped to the limit,
                            // until a 442 or 441 word or a word whose top 24 bits are not 1.
                            while (packet.bytesLeft() >= 4) {
                                int nextStartCode = ByteReader.peekInt(packet.data,
                                        packet.position);
                                if (nextStartCode == 442
                                        || nextStartCode == 441
                                        || nextStartCode >>> 8 != 1) {
                                    break;
                                }
                                // We're still in the search for a pack with SCR.
                                packet.skip(4); // Packet start code prefix and stream_id.
                                if (packet.bytesLeft() < 2) {
                                    packet.setPosition(pesOffset);
                                    break;
                                } else {
                                    int pesPacketLength = packet.readUnsignedShort();
                                    int skippedBytes = Math.min(packet.limit, packet.position + pesPacketLength);
                                    packet.setPosition(skippedBytes);
                                }
                            }
                        }
                    }
                }
            }
            // Recorded after the pack and its following packets are skipped, and used by the kind
            // -2 result.
            lastScrBytePosition = packet.position;
        }
        // Every SCR recorded here is at least 100000 below timeUs, since closer or later ones
        // return early.
        if (nextPacketScrTimeUs != -9223372036854775807L) {
            return new SearchResult(-2, nextPacketScrTimeUs, initialPosition + lastScrBytePosition);
        } else {
            return SearchResult.NO_RESULT;
        }
    }
    @Override
    public CapturedTypeRef getInlineClassOfDescriptor(RigidType type) {
        return TypeSystemUtils.asCapturedType(this, type);
    }
    /**
     * Looks the service up by class from the Context in state on first call and caches it in
     * helper; a null service is reported as an illegal state and nothing is cached.
     */
    public AutofillManager getAutofillManager() {
        Object systemService;
        AutofillManager obj = (AutofillManager)helper;
        if (obj == null) {
            systemService = ((Context) state).getSystemService(AutofillManager.class);
            if (systemService != null) {
            } else {
                Errors.throwIllegalState("Could not locate AutofillManager from context");
                return null;
            }
            obj = (AutofillManager)systemService;
            helper = (Object)obj;
        }
        return (AutofillManager)obj;
    }
    /**
     * Cancels only when a current node with a handler exists; the cancel itself is keyed by
     * helper, not by that node.
     */
    @Override
    public void cancel(){
        final NodeState currentnode = this.getCurrentNode();
        final InputHandler coordinator = (currentnode != null) ? currentnode.handler : null;
        if (coordinator != null) {
            ((InputDispatcher)this.state).cancel(helper);
        }
    }
    @Override
    public boolean isSubtypeOf(TypeParameterRef parameter, TypeConstructorRef typeConstructor) {
        return TypeSystemUtils.isSubtypeOf(parameter, typeConstructor);
    }
    @Override
    public Object visitTypeParameter(TypeParameterDecl descriptor, Object o) {
        return null;
    }
    /**
     * Built once, under this instance's lock, as a read-only copy of the HashMap in state; later
     * changes to state do not show in the returned map once helper holds it.
     */
    public synchronized Map getUnmodifiableMap() {
        Map unmodifiableMap;
        if ((unmodifiableMap = (Map)helper) == null) {
            unmodifiableMap = Collections.unmodifiableMap(new HashMap<>((HashMap)state));
            helper = (Object)unmodifiableMap;
        }
        return unmodifiableMap;
    }
    @Override
    public ReturnTypeRef getResultType() {
        throw new UnsupportedOperationException("Not supported");
    }
    /**
     * An empty list is an illegal state and a single type is returned as is. For two or more, each
     * input contributes its lower bound, a simple type standing for itself. Any error type yields
     * an error type naming the inputs; with no flexible input the lower bounds are intersected;
     * otherwise a flexible type is built from that intersection and the intersection of each
     * input's upper bound.
     */
    @Override
    public TypeRef intersectTypes(final ArrayList types) {
        switch (types.size()) {
            case 0: {
                Errors.throwIllegalState("Expected some types");
                return null;
            }
            case 1: {
                return (UnwrappedType)CollectionUtils.single((List)types);
            }
            default: {
                boolean errorTypePresent = false;
                boolean flexibilityPresent = false;
                List<UnwrappedType> list = types;
                Collection destination = new ArrayList(SharedUtils.collectionSizeOrDefault(list, 10));
                for (UnwrappedType wsType : list) {
                    errorTypePresent = errorTypePresent || TypeChecks.isError(wsType);
                    SimpleType bound;
                    if (wsType instanceof SimpleType) {
                        bound = (SimpleType) wsType;
                    } else if (wsType instanceof FlexibleType) {
                        bound = ((FlexibleType) wsType).lowerBound;
                        flexibilityPresent = true;
                    } else {
                        // Inputs that are neither simple nor flexible have no branch here.
                        Errors.throwNoBranch();
                        return null;
                    }
                    destination.add(bound);
                }
                final List upperBounds = (List)destination;
                if (errorTypePresent) {
                    final String intersectionInputTypes = types.toString();
                    String[] args = new String[]{intersectionInputTypes};
                    return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, args);
                }
                final IntersectionTypeBuilder builder = IntersectionTypeBuilder.INSTANCE;
                if (!flexibilityPresent) {
                    return builder.intersect(upperBounds);
                }
                List list5 = new ArrayList(SharedUtils.collectionSizeOrDefault(list, 10));
                for (UnwrappedType flexibleType : list) {
                    list5.add(FlexibleTypes.upperIfFlexible(flexibleType));
                }
                return Builders.createFlexibleType(builder.intersect(upperBounds), builder.intersect(list5));
            }
        }
    }
    /**
     * The FlagTable in state must hold a number for key; versionRequirement is only null-checked.
     */
    public boolean getBooleanFlag(final Requirement versionRequirement, final Object key) {
        versionRequirement.getClass();
        final FlagField flag = (FlagField)this.helper;
        // Extracts the flag's bit field and compares it with the expected value
        int receivedFlagValue = ((Number)((FlagTable)state).get(key)).intValue();
        // Example: offset 3 and a stored 8 (binary 1000) give mask 1 and (8 >>> 3) & 1 = 1, equal
        // to the required 1, so true; a stored 4 gives 0 and false.
        final int flagValue = (1 << flag.bitWidth) - 1;
        return ((receivedFlagValue >>> flag.offset) & flagValue) == flag.value;
    }
    @Override
    public SimpleTypeRef makeDefinitelyNotNull(SimpleTypeRef type) {
        return TypeSystemUtils.withNullability(type, false);
    }
    @Override
    public TypeArgumentRef getCapturedArgument(TypeRef type) {
        return TypeSystemUtils.getCapturedArgument(type);
    }
    /**
     * Uses list when it is non-empty, otherwise the fallback implicitType, otherwise the shared
     * empty list; each AnnotationProto is then deserialized in order by the AnnotationDeserializer
     * in helper into a new ArrayList. Example: an empty list with a fallback of two protos yields
     * two annotations. nameResolver is only null-checked when at least one proto is present, and a
     * null proto throws NullPointerException.
     */
    public ArrayList findResults(List list, List implicitType, NameResolver nameResolver) {
        List implicitTypes = list;
        if (implicitTypes.isEmpty()) {
            if (implicitType == null) {
                implicitTypes = EmptyListHolder.INSTANCE;
            } else{
                implicitTypes = implicitType;
            }
        }

        ArrayList result = new ArrayList<>(SharedUtils.collectionSizeOrDefault(implicitTypes, 10));
        for (AnnotationProto aProto : (List<AnnotationProto>)implicitTypes) {
            aProto.getClass();
            nameResolver.getClass();
            result.add(((AnnotationDeserializer)helper).deserializeAnnotation(aProto, nameResolver));

        }

        return result;
    }

    @Override
    public SimpleTypeRef getSimpleTypeOf(FlexibleTypeRef typeArgument) {
        return TypeSystemUtils.upperBound(typeArgument);
    }

    @Override
    public TypeArgumentRef getInlineClassOf(CapturedConstructorRef marker) {
        return TypeSystemUtils.getProjection(marker);
    }

    /**
     * Does nothing below API level 27; on newer levels the autofill manager is fetched lazily
     * first, which reports an illegal state if the service is absent.
     */
    public void notifyVisibilityChanged(View view, int virtualId, boolean isVisible) {
        if (Build.VERSION.SDK_INT >= 27) {
            getAutofillManager().notifyViewVisibilityChanged(view,virtualId,isVisible);
        }
    }

    @Override
    public Object transformTypeAlias(AccessorDecl descriptor, Object o) {
        return this.transformMember(descriptor, o);
    }

    /**
     * Reads the property's delegateAnnotations with no fallback list.
     */
    @Override
    public List getPropertyAnnotationsOf(final ProtoContainer nameResolver, PropertyProto rawTypeTable) {
        List accessorAnnotations =  rawTypeTable.delegateAnnotations;
        accessorAnnotations.getClass();
        return findResults(accessorAnnotations,(List)null,nameResolver.nameResolver);
    }

    /**
     * Returns an abbreviation's expanded type when there is one, else the type itself, cast to
     * RigidType.
     */
    public RigidType getTypeBoundOf(SimpleTypeRef type) {
        final AbbreviatedType typeAbbreviation = TypeSystemUtils.getAbbreviation(type);
        final RigidType bound = (typeAbbreviation != null) ? typeAbbreviation.expandedType : null;
        return ((bound != null) ? bound : ((RigidType)type));
    }

    @Override
    public SimpleTypeRef getFlexibleTypeOf(FlexibleTypeRef typeArgument) {
        return TypeSystemUtils.lowerBound(typeArgument);
    }

    @Override
    public boolean isSameType(SimpleTypeRef type, SimpleTypeRef other) {
        return TypeSystemUtils.isSameType(type, other);
    }
    /**
     * Replaces a base64 gcm.rawData64 extra with a decoded byte-array rawData extra before
     * delivery. Apps targeting API 26 or higher whose intent lacks flag bit 0x10000000 go straight
     * to bindAndDeliver with bindForeground false; all others run IntentTask on the executor in
     * helper and continue with IntentContinuation, which receives the flag result.
     */
    public TaskResult handleIntent(final Intent intent) {
        final String rawData = intent.getStringExtra("gcm.rawData64");
        boolean intendToPushNotification = false;
        if (rawData != null) {
            intent.putExtra("rawData", Base64.decode(rawData, 0));
            intent.removeExtra("gcm.rawData64");
        }
        final Context context = (Context) state;
        // helper must be the DirectExecutor set by the default branch of the Context constructor.
        final DirectExecutor executor = ((DirectExecutor)helper);
        boolean useNotificationForegroundService = context.getApplicationInfo().targetSdkVersion >= 26;
        if ((intent.getFlags() & 0x10000000) != 0) {
            intendToPushNotification = true;
        }
        if (useNotificationForegroundService && !intendToPushNotification) {
            return bindAndDeliver(context, intent, intendToPushNotification);
        }
        return TaskHelpers.call(executor, new IntentTask(context, intent, 1)).continueWithTask(executor, new IntentContinuation(context, intent, intendToPushNotification));
    }

    @Override
    public Object visitModule(ModuleDecl descriptor, Object o) {
        return null;
    }

    /**
     * Receiver annotations have no fallback extension. Properties accept ordinals 1 to 3, and the
     * error message names the raw kind, 1 to 4, or "null" for other values.
     */
    @Override
    public List loadReceiverAnnotations(ProtoContainer nameResolver, ProtoMessage callableProto, int annotatedCallableKind) {
        NameResolver nameResolver2 = nameResolver.nameResolver;
        if (annotatedCallableKind == 0) {
            throw null;
        }
        if (callableProto instanceof FunctionProto) {
            List receiverAnnotations = ((FunctionProto)callableProto).receiverAnnotations;
            receiverAnnotations.getClass();
            return findResults(receiverAnnotations, null, nameResolver2);
        }
        if (callableProto instanceof PropertyProto) {
            int n = CommonHelpers.ordinal(annotatedCallableKind);
            if (n != 1 && n != 2 && n != 3) {
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(annotatedCallableKind != 1
                        ? annotatedCallableKind != 2 ? annotatedCallableKind != 3 ? annotatedCallableKind != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY"
                        : "FUNCTION").toString());
            }
            List receiverAnnotations = ((PropertyProto)callableProto).receiverAnnotations;
            receiverAnnotations.getClass();
            return findResults(receiverAnnotations, null, nameResolver2);
        }
        MultiCallback.throwUnknown(callableProto, "Unknown message: ");
        return null;
    }

    @Override
    public Object visitScript(ScriptDecl descriptor, Object o) {
        return null;
    }

    @Override
    public TypeParameterRef getParameter(TypeConstructorRef typeConstructor, int index) {
        return TypeSystemUtils.getParameter(typeConstructor, index);
    }

    @Override
    public int getArgumentCount(TypeRef type) {
        return TypeSystemUtils.argumentsCount(type);
    }

    /**
     * Both constructors must be ClassicTypeConstructor, or the requirement fails. They are equal
     * when TypeSystemUtils sees the same constructor, when the TypeEquivalence in helper agrees,
     * or when the optional map in state pairs either one with the other. Example: with state
     * mapping A to B, comparing A with B or B with A gives true even when the equivalence
     * disagrees.
     */
    @Override
    public boolean areEqualConstructors(TypeConstructorRef first, TypeConstructorRef second) {
        first.getClass();
        second.getClass();
        if (first instanceof ClassicTypeConstructor) {
            if (second instanceof ClassicTypeConstructor) {
                if (!TypeSystemUtils.areSameConstructors(first, second)) {
                    ClassicTypeConstructor left = (ClassicTypeConstructor) first;
                    ClassicTypeConstructor right = (ClassicTypeConstructor) second;
                    Map matching = (Map) this.state;
                    if (!((TypeEquivalence) helper).areEqual(left, right)) {
                        if (matching != null) {
                            ClassicTypeConstructor leftMatch = (ClassicTypeConstructor) matching.get(left);
                            ClassicTypeConstructor rightMatch = (ClassicTypeConstructor) matching.get(right);
                            if (leftMatch != null && leftMatch.equals(right) || rightMatch != null && rightMatch.equals(left)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return true;
            }
            Errors.throwIllegalArgument("Failed requirement.");
            return false;
        }
        Errors.throwIllegalArgument("Failed requirement.");
        return false;
    }

    @Override
    public boolean isNewCapturedType(CapturedTypeRef marker) {
        return marker instanceof NewCapturedType;
    }

    /**
     * Unwraps an abbreviation through getTypeBoundOf before testing for a captured type; a type
     * with no simple form is not captured here.
     */
    @Override
    public boolean isCapturedType(SimpleTypeRef type) {
        SimpleType simple = TypeSystemUtils.asSimpleType(type);
        return (simple != null ? TypeSystemUtils.asCapturedType(this, getTypeBoundOf(simple)) : null) != null;
    }

    @Override
    public boolean isStarProjection(TypeArgumentRef argument) {
        return TypeSystemUtils.isStarProjection(argument);
    }

    /**
     * Chooses a reflected property class from mutability and receiverCount, always unbound with
     * BoundReceiver.NONE and the container from helper. Example: a read-only property with a
     * dispatch receiver but no extension receiver gets count 1 and becomes ReflectedProperty1; any
     * context parameters override the count with -1 and select the generic class.
     */
    @Override
    public Object transformProperty(PropertyDecl property, Object o) {
        final VisitorData visitorData = (VisitorData) o;
        ReflectionContainer container = (ReflectionContainer) this.helper;
        Collection contextParameters = property.getContextParameters();
        contextParameters.getClass();
        // -1 marks context parameters, else the number of receivers
        int receiverCount;
        if (!contextParameters.isEmpty()) {
            receiverCount = -1;
        } else {
            receiverCount = (property.dispatchReceiver != null ? 1 : 0) + (property.extensionReceiver != null ? 1 : 0);
        }
        if (property.isMutable) {
            if (receiverCount == -1) {
                return new ReflectedMutableProperty(container, property, BoundReceiver.NONE);
            }
            if (receiverCount == 0) {
                return new ReflectedMutableProperty0(container, property, BoundReceiver.NONE);
            }
            if (receiverCount == 1) {
                return new ReflectedMutableProperty1(container, property, BoundReceiver.NONE);
            }
            if (receiverCount == 2) {
                return new ReflectedMutableProperty2(container, property, BoundReceiver.NONE);
            }
        } else {
            if (receiverCount == -1) {
                return new ReflectedProperty(container, property, BoundReceiver.NONE);
            }
            if (receiverCount == 0) {
                return new ReflectedProperty0(container, property, BoundReceiver.NONE);
            }
            if (receiverCount == 1) {
                return new ReflectedProperty1(container, property, BoundReceiver.NONE);
            }
            if (receiverCount == 2) {
                return new ReflectedProperty2(container, property, BoundReceiver.NONE);
            }
        }
        Failures.unsupported(property, "Unsupported property: ");
        return null;
    }

    /**
     * Mirrors getArgumentAt, but its first shape test is SimpleTypeRef rather than RigidType.
     */
    @Override
    public int getArgumentListSize(TypeArgumentList arguments) {
        arguments.getClass();
        if (arguments instanceof SimpleTypeRef) {
            return TypeSystemUtils.argumentsCount((TypeRef)arguments);
        }
        if (arguments instanceof ArgumentArrayList) {
            return ((ArgumentArrayList)arguments).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class cls = arguments.getClass();
        ErrorUtils.throwWithClass(builder, ReflectionFactory.INSTANCE.classOf(cls));
        return 0;
    }

    @Override
    public boolean isStubType(TypeRef type) {
        type.getClass();
        return type instanceof StubType;
    }

    @Override
    public void onError(LoadRequest activity) {
    }

    /**
     * Resolves a placeholder for the request using the context from the options in state; a null
     * request skips this. Only when nothing resolves and the FALLBACK_ENABLED option is true is
     * the placeholder already held by the handler in helper reused. The handler then receives a
     * fresh LoadingState, with a null placeholder if neither source had one.
     */
    @Override
    public void onStart(final LoadRequest activity) {
        LoadOptions activityListener = (LoadOptions)this.state;
        final StateHolder actionModeHandler = (StateHolder)this.helper;
        Placeholder flow = (activity != null) ? Builders.resolvePlaceholder(activity,((LoadOptions)this.state).context) : null;
        if (flow == null && (Boolean)OptionLookup.getOption(activityListener, OptionKeys.FALLBACK_ENABLED)) {
            final Placeholder taggedActionFlow = actionModeHandler.getPlaceholder();
            if (taggedActionFlow != null) {
                flow = taggedActionFlow;
            }
        }
        actionModeHandler.setState(new LoadingState(flow));
    }

    @Override
    public void onSuccess(LoadRequest activity) {
    }
    @Override
    public VarianceKind getArgumentVariance(TypeArgumentRef argument) {
        return TypeSystemUtils.getArgumentVariance(argument);
    }
    @Override
    public void markProcessed(SimpleTypeRef type) {
        TypeSystemUtils.markProcessed(type);
    }
    @Override
    public Object loadAnnotationDefault(ProtoContainer nameResolver, PropertyProto property, ConcreteType expectedType) {
        return null;
    }

    /**
     * Wraps any member in a ReflectedFunction with the container in state; transformFunction,
     * transformAnnotation and transformTypeAlias all route here.
     */
    @Override
    public Object transformMember(MemberDecl member, Object o) {
        final VisitorData visitorData = (VisitorData)o;
        return new ReflectedFunction((ReflectionContainer)state,member);
    }
    @Override
    public void checkFlexible(TypeRef type) {
        type.getClass();
        TypeSystemUtils.asFlexibleType(type);
    }
    @Override
    public FlexibleTypeRef asFlexibleType(TypeRef type) {
        return TypeSystemUtils.asFlexibleType(type);
    }
    @Override
    public TypeRef getArgumentType(TypeArgumentRef argument) {
        return TypeSystemUtils.getArgumentType(this, argument);
    }
    /**
     * Uses the simple form when there is one, else the lower bound of the flexible type.
     */
    @Override
    public TypeConstructorRef getTypeConstructor(TypeRef type) {
        type.getClass();
        SimpleTypeRef p = TypeSystemUtils.asSimpleType(type);
        if (p == null) {
            p = this.lowerBoundIfFlexible(type);
        }
        return TypeSystemUtils.typeConstructor(p);
    }

    @Override
    public boolean isClassConstructor(TypeConstructorRef typeConstructor){
        return TypeSystemUtils.isClassConstructor(typeConstructor);
    }
    @Override
    public Object visitParameter(ParameterDecl descriptor, Object o) {
        return null;
    }
    @Override
    public CapturedConstructorRef getCapturedConstructor(CapturedTypeRef marker) {
        return TypeSystemUtils.getCapturedConstructor(marker);
    }
    @Override
    public boolean isTypeParameterConstructor(TypeConstructorRef typeConstructor) {
        return TypeSystemUtils.isTypeParameterConstructor(typeConstructor);
    }
    @Override
    public Object visitPackageView(PackageViewDecl descriptor, Object o) {
        return null;
    }
    @Override
    public SimpleTypeRef getOriginal(SimpleTypeRef type) {
        return TypeSystemUtils.getOriginal(type);
    }
    @Override
    public boolean isIntersectionConstructor(TypeConstructorRef typeConstructor) {
        return TypeSystemUtils.isIntersectionConstructor(typeConstructor);
    }
    @Override
    public SimpleTypeRef asSimpleTypeOrNull(TypeRef type) {
        return TypeSystemUtils.asSimpleType(type);
    }
    /**
     * The ClassValueMap in helper must already hold a slot for the class. Its SoftEntry is read
     * without a lock first; after the garbage collector clears the soft reference, the next call
     * recomputes through the factory in state.
     */
    @Override
    public SerializerRef getCachedComponent(KClassRef kClass) {
        Object o = ((ClassValueMap) this.helper).get(ClassMapping.javaClassOf(kClass));
        o.getClass();
        SoftEntry entry = (SoftEntry) o;
        Object cached = entry.reference.get();
        if (cached == null) {
            // The second read under the entry's lock catches a value stored by a thread that held
            // the lock first, so the factory runs at most once per slot at a time.
            synchronized (entry) {
                cached = entry.reference.get();
                if (cached == null) {
                    cached = new CacheEntry((SerializerRef) ((ResultFunction) state).invoke(kClass));
                    entry.reference = new SoftReference<>(cached);
                }
            }
        }
        return ((CacheEntry) cached).value;
    }
    @Override
    public Object visitReceiverParameter(ReceiverDecl descriptor, Object o) {
        return null;
    }
    /**
     * True for a single-classifier constructor whose type is not nullable.
     */
    @Override
    public boolean isClassType(SimpleTypeRef type) {
        type.getClass();
        return TypeSystemUtils.isSingleClassifierType(getTypeConstructor(type)) && !TypeSystemUtils.isNullableType(type);
    }
    @Override
    public CapturedTypeRef asCapturedType(SimpleTypeRef type) {
        return TypeSystemUtils.asCapturedType(this,getTypeBoundOf(type));
    }
    @Override
    public boolean isIntersectionType(SimpleTypeRef type) {
        type.getClass();
        return TypeSystemUtils.isIntersectionConstructor(TypeSystemUtils.typeConstructor(type));
    }
    @Override
    public boolean isAnyConstructor(TypeConstructorRef typeConstructor) {
        return TypeSystemUtils.isAnyConstructor(typeConstructor);
    }
    @Override
    public SimpleType upperBound(FlexibleTypeRef flexibleType) {
        return TypeSystemUtils.upperBound(flexibleType);
    }
    @Override
    public SimpleType lowerBound(FlexibleTypeRef flexibleType) {
        return TypeSystemUtils.lowerBound(flexibleType);
    }
    @Override
    public SimpleType makeNullable(SimpleTypeRef type) {
        return TypeSystemUtils.withNullability(type, true);
    }

    public MessagingDispatcher(Object state, Object helper){
        this.state = state;
        this.helper = helper;
    }

    /**
     * Annotation-loading setup: state holds the extension keys read by the load methods, and
     * helper the AnnotationDeserializer used by findResults, getDefaultValue and isEntryEnabled.
     */
    public MessagingDispatcher(ModuleRef module, ServiceStarter pb, ProtocolExtensions pp){
        module.getClass();
        pp.getClass();
        this.state = pp;
        this.helper = new AnnotationDeserializer(module, pb);
    }

    /**
     * Setup for areEqualConstructors: the map in state may be null, but the TypeEquivalence may
     * not.
     */
    public MessagingDispatcher(HashMap globalRopeCache, TypeEquivalence typeCheckerContext){
        typeCheckerContext.getClass();
        this.state = globalRopeCache;
        this.helper = typeCheckerContext;
    }

    /**
     * Both fields hold the same container, so transformMember, reading state, and
     * transformProperty, reading helper, see it.
     */
    public MessagingDispatcher(ReflectionContainer c){
        c.getClass();
        this.state = c;
        this.helper = c;
    }

    /**
     * Leaves helper null so getClipboardManager or getAutofillManager fills it on first use; the
     * byte only selects this overload.
     */
    public MessagingDispatcher(Context context, byte b){
        this.state = context;
    }

    /**
     * Rejects any flag that is not one bit required to equal 1, so getBooleanFlag tests exactly
     * one bit.
     */
    public MessagingDispatcher(FlagTable table, FlagField flag) {
        this.state = table;
        this.helper = flag;
        if (flag.bitWidth != 1 || flag.value != 1) {
            Errors.throwInvalidArgument(CommonHelpers.concat("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", flag, " was passed"));
            throw null;
        }
    }
    public MessagingDispatcher(Map parseProtoDependencies){
        this.state = parseProtoDependencies;
        this.helper = new StorageManager("Java nullability annotation states").createMemoizedFunction(new Computation(23, this));
    }

    public MessagingDispatcher(String tag, Set modifiers){
        tag.getClass();
        this.state = tag;
        this.helper = modifiers;
    }

    /**
     * Code 9 keeps only the application context, or null for a null context; any other code keeps
     * the given context plus the DirectExecutor that handleIntent uses.
     */
    public MessagingDispatcher(Context applicationContext, int i){
        switch (i) {
            case 9:
                this.state = (applicationContext == null) ? null : applicationContext.getApplicationContext();
                return;
            default:
                this.state = applicationContext;
                this.helper = new DirectExecutor(1);
                return;
        }
    }
    /**
     * The flag starts false, so the first createExtractor call tries to load the constructor.
     */
    public MessagingDispatcher(MultiCallback loader){
        this.state = loader;
        this.helper = new AtomicBoolean(false);
    }
    /**
     * Code 7 pairs the factory with the ConcurrentHashMap used by getOrCreateInstance; any other
     * code pairs it with the ClassValueMap used by getCachedComponent.
     */
    public MessagingDispatcher(int i, ResultFunction factory){
        switch (i){
            case 7:
                this.state = factory;
                this.helper = new ConcurrentHashMap();
                break;
            default:
                this.state = factory;
                this.helper = new ClassValueMap();
                break;
        }
    }
    /**
     * helper holds a lazy value built by ViewServiceInitializer in LazyMode.NONE, read through
     * getInputMethodManager.
     */
    public MessagingDispatcher(View view){
        this.state = view;
        ViewServiceInitializer initializer = new ViewServiceInitializer(22, this);
        this.helper = LazyFactory.lazy(LazyMode.NONE, initializer);
    }
}
