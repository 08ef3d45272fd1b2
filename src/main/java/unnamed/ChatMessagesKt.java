/*
 * Renders a chat screen with Compose. It draws a newest-first message list with day headers and an
 * optional day navigator, and bars around it that carry the title, an online-users strip, @mention
 * suggestions, a reply preview, an extra panel and the input card. It also draws the single
 * message bubble with its timestamp, plus small presence and history labels. Data comes from the
 * ChatStore, PresenceStore and AuthManager singletons and from state the composables remember
 * themselves; ChatBars feeds MentionSuggestions, ExtraPanel, ReplyPreview and OnlineUsersBar, and
 * MessageBubble calls MessageTimestamp. Every composable folds its arguments into a dirty bit set,
 * lets the composer skip its body when nothing changed, and, when a restart scope exists, stores a
 * restarter that replays it with the same arguments; insertMention is a plain function that
 * splices '@name ' into an input value at the caret.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;

import androidx.compose.runtime.DerivedStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static members: a size constant, two shared colors, the mention regex, the chat
 * composables and the insertMention text helper.
 */
public abstract class ChatMessagesKt {

    public static final float avatarSize = 40.0f;
    /**
     * Used at 18% alpha as the quote-block background inside the user's own bubbles in
     * MessageBubble.
     */
    public static final long backgroundColor = ColorFactory.fromArgb(4294420688L);
    public static final long dividerColor = ColorFactory.fromArgb(4292763548L);
    public static final Regex mentionPattern = new Regex("@([\\u4e00-\\u9fa5A-Za-z0-9_]{1,20})");

