// Stand-in for the Compose runtime composer and its composition (ComposerImpl, CompositionImpl, Recomposer).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Runs composition for real over a tree of groups. Each group keeps its remembered slots by
 * position, its child groups, and for node groups a UiNode; restart groups keep a NodeState whose
 * listener is invoked again when a state read under it changes. Recomposition runs on the main
 * looper.
 */
public class Composer {
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;

    /** The composer composing on this thread right now; state reads are recorded against it. */
    static Composer current;

    /** Scopes that read each state object. */
    static final WeakHashMap<Object, LinkedHashSet<NodeState>> readers = new WeakHashMap<>();

    /** Reads made outside composition on this thread, while SnapshotFlows runs its block. */
    static final ThreadLocal<Set<Object>> observedReads = new ThreadLocal<>();

    /** Called with every state written (SnapshotFlows' flows). */
    static final CopyOnWriteArrayList<Function1<Object, Unit>> writeObservers = new CopyOnWriteArrayList<>();

    public boolean inserting;
    public long compoundKeyHash;

    public final CoroutineScope effectScope;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Map<CompositionLocal, Object> rootLocals = new HashMap<>();
    final Group root = new Group(0, null, null);
    final LinkedHashSet<NodeState> invalid = new LinkedHashSet<>();
    final ArrayList<RememberObserver> remembering = new ArrayList<>();
    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<NodeState> scopes = new ArrayList<>();
    Function2 content;
    boolean scheduled;
    boolean disposed;