    /**
     * Draws the message list for chatId in a full-size box. The box also holds an overlay for the
     * empty or status text and, when enabled, a day navigator on its right edge. The list items,
     * day counts, per-chat state and effects are cached between compositions and rebuilt from
     * their own keys.
     */
    public static final void ChatMessageList(ChatScreenState chatSessionKey, String chatId, Function1 onBack, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(840089879);
        // Each argument owns a three-bit slot: chatSessionKey uses bits 1-3, chatId 4-6, onBack
        // 7-9 and modifier 10-12. The lower bit of a slot (2, 16, 128) records that the composer
        // saw the same value, and the upper bit (4, 32, 256) records a change. 0xc00 sets both low
        // bits of the modifier slot, so that slot always reads as unchanged in the skip test.
        int dirty = changed | (composer.changedInstance(chatSessionKey) ? 4 : 2) | (composer.changed(chatId) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        // Skip test: 0x493 keeps bit 0 plus each slot's 'same' bit, and 1170 (0x492) is every
        // 'same' bit with bit 0 clear. With all three compared arguments unchanged and no forced
        // bit, dirty & 0x493 equals 1170 and the body may be skipped. A single change, for example
        // chatId giving 32 instead of 16, drops bit 4 and forces the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ChatStore chatStore = ChatStore.INSTANCE;
            // The session may be null for an unknown chatId; it is only passed to the content
            // lambda and used to choose the status text further down.
            ChatSession sessionItem = ChatStore.INSTANCE.findSession(chatId);
            List list = ChatStore.getMessages(chatId);
            // Each cached value here follows one pattern: read the stored slot, rebuild it when
            // its key changed or the slot still holds Composer.empty, then store it back. The
            // items are rebuilt only when the message list reports a change, so chatItems stays
            // the same instance for the keys below.
            boolean listChanged = composer.changed(list);
            Object itemsCached = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            EmptyMarker empty = Composer.empty;
            if (listChanged || itemsCached == empty) {
                // An empty message list stores the shared EmptyList, so no item or header is
                // built.
                if (list.isEmpty()) {
                    itemsCached = emptyList;
                } else {
                    // Items run newest first; a date header follows the oldest message of each day
                    ArrayList arrayList = new ArrayList<>(list.size() + 12);
                    // Trace for messages A, B, C at indexes 0..2 with days D1, D1, D2. Index 2
                    // adds C and, since B is on D1, a D2 header. Index 1 adds B with no header.
                    // Index 0 adds A and then a D1 header, because there is no previous message.
                    // Result: C, D2, B, A, D1. A day whose messages are not adjacent in the list
                    // gets a header for each run.
                    for (int index = list.size() - 1; index >= 0; index--) {
                        ChatMessage message = (ChatMessage) list.get(index);
                        arrayList.add(new MessageListItem(message));
                        String dateKey = DateFormats.dayKey(message.getTime());
                        // At index 0 the previous key is null, which differs from any non-null day
                        // key, so the message at index 0 always closes its day with a header.
                        String previousDateKey = index > 0 ? DateFormats.dayKey(((ChatMessage) list.get(index - 1)).getTime()) : null;
                        if (!Intrinsics.areEqual(previousDateKey, dateKey)) {
                            arrayList.add(new DateHeaderItem(dateKey));
                        }
                    }
                    itemsCached = arrayList;
                }
                composer.updateRememberedValue(itemsCached);
            }
            List chatItems = (List) itemsCached;
            ChatStore chatStore2 = ChatStore.INSTANCE;
            // The navigator data depends on both the message list and the dateRailVisible flag, so
            // both feed the key. While the flag is off, the cached value is the shared empty list
            // and no counting happens.
            boolean dateNavEnabled = ChatStore.dateRailVisible.getValue();
            boolean navKeyChanged = composer.changed(list) | composer.changedBoolean(dateNavEnabled);
            Object navCached = composer.rememberedValue();
            if (navKeyChanged || navCached == empty) {
                List counts;
                if (dateNavEnabled) {
                    TimeZone timeZone = DateFormats.timeZone;
                    if (!list.isEmpty()) {
                        // Number of messages per day, in order of first appearance
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                        // Trace: day keys D1, D1, D2 in list order give D1→2, then D2→1. The
                        // LinkedHashMap keeps insertion order, so days enter the pair list in
                        // order of first occurrence.
                        for (ChatMessage message : (List<ChatMessage>) list) {
                            String key = DateFormats.dayKey(message.getTime());
                            Integer count = (Integer) linkedHashMap.get(key);
                            int countValue;
                            if (count != null) {
                                countValue = count;
                            } else {
                                countValue = 0;
                            }
                            countValue++;
                            linkedHashMap.put(key, countValue);
                        }
                        Set setEntrySet = linkedHashMap.entrySet();
                        Iterable entries = (Iterable) setEntrySet;
                        int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
                        ArrayList trackItems = new ArrayList<>(capacity);
                        // Each entry becomes a Pair of day key and message count, the shape passed
                        // to DateNavigator.show as its first argument.
                        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                            String day = (String) entry.getKey();
                            int count = ((Number) entry.getValue()).intValue();
                            trackItems.add(new Pair(day, count));
                        }
                        // The final order is the one SortComparator(9) imposes on the pairs.
                        // Because sortedWith is stable, insertion order only decides between pairs
                        // the comparator treats as equal.
                        counts = CollectionsKt.sortedWith(trackItems, new SortComparator(9));
                    } else {
                        counts = emptyList;
                    }
                } else {
                    counts = emptyList;
                }
                composer.updateRememberedValue(counts);
                navCached = counts;
            }
            List secureNavItems = (List) navCached;
            // This list state is shared by the lazy column, both derived states, the scroll, FAB
            // and auto-scroll effects, the content lambda and the navigator action.
            PanelController listState = PanelController.remember(composer);
            Object scopeCached = composer.rememberedValue();
            // The coroutine scope is created on first composition only, with no key, so it is kept
            // across recompositions, including a change of chatId. It goes to the list content and
            // to the day navigator's action.
            if (scopeCached == empty) {
                scopeCached = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeCached);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeCached;
            WeakHashMap insetsCache = InsetsHolder.instances;
            EdgePadding statusPadding = InsetsPadding.from(InsetsProvider.current(composer).statusBars, composer);
            float navigationBottom = InsetsPadding.from(InsetsProvider.current(composer).navigationBars, composer).bottom();
            int chatIdBits = dirty & 0x70;
            // chatIdBits equals 32 only when the composer reported a changed chatId. Each per-chat
            // value below uses that to reset, so switching chats starts with an empty set, a null
            // avatarState, and a fresh fetcher and disposer.
            int chatIdChanged = chatIdBits == 32 ? 1 : 0;
            Object setCached = composer.rememberedValue();
            if (chatIdChanged != 0 || setCached == empty) {
                // A fresh LinkedHashSet for each chat, shared by reference with
                // MessageListContent; entries added there stay until chatId changes.
                setCached = new LinkedHashSet<>();
                composer.updateRememberedValue(setCached);
            }
            Set set = (Set) setCached;
            int chatIdChanged2 = chatIdBits == 32 ? 1 : 0;
            Object stateCached = composer.rememberedValue();
            if (chatIdChanged2 != 0 || stateCached == empty) {
                // A nullable String state that starts at null for each chat. TimedStatusCoroutine
                // and AppTaskCoroutine both receive it, and its current value is the key of the
                // first effect.
                stateCached = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(stateCached);
            }
            MutableState avatarState = (MutableState) stateCached;
            String str = (String) avatarState.getValue();
            boolean stateChanged = composer.changed(avatarState);
            Object timerCached = composer.rememberedValue();
            // The timer coroutine is rebuilt only when a different state object is stored. It is
            // passed to launchedEffect with the state's current String value as the key.
            if (stateChanged || timerCached == empty) {
                timerCached = new TimedStatusCoroutine(avatarState, null, 0);
                composer.updateRememberedValue(timerCached);
            }
            Effects.launchedEffect((Function2) timerCached, composer, str);
            // The boxed toggle of the list state is the key for the scroll task, which also
            // receives the list state and avatarState.
            Boolean scrollActive = listState.toggle.isOn();
            boolean scrollKeyChanged = composer.changed(listState) | composer.changed(avatarState);
            Object scrollTaskCached = composer.rememberedValue();
            if (scrollKeyChanged || scrollTaskCached == empty) {
                scrollTaskCached = new AppTaskCoroutine(listState, avatarState, null, 5);
                composer.updateRememberedValue(scrollTaskCached);
            }
            Effects.launchedEffect((Function2) scrollTaskCached, composer, scrollActive);
            int chatIdChanged3 = chatIdBits == 32 ? 1 : 0;
            Object fetcherCached = composer.rememberedValue();
            if (chatIdChanged3 != 0 || fetcherCached == empty) {
                // UserDataFetcher is built for each chatId and launched with chatId as its key.
                fetcherCached = new UserDataFetcher(chatId, null, 2);
                composer.updateRememberedValue(fetcherCached);
            }
            Effects.launchedEffect((Function2) fetcherCached, composer, chatId);
            int chatIdChanged4 = chatIdBits == 32 ? 1 : 0;
            Object disposerCached = composer.rememberedValue();
            if (chatIdChanged4 != 0 || disposerCached == empty) {
                // SessionDisposer is registered through disposableEffect with chatId as the key,
                // next to the fetcher above.
                disposerCached = new SessionDisposer(chatId, 0);
                composer.updateRememberedValue(disposerCached);
            }
            Effects.disposableEffect(chatId, (Function1) disposerCached, composer);
            boolean itemsChanged = composer.changed(chatItems);
            Object fabCached = composer.rememberedValue();
            if (itemsChanged || fabCached == empty) {
                // showFab is derived from the list state and the current items. It is rebuilt when
                // chatItems changes because the derivation captures that list instance.
                fabCached = DerivedStateKt.derivedStateOf(new ListDerivations(listState, chatItems));
                composer.updateRememberedValue(fabCached);
            }
            State showFab = (State) fabCached;
            Boolean fabVisible = (Boolean) showFab.getValue();
            // The ScrollEffect is recreated when the derived state object or chatId changes. It is
            // launched with both the current visibility and chatId as keys.
            boolean fabKeyChanged = composer.changed(showFab) | chatIdBits == 32;
            Object fabEffectCached = composer.rememberedValue();
            if (fabKeyChanged || fabEffectCached == empty) {
                fabEffectCached = new ScrollEffect(chatId, showFab, null, 14);
                composer.updateRememberedValue(fabEffectCached);
            }
            Effects.launchedEffect2(fabVisible, chatId, (Function2) fabEffectCached, composer);
            ThemeTokens.init(0, composer);
            // Whenever the list is non-empty, chatItems starts with a MessageListItem, because the
            // build loop adds the message at the last index before any header. The instanceof test
            // therefore fails only for an empty list, which leaves latestId null.
            Object firstItem = CollectionsKt.firstOrNull(chatItems);
            MessageListItem messageItem;
            if (firstItem instanceof MessageListItem) {
                messageItem = (MessageListItem) firstItem;
            } else {
                messageItem = null;
            }
            ChatMessage latestMessage;
            String latestId;
            if (messageItem != null && (latestMessage = messageItem.message) != null) {
                latestId = latestMessage.getKey();
            } else {
                latestId = null;
            }
            Object firstItem2 = CollectionsKt.firstOrNull(chatItems);
            MessageListItem messageItem2;
            if (firstItem2 instanceof MessageListItem) {
                messageItem2 = (MessageListItem) firstItem2;
            } else {
                messageItem2 = null;
            }
            ChatMessage latestMessage2;
            boolean latestIsNewMine;
            // True only when the newest message is the user's own and still pending. A confirmed
            // message, or one from someone else, leaves it false.
            if (messageItem2 != null && (latestMessage2 = messageItem2.message) != null && latestMessage2.isMine() && latestMessage2.getPending()) {
                latestIsNewMine = true;
            } else {
                latestIsNewMine = false;
            }
            // AutoScrollEffect is rebuilt when the newest id, the list state or the pending-own
            // flag changes, but it is launched with latestId as its only key.
            boolean autoScrollKeyChanged = composer.changed(latestId) | composer.changed(listState) | composer.changedBoolean(latestIsNewMine);
            Object autoScrollCached = composer.rememberedValue();
            if (autoScrollKeyChanged || autoScrollCached == empty) {
                autoScrollCached = new AutoScrollEffect(latestId, listState, latestIsNewMine, null);
                composer.updateRememberedValue(autoScrollCached);
            }
            Effects.launchedEffect((Function2) autoScrollCached, composer, latestId);
            boolean itemsChanged2 = composer.changed(chatItems);
            Object dateLabelCached = composer.rememberedValue();
            if (itemsChanged2 || dateLabelCached == empty) {
                // A second derived state, built from the same two inputs in the other argument
                // order, yields the day label String that the day navigator shows.
                dateLabelCached = DerivedStateKt.derivedStateOf(new ListDerivations(chatItems, listState));
                composer.updateRememberedValue(dateLabelCached);
            }
            State dateLabel = (State) dateLabelCached;
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            int screenStateBits = dirty & 0xe;
            // The screen state counts as changed when its slot reads 4; failing that, it counts as
            // changed when changedInstance reports a different instance. Both gesture actions use
            // this test.
            int screenStateChanged = screenStateBits != 4 && !composer.changedInstance(chatSessionKey) ? 0 : 1;
            Object firstActionCached = composer.rememberedValue();
            if (screenStateChanged != 0 || firstActionCached == empty) {
                // Actions 0 and 1 of ScrollStateActions over the screen state become the two
                // callbacks that withGestures attaches to the full-size modifier.
                firstActionCached = new ScrollStateActions(0, chatSessionKey);
                composer.updateRememberedValue(firstActionCached);
            }
            Function0 firstAction = (Function0) firstActionCached;
            int screenStateChanged2 = screenStateBits != 4 && !composer.changedInstance(chatSessionKey) ? 0 : 1;
            Object secondActionCached = composer.rememberedValue();
            if (screenStateChanged2 != 0 || secondActionCached == empty) {
                secondActionCached = new ScrollStateActions(1, chatSessionKey);
                composer.updateRememberedValue(secondActionCached);
            }
            Modifier gestures = ListAndGestures.withGestures(fillMaxSize, firstAction, (Function0) secondActionCached);
            CompositionLocal colorsLocal = ColorLocals.localColors;
            // The background color is read from the scheme in the localColors composition local,
            // so a scheme change repaints the box.
            long background = ((AppColorScheme) composer.consume(colorsLocal)).background;
            RoundedShape rectShape = Shapes.rectangle;
            Modifier backgroundModifier = Backgrounds.background(gestures, background, rectShape);
            // Every layout node here and below is emitted in one sequence. Build the measure
            // policy, capture the key hash and local map, and materialize the modifier. Start a
            // reusable node, then create it while inserting or reuse it otherwise. Finally set the
            // policy, locals, key hash and modifier. The node stays open until its matching
            // endGroup(true).
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = NodeSetters.setLocalMap;
            Updater.set(setLocals, composer, locals);
            Integer hash = hashCode;
            Function2 setHash = NodeSetters.setKeyHash;
            Updater.set(setHash, composer, hash);
            Updater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, materialized);
            // Top padding clears the status bar plus 52 and 18 dp. The bottom clears the
            // navigation bar plus 56 dp, and the content padding adds 14 more. With a 24 dp status
            // bar and a 16 dp navigation bar: top 94, bottomInset 72, list bottom padding 86.
            float topInset = statusPadding.top + 52.0f + 18.0f;
            float bottomInset = navigationBottom + 56.0f;
            EdgePadding contentPadding = Paddings.paddingValues(topInset, bottomInset + 14.0f, 5);
            AlignmentLambdas itemAlignment = new AlignmentLambdas(4);
            // Items are spaced 12 dp apart, with alignment lambda 4 as the arrangement's
            // alignment.
            SpacedArrangement arrangement = new SpacedArrangement(12.0f, true, itemAlignment);
            // The content lambda is rebuilt when any value it captures changes. (dirty & 0x380) ==
            // 256 is the onBack slot reporting a change, and chatIdBits == 32 is the chatId slot
            // reporting one.
            boolean contentKeyChanged = composer.changedInstance(chatItems) | composer.changedInstance(sessionItem) | composer.changedInstance(set) | composer.changed(avatarState) | composer.changedInstance(coroutineScope) | chatIdBits == 32 | (dirty & 0x380) == 256
                    | composer.changed(listState);
            Object contentCached = composer.rememberedValue();
            if (contentKeyChanged || contentCached == empty) {
                contentCached = new MessageListContent(chatItems, sessionItem, set, avatarState, coroutineScope, chatId, onBack, listState, 0);
                composer.updateRememberedValue(contentCached);
            }
            // The lazy column fills the box, uses the shared list state and the padding above, and
            // gets its items from the remembered MessageListContent.
            ListAndGestures.lazyColumn(fillMaxSize, listState, contentPadding, true, arrangement, null, null, false, null, (Function1) contentCached, composer, 27654, 480);
            ChatStore chatStore3 = ChatStore.INSTANCE;
            String typingText = ChatStore.INSTANCE.getStatusMessage().getValue();
            // Status text precedence: getStatusMessage wins when non-null. Otherwise a hall
            // session shows the draft value, and every other case, a null session included, shows
            // replyTarget.
            String str2 = typingText == null ? sessionItem != null && sessionItem.isHall() ? ChatStore.draft.getValue() : ChatStore.replyTarget.getValue()
                    : typingText;
            boolean noItems = chatItems.isEmpty();
            Modifier baseModifier = ModifierCompanion.INSTANCE;
            BoxScopeObject boxScope = BoxScopeObject.INSTANCE;
            // The centered overlay is drawn only when the list is empty or there is status text.
            // Otherwise an empty group with its own key is opened and closed, so the group
            // structure stays balanced whichever branch runs.
            if (!noItems && str2 == null) {
                composer.startReplaceGroup(1626627429);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1624980275);
                // Centered in the box with 28 dp horizontal padding; it holds a column whose
                // children are centered horizontally.
                Modifier centered = Paddings.paddingSymmetric(boxScope.align(baseModifier, Alignments.center), 28.0f, 0.0f, 2);
                Alignment centerHorizontally = Alignments.centerHorizontally;
                MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                Modifier materialized2 = ModifierMaterializer.materialize(composer, centered);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, columnPolicy);
                Updater.set(setLocals, composer, locals2);
                Updater.applyKeyHash(hashCode2, composer, setHash, composer);
                Updater.set(setModifier, composer, materialized2);
                if (chatItems.isEmpty()) {
                    composer.startReplaceGroup(-1694801313);
                    // An empty list shows one of two fixed texts at 13 sp in secondaryText. The
                    // first is used when there is no status text; the second when status text
                    // exists, which is then shown below it.
                    String emptyText = str2 == null ? "\u8fd8\u6ca1\u6709\u6d88\u606f\uff0c\u8bf4\u70b9\u4ec0\u4e48"
                            : "\u6ca1\u80fd\u52a0\u8f7d\u6d88\u606f";
                    long fontSize = TextUnits.sp(13);
                    TextComposables.text(emptyText, null, ((AppColorScheme) composer.consume(colorsLocal)).secondaryText, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            24576, 0, 262122);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1694517260);
                    composer.endGroup(false);
                }
                if (str2 != null) {
                    // 6 dp of space, then the status text in accentText at 11 sp with a 15 sp line
                    // height, aligned by TextAlignment(3).
                    Spacers.spacerInGroup(composer, -1694470388, baseModifier, 6.0f, composer);
                    long fontSize = TextUnits.sp(11);
                    long lineHeight = TextUnits.sp(15);
                    TextComposables.text(str2, null, ((AppColorScheme) composer.consume(colorsLocal)).accentText, fontSize, null, null, 0L, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, null,
                            composer, 24576, 48, 259050);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1694124428);
                    composer.endGroup(false);
                }
                AuthManager authManager = AuthManager.INSTANCE;
                // With no auth session, a pill-shaped, primary-colored bold label is added below
                // the texts. Its click action, ActionDispatcher(26), is remembered once with no
                // key.
                if (AuthManager.getSession() == null) {
                    Spacers.spacerInGroup(composer, -1694007124, baseModifier, 12.0f, composer);
                    long fontSize = TextUnits.sp(13);
                    FontWeights bold = FontWeights.bold;
                    long textColor = ((AppColorScheme) composer.consume(colorsLocal)).onPrimary;
                    Modifier loginBackground = Backgrounds.background(DrawModifiers.clip(baseModifier, Shapes.pill()), ((AppColorScheme) composer.consume(colorsLocal)).primary, rectShape);
                    Object loginActionCached = composer.rememberedValue();
                    if (loginActionCached == empty) {
                        loginActionCached = new ActionDispatcher(26);
                        composer.updateRememberedValue(loginActionCached);
                    }
                    TextComposables.text("\u767b\u5f55", Paddings.paddingSymmetric(ClickModifiers.clickable(15, (Function0) loginActionCached, loginBackground, null, false), 20.0f, 8.0f), textColor, fontSize, bold, null,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262056);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1693384396);
                    composer.endGroup(false);
                }
                // Closes the column node, then the overlay's replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The day navigator is drawn only while dateRailVisible is true. It receives the
            // per-day counts, the current day label and an action built from the items, scope and
            // list state.
            if (dateNavEnabled) {
                composer.startReplaceGroup(606679097);
                String str3 = (String) dateLabel.getValue();
                boolean navActionKeyChanged = composer.changedInstance(chatItems) | composer.changedInstance(coroutineScope) | composer.changed(listState);
                Object navActionCached = composer.rememberedValue();
                if (navActionKeyChanged || navActionCached == empty) {
                    navActionCached = new LaunchActions(chatItems, coroutineScope, listState, 5);
                    composer.updateRememberedValue(navActionCached);
                }
                // Aligned to the box's center-end, with top padding of 52 + 12 dp below the status
                // inset and bottom padding of 12 dp above bottomInset. With the numbers above,
                // that is 88 dp and 84 dp.
                DateNavigator.show(secureNavItems, str3, (Function1) navActionCached,
                        Paddings.padOnly(boxScope.align(baseModifier, Alignments.centerEnd), 0.0f, statusPadding.top + 52.0f + 12.0f, 0.0f, bottomInset + 12.0f, 5), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1627886277);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // After a full run the restarter receives ModifierCompanion.INSTANCE; after a skip it
            // keeps the caller's modifier.
            resultModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // When a restart scope exists, ChatListRestarter becomes its listener and replays this
        // call with the same arguments and the original changed flags.
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ChatListRestarter(chatSessionKey, chatId, onBack, resultModifier, changed, 7);
        }
    }

    /**
     * Builds the overlays around the list: the top bar with the title, an online-users strip in
     * hall sessions, and a bottom column. The bottom column holds mention suggestions, the extra
     * panel, a reply preview and the input card. Input text, panel visibility and suggestions are
     * local state reset for each chatId, while the quoted reply and pending status come from
     * ChatStore.
     */
    public static final void ChatBars(ChatScreenState chatSessionKey, String chatId, LayerBackdrop mb, Function0 onDismiss, Function1 onScrollToBottom, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1079310521);
        // Slots: chatSessionKey bits 1-3, chatId 4-6, mb 7-9, onDismiss 10-12, onScrollToBottom
        // 13-15, and modifier 16-18, whose two low bits are forced on by 0x30000.
        int dirty = changed | (composer.changedInstance(chatSessionKey) ? 4 : 2) | (composer.changed(chatId) ? 32 : 16) | (composer.changed(mb) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onScrollToBottom) ? 16384 : 8192) | 0x30000;
        Modifier resultModifier;
        // 0x12493 keeps bit 0 plus each slot's 'same' bit, and 74898 is those bits without bit 0.
        // The body is therefore skipped only when all five compared arguments read as unchanged
        // and no forced bit is set.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ChatStore chatStore = ChatStore.INSTANCE;
            ChatSession sessionItem = ChatStore.INSTANCE.findSession(chatId);
            WeakHashMap insetsCache = InsetsHolder.instances;
            EdgePadding statusPadding = InsetsPadding.from(InsetsProvider.current(composer).statusBars, composer);
            int chatIdBits = dirty & 0x70;
            int chatIdChanged = chatIdBits == 32 ? 1 : 0;
            Object inputCached = composer.rememberedValue();
            String query = "";
            EmptyMarker empty = Composer.empty;
            if (chatIdChanged != 0 || inputCached == empty) {
                // Every chat starts with an empty input: a new chatId replaces the stored state
                // with InputValue("", 0L, 6).
                inputCached = SnapshotStateKt.mutableStateOf(new InputValue("", 0L, 6));
                composer.updateRememberedValue(inputCached);
            }
            MutableState inputState = (MutableState) inputCached;
            int chatIdChanged2 = chatIdBits == 32 ? 1 : 0;
            Object panelCached = composer.rememberedValue();
            if (chatIdChanged2 != 0 || panelCached == empty) {
                // The extra panel starts hidden for each chat; the input card's content and the
                // panel action both receive this state.
                panelCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(panelCached);
            }
            State panelVisible = (MutableState) panelCached;
            ReplyQuote replyTarget = ChatStore.quotedReply.getValue();
            Object scopeCached = composer.rememberedValue();
            if (scopeCached == empty) {
                scopeCached = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeCached);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeCached;
            // pendingStatus is the key of the AppTaskCoroutine, which also receives inputState.
            // The coroutine is rebuilt when that value or the input state object changes.
            String pendingMention = ChatStore.pendingStatus.getValue();
            boolean mentionKeyChanged = composer.changed(pendingMention) | composer.changed(inputState);
            Object mentionTaskCached = composer.rememberedValue();
            if (mentionKeyChanged || mentionTaskCached == empty) {
                mentionTaskCached = new AppTaskCoroutine(pendingMention, inputState, null, 6);
                composer.updateRememberedValue(mentionTaskCached);
            }
            Effects.launchedEffect((Function2) mentionTaskCached, composer, pendingMention);
            InputValue inputValue = (InputValue) inputState.getValue();
            long selection = inputValue.selection;
            int noRange = TextRanges.NONE;
            AnnotatedText styledText = inputValue.text;
            // The caret is taken from the low 32 bits of the packed selection and clamped into
            // 0..length, so substring stays inside the text.
            int cursor = CoreUtils.clamp((int) (selection & 0xffffffffL), 0, styledText.text.length());
            String beforeCursor = styledText.text.substring(0, cursor);
            // Searches backwards from the last index of the text before the caret; the result is
            // -1 when that part holds no '@'.
            int atIndex = StringsKt.lastIndexOf(beforeCursor, '@', StringsKt.getLastIndex(beforeCursor), false);
            // Text typed after the last '@' before the cursor, unless it already contains whitespace
            String mentionQuery;
            // Trace: 'hi @bo' with the caret at 6 gives atIndex 3 and the query 'bo'. 'hi @bo x'
            // with the caret at 8 gives 'bo x', which holds a space, so the query becomes null.
            // 'hi @' gives the empty string, a valid query that matches every candidate. The
            // labeled break skips the null assignment.
            findQuery: {
                if (atIndex >= 0) {
                    atIndex++;
                    mentionQuery = beforeCursor.substring(atIndex);
                    int index = 0;
                    while (true) {
                        if (index >= mentionQuery.length()) {
                            break findQuery;
                        }
                        if (CharsKt.isWhitespace(mentionQuery.charAt(index))) {
                            break;
                        }
                        index++;
                    }
                }
                mentionQuery = null;
            }
            // Suggestions are recomputed only when chatId or the query changes; a new participant
            // list alone keeps the earlier result until one of those changes.
            boolean suggestionsKeyChanged = chatIdBits == 32 | composer.changed(mentionQuery);
            Object suggestionsCached = composer.rememberedValue();
            if (suggestionsKeyChanged || suggestionsCached == empty) {
                ChatStore chatStore2 = ChatStore.INSTANCE;
                // getHanakoUser supplies the entry that heads the hall list, and its id is
                // filtered out of the participants so it appears once.
                ActorInfo everyone = ChatStore.INSTANCE.getHanakoUser();
                ChatSession session = ChatStore.INSTANCE.findSession(chatId);
                Iterable candidates;
                if (session == null) {
                    candidates = EmptyList.INSTANCE;
                } else if (session.isHall()) {
                    List head = CollectionsKt.listOf(everyone);
                    List users = ChatStore.INSTANCE.getParticipants();
                    ArrayList others = new ArrayList<>();
                    ListIterator iterator = users.listIterator();
                    while (true) {
                        ListIterator userIterator = iterator;
                        if (!userIterator.hasNext()) {
                            break;
                        }
                        Object element = userIterator.next();
                        ActorInfo user = (ActorInfo) element;
                        String userId = user.id;
                        ChatStore chatStore3 = ChatStore.INSTANCE;
                        if (!Intrinsics.areEqual(userId, ChatStore.INSTANCE.getCurrentUser().id) && !Intrinsics.areEqual(user.id, everyone.id)) {
                            others.add(element);
                        }
                    }
                    candidates = CollectionsKt.plus(head, others);
                } else {
                    candidates = CollectionsKt.listOfNotNull(session.getActor());
                }
                // A null query becomes the empty string, which keeps the full candidate list; the
                // list is displayed only while the query is non-null.
                if (mentionQuery != null) {
                    query = mentionQuery;
                }
                if (query.length() == 0) {
                    suggestionsCached = candidates;
                } else {
                    ArrayList matches = new ArrayList<>();
                    for (Object candidate : candidates) {
                        // Case-insensitive substring match on the name: the query 'AM' matches
                        // both 'Amy' and 'Sam'.
                        if (StringsKt.contains(((ActorInfo) candidate).name, query, true)) {
                            matches.add(candidate);
                        }
                    }
                    suggestionsCached = matches;
                }
                composer.updateRememberedValue(suggestionsCached);
            }
            List list = (List) suggestionsCached;
            // Uses the same screen-state change test as ChatMessageList. LayoutCallbacks(0, …) is
            // applied as a graphicsLayer block on the top bar, the online strip and the bottom
            // column.
            int screenStateChanged = (dirty & 0xe) != 4 && !composer.changedInstance(chatSessionKey) ? 0 : 1;
            Object placedCached = composer.rememberedValue();
            if (screenStateChanged != 0 || placedCached == empty) {
                placedCached = new LayoutCallbacks(0, chatSessionKey);
                composer.updateRememberedValue(placedCached);
            }
            Function1 onPlaced = (Function1) placedCached;
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            Alignment topStart = Alignments.topStart;
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = NodeSetters.setLocalMap;
            Updater.set(setLocals, composer, locals);
            Integer hash = hashCode;
            Function2 setHash = NodeSetters.setKeyHash;
            Updater.set(setHash, composer, hash);
            Updater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, materialized);
            String sessionName;
            if (sessionItem == null || (sessionName = sessionItem.getTitle()) == null) {
                // Falls back to a fixed title when the session or its title is null.
                sessionName = "\u804a\u5929";
            }
            BoxScopeObject boxScope = BoxScopeObject.INSTANCE;
            Modifier baseModifier = ModifierCompanion.INSTANCE;
            // Top bar: aligned top-start, 16 dp side padding, top padding of the status inset plus
            // 8 dp, full width.
            Modifier topBarModifier = SizeModifiers.fillMaxWidth(Paddings.padOnly(DrawModifiers.graphicsLayer(boxScope.align(baseModifier, topStart), onPlaced), 16.0f, statusPadding.top + 8.0f, 16.0f, 0.0f, 8), 1.0f);
            ComposableLambdaHolder titleExtras = ComposableLambdas.remember(826722484, new SessionContent(5, sessionItem), composer);
            // scopeBits moves mb's slot from bits 7-9 down to bits 1-3, the first slot of each
            // callee. dirty >> 3 & 0x380 moves onDismiss from bits 10-12 to 7-9, its third slot in
            // TopBars.show. 0x6000 fills the fifth slot, the title lambda.
            int scopeBits = dirty >> 6 & 0xe;
            TopBars.show(mb, sessionName, onDismiss, topBarModifier, titleExtras, composer, scopeBits | 0x6000 | dirty >> 3 & 0x380, 0);
            // The strip appears only in hall sessions while isOnlineStripVisible is true; the two
            // other cases emit the same empty group key.
            if (sessionItem != null && sessionItem.isHall()) {
                ChatStore chatStore4 = ChatStore.INSTANCE;
                if (ChatStore.INSTANCE.isOnlineStripVisible()) {
                    composer.startReplaceGroup(-361934709);
                    Object barActionCached = composer.rememberedValue();
                    if (barActionCached == empty) {
                        barActionCached = new ActionDispatcher(27);
                        composer.updateRememberedValue(barActionCached);
                    }
                    // 0x180 marks onClick as unchanged, so OnlineUsersBar does not compare the
                    // once-remembered ActionDispatcher(27). dirty >> 9 & 0x70 moves
                    // onScrollToBottom from bits 13-15 into the onSelect slot. The strip sits 8 +
                    // 52 + 8 dp below the status inset, under the top bar.
                    OnlineUsersBar(scopeBits | 0x180 | dirty >> 9 & 0x70, (Function0) barActionCached, onScrollToBottom, composer, mb,
                            SizeModifiers.fillMaxWidth(Paddings.padOnly(DrawModifiers.graphicsLayer(boxScope.align(baseModifier, topStart), onPlaced), 16.0f, statusPadding.top + 8.0f + 52.0f + 8.0f, 16.0f, 0.0f, 8),
                            1.0f));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-361360031);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-361360031);
                composer.endGroup(false);
            }
            Modifier bottomModifier = DrawModifiers.graphicsLayer(boxScope.align(baseModifier, Alignments.bottomCenter), onPlaced);
            WeakHashMap insetsCache2 = InsetsHolder.instances;
            WindowInsets navigationBars = InsetsProvider.current(composer).navigationBars;
            // Bottom column: aligned bottom-center, padded by the navigation bar insets, then 16
            // dp at the sides and 10 dp at the bottom.
            Modifier inputAreaModifier = Paddings.padOnly(Paddings.insetsPadding(bottomModifier, new InsetsPaddingSpec(navigationBars, 32)), 16.0f, 0.0f, 16.0f, 10.0f, 2);
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(composer, inputAreaModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, locals2);
            Updater.applyKeyHash(hashCode2, composer, setHash, composer);
            Updater.set(setModifier, composer, materialized2);
            // Suggestions show only while a query exists and at least one candidate matches. A
            // pick goes through StateUpdater(inputState, 8), rebuilt when the input state object
            // changes.
            if (mentionQuery != null && !list.isEmpty()) {
                composer.startReplaceGroup(-563697892);
                boolean inputChanged = composer.changed(inputState);
                Object selectCached = composer.rememberedValue();
                if (inputChanged || selectCached == empty) {
                    selectCached = new StateUpdater(inputState, 8);
                    composer.updateRememberedValue(selectCached);
                }
                MentionSuggestions(mb, list, (Function1) selectCached, composer, scopeBits);
                Spacers.spacer(composer, SizeModifiers.height(baseModifier, 8.0f));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-563395177);
                composer.endGroup(false);
            }
            // The extra panel's action is a LaunchActions over the scope, chatId and panel state,
            // rebuilt if any of them changes.
            if ((Boolean) panelVisible.getValue()) {
                composer.startReplaceGroup(-563347809);
                boolean panelKeyChanged = composer.changedInstance(coroutineScope) | chatIdBits == 32 | composer.changed(panelVisible);
                Object panelActionCached = composer.rememberedValue();
                if (panelKeyChanged || panelActionCached == empty) {
                    panelActionCached = new LaunchActions(coroutineScope, chatId, panelVisible, 6);
                    composer.updateRememberedValue(panelActionCached);
                }
                ExtraPanel(mb, (Function1) panelActionCached, composer, scopeBits);
                Spacers.spacer(composer, SizeModifiers.height(baseModifier, 8.0f));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-562863465);
                composer.endGroup(false);
            }
            // Reply preview for ChatStore.quotedReply. Its close action, ActionDispatcher(28), is
            // remembered once, and 0x180 marks that action's slot as unchanged.
            if (replyTarget == null) {
                composer.startReplaceGroup(-562787020);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-562787019);
                Object closeActionCached = composer.rememberedValue();
                if (closeActionCached == empty) {
                    closeActionCached = new ActionDispatcher(28);
                    composer.updateRememberedValue(closeActionCached);
                }
                ReplyPreview(mb, replyTarget, (Function0) closeActionCached, composer, scopeBits | 0x180);
                Spacers.spacer(composer, SizeModifiers.height(baseModifier, 8.0f));
                composer.endGroup(false);
            }
            // The input card comes last in the column on every full run. Its content lambda
            // captures the panel state, input state, scope, chatId and session.
            Cards.card(mb, DrawModifiers.shadow(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 10.0f, Shapes.rounded(24.0f), false, ColorValue.Black, ColorValue.Black), 24.0f, 12.0f, false, 22.0f,
                    36.0f, true, false, AppTheme.panelColor(composer), null, ComposableLambdas.remember(481197749, new ChatUiLambda(panelVisible, inputState, coroutineScope, chatId, sessionItem, 1), composer), composer,
                    scopeBits | 0xdb0d80, 48, 1296);
            // Closes the bottom column node, then the outer box node.
            composer.endGroup(true);
            composer.endGroup(true);
            resultModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ChatBarsRestarter(chatSessionKey, chatId, mb, onDismiss, onScrollToBottom, resultModifier, changed, 2);
        }
    }

    /**
     * Centers a pill chip showing DateFormats.dayLabel of the day key across the full width. Only
     * key feeds the skip test: mask 3 keeps bit 0 and key's 'same' bit.
     */
    public static final void DateSeparator(String key, Composer composer, int changed) {
        composer.startRestartGroup(1310406931);
        int dirty = changed | (composer.changed(key) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier baseModifier = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            Updater.set(NodeSetters.setLocalMap, composer, locals);
            Integer hash = hashCode;
            Updater.set(NodeSetters.setKeyHash, composer, hash);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            String label = DateFormats.dayLabel(key);
            long fontSize = TextUnits.sp(11);
            CompositionLocal colorsLocal = ColorLocals.localColors;
            long textColor = ((AppColorScheme) composer.consume(colorsLocal)).secondaryText;
            TextComposables.text(label, Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(baseModifier, Shapes.pill()), ((AppColorScheme) composer.consume(colorsLocal)).chipBackground, Shapes.rectangle), 10.0f, 3.0f), textColor, fontSize, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new DateSeparatorRestarter(changed, 0, key);
        }
    }

    /**
     * Shows a bottom sheet over mb whose content gets the badge count and onLongPress. onLongPress
     * is not compared, so the 'same' bit 128 of the third slot can only come from the caller's
     * flags; without it the skip test fails and the body runs on each call.
     */
    public static final void OnlineUsersSheet(LayerBackdrop mb, Function0 onAtSomeoneClick, Function0 onLongPress, Composer composer, int changed) {
        composer.startRestartGroup(-1257667594);
        int dirty = changed | (composer.changed(mb) ? 4 : 2) | (composer.changedInstance(onAtSomeoneClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ChatStore chatStore = ChatStore.INSTANCE;
            // getBadgeCount may be null; the value goes to the sheet content as is.
            Integer onlineCount = ChatStore.INSTANCE.getBadgeCount();
            // dirty & 0xe and dirty & 0x70 pass the mb and onAtSomeoneClick slots through, while
            // 0x180 marks onLongPress as unchanged for BottomSheets.show.
            BottomSheets.show(mb, onAtSomeoneClick, onLongPress, null, false, 300.0f, null, 0.0f, ComposableLambdas.remember(-695049320, new ComposableBlock(3, onlineCount, onLongPress), composer), composer,
                    dirty & 0x70 | (dirty & 0xe | 0x6030000) | 0x180, 216);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new SheetRestarter(mb, onAtSomeoneClick, onLongPress, changed, 0);
        }
    }

    /**
     * Card listing the mention candidates; ComposableBlock(4, …) renders them and reports a pick
     * through onSelect.
     */
    public static final void MentionSuggestions(LayerBackdrop mb, List suggestions, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(610785896);
        int dirty;
        // A slot the caller already filled is used as given; otherwise the argument is compared.
        // Bit 8, or 0x40 for suggestions, chooses an instance comparison over an equality one.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(mb) : composer.changedInstance(mb)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(suggestions) : composer.changedInstance(suggestions)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Full-width card with 18 dp corners and an 8 dp shadow; only mb's slot plus constant
            // flags are passed on.
            Cards.card(mb, DrawModifiers.shadow(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 8.0f, Shapes.rounded(18.0f), false, ColorValue.Black, ColorValue.Black), 18.0f, 10.0f, false, 16.0f,
                    26.0f, true, false, AppTheme.panelColor(composer), null, ComposableLambdas.remember(-234933186, new ComposableBlock(4, suggestions, onSelect), composer), composer,
                    dirty & 0xe | 0xdb0d80, 48, 1296);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new TripleArgRestarter(changed, 4, mb, suggestions, onSelect);
        }
    }

    /**
     * Draws one message row: the avatar or the timestamp on one side, then a weighted column, then
     * the timestamp for others' messages. The column holds the sender name, a quote block, the
     * sticker image or mention-highlighted text bubble, a read mark and an action row. Long
     * presses go through LongPressAction, which receives onLongPress, the time-visibility state
     * and actionsVisible.
     */
    public static final void MessageBubble(ChatMessage message, boolean isGroup, Set translatedIds, boolean actionsVisible, Function0 onTap, Function0 onLongPress, Function0 onCopy, Function0 onReply, Function1 onRetry,
            Function1 onRecall, Composer composer, int changed) {
        Alignment alignStart = Alignments.start;
        RoundedShape rectShape = Shapes.rectangle;
        String arrangeStart = Arrangements.start;
        composer.startRestartGroup(2135129150);
        // Ten arguments fill slots 1-3 through 28-30. 0x12492493 keeps bit 0 plus each 'same' bit,
        // and 306783378 is the same pattern without bit 0.
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changedBoolean(isGroup) ? 32 : 16) | (composer.changed(translatedIds) ? 256 : 128) | (composer.changedBoolean(actionsVisible) ? 2048 : 1024)
                | (composer.changedInstance(onTap) ? 16384 : 8192) | (composer.changedInstance(onLongPress) ? 131072 : 65536) | (composer.changedInstance(onCopy) ? 1048576 : 524288)
                | (composer.changedInstance(onReply) ? 8388608 : 4194304) | (composer.changedInstance(onRetry) ? 67108864 : 33554432)
                | (composer.changedInstance(onRecall) ? 536870912 : 268435456);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            boolean isMine = message.isMine();
            String text = message.getText();
            MessageType messageType = message.getType();
            long timestamp = message.getTime();
            ActorInfo sender = message.getActor();
            String id = message.getKey();
            boolean idChanged = composer.changed(id);
            Object appearCached = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (idChanged || appearCached == empty) {
                // Starts at 0 only for a pending message whose id is not in translatedIds; every
                // other message starts fully visible at 1.
                appearCached = new Animatable(message.getPending() && !translatedIds.contains(id) ? 0.0f : 1.0f);
                composer.updateRememberedValue(appearCached);
            }
            Animatable appear = (Animatable) appearCached;
            boolean idChanged2 = composer.changed(id);
            Object timeVisibleCached = composer.rememberedValue();
            if (idChanged2 || timeVisibleCached == empty) {
                // Named avatarState, but it holds a Boolean that is reset to false for each
                // message id. It drives MessageTimestamp's visibility and is passed to the appear
                // effect, the timer and the long-press action.
                timeVisibleCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(timeVisibleCached);
            }
            MutableState avatarState = (MutableState) timeVisibleCached;
            int messageBits = dirty & 0xe;
            // messageBits == 4 and (dirty & 0x380) == 256 are the message and translatedIds slots
            // reporting a change; the appear effect itself is launched with the id as key.
            boolean appearKeyChanged = messageBits == 4 | (dirty & 0x380) == 256 | composer.changed(avatarState) | composer.changedInstance(appear);
            Object appearEffectCached = composer.rememberedValue();
            if (appearKeyChanged || appearEffectCached == empty) {
                appearEffectCached = new AnimationEffects(message, translatedIds, appear, avatarState, null, 7);
                composer.updateRememberedValue(appearEffectCached);
            }
            Effects.launchedEffect((Function2) appearEffectCached, composer, id);
            Boolean status = (Boolean) avatarState.getValue();
            boolean stateChanged = composer.changed(avatarState);
            Object timerCached = composer.rememberedValue();
            if (stateChanged || timerCached == empty) {
                timerCached = new TimedStatusCoroutine(avatarState, null, 1);
                composer.updateRememberedValue(timerCached);
            }
            // TimedStatusCoroutine variant 1 is rebuilt only for a new state object and is
            // launched with the current Boolean as its key.
            Effects.launchedEffect((Function2) timerCached, composer, status);
            Object trackerCached = composer.rememberedValue();
            if (trackerCached == empty) {
                trackerCached = new InteractionTracker();
                composer.updateRememberedValue(trackerCached);
            }
            // A single InteractionTracker, created once; clickModifier shares it with whichever
            // content the message type selects.
            InteractionTracker interactions = (InteractionTracker) trackerCached;
            // Rebuilt when actionsVisible changes (bits 10-12 reading 2048), when onLongPress
            // changes (bits 16-18 reading 131072), or when the state object changes.
            boolean longPressKeyChanged = (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072 | composer.changed(avatarState);
            Object longPressCached = composer.rememberedValue();
            if (longPressKeyChanged || longPressCached == empty) {
                longPressCached = new LongPressAction(0, onLongPress, avatarState, actionsVisible);
                composer.updateRememberedValue(longPressCached);
            }
            Function0 longPress = (Function0) longPressCached;
            Modifier baseModifier = ModifierCompanion.INSTANCE;
            Modifier clickModifier = ClickModifiers.combinedClickable(baseModifier, interactions, onTap, longPress, 444);
            Modifier rowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 16.0f, 0.0f, 2);
            // Own messages are pushed to the end of the row and others to the start; both are
            // bottom-aligned.
            String rowArrangement = isMine ? Arrangements.end : arrangeStart;
            Alignment alignBottom = Alignments.bottom;
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(rowArrangement, alignBottom, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            State timeVisible = avatarState;
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = NodeSetters.setLocalMap;
            Updater.set(setLocals, composer, locals);
            Integer hash = hashCode;
            Function2 setHash = NodeSetters.setKeyHash;
            Updater.set(setHash, composer, hash);
            Updater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, materialized);
            // Others' messages start with a 30 dp round avatar: a tap runs MessageActions(8,
            // message) and a long press runs MessageCallbacks(15, onRetry, message). Own messages
            // start with the timestamp and a 6 dp gap instead.
            if (!isMine) {
                composer.startReplaceGroup(1188841020);
                String avatarUrl = sender.avatarUrl;
                String senderName = sender.name;
                Modifier avatarClip = DrawModifiers.clip(baseModifier, Shapes.pill());
                Object avatarTrackerCached = composer.rememberedValue();
                if (avatarTrackerCached == empty) {
                    avatarTrackerCached = new InteractionTracker();
                    composer.updateRememberedValue(avatarTrackerCached);
                }
                InteractionTracker avatarInteractions = (InteractionTracker) avatarTrackerCached;
                int messageChanged = messageBits != 4 ? 0 : 1;
                Object avatarTapCached = composer.rememberedValue();
                if (messageChanged != 0 || avatarTapCached == empty) {
                    avatarTapCached = new MessageActions(8, message);
                    composer.updateRememberedValue(avatarTapCached);
                }
                Function0 avatarTap = (Function0) avatarTapCached;
                // Rebuilt when onRetry changes (bits 25-27 reading 67108864) or the message
                // changes.
                int avatarKeyChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | (messageBits != 4 ? 0 : 1);
                Object avatarLongPressCached = composer.rememberedValue();
                if (avatarKeyChanged != 0 || avatarLongPressCached == empty) {
                    avatarLongPressCached = new MessageCallbacks(15, onRetry, message);
                    composer.updateRememberedValue(avatarLongPressCached);
                }
                RoundAvatar.show(avatarUrl, senderName, 30.0f, ClickModifiers.combinedClickable(avatarClip, avatarInteractions, avatarTap, (Function0) avatarLongPressCached, 444), 0L, 0.0f, 0L, composer, 384, 112);
                Spacers.spacer(composer, SizeModifiers.width(baseModifier, 8.0f));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1189530584);
                MessageTimestamp(0, timestamp, composer, (Boolean) timeVisible.getValue());
                Spacers.spacer(composer, SizeModifiers.width(baseModifier, 6.0f));
                composer.endGroup(false);
            }
            Alignment columnAlign = isMine ? Alignments.end : alignStart;
            // The column takes the remaining row width and aligns its children to the end for own
            // messages.
            WeightModifier weight = new WeightModifier(1.0f, false);
            String arrangeTop = Arrangements.top;
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(arrangeTop, columnAlign, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, locals2);
            Updater.applyKeyHash(hashCode2, composer, setHash, composer);
            Updater.set(setModifier, composer, materialized2);
            // Sender names appear only above others' messages in group chats, at 11 sp in
            // secondaryText.
            if (!isMine && isGroup) {
                composer.startReplaceGroup(582375553);
                String senderName = sender.name;
                long fontSize = TextUnits.sp(11);
                long lineHeight = TextUnits.sp(13);
                long nameColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText;
                TextComposables.text(senderName, Paddings.padOnly(baseModifier, 4.0f, 0.0f, 0.0f, 3.0f, 6), nameColor, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                        null, composer, 24624, 48, 260072);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(582674858);
                composer.endGroup(false);
            }
            ReplyQuote quote = message.getQuote();
            if (quote == null) {
                composer.startReplaceGroup(583169307);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(583169308);
                // Quote block: 3 dp bottom padding, a 240 dp width constraint and 9 dp corners.
                // The background is backgroundColor at 18% alpha for own messages and the scheme's
                // chipBackground otherwise.
                Modifier quoteShape = DrawModifiers.clip(SizeModifiers.widthIn(Paddings.padOnly(baseModifier, 0.0f, 0.0f, 0.0f, 3.0f, 7), 240.0f), Shapes.rounded(9.0f));
                long quoteBackground;
                if (isMine) {
                    composer.startReplaceGroup(-1987294743);
                    composer.endGroup(false);
                    quoteBackground = ColorValue.withAlpha(0.18f, ChatMessagesKt.backgroundColor);
                } else {
                    composer.startReplaceGroup(-1987200999);
                    quoteBackground = ((AppColorScheme) composer.consume(ColorLocals.localColors)).chipBackground;
                    composer.endGroup(false);
                }
                Modifier quoteBox = Backgrounds.background(quoteShape, quoteBackground, rectShape);
                // Tapping the quote runs MessageCallbacks(16, onRecall, quote); (dirty &
                // 0x70000000) == 536870912 is the onRecall slot reporting a change.
                boolean quoteKeyChanged = (dirty & 0x70000000) == 536870912 | composer.changedInstance(quote);
                Object quoteClickCached = composer.rememberedValue();
                if (quoteKeyChanged || quoteClickCached == empty) {
                    quoteClickCached = new MessageCallbacks(16, onRecall, quote);
                    composer.updateRememberedValue(quoteClickCached);
                }
                Modifier quoteModifier = Paddings.paddingEach(ClickModifiers.clickable(15, (Function0) quoteClickCached, quoteBox, null, false), 8.0f, 4.0f, 9.0f, 5.0f);
                MeasurePolicy quotePolicy = BoxPolicies.columnPolicy(arrangeTop, alignStart, composer, 0);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
                Modifier materialized3 = ModifierMaterializer.materialize(composer, quoteModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, quotePolicy);
                Updater.set(setLocals, composer, locals3);
                Updater.applyKeyHash(hashCode3, composer, setHash, composer);
                Updater.set(setModifier, composer, materialized3);
                String quoteTitle = quote.getUsername();
                long fontSize = TextUnits.sp(11);
                long lineHeight = TextUnits.sp(13);
                FontWeights semiBold = FontWeights.semiBold;
                TextComposables.text(quoteTitle, null, ChatMessagesKt.dividerColor, fontSize, semiBold, null, 0L, null, lineHeight, 2, false, 1, 0, null, null, composer, 1597824, 25008,
                        239530);
                String quoteText = quote.getExcerpt();
                long quoteFontSize = TextUnits.sp(11.5);
                long quoteLineHeight = TextUnits.sp(15);
                TextComposables.text(quoteText, null, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText, quoteFontSize, null, null, 0L, null, quoteLineHeight, 2, false, 2, 0, null, null, composer,
                        24576, 25008, 239594);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // BubbleLayerLambda applies the appear animation to the graphics layer of the box
            // around the content. It is rebuilt when the animatable, the message or the side
            // changes.
            boolean layerKeyChanged = composer.changedInstance(appear) | messageBits == 4 | composer.changedBoolean(isMine);
            Object layerCached = composer.rememberedValue();
            if (layerKeyChanged || layerCached == empty) {
                layerCached = new BubbleLayerLambda(appear, message, isMine);
                composer.updateRememberedValue(layerCached);
            }
            Modifier layered = DrawModifiers.graphicsLayer(baseModifier, (Function1) layerCached);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals4 = composer.currentCompositionLocalMap();
            Modifier materialized4 = ModifierMaterializer.materialize(composer, layered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, locals4);
            Updater.applyKeyHash(hashCode4, composer, setHash, composer);
            Updater.set(setModifier, composer, materialized4);
            Modifier footerModifier;
            // A sticker message treats its text as an image URI and shows it 108 dp square with 12
            // dp corners. Every other type, TEXT included, renders the text bubble.
            if (messageType == MessageType.STICKER) {
                composer.startReplaceGroup(-1908461744);
                Images.asyncImage(Uri.parse(text), "\u8868\u60c5\u5305", DrawModifiers.clip(SizeModifiers.size(baseModifier, 108.0f), Shapes.rounded(12.0f)).then(clickModifier), ContentScales.crop, composer, 1572912);
                composer.endGroup(false);
                footerModifier = baseModifier;
            } else {
                composer.startReplaceGroup(-1907948074);
                long mentionColor = isMine ? ColorValue.White : ChatMessagesKt.dividerColor;
                // Highlight every @mention in the message text
                SpanBuilder builder = new SpanBuilder();
                // Trace for 'hi @amy ok': the match covers 3..6, so 'hi ' is appended plain and
                // '@amy' styled, and position becomes 7; after the loop ' ok' is appended. With no
                // match, position stays 0 and the whole text is appended once.
                Sequence matches = ChatMessagesKt.mentionPattern.findAll(text, 0);
                Iterator matchIterator = matches.iterator();
                int position = 0;
                while (matchIterator.hasNext()) {
                    MatchResult match = (MatchResult) matchIterator.next();
                    builder.append(text.substring(position, match.getRange().getFirst()));
                    int styleIndex = builder.pushStyle(new TextSpanStyle(mentionColor, 0L, FontWeights.semiBold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65530));
                    // pop runs in finally so the pushed style is removed even if append throws,
                    // which keeps the following text unstyled.
                    try {
                        String mention = match.getValue();
                        builder.append(mention);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    position = match.getRange().getLast() + 1;
                }
                // Appends the tail after the last mention; skipped when a mention ends the text.
                if (position < text.length()) {
                    builder.append(text.substring(position));
                }
                AnnotatedText styledText = builder.build();
                long fontSize = TextUnits.sp(15);
                long lineHeight = TextUnits.sp(22);
                long textColor;
                if (isMine) {
                    composer.startReplaceGroup(77010659);
                    composer.endGroup(false);
                    textColor = ColorValue.White;
                } else {
                    composer.startReplaceGroup(77011847);
                    textColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).primaryText;
                    composer.endGroup(false);
                }
                // The two shapes swap their first two radii, so the 5 dp corner sits on opposite
                // sides for own and others' bubbles.
                RoundedShape bubbleShape = isMine ? new RoundedShape(16.0f, 5.0f, 16.0f, 16.0f) : new RoundedShape(5.0f, 16.0f, 16.0f, 16.0f);
                Modifier shadowed;
                // Only others' bubbles get a 3 dp shadow; footerModifier ends up as
                // ModifierCompanion.INSTANCE on every path.
                if (isMine) {
                    shadowed = baseModifier;
                    footerModifier = shadowed;
                } else {
                    shadowed = DrawModifiers.shadow(baseModifier, 3.0f, bubbleShape, false, ColorValue.Black, ColorValue.Black);
                    footerModifier = baseModifier;
                }
                Modifier clipped = DrawModifiers.clip(shadowed, bubbleShape);
                Modifier bubbleBackground;
                // Own bubbles paint a two-color linear gradient; others use the scheme's
                // bubbleBackground.
                if (isMine) {
                    ColorValue[] gradient = new ColorValue[2];
                    long startColor = ColorFactory.fromArgbInGroup(-1906088384, 4294690008L, composer, false);
                    gradient[0] = new ColorValue(startColor);
                    long endColor = ColorFactory.fromArgb(4294551752L);
                    gradient[1] = new ColorValue(endColor);
                    List colors = CollectionsKt.listOf(gradient);
                    bubbleBackground = Backgrounds.brush(footerModifier, new LinearGradientBrush(colors, null, 0L, 9187343241974906880L));
                } else {
                    composer.startReplaceGroup(-1905767162);
                    bubbleBackground = Backgrounds.background(footerModifier, ((AppColorScheme) composer.consume(ColorLocals.localColors)).bubbleBackground, rectShape);
                    composer.endGroup(false);
                }
                // The text is drawn as annotated text with the message's mention spans, at 15 sp
                // with a 22 sp line height. Its modifier chains clip, background, click handling
                // and 14 by 10 dp padding, in that order.
                TextComposables.annotatedText(styledText, Paddings.paddingSymmetric(clipped.then(bubbleBackground).then(clickModifier), 14.0f, 10.0f), textColor, fontSize, 0L, lineHeight, 0, false, 0, 0, null, null, null, composer,
                        24576, 48, 522216);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The read mark appears only on own TEXT messages in one-to-one chats once readAt is
            // set, at 70% alpha of secondaryText.
            if (isMine && !isGroup && message.getReadAt() != null && messageType == MessageType.TEXT) {
                composer.startReplaceGroup(588565416);
                long fontSize = TextUnits.sp(10);
                long readColor = ColorValue.withAlpha(0.7f, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText);
                TextComposables.text("\u5df2\u8bfb", Paddings.padOnly(footerModifier, 0.0f, 2.0f, 4.0f, 0.0f, 9), readColor, fontSize, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, composer, 24630, 0, 262120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(588827242);
                composer.endGroup(false);
            }
            // The action row shows a reply action that calls onReply and, for own messages, a
            // second action in accentText that calls onCopy. Both have 14 by 7 dp padding.
            if (actionsVisible) {
                composer.startReplaceGroup(589159345);
                Modifier actionsClip = DrawModifiers.clip(Paddings.padOnly(footerModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), Shapes.rounded(10.0f));
                CompositionLocal colorsLocal = ColorLocals.localColors;
                Modifier actionsBackground = Backgrounds.background(actionsClip, ((AppColorScheme) composer.consume(colorsLocal)).actionBarBackground, rectShape);
                MeasurePolicy actionsPolicy = BoxPolicies.rowPolicy(arrangeStart, alignBottom, composer, 0);
                int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals5 = composer.currentCompositionLocalMap();
                Modifier materialized5 = ModifierMaterializer.materialize(composer, actionsBackground);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, actionsPolicy);
                Updater.set(setLocals, composer, locals5);
                Updater.applyKeyHash(hashCode5, composer, setHash, composer);
                Updater.set(setModifier, composer, materialized5);
                long fontSize = TextUnits.sp(12);
                FontWeights medium = FontWeights.medium;
                long replyColor = ((AppColorScheme) composer.consume(colorsLocal)).primaryText;
                TextComposables.text("\u56de\u590d", Paddings.paddingSymmetric(ClickModifiers.clickable(15, onReply, footerModifier, null, false), 14.0f, 7.0f), replyColor, fontSize, medium, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262056);
                ChatStore chatStore = ChatStore.INSTANCE;
                if (message.isMine()) {
                    composer.startReplaceGroup(1700321950);
                    long recallSize = TextUnits.sp(12);
                    long recallColor = ((AppColorScheme) composer.consume(colorsLocal)).accentText;
                    TextComposables.text("\u64a4\u56de", Paddings.paddingSymmetric(ClickModifiers.clickable(15, onCopy, footerModifier, null, false), 14.0f, 7.0f), recallColor, recallSize, medium, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262056);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1700763731);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(590382698);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // Others' timestamps follow the column after a 6 dp gap, mirroring the leading
            // timestamp of own messages.
            if (!isMine) {
                composer.startReplaceGroup(1197896120);
                Spacers.spacer(composer, SizeModifiers.width(footerModifier, 6.0f));
                MessageTimestamp(0, timestamp, composer, (Boolean) timeVisible.getValue());
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1197996064);
                composer.endGroup(false);
            }
            // Closes the row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new BubbleRestarter(message, isGroup, translatedIds, actionsVisible, onTap, onLongPress, onCopy, onReply, onRetry, onRecall, changed);
        }
    }

    /**
     * Centered pill showing one of three fixed texts. loading wins: when it is true, the first
     * text shows whatever hasMore is. Otherwise hasMore true picks the second text and false the
     * third.
     */
    public static final void HistoryHint(boolean loading, boolean hasMore, Composer composer, int changed) {
        String str;
        composer.startRestartGroup(-1193150430);
        int dirty = changed | (composer.changedBoolean(loading) ? 4 : 2) | (composer.changedBoolean(hasMore) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (loading) {
                str = "\u6b63\u5728\u62c9\u66f4\u65e9\u7684\u6d88\u606f\u2026";
            } else if (hasMore) {
                str = "\u5f80\u4e0a\u6ed1\u770b\u66f4\u65e9\u7684";
            } else {
                str = "\u6ca1\u6709\u66f4\u65e9\u7684\u4e86";
            }
            Modifier baseModifier = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            Updater.set(NodeSetters.setLocalMap, composer, locals);
            Integer hash = hashCode;
            Updater.set(NodeSetters.setKeyHash, composer, hash);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            long fontSize = TextUnits.sp(11);
            CompositionLocal colorsLocal = ColorLocals.localColors;
            // The text uses 70% alpha of secondaryText on a chipBackground pill, laid out like
            // DateSeparator.
            long textColor = ColorValue.withAlpha(0.7f, ((AppColorScheme) composer.consume(colorsLocal)).secondaryText);
            TextComposables.text(str, Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(baseModifier, Shapes.pill()), ((AppColorScheme) composer.consume(colorsLocal)).chipBackground, Shapes.rectangle), 10.0f, 3.0f), textColor, fontSize, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new HistoryHintRestarter(changed, loading, hasMore);
        }
    }

    /**
     * Card of online-user faces over mb; it emits nothing and returns early when there are no ids
     * to show.
     */
    public static final void OnlineUsersBar(int changed, Function0 onClick, Function1 onSelect, Composer composer, LayerBackdrop mb, Modifier modifier) {
        composer.startRestartGroup(-1575795977);
        int dirty;
        // Slots: mb bits 1-3, onSelect 4-6, onClick 7-9, modifier 10-12. Each argument is compared
        // only when the caller left its slot empty.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(mb) : composer.changedInstance(mb)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        NodeState scope;
        OnlineBarRestarter restarter;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            List config;
            // While disconnected the id list is empty, which leads to the early return below.
            if (!PresenceStore.INSTANCE.getConnected().getValue()) {
                config = EmptyList.INSTANCE;
            } else {
                // The fixed id always comes first, followed by everyone else online
                Map online = PresenceStore.INSTANCE.getOnlineUsers();
                // The fixed id is added first and skipped in the key loop, so it appears once. For
                // example, online keys u1, fixed, u2 give [fixed, u1, u2], following the map's
                // iteration order.
                int capacity = online.size() + 1;
                List ids = CollectionsKt.createListBuilder(capacity);
                ids.add("78257113-e5da-4bcb-bb7a-9b1824439cd1");
                Iterator iterator = online.keySet().iterator();
                while (iterator.hasNext()) {
                    String userId = (String) iterator.next();
                    if (!Intrinsics.areEqual(userId, "78257113-e5da-4bcb-bb7a-9b1824439cd1")) {
                        ids.add(userId);
                    }
                }
                config = CollectionsKt.build(ids);
            }
            // While connected the list always holds the fixed id, so this path is reached only
            // when disconnected. It closes the restart group, registers variant 0 and returns
            // without emitting anything.
            if (config.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new OnlineBarRestarter(mb, onSelect, onClick, modifier, changed, 0);
                    scope.listener = restarter;
                    return;
                }
                return;
            }
            boolean configChanged = composer.changed(config);
            Object facesCached = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (configChanged || facesCached == empty) {
                // At most the first 12 ids become faces: 20 online ids give 12 faces, while config
                // keeps all 20 for the card content.
                facesCached = CollectionsKt.take(config, 12);
                composer.updateRememberedValue(facesCached);
            }
            List faces = (List) facesCached;
            Object stateCached = composer.rememberedValue();
            if (stateCached == empty) {
                // Starts as an empty map (the faces' profiles by id); the effect below is keyed on `faces` and relaunches
                // when they change.
                stateCached = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap());
                composer.updateRememberedValue(stateCached);
            }
            MutableState avatarState = (MutableState) stateCached;
            boolean facesChanged = composer.changedInstance(faces);
            Object effectCached = composer.rememberedValue();
            if (facesChanged || effectCached == empty) {
                effectCached = new AnimationEffects(faces, avatarState, null, 8);
                composer.updateRememberedValue(effectCached);
            }
            Effects.launchedEffect((Function2) effectCached, composer, faces);
            // The card receives mb's slot, constant flags, and the modifier slot moved from bits
            // 10-12 to bits 4-6 by dirty >> 6 & 0x70.
            Cards.card(mb, modifier, 20.0f, 6.0f, false, 14.0f, 20.0f, false, false, AppTheme.altPanelColor(composer), null,
                    ComposableLambdas.remember(-1060786611, new ChatUiLambda(config, faces, onClick, onSelect, avatarState, 2), composer), composer, dirty & 0xe | 0x1b0d80 | dirty >> 6 & 0x70,
                    48, 1424);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new OnlineBarRestarter(mb, onSelect, onClick, modifier, changed, 1);
        scope.listener = restarter;
    }

    /**
     * Status label for a session. Hall sessions show a clickable online count with a small dot;
     * other sessions show an online or offline dot and text for the peer.
     */
    public static final void PresenceLabel(ChatSession session, Function0 onClick, Composer composer, int changed) {
        RoundedShape rectShape = Shapes.rectangle;
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setHash = NodeSetters.setKeyHash;
        Function2 setLocals = NodeSetters.setLocalMap;
        Function2 setPolicy = NodeSetters.setMeasurePolicy;
        String arrangeStart = Arrangements.start;
        Alignment centerVertically = Alignments.centerVertically;
        composer.startRestartGroup(1703234075);
        int dirty;
        // Only session is compared. onClick's 'same' bit (16) must come from the caller's flags;
        // otherwise the body runs on each call.
        boolean shouldRun = ((dirty = (composer.changed(session) ? 4 : 2) | changed) & 0x13) != 18;
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            // A null session draws nothing: the restart group is closed here and restarter variant
            // 0 is registered.
            if (session == null) {
                NodeState scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.listener = new PresenceRestarter(session, onClick, changed, 0);
                    return;
                }
                return;
            }
            boolean isGroup = session.isHall();
            Modifier baseModifier = ModifierCompanion.INSTANCE;
            String peerId = null;
            if (isGroup) {
                composer.startReplaceGroup(302828512);
                ChatStore chatStore = ChatStore.INSTANCE;
                Integer count = ChatStore.INSTANCE.getBadgeCount();
                // With a null count nothing is drawn, the replace group is closed and variant 1 is
                // registered. A count of 5 draws a label made of 5 followed by a fixed suffix,
                // then a 4 dp dot.
                if (count != null) {
                    int onlineCount = count;
                    Modifier clickArea = Paddings.paddingSymmetric(ClickModifiers.clickable(15, onClick, DrawModifiers.clip(baseModifier, Shapes.pill()), null, false), 8.0f, 4.0f);
                    MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(arrangeStart, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, clickArea);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, locals);
                    Updater.applyKeyHash(hashCode, composer, setHash, composer);
                    Updater.set(setModifier, composer, materialized);
                    String label = onlineCount + " \u5728\u804a";
                    long fontSize = TextUnits.sp(11);
                    TextComposables.text(label, null, AppTheme.contentColor(0.7f, composer), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            24576, 0, 262122);
                    Spacers.spacer(composer, SizeModifiers.width(baseModifier, 4.0f));
                    BoxPolicies.box(Backgrounds.background(DrawModifiers.clip(SizeModifiers.size(baseModifier, 4.0f), Shapes.pill()), AppTheme.contentColor(0.45f, composer), rectShape), composer, 0);
                    // Closes the row node and the hall replace group, then ends the restart group
                    // early with variant 2.
                    composer.endGroup(true);
                    composer.endGroup(false);
                    NodeState scope = composer.endRestartGroup();
                    if (scope != null) {
                        scope.listener = new PresenceRestarter(session, onClick, changed, 2);
                        return;
                    }
                    return;
                }
                composer.endGroup(false);
                NodeState scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.listener = new PresenceRestarter(session, onClick, changed, 1);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(303788551);
            composer.endGroup(false);
            ActorInfo peer = session.getActor();
            if (peer != null) {
                peerId = peer.id;
            }
            int online;
            if (peerId != null) {
                PresenceStore presence = PresenceStore.INSTANCE;
                // The fixed id counts as online in every case. Any other peer is online only while
                // connected and present in the online map, and a session without an actor is
                // offline.
                if (peerId.equals("78257113-e5da-4bcb-bb7a-9b1824439cd1")
                        || PresenceStore.INSTANCE.getConnected().getValue() && PresenceStore.INSTANCE.getOnlineUsers().containsKey(peerId)) {
                    online = 1;
                } else {
                    online = 0;
                }
            } else {
                online = 0;
            }
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(arrangeStart, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, baseModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, locals);
            Updater.applyKeyHash(hashCode, composer, setHash, composer);
            Updater.set(setModifier, composer, materialized);
            Modifier dot = DrawModifiers.clip(SizeModifiers.size(baseModifier, 8.0f), Shapes.pill());
            long dotColor;
            // Online uses a fixed color; offline uses mutedColor at 35% inside its own group.
            if (online != 0) {
                dotColor = ColorFactory.fromArgbInGroup(-198403096, 4288931381L, composer, false);
            } else {
                composer.startReplaceGroup(-198402361);
                dotColor = AppTheme.mutedColor(0.35f, composer);
                composer.endGroup(false);
            }
            BoxPolicies.box(Backgrounds.background(dot, dotColor, rectShape), composer, 0);
            Spacers.spacer(composer, SizeModifiers.width(baseModifier, 5.0f));
            String status = online != 0 ? "\u5728\u7ebf" : "\u79bb\u7ebf";
            long fontSize = TextUnits.sp(11);
            TextComposables.text(status, null, AppTheme.contentColor(0.55f, composer), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                    262122);
            Spacers.spacer(composer, SizeModifiers.width(baseModifier, 2.0f));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached by the non-hall path or after a skip; registers variant 3.
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new PresenceRestarter(session, onClick, changed, 3);
        }
    }

    /**
     * Card previewing the quoted reply, with a fade-in and a revoke action. The id is read before
     * the restart group, so a null summary throws before anything is emitted.
     */
    public static final void ReplyPreview(LayerBackdrop mb, ReplyQuote summary, Function0 onRevokeClick, Composer composer, int changed) {
        String id = summary.getId();
        composer.startRestartGroup(-1056416983);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(mb) : composer.changedInstance(mb)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(summary) : composer.changedInstance(summary)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRevokeClick) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            RoundedShape shape = Shapes.rounded(16.0f);
            boolean idChanged = composer.changed(id);
            Object appearCached = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (idChanged || appearCached == empty) {
                // Starts transparent for each new quoted id; FadeInEffect, launched with id as
                // key, animates it.
                appearCached = new Animatable(0.0f);
                composer.updateRememberedValue(appearCached);
            }
            Animatable appear = (Animatable) appearCached;
            boolean appearChanged = composer.changedInstance(appear);
            Object fadeCached = composer.rememberedValue();
            if (appearChanged || fadeCached == empty) {
                fadeCached = new FadeInEffect(appear, null, 0);
                composer.updateRememberedValue(fadeCached);
            }
            Effects.launchedEffect((Function2) fadeCached, composer, id);
            Modifier fillWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            boolean appearChanged2 = composer.changedInstance(appear);
            Object layerCached = composer.rememberedValue();
            if (appearChanged2 || layerCached == empty) {
                layerCached = new AlphaLayers(appear, 0);
                composer.updateRememberedValue(layerCached);
            }
            // The card modifier chains full width, the AlphaLayers variant 0 layer, then an 8 dp
            // shadow with 16 dp corners.
            Cards.card(mb, DrawModifiers.shadow(DrawModifiers.graphicsLayer(fillWidth, (Function1) layerCached), 8.0f, shape, false, ColorValue.Black, ColorValue.Black), 16.0f, 10.0f, false, 14.0f, 22.0f,
                    true, false, AppTheme.panelColor(composer), null, ComposableLambdas.remember(74349695, new ComposeContentLambda(shape, onRevokeClick, summary, 0), composer), composer, dirty & 0xe | 0xdb0d80,
                    48, 1296);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new TripleArgRestarter(changed, 3, mb, summary, onRevokeClick);
        }
    }

    /**
     * Card for the extra panel; its content, PanelContent(0, onAction), reports choices through
     * onAction, and only mb and onAction feed the skip test.
     */
    public static final void ExtraPanel(LayerBackdrop mb, Function1 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-1174686358);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(mb) : composer.changedInstance(mb)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Cards.card(mb, DrawModifiers.shadow(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 8.0f, Shapes.rounded(20.0f), false, ColorValue.Black, ColorValue.Black), 20.0f, 10.0f, false, 16.0f,
                    26.0f, true, false, AppTheme.panelColor(composer), null, ComposableLambdas.remember(-1614452160, new PanelContent(0, onAction), composer), composer,
                    dirty & 0xe | 0xdb0d80, 48, 1296);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new PanelRestarter(mb, onAction, changed, 3);
        }
    }

    /**
     * Fading time label. The alpha animatable is created once with no key, and TimestampFadeEffect
     * is launched with visible as its key.
     */
    public static final void MessageTimestamp(int changed, long time, Composer composer, boolean visible) {
        composer.startRestartGroup(209886747);
        int dirty = (composer.changedLong(time) ? 4 : 2) | changed | (composer.changedBoolean(visible) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object alphaCached = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (alphaCached == empty) {
                alphaCached = new Animatable(0.0f);
                composer.updateRememberedValue(alphaCached);
            }
            Animatable alpha = (Animatable) alphaCached;
            Boolean visibleKey = visible;
            // (dirty & 0x70) == 32 is the visible slot reporting a change, which rebuilds the fade
            // effect along with a new animatable instance.
            boolean fadeKeyChanged = (dirty & 0x70) == 32 | composer.changedInstance(alpha);
            Object fadeCached = composer.rememberedValue();
            if (fadeKeyChanged || fadeCached == empty) {
                fadeCached = new TimestampFadeEffect(0, null, alpha, visible);
                composer.updateRememberedValue(fadeCached);
            }
            Effects.launchedEffect((Function2) fadeCached, composer, visibleKey);
            String text = DateFormats.timeFormat.format(new Date(time));
            // Today's key comes from the clock during composition. A label composed before
            // midnight gains the day prefix only when it composes again after the day changes.
            String dateKey = DateFormats.dayKey(time);
            // Messages from another day also show the day label
            if (!dateKey.equals(DateFormats.dayKey(System.currentTimeMillis()))) {
                text = StringFormatter.concat(DateFormats.dayLabel(dateKey), " ", text);
            }
            long fontSize = TextUnits.sp(10);
            long lineHeight = TextUnits.sp(12);
            long textColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText;
            Modifier padded = Paddings.padOnly(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            boolean alphaChanged = composer.changedInstance(alpha);
            Object layerCached = composer.rememberedValue();
            if (alphaChanged || layerCached == empty) {
                layerCached = new AlphaLayers(alpha, 1);
                composer.updateRememberedValue(layerCached);
            }
            // Single-line label with 8 dp top padding; its alpha comes from the animatable through
            // AlphaLayers variant 1.
            TextComposables.text(text, DrawModifiers.graphicsLayer(padded, (Function1) layerCached), textColor, fontSize, null, null, 0L, null, lineHeight, 0, false, 1, 0, null, null, composer, 24576, 24624,
                    243688);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new TimestampRestarter(changed, time, visible);
        }
    }

    public static final InputValue insertMention(InputValue input, String name) {
        long selection = input.selection;
        int noRange = TextRanges.NONE;
        AnnotatedText styledText = input.text;
        String str2 = styledText.text;
        String text = styledText.text;
        // The caret comes from the low 32 bits of the selection, clamped into 0..length.
        int cursor = CoreUtils.clamp((int) (selection & 0xffffffffL), 0, str2.length());
        // Separate the mention from a preceding word with a space
        String prefix = cursor > 0 && !CharsKt.isWhitespace(text.charAt(cursor - 1)) ? " " : "";
        // Trace: text 'hi', caret 2, name 'amy'. The prefix is ' ' and the mention ' @amy ' (6
        // chars), giving 'hi @amy ' with the caret at 2 + 6 = 8. At caret 0, or after whitespace,
        // no prefix is added.
        String mention = new StringBuilder(prefix).append("@").append(name).append(" ").toString();
        String result = StringFormatter.concat(text.substring(0, cursor), mention, text.substring(cursor));
        int caret = mention.length() + cursor;
        // The selection collapses to the new caret, which the trailing space places just past the
        // inserted mention.
        return new InputValue(result, TextRanges.packRange(caret, caret), 4);
    }
}