    public Composer() {
        Handler main = handler;
        effectScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)
                .plus(ExecutorsKt.from(command -> main.post(command)))
                .plus(new UiDispatcher(Choreographer.getInstance(), main).frameClock));
        root.node = new UiNode();
    }

    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        UiNode node;
        NodeState scope;
        Map<CompositionLocal, Object> provided;
        long hash;
        boolean removed;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        int child;
        int slot;
        boolean skipped;
        boolean partial;

        Frame(Group group, boolean inserting, long hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    /** Provides a composition local at the root, e.g. the host's context. */
    public final void provide(CompositionLocal local, Object value) {
        rootLocals.put(local, value);
    }

    /** Composes content (a composable lambda called with (composer, changed)) into this composition. */
    public final void setContent(Function2 content) {
        this.content = content;
        Frame frame = new Frame(root, root.children.isEmpty(), 0);
        runComposition(() -> {
            frames.add(frame);
            inserting = frame.inserting;
            compoundKeyHash = 0;
            content.invoke(this, 0);
            endFrame();
        });
    }

    private void runComposition(Runnable body) {
        Composer previous = current;
        current = this;
        try {
            body.run();
        } finally {
            current = previous;
            frames.clear();
            scopes.clear();
        }
        ArrayList<RememberObserver> observers = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver observer : observers) {
            observer.onRemembered();
        }
    }

    // ---- groups

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private Group startGroup(int key, Object dataKey) {
        Frame parent = top();
        Group group = null;
        if (!parent.inserting) {
            ArrayList<Group> children = parent.group.children;
            for (int i = parent.child; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    group = candidate;
                    if (i != parent.child) {
                        children.remove(i);
                        children.add(parent.child, candidate);
                    }
                    break;
                }
                // A plain group is matched only at its own position, as the runtime does.
                if (dataKey == null) {
                    break;
                }
            }
        }
        boolean insert = group == null;
        if (insert) {
            group = new Group(key, dataKey, parent.group);
            parent.group.children.add(parent.child, group);
        }
        parent.child++;
        long hash = (Long.rotateLeft(parent.hash, 3) ^ key) ^ (dataKey != null ? dataKey.hashCode() : 0);
        group.hash = hash;
        frames.add(new Frame(group, parent.inserting || insert, hash));
        inserting = parent.inserting || insert;
        compoundKeyHash = hash;
        return group;
    }

    private void endFrame() {
        Frame frame = frames.remove(frames.size() - 1);
        Group group = frame.group;
        if (!frame.skipped && !frame.partial) {
            while (group.children.size() > frame.child) {
                remove(group.children.remove(group.children.size() - 1));
            }
            while (group.slots.size() > frame.slot) {
                forget(group.slots.remove(group.slots.size() - 1));
            }
        }
        if (!frames.isEmpty()) {
            Frame parent = top();
            inserting = parent.inserting;
            compoundKeyHash = parent.hash;
        }
    }

    private void remove(Group group) {
        group.removed = true;
        for (Group child : group.children) {
            remove(child);
        }
        for (Object slot : group.slots) {
            forget(slot);
        }
        if (group.scope != null) {
            invalid.remove(group.scope);
            group.scope.reset();
        }
    }

    private void forget(Object slot) {
        if (slot instanceof RememberObserver) {
            ((RememberObserver) slot).onForgotten();
        }
    }

    public final void startRestartGroup(int key) {
        Group group = startGroup(key, null);
        NodeState scope = group.scope;
        if (scope == null) {
            scope = new NodeState(new NodeParent(this));
            scope.handler = new NodeHandler(this, group);
            group.scope = scope;
        }
        // flags bit 0 marks a scope that must run its body although its parameters are the same.
        if (invalid.remove(scope)) {
            scope.flags |= 1;
        }
        scopes.add(scope);
    }

    public final NodeState endRestartGroup() {
        NodeState scope = scopes.remove(scopes.size() - 1);
        scope.flags &= ~1;
        endFrame();
        return scope;
    }

    public final boolean shouldExecute(int forced, boolean parametersChanged) {
        if (forced != 0 || parametersChanged || inserting) {
            return true;
        }
        return !scopes.isEmpty() && (scopes.get(scopes.size() - 1).flags & 1) != 0;
    }

    public final void skipToGroupEnd() {
        Frame frame = top();
        frame.skipped = true;
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public final void startDefaults() {
        startGroup(-127, null);
    }

    public final boolean getDefaultsInvalid() {
        return false;
    }

    public final void endDefaults() {
        endFrame();
    }

    /** Closes a replace, movable or node group. */
    public final void endGroup(boolean isNode) {
        endFrame();
    }

    // ---- nodes

    public final void startReusableNode() {
        startGroup(125, null);
    }

    public final void createNode() {
        top().group.node = new UiNode();
    }

    public final void useNode() {
        Group group = top().group;
        if (group.node == null) {
            group.node = new UiNode();
        }
    }

    /** The node of the innermost open node group. */
    public final UiNode currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            UiNode node = frames.get(i).group.node;
            if (node != null) {
                return node;
            }
        }
        return root.node;
    }

    /** Emits a leaf node; node.text, node.label or node.onClick are filled in by the caller. */
    public final UiNode emitNode() {
        startReusableNode();
        if (inserting) {
            createNode();
        } else {
            useNode();
        }
        UiNode node = top().group.node;
        endGroup(true);
        return node;
    }

    // ---- slots

    private Object nextSlot() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot < slots.size()) {
            return slots.get(frame.slot++);
        }
        slots.add(empty);
        frame.slot++;
        return empty;
    }

    public final Object rememberedValue() {
        return nextSlot();
    }

    public final void updateRememberedValue(Object value) {
        Frame frame = top();
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
    }

    public final boolean changed(Object value) {
        Object old = nextSlot();
        if (old == empty || !Objects.equals(old, value)) {
            Frame frame = top();
            frame.group.slots.set(frame.slot - 1, value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object old = nextSlot();
        if (old != value) {
            Frame frame = top();
            frame.group.slots.set(frame.slot - 1, value);
            return true;
        }
        return false;
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    // ---- composition locals

    public final Object consume(CompositionLocal local) {
        for (Group group = top().group; group != null; group = group.parent) {
            if (group.provided != null && group.provided.containsKey(local)) {
                return group.provided.get(local);
            }
        }
        if (rootLocals.containsKey(local)) {
            return rootLocals.get(local);
        }
        return local.defaultValue();
    }

    /** Opens a group that provides local = value to its content; closed by endProviders. */
    public final void startProvider(CompositionLocal local, Object value) {
        Group group = startGroup(201, null);
        if (group.provided == null) {
            group.provided = new HashMap<>();
        }
        group.provided.put(local, value);
    }

    public final void endProviders() {
        endFrame();
    }

    public final CompositionLocalMap currentCompositionLocalMap() {
        HashMap<CompositionLocal, Object> values = new HashMap<>(rootLocals);
        ArrayList<Group> path = new ArrayList<>();
        for (Group group = top().group; group != null; group = group.parent) {
            path.add(0, group);
        }
        for (Group group : path) {
            if (group.provided != null) {
                values.putAll(group.provided);
            }
        }
        return new CompositionLocalMap(values);
    }

    // ---- state and recomposition

    /** Records that the scope composing now read state, so a write to it recomposes the scope. */
    public static void recordRead(Object state) {
        Set<Object> observed = observedReads.get();
        if (observed != null) {
            observed.add(state);
        }
        Composer composer = current;
        if (composer == null || Looper.myLooper() != Looper.getMainLooper() || composer.scopes.isEmpty()) {
            return;
        }
        NodeState scope = composer.scopes.get(composer.scopes.size() - 1);
        LinkedHashSet<NodeState> set = readers.get(state);
        if (set == null) {
            set = new LinkedHashSet<>();
            readers.put(state, set);
        }
        set.add(scope);
    }

    /** Invalidates every live scope that read state. */
    public static void recordWrite(Object state) {
        for (Function1<Object, Unit> observer : writeObservers) {
            observer.invoke(state);
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The readers and the invalid scopes belong to the main thread; a write from another thread is handed over.
            new Handler(Looper.getMainLooper()).post(() -> invalidateReaders(state));
        } else {
            invalidateReaders(state);
        }
    }

    private static void invalidateReaders(Object state) {
        LinkedHashSet<NodeState> set = readers.get(state);
        if (set == null) {
            return;
        }
        for (NodeState scope : new ArrayList<>(set)) {
            if (scope.dispatch(state) == ScheduleState.IGNORED) {
                set.remove(scope);
            }
        }
    }

    /** Called through NodeParent.onEvent when a scope is invalidated. */
    final ScheduleState invalidate(NodeState scope) {
        if (disposed || !scope.isActive()) {
            return ScheduleState.IGNORED;
        }
        invalid.add(scope);
        if (!scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
        return ScheduleState.SCHEDULED;
    }

    /** Runs the invalid scopes again, outermost first. */
    public final void recompose() {
        scheduled = false;
        while (!invalid.isEmpty() && !disposed) {
            NodeState next = null;
            int depth = Integer.MAX_VALUE;
            for (NodeState scope : invalid) {
                int d = depth(scope.handler.group);
                if (d < depth) {
                    depth = d;
                    next = scope;
                }
            }
            NodeState scope = next;
            Group group = scope.handler.group;
            Function2 block = scope.listener;
            if (group.removed || block == null) {
                invalid.remove(scope);
                continue;
            }
            Group parent = group.parent;
            Frame frame = new Frame(parent, false, parent.hash);
            frame.child = parent.children.indexOf(group);
            frame.partial = true;
            runComposition(() -> {
                frames.add(frame);
                inserting = false;
                compoundKeyHash = parent.hash;
                block.invoke(this, 1);
            });
            invalid.remove(scope);
        }
    }

    private static int depth(Group group) {
        int depth = 0;
        for (Group g = group; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    public final void dispose() {
        disposed = true;
        remove(root);
        CoroutineScopeKt.cancel(effectScope, null);
    }

    // ---- the node tree for the host view

    /** Prints the node tree: one line per node with text, icon label or click handler. */
    public final String dump() {
        StringBuilder out = new StringBuilder();
        dump(root, 0, out);
        return out.toString();
    }

    private void dump(Group group, int depth, StringBuilder out) {
        for (Group child : group.children) {
            int childDepth = depth;
            if (child.node != null && child.node.describe() != null) {
                for (int i = 0; i < depth; i++) {
                    out.append("  ");
                }
                out.append(child.node.describe()).append('\n');
                childDepth++;
            }
            dump(child, childDepth, out);
        }
    }

    /**
     * Clicks the node showing text (its text, icon label or field value): the nearest node at or
     * above it with a click handler gets the click; a match with none passes to the next match.
     * Returns false when nothing takes it.
     */
    /** Scrolls the first lazy list or grid (depth first) to its last item, as a fling to the end would. */
    public final boolean scrollToEnd() {
        Group list = findList(root);
        if (list == null) {
            return false;
        }
        ((PanelController) list.node.listState).saveScrollPosition(Math.max(0, list.children.size() - 1));
        return true;
    }

    private static Group findList(Group group) {
        for (Group child : group.children) {
            if (child.node != null && child.node.listState instanceof PanelController) {
                return child;
            }
            Group found = findList(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Drags the first draggable (depth first) by px and lets go with no velocity, as a pull would. */
    public final boolean pull(float px) {
        ModifierElement drag = findDraggable(root, px);
        if (drag == null) {
            return false;
        }
        if (drag.name.equals("nestedScroll")) {
            // A list's nested-scroll handle took the pull as an overscroll; the fling that ends the gesture lets it go.
            ScrollConnection connection = (ScrollConnection) drag.values[0];
            CoroutineBuilders.launch(Effects.createCoroutineScope(this), null, (Function2) (scope, continuation) -> connection.onPreFling(0L, (Continuation) continuation), 3);
            return true;
        }
        ((DragModifiers.DragState) drag.values[0]).dispatchRawDelta(px);
        Function3 onStopped = (Function3) drag.values[2];
        CoroutineBuilders.launch(Effects.createCoroutineScope(this), null, (Function2) (scope, continuation) -> onStopped.invoke(scope, 0.0F, continuation), 3);
        return true;
    }

    /** The first draggable, or list whose nested-scroll handle takes a downward overscroll of px, in the tree's order. */
    private static ModifierElement findDraggable(Group group, float px) {
        for (Group child : group.children) {
            ModifierElement drag = child.node != null ? draggableOf(child.node.modifier, px) : null;
            if (drag == null) {
                drag = findDraggable(child, px);
            }
            if (drag != null) {
                return drag;
            }
        }
        return null;
    }

    private static ModifierElement draggableOf(Modifier modifier, float px) {
        if (modifier instanceof CombinedModifier) {
            ModifierElement outer = draggableOf(((CombinedModifier) modifier).outer, px);
            return outer != null ? outer : draggableOf(((CombinedModifier) modifier).inner, px);
        }
        if (modifier instanceof ModifierElement && ((ModifierElement) modifier).name.equals("nestedScroll")
                && ((ModifierElement) modifier).values[0] instanceof ScrollConnection) {
            long taken = ((ScrollConnection) ((ModifierElement) modifier).values[0]).onPostScroll(1, 0L, VelocityValue.pack(0.0F, px));
            return VelocityValue.yOf(taken) != 0.0F ? (ModifierElement) modifier : null;
        }
        return modifier instanceof ModifierElement && ((ModifierElement) modifier).name.equals("draggable") ? (ModifierElement) modifier : null;
    }

    public final boolean click(String text) {
        ArrayList<UiNode> path = new ArrayList<>();
        return click(root, text, path);
    }

    /** The first node showing text (in tree order) that has a click handler at or above it takes the click. */
    private boolean click(Group group, String text, ArrayList<UiNode> path) {
        for (Group child : group.children) {
            if (child.node != null) {
                path.add(child.node);
            }
            if (child.node != null && child.node.shows(text)) {
                for (int i = path.size() - 1; i >= 0; i--) {
                    Function0 onClick = path.get(i).clickHandler();
                    if (onClick != null) {
                        onClick.invoke();
                        return true;
                    }
                }
            }
            if (click(child, text, path)) {
                return true;
            }
            if (child.node != null) {
                path.remove(path.size() - 1);
            }
        }
        return false;
    }

    /** Long-presses the node showing text (the nearest onLongClick around it); false when nothing takes it. */
    public final boolean longClick(String text) {
        ArrayList<Group> path = new ArrayList<>();
        if (!findGroup(root, text, path)) {
            return false;
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            UiNode node = path.get(i).node;
            Object[] onLongClick = node != null && node.modifier != null ? node.modifier.element("onLongClick") : null;
            if (onLongClick != null) {
                ((Function0) onLongClick[0]).invoke();
                return true;
            }
        }
        return false;
    }

    /**
     * Swipes the nearest horizontally draggable node around the node showing text by dx px: the drag state takes
     * the delta and onDragStopped runs (velocity 0), as a finished drag would. False when nothing there drags.
     */
    public final boolean swipe(String text, float dx) {
        ArrayList<Group> path = new ArrayList<>();
        if (!findGroup(root, text, path)) {
            return false;
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            UiNode node = path.get(i).node;
            Object[] draggable = node != null && node.modifier != null ? node.modifier.element("draggable") : null;
            if (draggable != null) {
                ((DragModifiers.DragState) draggable[0]).dispatchRawDelta(dx);
                Function3 onDragStopped = (Function3) draggable[2];
                try {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> onDragStopped.invoke(scope, 0.0f, continuation));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Types text into the field that field names: a text field showing it as its value, or the
     * nearest field around a node showing it (the field's label or placeholder). The field's
     * recorded onValueChange gets the new value. Returns false when no field is found.
     */
    public final boolean type(String field, String text) {
        ArrayList<Group> path = new ArrayList<>();
        if (!findGroup(root, field, path)) {
            return false;
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            UiNode target = findField(path.get(i));
            if (target != null) {
                target.onValueChange.invoke(new InputValue(text, (long) text.length() << 32 | text.length(), 0));
                return true;
            }
        }
        return false;
    }

    private boolean findGroup(Group group, String text, ArrayList<Group> path) {
        for (Group child : group.children) {
            path.add(child);
            if (child.node != null && child.node.shows(text) || findGroup(child, text, path)) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    private static UiNode findField(Group group) {
        if (group.node != null && group.node.onValueChange != null) {
            return group.node;
        }
        for (Group child : group.children) {
            UiNode found = findField(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
