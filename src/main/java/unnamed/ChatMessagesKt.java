package unnamed;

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

/**
 * Composable pieces of the chat screen. Every function follows one pattern: a restart group around
 * the body, per-argument change bits in `dirty`, a skip when nothing changed, and a restart
 * listener that re-invokes it with the same arguments.
 */
public abstract class ChatMessagesKt {

    public static final float avatarSize = 40.0f;
    public static final long backgroundColor = MemberVisibilityUtils.toColor(4294420688L);
    public static final long dividerColor = MemberVisibilityUtils.toColor(4292763548L);
    /**
     * Matches '@' followed by 1 to 20 CJK ideographs (U+4E00–U+9FA5), ASCII letters, digits or
     * underscores. A longer run only matches its first 20 characters, and the rest is left
     * unstyled.
     */
    public static final RegexPattern mentionPattern = new RegexPattern("@([\\u4e00-\\u9fa5A-Za-z0-9_]{1,20})");

    public static final void ChatMessageList(ChatScreenState chatSessionKey, String chatId, Callback1 onBack, UiModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(840089879);
        // Each argument owns a 3-bit slot in `dirty`, with the higher bit meaning "changed" and
        // the lower meaning "same". 0xc00 fills the modifier slot so that the modifier never
        // counts as changed.
        int dirty = changed | (composer.changedInstance(chatSessionKey) ? 4 : 2) | (composer.changed(chatId) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | 0xc00;
        UiModifier resultModifier;
        // The mask keeps bit 0 and the low bit of each slot. The comparison is true unless every
        // slot reports "same".
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ChatStore chatStore = ChatStore.INSTANCE;
            ChatSession sessionItem = ChatStore.findSession(chatId);
            List list = ChatStore.getMessages(chatId);
            boolean listChanged = composer.changed(list);
            Object itemsCached = composer.rememberedValue();
            EmptyItemList emptyList = EmptyItemList.INSTANCE;
            SlotMarker empty = Slots.EMPTY;
            // rememberedValue() hands out slots strictly in call order. Every remember step in
            // these functions must run in the same order on every composition, or values would be
            // read from the wrong slot.
            if (listChanged || itemsCached == empty) {
                if (list.isEmpty()) {
                    itemsCached = emptyList;
                } else {
                    // Items run newest first; a date header follows the oldest message of each day
                    ArrayList arrayList = new ArrayList<>(list.size() + 12);
                    // Walks from the last message down to index 0, so the list is expected oldest
                    // first. Example with days [A, A, B] at indices 0..2: items are m2, header B,
                    // m1, m0, header A.
                    for (int index = list.size() - 1; index >= 0; index--) {
                        ChatMessage message = (ChatMessage) list.get(index);
                        arrayList.add(new MessageListItem(message));
                        String dateKey = DateFormats.dayKey(message.timestamp);
                        // Index 0 has no predecessor, so the oldest message always gets a header
                        // after it.
                        String previousDateKey = index > 0 ? DateFormats.dayKey(((ChatMessage) list.get(index - 1)).timestamp) : null;
                        if (!Equality.areEqual(previousDateKey, dateKey)) {
                            arrayList.add(new DateHeaderItem(dateKey));
                        }
                    }
                    itemsCached = arrayList;
                }
                composer.updateRememberedValue(itemsCached);
            }
            List chatItems = (List) itemsCached;
            ChatStore chatStore2 = ChatStore.INSTANCE;
            // Day counts for the date navigator are only computed while this flag is on; otherwise
            // an empty list is remembered.
            boolean dateNavEnabled = (Boolean) ChatStore.secureScreenEnabled.getValue();
            boolean navKeyChanged = composer.changed(list) | composer.changedBoolean(dateNavEnabled);
            Object navCached = composer.rememberedValue();
            if (navKeyChanged || navCached == empty) {
                List counts;
                if (dateNavEnabled) {
                    TimeZone timeZone = DateFormats.timeZone;
                    if (!list.isEmpty()) {
                        // Number of messages per day, in order of first appearance
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                        // Example: timestamps on days A, A, B give entries (A, 2) and (B, 1)
                        // before sorting.
                        for (ChatMessage message : (List<ChatMessage>) list) {
                            String key = DateFormats.dayKey(message.timestamp);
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
                        int capacity = CollectionHelpers.collectionSizeOrDefault(entries, 10);
                        ArrayList trackItems = new ArrayList<>(capacity);
                        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                            String day = (String) entry.getKey();
                            int count = ((Number) entry.getValue()).intValue();
                            trackItems.add(new TrackItem(day, count));
                        }
                        counts = CollectionOps.sortedWith(trackItems, new SortComparator(9));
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
            ListScrollState listState = ListStates.remember(composer);
            Object scopeCached = composer.rememberedValue();
            if (scopeCached == empty) {
                scopeCached = ResourceUtils.rememberScope(composer);
                composer.updateRememberedValue(scopeCached);
            }
            TaskScope coroutineScope = (TaskScope) scopeCached;
            WeakHashMap insetsCache = InsetsHolder.instances;
            EdgePadding statusPadding = InsetsPadding.from(InsetsProvider.current(composer).statusBars, composer);
            float navigationBottom = InsetsPadding.from(InsetsProvider.current(composer).navigationBars, composer).bottom();
            // chatIdBits == 32 means chatId changed this pass. Everything keyed on it is
            // recreated, so per-chat state such as `set`, the avatar state, the fetcher and the
            // disposer never carries over to another chat.
            int chatIdBits = dirty & 0x70;
            int chatIdChanged = chatIdBits == 32 ? 1 : 0;
            Object setCached = composer.rememberedValue();
            if (chatIdChanged != 0 || setCached == empty) {
                setCached = new LinkedHashSet<>();
                composer.updateRememberedValue(setCached);
            }
            Set set = (Set) setCached;
            int chatIdChanged2 = chatIdBits == 32 ? 1 : 0;
            Object stateCached = composer.rememberedValue();
            // Starts null. Its value keys the timer effect below, so each change restarts that
            // effect.
            if (chatIdChanged2 != 0 || stateCached == empty) {
                stateCached = StateFactory.mutableState(null);
                composer.updateRememberedValue(stateCached);
            }
            AvatarState avatarState = (AvatarState) stateCached;
            String str = (String) avatarState.getValue();
            boolean stateChanged = composer.changed(avatarState);
            Object timerCached = composer.rememberedValue();
            if (stateChanged || timerCached == empty) {
                timerCached = new TimedStatusCoroutine(avatarState, null, 0);
                composer.updateRememberedValue(timerCached);
            }
            ResourceUtils.launchedEffect((Callback2) timerCached, composer, str);
            Boolean scrollActive = listState.scrollActivity.current();
            boolean scrollKeyChanged = composer.changed(listState) | composer.changed(avatarState);
            Object scrollTaskCached = composer.rememberedValue();
            if (scrollKeyChanged || scrollTaskCached == empty) {
                scrollTaskCached = new AppTaskCoroutine(listState, avatarState, null, 5);
                composer.updateRememberedValue(scrollTaskCached);
            }
            ResourceUtils.launchedEffect((Callback2) scrollTaskCached, composer, scrollActive);
            int chatIdChanged3 = chatIdBits == 32 ? 1 : 0;
            Object fetcherCached = composer.rememberedValue();
            if (chatIdChanged3 != 0 || fetcherCached == empty) {
                fetcherCached = new UserDataFetcher(chatId, null, 2);
                composer.updateRememberedValue(fetcherCached);
            }
            ResourceUtils.launchedEffect((Callback2) fetcherCached, composer, chatId);
            int chatIdChanged4 = chatIdBits == 32 ? 1 : 0;
            Object disposerCached = composer.rememberedValue();
            if (chatIdChanged4 != 0 || disposerCached == empty) {
                disposerCached = new SessionDisposer(chatId, 0);
                composer.updateRememberedValue(disposerCached);
            }
            // Keyed on chatId, so its disposal runs when the chat changes or the list leaves
            // composition.
            ResourceUtils.disposableEffect(chatId, (Callback1) disposerCached, composer);
            boolean itemsChanged = composer.changed(chatItems);
            Object fabCached = composer.rememberedValue();
            if (itemsChanged || fabCached == empty) {
                fabCached = DerivedStates.derive(new ListDerivations(listState, chatItems));
                composer.updateRememberedValue(fabCached);
            }
            ObservedValue showFab = (ObservedValue) fabCached;
            Boolean fabVisible = (Boolean) showFab.getValue();
            // The effect is also rebuilt when chatId changes, not only when the derived value
            // changes.
            boolean fabKeyChanged = composer.changed(showFab) | chatIdBits == 32;
            Object fabEffectCached = composer.rememberedValue();
            if (fabKeyChanged || fabEffectCached == empty) {
                fabEffectCached = new ScrollEffect(chatId, showFab, null, 14);
                composer.updateRememberedValue(fabEffectCached);
            }
            ResourceUtils.launchedEffectWithKeys(fabVisible, chatId, (Callback2) fabEffectCached, composer);
            ThemeTokens.init(0, composer);
            // The first item is always a message when the list is non-empty, because each loop
            // step adds its message before any header. Both lookups give null or false only for an
            // empty list.
            Object firstItem = CollectionOps.firstOrNull(chatItems);
            MessageListItem messageItem;
            if (firstItem instanceof MessageListItem) {
                messageItem = (MessageListItem) firstItem;
            } else {
                messageItem = null;
            }
            ChatMessage latestMessage;
            String latestId;
            if (messageItem != null && (latestMessage = messageItem.message) != null) {
                latestId = latestMessage.id;
            } else {
                latestId = null;
            }
            Object firstItem2 = CollectionOps.firstOrNull(chatItems);
            MessageListItem messageItem2;
            if (firstItem2 instanceof MessageListItem) {
                messageItem2 = (MessageListItem) firstItem2;
            } else {
                messageItem2 = null;
            }
            ChatMessage latestMessage2;
            boolean latestIsNewMine;
            if (messageItem2 != null && (latestMessage2 = messageItem2.message) != null && latestMessage2.isMine && latestMessage2.isNew) {
                latestIsNewMine = true;
            } else {
                latestIsNewMine = false;
            }
            // The auto-scroll effect is rebuilt when the newest id, the list state or the "new and
            // mine" flag changes, but it is relaunched only when latestId changes.
            boolean autoScrollKeyChanged = composer.changed(latestId) | composer.changed(listState) | composer.changedBoolean(latestIsNewMine);
            Object autoScrollCached = composer.rememberedValue();
            if (autoScrollKeyChanged || autoScrollCached == empty) {
                autoScrollCached = new AutoScrollEffect(latestId, listState, latestIsNewMine, null);
                composer.updateRememberedValue(autoScrollCached);
            }
            ResourceUtils.launchedEffect((Callback2) autoScrollCached, composer, latestId);
            boolean itemsChanged2 = composer.changed(chatItems);
            Object dateLabelCached = composer.rememberedValue();
            if (itemsChanged2 || dateLabelCached == empty) {
                dateLabelCached = DerivedStates.derive(new ListDerivations(chatItems, listState));
                composer.updateRememberedValue(dateLabelCached);
            }
            ObservedValue dateLabel = (ObservedValue) dateLabelCached;
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            int screenStateBits = dirty & 0xe;
            // Recreated when the dirty bits mark chatSessionKey as changed or when the composer
            // reports a new instance.
            int screenStateChanged = screenStateBits != 4 && !composer.changedInstance(chatSessionKey) ? 0 : 1;
            Object firstActionCached = composer.rememberedValue();
            if (screenStateChanged != 0 || firstActionCached == empty) {
                firstActionCached = new ScrollStateActions(0, chatSessionKey);
                composer.updateRememberedValue(firstActionCached);
            }
            Callback0 firstAction = (Callback0) firstActionCached;
            int screenStateChanged2 = screenStateBits != 4 && !composer.changedInstance(chatSessionKey) ? 0 : 1;
            Object secondActionCached = composer.rememberedValue();
            if (screenStateChanged2 != 0 || secondActionCached == empty) {
                secondActionCached = new ScrollStateActions(1, chatSessionKey);
                composer.updateRememberedValue(secondActionCached);
            }
            UiModifier gestures = MathUtils.withGestures(fillMaxSize, firstAction, (Callback0) secondActionCached);
            ThemeLocal colorsLocal = ThemeLocals.COLORS;
            long background = ((AppColors) composer.consume(colorsLocal)).background;
            RectShape rectShape = UiUtils.RECT_SHAPE;
            UiModifier backgroundModifier = Backgrounds.color(gestures, background, rectShape);
            LayoutPolicy boxPolicy = BoxLayout.policy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
            // Node setup order: create on first insertion and reuse afterwards, then set policy,
            // locals and hash, mark updated, then set the modifier. The setters run on every pass.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setHash = NodeSetters.SET_HASH;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.markUpdated(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // Example: a status-bar top of 24 gives 24 + 52 + 18 = 94. A navigation bottom of 16
            // gives bottomInset 72, and 86 as the list's bottom padding.
            float topInset = statusPadding.top() + 52.0f + 18.0f;
            float bottomInset = navigationBottom + 56.0f;
            ContentPadding contentPadding = Paddings.paddingValues(topInset, bottomInset + 14.0f, 5);
            AlignmentLambdas itemAlignment = new AlignmentLambdas(4);
            SpacedArrangement arrangement = new SpacedArrangement(12.0f, true, itemAlignment);
            // (dirty & 0x380) == 256 is onBack's "changed" bit; the other keys are compared
            // directly.
            boolean contentKeyChanged = composer.changedInstance(chatItems) | composer.changedInstance(sessionItem) | composer.changedInstance(set) | composer.changed(avatarState) | composer.changedInstance(coroutineScope) | chatIdBits == 32 | (dirty & 0x380) == 256
                    | composer.changed(listState);
            Object contentCached = composer.rememberedValue();
            if (contentKeyChanged || contentCached == empty) {
                contentCached = new MessageListContent(chatItems, sessionItem, set, avatarState, coroutineScope, chatId, onBack, listState, 0);
                composer.updateRememberedValue(contentCached);
            }
            ListAndGestures.lazyColumn(fillMaxSize, listState, contentPadding, true, arrangement, null, null, false, null, (Callback1) contentCached, composer, 27654, 480);
            ChatStore chatStore3 = ChatStore.INSTANCE;
            String typingText = (String) ChatStore.typingIndicatorText.getValue();
            // Typing text takes priority; otherwise the group or single hint is used. The hint
            // itself may be null.
            String str2 = typingText == null ? sessionItem != null && sessionItem.isGroup ? (String) ChatStore.actionHintGroup.getValue() : (String) ChatStore.actionHintSingle.getValue()
                    : typingText;
            boolean noItems = chatItems.isEmpty();
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The centered overlay appears when there are no items or a hint exists. Each branch
            // opens its own keyed replace group so that switching branches replaces content
            // instead of misreading slots.
            if (!noItems && str2 == null) {
                composer.startReplaceGroup(1626627429);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1624980275);
                UiModifier centered = Paddings.padSymmetric(boxScope.align(baseModifier, Alignments.CENTER), 28.0f, 0.0f, 2);
                HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                ColumnPolicy columnPolicy = ColumnLayout.policy(LayoutHelpers.ARRANGE_TOP, centerHorizontally, composer, 48);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals2 = composer.currentCompositionLocalMap();
                UiModifier materialized2 = ModifierMaterializer.materialize(composer, centered);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, locals2);
                ComposeHelpers.setHash(hashCode2, composer, setHash, composer);
                NodeUpdater.set(setModifier, composer, materialized2);
                if (chatItems.isEmpty()) {
                    composer.startReplaceGroup(-1694801313);
                    // Which of the two empty-list texts is shown depends only on whether a hint
                    // exists.
                    String emptyText = str2 == null ? "\u8fd8\u6ca1\u6709\u6d88\u606f\uff0c\u8bf4\u70b9\u4ec0\u4e48"
                            : "\u6ca1\u80fd\u52a0\u8f7d\u6d88\u606f";
                    long fontSize = TextUnits.sp(13);
                    TextViews.text(emptyText, null, ((AppColors) composer.consume(colorsLocal)).secondaryText, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            24576, 0, 262122);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1694517260);
                    composer.endGroup(false);
                }
                if (str2 != null) {
                    ComposeHelpers.startGroupWithSpacer(composer, -1694470388, baseModifier, 6.0f, composer);
                    long fontSize = TextUnits.sp(11);
                    long lineHeight = TextUnits.sp(15);
                    TextViews.text(str2, null, ((AppColors) composer.consume(colorsLocal)).accentText, fontSize, null, null, 0L, new TextAlignValue(3), lineHeight, 0, false, 0, 0, null, null,
                            composer, 24576, 48, 259050);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1694124428);
                    composer.endGroup(false);
                }
                AuthManager authManager = AuthManager.INSTANCE;
                // The login action is offered only while there is no current account.
                if (AuthManager.currentAccount() == null) {
                    ComposeHelpers.startGroupWithSpacer(composer, -1694007124, baseModifier, 12.0f, composer);
                    long fontSize = TextUnits.sp(13);
                    TextWeight bold = TextWeight.BOLD;
                    long textColor = ((AppColors) composer.consume(colorsLocal)).onPrimary;
                    UiModifier loginBackground = Backgrounds.color(LayoutHelpers.clip(baseModifier, Shapes.pill()), ((AppColors) composer.consume(colorsLocal)).primary, rectShape);
                    Object loginActionCached = composer.rememberedValue();
                    if (loginActionCached == empty) {
                        loginActionCached = new ActionDispatcher(26);
                        composer.updateRememberedValue(loginActionCached);
                    }
                    TextViews.text("\u767b\u5f55", Paddings.padHV(ListAndGestures.clickable(15, (Callback0) loginActionCached, loginBackground, null, false), 20.0f, 8.0f), textColor, fontSize, bold, null,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262056);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1693384396);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The navigator sits below the top bar (status top + 52 + 12) and above the bottom
            // area (bottomInset + 12).
            if (dateNavEnabled) {
                composer.startReplaceGroup(606679097);
                String str3 = (String) dateLabel.getValue();
                boolean navActionKeyChanged = composer.changedInstance(chatItems) | composer.changedInstance(coroutineScope) | composer.changed(listState);
                Object navActionCached = composer.rememberedValue();
                if (navActionKeyChanged || navActionCached == empty) {
                    navActionCached = new LaunchActions(chatItems, coroutineScope, listState, 5);
                    composer.updateRememberedValue(navActionCached);
                }
                DateNavigator.show(secureNavItems, str3, (Callback1) navActionCached,
                        Paddings.padOnly(boxScope.align(baseModifier, Alignments.CENTER_END), 0.0f, statusPadding.top() + 52.0f + 12.0f, 0.0f, bottomInset + 12.0f, 5), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1627886277);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            resultModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // The listener re-invokes this function with the original `changed`, not `dirty`.
        // resultModifier is the base modifier when the body ran, and the caller's modifier when it
        // was skipped.
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ChatListRestarter(chatSessionKey, chatId, onBack, resultModifier, changed, 7);
        }
    }

    public static final void ChatBars(ChatScreenState chatSessionKey, String chatId, ContentScope mb, Callback0 onDismiss, Callback1 onScrollToBottom, UiModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1079310521);
        int dirty = changed | (composer.changedInstance(chatSessionKey) ? 4 : 2) | (composer.changed(chatId) ? 32 : 16) | (composer.changed(mb) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onScrollToBottom) ? 16384 : 8192) | 0x30000;
        UiModifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ChatStore chatStore = ChatStore.INSTANCE;
            ChatSession sessionItem = ChatStore.findSession(chatId);
            WeakHashMap insetsCache = InsetsHolder.instances;
            EdgePadding statusPadding = InsetsPadding.from(InsetsProvider.current(composer).statusBars, composer);
            int chatIdBits = dirty & 0x70;
            int chatIdChanged = chatIdBits == 32 ? 1 : 0;
            Object inputCached = composer.rememberedValue();
            // The default used when there is no active query; it is only read when the suggestions
            // are rebuilt.
            String query = "";
            SlotMarker empty = Slots.EMPTY;
            if (chatIdChanged != 0 || inputCached == empty) {
                // Input text and the panel flag below reset whenever the chat changes.
                inputCached = StateFactory.mutableState(new InputValue("", 0L, 6));
                composer.updateRememberedValue(inputCached);
            }
            AvatarState inputState = (AvatarState) inputCached;
            int chatIdChanged2 = chatIdBits == 32 ? 1 : 0;
            Object panelCached = composer.rememberedValue();
            if (chatIdChanged2 != 0 || panelCached == empty) {
                panelCached = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(panelCached);
            }
            ObservedValue panelVisible = (AvatarState) panelCached;
            QuotedMessage replyTarget = (QuotedMessage) ChatStore.replyTarget.getValue();
            Object scopeCached = composer.rememberedValue();
            if (scopeCached == empty) {
                scopeCached = ResourceUtils.rememberScope(composer);
                composer.updateRememberedValue(scopeCached);
            }
            TaskScope coroutineScope = (TaskScope) scopeCached;
            String pendingMention = (String) ChatStore.pendingMention.getValue();
            boolean mentionKeyChanged = composer.changed(pendingMention) | composer.changed(inputState);
            Object mentionTaskCached = composer.rememberedValue();
            if (mentionKeyChanged || mentionTaskCached == empty) {
                mentionTaskCached = new AppTaskCoroutine(pendingMention, inputState, null, 6);
                composer.updateRememberedValue(mentionTaskCached);
            }
            // Keyed on pendingMention, so each new pending mention relaunches the task.
            ResourceUtils.launchedEffect((Callback2) mentionTaskCached, composer, pendingMention);
            InputValue inputValue = (InputValue) inputState.getValue();
            long selection = inputValue.selection;
            int noRange = TextRanges.NONE;
            StyledText styledText = inputValue.text;
            // The cursor is the low 32 bits of the packed selection. It is clamped to the text
            // length so that substring cannot throw when the selection is stale.
            int cursor = MathUtils.clamp((int) (selection & 0xffffffffL), 0, styledText.text.length());
            String beforeCursor = styledText.text.substring(0, cursor);
            int atIndex = StringSearch.lastIndexOf(beforeCursor, '@', 0, 6);
            // Text typed after the last '@' before the cursor, unless it already contains whitespace
            String mentionQuery;
            // Example with the cursor at the end: "hi @bo" gives "bo", "hi @" gives "" (every
            // candidate is offered), "hi @bo x" gives null because of the space, and text with no
            // '@' gives null.
            findQuery: {
                // atIndex is moved past the '@' so the query never contains it.
                if (atIndex >= 0) {
                    atIndex++;
                    mentionQuery = beforeCursor.substring(atIndex);
                    int index = 0;
                    while (true) {
                        if (index >= mentionQuery.length()) {
                            // Leaving the labeled block keeps the substring. Falling out of the
                            // loop through the whitespace break reaches the null assignment
                            // instead.
                            break findQuery;
                        }
                        if (UiUtils.isWhitespace(mentionQuery.charAt(index))) {
                            break;
                        }
                        index++;
                    }
                }
                mentionQuery = null;
            }
            // Rebuilt only when chatId or the query changes. Changes to the online-user list alone
            // do not refresh a cached result.
            boolean suggestionsKeyChanged = chatIdBits == 32 | composer.changed(mentionQuery);
            Object suggestionsCached = composer.rememberedValue();
            if (suggestionsKeyChanged || suggestionsCached == empty) {
                ChatStore chatStore2 = ChatStore.INSTANCE;
                ChatUser everyone = ChatStore.everyoneEntry;
                ChatSession session = ChatStore.findSession(chatId);
                Iterable candidates;
                // No session gives no candidates. A group gives the "everyone" entry first, then
                // online users other than the current user and the everyone entry. A direct chat
                // gives the peer, or nothing if the peer is null.
                if (session == null) {
                    candidates = EmptyItemList.INSTANCE;
                } else if (session.isGroup) {
                    List head = CollectionHelpers.listOfOne(everyone);
                    UserList users = ChatStore.onlineUsers;
                    ArrayList others = new ArrayList<>();
                    ListIterator iterator = users.listIterator();
                    while (true) {
                        UserListIterator userIterator = (UserListIterator) iterator;
                        if (!userIterator.hasNext()) {
                            break;
                        }
                        Object element = userIterator.next();
                        ChatUser user = (ChatUser) element;
                        String userId = user.id;
                        ChatStore chatStore3 = ChatStore.INSTANCE;
                        if (!Equality.areEqual(userId, ChatStore.currentUser().id) && !Equality.areEqual(user.id, everyone.id)) {
                            others.add(element);
                        }
                    }
                    candidates = CollectionOps.plus(head, others);
                } else {
                    candidates = CollectionHelpers.listOfNotNull(session.peer);
                }
                if (mentionQuery != null) {
                    query = mentionQuery;
                }
                // An empty query keeps every candidate; otherwise only candidates whose name
                // contains the query are kept.
                if (query.length() == 0) {
                    suggestionsCached = candidates;
                } else {
                    ArrayList matches = new ArrayList<>();
                    for (Object candidate : candidates) {
                        if (StringSearch.contains(((ChatUser) candidate).name, query, true)) {
                            matches.add(candidate);
                        }
                    }
                    suggestionsCached = matches;
                }
                composer.updateRememberedValue(suggestionsCached);
            }
            List list = (List) suggestionsCached;
            int screenStateChanged = (dirty & 0xe) != 4 && !composer.changedInstance(chatSessionKey) ? 0 : 1;
            Object placedCached = composer.rememberedValue();
            if (screenStateChanged != 0 || placedCached == empty) {
                placedCached = new LayoutCallbacks(0, chatSessionKey);
                composer.updateRememberedValue(placedCached);
            }
            Callback1 onPlaced = (Callback1) placedCached;
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            BoxAlign topStart = Alignments.TOP_START;
            LayoutPolicy boxPolicy = BoxLayout.policy(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setHash = NodeSetters.SET_HASH;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.markUpdated(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            String sessionName;
            // A fixed default title is used when the session is missing or has no title.
            if (sessionItem == null || (sessionName = sessionItem.title) == null) {
                sessionName = "\u804a\u5929";
            }
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            // Example: a status top of 24 puts the top bar at 32 and the online bar at 24 + 8 + 52
            // + 8 = 92.
            UiModifier topBarModifier = SizeModifiers.fillMaxWidth(Paddings.padOnly(ListAndGestures.layerWith(boxScope.align(baseModifier, topStart), onPlaced), 16.0f, statusPadding.top() + 8.0f, 16.0f, 0.0f, 8), 1.0f);
            ComposableLambda titleExtras = ComposableLambdas.remember(826722484, new SessionContent(5, sessionItem), composer);
            // Shifts the two change bits of `mb` (slot 2, bits 7–8) down into slot 0 (bits 1–2),
            // which is where every callee below takes `mb`.
            int scopeBits = dirty >> 6 & 0xe;
            // dirty >> 3 & 0x380 moves onDismiss's bits (slot 3, bits 10–11) into slot 2, matching
            // onDismiss's position in TopBars.show.
            TopBars.show(mb, sessionName, onDismiss, topBarModifier, titleExtras, composer, scopeBits | 0x6000 | dirty >> 3 & 0x380, 0);
            // The online bar only appears for groups, and only when the store says it is visible.
            // Both hidden cases use the same group key.
            if (sessionItem != null && sessionItem.isGroup) {
                ChatStore chatStore4 = ChatStore.INSTANCE;
                if (ChatStore.isOnlineBarVisible()) {
                    composer.startReplaceGroup(-361934709);
                    Object barActionCached = composer.rememberedValue();
                    if (barActionCached == empty) {
                        barActionCached = new ActionDispatcher(27);
                        composer.updateRememberedValue(barActionCached);
                    }
                    // dirty >> 9 & 0x70 moves onScrollToBottom's bits (bits 13–14) into slot 1,
                    // the callee's onSelect. 0x180 pre-fills slot 2 so onClick is never compared;
                    // that is safe because barActionCached is remembered once with no key.
                    OnlineUsersBar(scopeBits | 0x180 | dirty >> 9 & 0x70, (Callback0) barActionCached, onScrollToBottom, composer, mb,
                            SizeModifiers.fillMaxWidth(Paddings.padOnly(ListAndGestures.layerWith(boxScope.align(baseModifier, topStart), onPlaced), 16.0f, statusPadding.top() + 8.0f + 52.0f + 8.0f, 16.0f, 0.0f, 8),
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
            UiModifier bottomModifier = ListAndGestures.layerWith(boxScope.align(baseModifier, Alignments.BOTTOM_CENTER), onPlaced);
            WeakHashMap insetsCache2 = InsetsHolder.instances;
            InsetsSource navigationBars = InsetsProvider.current(composer).navigationBars;
            UiModifier inputAreaModifier = Paddings.padOnly(UiUtils.insetsPadding(bottomModifier, new InsetsPaddingSpec(navigationBars, 32)), 16.0f, 0.0f, 16.0f, 10.0f, 2);
            ColumnPolicy columnPolicy = ColumnLayout.policy(LayoutHelpers.ARRANGE_TOP, Alignments.START, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentCompositionLocalMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, inputAreaModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals2);
            ComposeHelpers.setHash(hashCode2, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            // Suggestions are shown only while a query is active and at least one candidate
            // matches.
            if (mentionQuery != null && !list.isEmpty()) {
                composer.startReplaceGroup(-563697892);
                boolean inputChanged = composer.changed(inputState);
                Object selectCached = composer.rememberedValue();
                if (inputChanged || selectCached == empty) {
                    selectCached = new StateUpdater(inputState, 8);
                    composer.updateRememberedValue(selectCached);
                }
                MentionSuggestions(mb, list, (Callback1) selectCached, composer, scopeBits);
                Spacers.spacer(composer, SizeModifiers.height(baseModifier, 8.0f));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-563395177);
                composer.endGroup(false);
            }
            // The extra panel follows panelVisible, which starts false for each chat.
            if ((Boolean) panelVisible.getValue()) {
                composer.startReplaceGroup(-563347809);
                boolean panelKeyChanged = composer.changedInstance(coroutineScope) | chatIdBits == 32 | composer.changed(panelVisible);
                Object panelActionCached = composer.rememberedValue();
                if (panelKeyChanged || panelActionCached == empty) {
                    panelActionCached = new LaunchActions(coroutineScope, chatId, panelVisible, 6);
                    composer.updateRememberedValue(panelActionCached);
                }
                ExtraPanel(mb, (Callback1) panelActionCached, composer, scopeBits);
                Spacers.spacer(composer, SizeModifiers.height(baseModifier, 8.0f));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-562863465);
                composer.endGroup(false);
            }
            if (replyTarget == null) {
                composer.startReplaceGroup(-562787020);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-562787019);
                // Remembered once with no key; its identity never changes.
                Object closeActionCached = composer.rememberedValue();
                if (closeActionCached == empty) {
                    closeActionCached = new ActionDispatcher(28);
                    composer.updateRememberedValue(closeActionCached);
                }
                // 0x180 marks slot 2 (onRevokeClick) as pre-decided, because the remembered action
                // above is stable.
                ReplyPreview(mb, replyTarget, (Callback0) closeActionCached, composer, scopeBits | 0x180);
                Spacers.spacer(composer, SizeModifiers.height(baseModifier, 8.0f));
                composer.endGroup(false);
            }
            Cards.card(mb, Spacers.shadow(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 10.0f, Shapes.rounded(24.0f), false, ThemeTokens.ambientShadow, ThemeTokens.spotShadow), 24.0f, 12.0f, false, 22.0f,
                    36.0f, true, false, ThemeTokens.panelColor(composer), null, ComposableLambdas.remember(481197749, new ContentLambdas(panelVisible, inputState, coroutineScope, chatId, sessionItem, 1), composer), composer,
                    scopeBits | 0xdb0d80, 48, 1296);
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
     * Draws the label for a day key as a centered pill across the full width.
     */
    public static final void DateSeparator(String key, Composer composer, int changed) {
        composer.startRestartGroup(1310406931);
        int dirty = changed | (composer.changed(key) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
            LayoutPolicy boxPolicy = BoxLayout.policy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_POLICY, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            NodeUpdater.set(NodeSetters.SET_HASH, composer, hash);
            NodeUpdater.markUpdated(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String label = DateFormats.dayLabel(key);
            long fontSize = TextUnits.sp(11);
            ThemeLocal colorsLocal = ThemeLocals.COLORS;
            long textColor = ((AppColors) composer.consume(colorsLocal)).secondaryText;
            TextViews.text(label, Paddings.padHV(Backgrounds.color(LayoutHelpers.clip(baseModifier, Shapes.pill()), ((AppColors) composer.consume(colorsLocal)).chipBackground, UiUtils.RECT_SHAPE), 10.0f, 3.0f), textColor, fontSize, null, null, 0L,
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

    public static final void OnlineUsersSheet(ContentScope mb, Callback0 onAtSomeoneClick, Callback0 onLongPress, Composer composer, int changed) {
        composer.startRestartGroup(-1257667594);
        int dirty = changed | (composer.changed(mb) ? 4 : 2) | (composer.changedInstance(onAtSomeoneClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ChatStore chatStore = ChatStore.INSTANCE;
            Integer onlineCount = ChatStore.onlineCount();
            BottomSheets.show(mb, onAtSomeoneClick, onLongPress, null, false, 300.0f, null, 0.0f, ComposableLambdas.remember(-695049320, new ComposableBodies(3, onlineCount, onLongPress), composer), composer,
                    dirty & 0x70 | (dirty & 0xe | 0x6030000) | 0x180, 216);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new SheetRestarter(mb, onAtSomeoneClick, onLongPress, changed, 0);
        }
    }

    public static final void MentionSuggestions(ContentScope mb, List suggestions, Callback1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(610785896);
        int dirty;
        // Bits already supplied by the caller in `changed` skip the comparison for that slot. Bit
        // 3 (8) selects an instance comparison instead of an equality comparison for `mb`.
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
            Cards.card(mb, Spacers.shadow(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f), 8.0f, Shapes.rounded(18.0f), false, ThemeTokens.ambientShadow, ThemeTokens.spotShadow), 18.0f, 10.0f, false, 16.0f,
                    26.0f, true, false, ThemeTokens.panelColor(composer), null, ComposableLambdas.remember(-234933186, new ComposableBodies(4, suggestions, onSelect), composer), composer,
                    dirty & 0xe | 0xdb0d80, 48, 1296);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new TripleArgRestarter(changed, 4, mb, suggestions, onSelect);
        }
    }

    public static final void MessageBubble(ChatMessage message, boolean isGroup, Set translatedIds, boolean actionsVisible, Callback0 onTap, Callback0 onLongPress, Callback0 onCopy, Callback0 onReply, Callback1 onRetry,
            Callback1 onRecall, Composer composer, int changed) {
        HorizontalAlign alignStart = Alignments.START;
        RectShape rectShape = UiUtils.RECT_SHAPE;
        HorizontalArrangement arrangeStart = LayoutHelpers.ARRANGE_START;
        composer.startRestartGroup(2135129150);
        // Ten argument slots of 3 bits each, starting at bit 1. The skip test below only passes
        // when all ten report "same".
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changedBoolean(isGroup) ? 32 : 16) | (composer.changed(translatedIds) ? 256 : 128) | (composer.changedBoolean(actionsVisible) ? 2048 : 1024)
                | (composer.changedInstance(onTap) ? 16384 : 8192) | (composer.changedInstance(onLongPress) ? 131072 : 65536) | (composer.changedInstance(onCopy) ? 1048576 : 524288)
                | (composer.changedInstance(onReply) ? 8388608 : 4194304) | (composer.changedInstance(onRetry) ? 67108864 : 33554432)
                | (composer.changedInstance(onRecall) ? 536870912 : 268435456);
        // 0x12492493 covers bit 0 plus the "same" bit of all ten slots; 306783378 is that mask
        // without bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            boolean isMine = message.isMine;
            String text = message.text;
            MessageType messageType = message.type;
            long timestamp = message.timestamp;
            ChatUser sender = message.sender;
            String id = message.id;
            boolean idChanged = composer.changed(id);
            Object appearCached = composer.rememberedValue();
            SlotMarker empty = Slots.EMPTY;
            if (idChanged || appearCached == empty) {
                // New messages not in translatedIds start at 0 so they animate in. All others
                // start at 1, so recomposing an old message does not replay the animation. The
                // value is re-created per message id.
                appearCached = Animations.floatValue(message.isNew && !translatedIds.contains(id) ? 0.0f : 1.0f);
                composer.updateRememberedValue(appearCached);
            }
            AnimatedFloat appear = (AnimatedFloat) appearCached;
            boolean idChanged2 = composer.changed(id);
            Object timeVisibleCached = composer.rememberedValue();
            if (idChanged2 || timeVisibleCached == empty) {
                // The timestamp visibility flag starts hidden for each message id.
                timeVisibleCached = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(timeVisibleCached);
            }
            AvatarState avatarState = (AvatarState) timeVisibleCached;
            int messageBits = dirty & 0xe;
            // Rebuilt when the message changes (messageBits == 4), when translatedIds changes
            // ((dirty & 0x380) == 256), or when either state object is a new instance.
            boolean appearKeyChanged = messageBits == 4 | (dirty & 0x380) == 256 | composer.changed(avatarState) | composer.changedInstance(appear);
            Object appearEffectCached = composer.rememberedValue();
            if (appearKeyChanged || appearEffectCached == empty) {
                appearEffectCached = new AnimationEffects(message, translatedIds, appear, avatarState, null, 7);
                composer.updateRememberedValue(appearEffectCached);
            }
            ResourceUtils.launchedEffect((Callback2) appearEffectCached, composer, id);
            Boolean status = (Boolean) avatarState.getValue();
            boolean stateChanged = composer.changed(avatarState);
            Object timerCached = composer.rememberedValue();
            if (stateChanged || timerCached == empty) {
                timerCached = new TimedStatusCoroutine(avatarState, null, 1);
                composer.updateRememberedValue(timerCached);
            }
            ResourceUtils.launchedEffect((Callback2) timerCached, composer, status);
            Object trackerCached = composer.rememberedValue();
            if (trackerCached == empty) {
                trackerCached = new InteractionTracker();
                composer.updateRememberedValue(trackerCached);
            }
            InteractionTracker interactions = (InteractionTracker) trackerCached;
            // (dirty & 0x1c00) == 2048 means actionsVisible changed; (dirty & 0x70000) == 131072
            // means onLongPress changed.
            boolean longPressKeyChanged = (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072 | composer.changed(avatarState);
            Object longPressCached = composer.rememberedValue();
            if (longPressKeyChanged || longPressCached == empty) {
                longPressCached = new LongPressAction(0, onLongPress, avatarState, actionsVisible);
                composer.updateRememberedValue(longPressCached);
            }
            Callback0 longPress = (Callback0) longPressCached;
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            UiModifier clickModifier = ListAndGestures.combinedClickable(baseModifier, interactions, onTap, longPress, 444);
            UiModifier rowModifier = Paddings.padSymmetric(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 16.0f, 0.0f, 2);
            // Own messages align to the end, with the timestamp before the bubble. Others align to
            // the start, with the avatar before the bubble and the timestamp after it.
            HorizontalArrangement rowArrangement = isMine ? LayoutHelpers.ARRANGE_END : arrangeStart;
            VerticalAlign alignBottom = Alignments.BOTTOM;
            RowPolicy rowPolicy = RowLayout.policy(rowArrangement, alignBottom, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            ObservedValue timeVisible = avatarState;
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer hash = hashCode;
            NodeSetter setHash = NodeSetters.SET_HASH;
            NodeUpdater.set(setHash, composer, hash);
            NodeUpdater.markUpdated(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            if (!isMine) {
                composer.startReplaceGroup(1188841020);
                String avatarUrl = sender.avatar;
                String senderName = sender.name;
                UiModifier avatarClip = LayoutHelpers.clip(baseModifier, Shapes.CIRCLE);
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
                Callback0 avatarTap = (Callback0) avatarTapCached;
                // (dirty & 0xe000000) == 67108864 means onRetry changed. The avatar's long press
                // is rebuilt when onRetry or the message changes.
                int avatarKeyChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | (messageBits != 4 ? 0 : 1);
                Object avatarLongPressCached = composer.rememberedValue();
                if (avatarKeyChanged != 0 || avatarLongPressCached == empty) {
                    avatarLongPressCached = new MessageCallbacks(15, onRetry, message);
                    composer.updateRememberedValue(avatarLongPressCached);
                }
                Avatars.avatar(avatarUrl, senderName, 30.0f, ListAndGestures.combinedClickable(avatarClip, avatarInteractions, avatarTap, (Callback0) avatarLongPressCached, 444), 0L, 0.0f, 0L, composer, 384, 112);
                Spacers.spacer(composer, SizeModifiers.width(baseModifier, 8.0f));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1189530584);
                MessageTimestamp(0, timestamp, composer, (Boolean) timeVisible.getValue());
                Spacers.spacer(composer, SizeModifiers.width(baseModifier, 6.0f));
                composer.endGroup(false);
            }
            HorizontalAlign columnAlign = isMine ? Alignments.END : alignStart;
            WeightModifier weight = new WeightModifier(1.0f, false);
            VerticalArrangement arrangeTop = LayoutHelpers.ARRANGE_TOP;
            ColumnPolicy columnPolicy = ColumnLayout.policy(arrangeTop, columnAlign, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals2 = composer.currentCompositionLocalMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals2);
            ComposeHelpers.setHash(hashCode2, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialized2);
            // The sender name is shown only for others' messages in group chats.
            if (!isMine && isGroup) {
                composer.startReplaceGroup(582375553);
                String senderName = sender.name;
                long fontSize = TextUnits.sp(11);
                long lineHeight = TextUnits.sp(13);
                long nameColor = ((AppColors) composer.consume(ThemeLocals.COLORS)).secondaryText;
                TextViews.text(senderName, Paddings.padOnly(baseModifier, 4.0f, 0.0f, 0.0f, 3.0f, 6), nameColor, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                        null, composer, 24624, 48, 260072);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(582674858);
                composer.endGroup(false);
            }
            QuotedMessage quote = message.quote;
            if (quote == null) {
                composer.startReplaceGroup(583169307);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(583169308);
                UiModifier quoteShape = LayoutHelpers.clip(SizeModifiers.widthIn(Paddings.padOnly(baseModifier, 0.0f, 0.0f, 0.0f, 3.0f, 7), 240.0f), Shapes.rounded(9.0f));
                long quoteBackground;
                // The "mine" branch reads no theme value, so its group closes before the color is
                // computed. The other branch consumes the theme color inside its group.
                if (isMine) {
                    composer.startReplaceGroup(-1987294743);
                    composer.endGroup(false);
                    quoteBackground = ColorValue.withAlpha(0.18f, ChatMessagesKt.backgroundColor);
                } else {
                    composer.startReplaceGroup(-1987200999);
                    quoteBackground = ((AppColors) composer.consume(ThemeLocals.COLORS)).chipBackground;
                    composer.endGroup(false);
                }
                UiModifier quoteBox = Backgrounds.color(quoteShape, quoteBackground, rectShape);
                // (dirty & 0x70000000) == 536870912 means onRecall changed.
                boolean quoteKeyChanged = (dirty & 0x70000000) == 536870912 | composer.changedInstance(quote);
                Object quoteClickCached = composer.rememberedValue();
                if (quoteKeyChanged || quoteClickCached == empty) {
                    quoteClickCached = new MessageCallbacks(16, onRecall, quote);
                    composer.updateRememberedValue(quoteClickCached);
                }
                UiModifier quoteModifier = Paddings.padEach(ListAndGestures.clickable(15, (Callback0) quoteClickCached, quoteBox, null, false), 8.0f, 4.0f, 9.0f, 5.0f);
                ColumnPolicy quotePolicy = ColumnLayout.policy(arrangeTop, alignStart, composer, 0);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals3 = composer.currentCompositionLocalMap();
                UiModifier materialized3 = ModifierMaterializer.materialize(composer, quoteModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, quotePolicy);
                NodeUpdater.set(setLocals, composer, locals3);
                ComposeHelpers.setHash(hashCode3, composer, setHash, composer);
                NodeUpdater.set(setModifier, composer, materialized3);
                String quoteTitle = quote.title;
                long fontSize = TextUnits.sp(11);
                long lineHeight = TextUnits.sp(13);
                TextWeight semiBold = TextWeight.SEMI_BOLD;
                TextViews.text(quoteTitle, null, ChatMessagesKt.dividerColor, fontSize, semiBold, null, 0L, null, lineHeight, 2, false, 1, 0, null, null, composer, 1597824, 25008,
                        239530);
                String quoteText = quote.text;
                long quoteFontSize = TextUnits.spOf(11.5);
                long quoteLineHeight = TextUnits.sp(15);
                TextViews.text(quoteText, null, ((AppColors) composer.consume(ThemeLocals.COLORS)).secondaryText, quoteFontSize, null, null, 0L, null, quoteLineHeight, 2, false, 2, 0, null, null, composer,
                        24576, 25008, 239594);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            boolean layerKeyChanged = composer.changedInstance(appear) | messageBits == 4 | composer.changedBoolean(isMine);
            Object layerCached = composer.rememberedValue();
            if (layerKeyChanged || layerCached == empty) {
                layerCached = new BubbleLayerLambda(appear, message, isMine);
                composer.updateRememberedValue(layerCached);
            }
            UiModifier layered = ListAndGestures.layerWith(baseModifier, (Callback1) layerCached);
            LayoutPolicy boxPolicy = BoxLayout.policy(Alignments.TOP_START, false);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals4 = composer.currentCompositionLocalMap();
            UiModifier materialized4 = ModifierMaterializer.materialize(composer, layered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, locals4);
            ComposeHelpers.setHash(hashCode4, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialized4);
            UiModifier footerModifier;
            // For stickers, `text` is the image URL. The image is a 108 square with rounded
            // corners and takes the bubble's tap and long-press handling.
            if (messageType == MessageType.STICKER) {
                composer.startReplaceGroup(-1908461744);
                Images.asyncImage(ImageSources.fromUrl(text), "\u8868\u60c5\u5305", LayoutHelpers.clip(SizeModifiers.size(baseModifier, 108.0f), Shapes.rounded(12.0f)).then(clickModifier), ContentScales.CROP, composer, 1572912);
                composer.endGroup(false);
                footerModifier = baseModifier;
            } else {
                composer.startReplaceGroup(-1907948074);
                long mentionColor = isMine ? ColorValue.WHITE : ChatMessagesKt.dividerColor;
                // Highlight every @mention in the message text
                StyledTextBuilder builder = new StyledTextBuilder();
                // position is the index just after the previous match. Example: "hi @bob ok"
                // yields "hi " plain, "@bob" styled (range 3..6) and " ok" plain, with position
                // ending at 7.
                MatchSequence matches = RegexPattern.findAll(ChatMessagesKt.mentionPattern, text);
                MatchIterator matchIterator = new MatchIterator(matches, (byte) 0);
                int position = 0;
                while (matchIterator.hasNext()) {
                    RegexMatch match = (RegexMatch) matchIterator.next();
                    builder.append(text.substring(position, match.range().first));
                    int styleIndex = builder.pushStyle(new TextSpanStyle(mentionColor, 0L, TextWeight.SEMI_BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65530));
                    // The pop in finally keeps the style stack balanced even if appending the
                    // mention throws.
                    try {
                        // group() is the whole match, '@' included, so the '@' is styled as well.
                        String mention = match.matcher.group();
                        builder.append(mention);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    // range().last is inclusive, hence +1.
                    position = match.range().last + 1;
                }
                // Only a non-empty tail is appended; a message ending in a mention adds nothing
                // here.
                if (position < text.length()) {
                    builder.append(text.substring(position));
                }
                StyledText styledText = builder.build();
                long fontSize = TextUnits.sp(15);
                long lineHeight = TextUnits.sp(22);
                long textColor;
                if (isMine) {
                    composer.startReplaceGroup(77010659);
                    composer.endGroup(false);
                    textColor = ColorValue.WHITE;
                } else {
                    composer.startReplaceGroup(77011847);
                    textColor = ((AppColors) composer.consume(ThemeLocals.COLORS)).bubbleText;
                    composer.endGroup(false);
                }
                // The two sides use mirrored corner radius lists: (16, 5, 16) for own messages and
                // (5, 16, 16) for others.
                RoundedShape bubbleShape = isMine ? Shapes.corners(16.0f, 5.0f, 16.0f) : Shapes.corners(5.0f, 16.0f, 16.0f);
                UiModifier shadowed;
                // Only others' bubbles get a shadow. footerModifier ends up as the plain base
                // modifier on every path.
                if (isMine) {
                    shadowed = baseModifier;
                    footerModifier = shadowed;
                } else {
                    shadowed = Spacers.shadow(baseModifier, 3.0f, bubbleShape, false, ThemeTokens.ambientShadow, ThemeTokens.spotShadow);
                    footerModifier = baseModifier;
                }
                UiModifier clipped = LayoutHelpers.clip(shadowed, bubbleShape);
                UiModifier bubbleBackground;
                if (isMine) {
                    ColorValue[] gradient = new ColorValue[2];
                    long startColor = ComposeHelpers.colorInGroup(-1906088384, 4294690008L, composer, false);
                    gradient[0] = new ColorValue(startColor);
                    long endColor = MemberVisibilityUtils.toColor(4294551752L);
                    gradient[1] = new ColorValue(endColor);
                    List colors = CollectionHelpers.listOfArray(gradient);
                    bubbleBackground = Backgrounds.brush(footerModifier, new LinearBrush(colors, null, 0L, 9187343241974906880L));
                } else {
                    composer.startReplaceGroup(-1905767162);
                    bubbleBackground = Backgrounds.color(footerModifier, ((AppColors) composer.consume(ThemeLocals.COLORS)).bubbleBackground, rectShape);
                    composer.endGroup(false);
                }
                TextViews.richText(styledText, Paddings.padHV(clipped.then(bubbleBackground).then(clickModifier), 14.0f, 10.0f), textColor, fontSize, 0L, lineHeight, 0, false, 0, 0, null, null, null, composer,
                        24576, 48, 522216);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The read marker appears only for own TEXT messages in one-to-one chats that carry a
            // read receipt.
            if (isMine && !isGroup && message.readReceipt != null && messageType == MessageType.TEXT) {
                composer.startReplaceGroup(588565416);
                long fontSize = TextUnits.sp(10);
                long readColor = ColorValue.withAlpha(0.7f, ((AppColors) composer.consume(ThemeLocals.COLORS)).secondaryText);
                TextViews.text("\u5df2\u8bfb", Paddings.padOnly(footerModifier, 0.0f, 2.0f, 4.0f, 0.0f, 9), readColor, fontSize, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, composer, 24630, 0, 262120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(588827242);
                composer.endGroup(false);
            }
            if (actionsVisible) {
                composer.startReplaceGroup(589159345);
                UiModifier actionsClip = LayoutHelpers.clip(Paddings.padOnly(footerModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), Shapes.rounded(10.0f));
                ThemeLocal colorsLocal = ThemeLocals.COLORS;
                UiModifier actionsBackground = Backgrounds.color(actionsClip, ((AppColors) composer.consume(colorsLocal)).actionBarBackground, rectShape);
                RowPolicy actionsPolicy = RowLayout.policy(arrangeStart, alignBottom, composer, 0);
                int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals5 = composer.currentCompositionLocalMap();
                UiModifier materialized5 = ModifierMaterializer.materialize(composer, actionsBackground);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, actionsPolicy);
                NodeUpdater.set(setLocals, composer, locals5);
                ComposeHelpers.setHash(hashCode5, composer, setHash, composer);
                NodeUpdater.set(setModifier, composer, materialized5);
                long fontSize = TextUnits.sp(12);
                TextWeight medium = TextWeight.MEDIUM;
                long replyColor = ((AppColors) composer.consume(colorsLocal)).bubbleText;
                TextViews.text("\u56de\u590d", Paddings.padHV(ListAndGestures.clickable(15, onReply, footerModifier, null, false), 14.0f, 7.0f), replyColor, fontSize, medium, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262056);
                ChatStore chatStore = ChatStore.INSTANCE;
                // Own messages get a second action, wired to onCopy.
                if (message.isMine) {
                    composer.startReplaceGroup(1700321950);
                    long recallSize = TextUnits.sp(12);
                    long recallColor = ((AppColors) composer.consume(colorsLocal)).accentText;
                    TextViews.text("\u64a4\u56de", Paddings.padHV(ListAndGestures.clickable(15, onCopy, footerModifier, null, false), 14.0f, 7.0f), recallColor, recallSize, medium, null, 0L, null,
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
            // Others' messages show the timestamp after the bubble; own messages already showed it
            // before.
            if (!isMine) {
                composer.startReplaceGroup(1197896120);
                Spacers.spacer(composer, SizeModifiers.width(footerModifier, 6.0f));
                MessageTimestamp(0, timestamp, composer, (Boolean) timeVisible.getValue());
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1197996064);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new BubbleRestarter(message, isGroup, translatedIds, actionsVisible, onTap, onLongPress, onCopy, onReply, onRetry, onRecall, changed);
        }
    }

    public static final void HistoryHint(boolean loading, boolean hasMore, Composer composer, int changed) {
        String str;
        composer.startRestartGroup(-1193150430);
        int dirty = changed | (composer.changedBoolean(loading) ? 4 : 2) | (composer.changedBoolean(hasMore) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Loading takes priority over hasMore, and no more history is the last case.
            if (loading) {
                str = "\u6b63\u5728\u62c9\u66f4\u65e9\u7684\u6d88\u606f\u2026";
            } else if (hasMore) {
                str = "\u5f80\u4e0a\u6ed1\u770b\u66f4\u65e9\u7684";
            } else {
                str = "\u6ca1\u6709\u66f4\u65e9\u7684\u4e86";
            }
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
            LayoutPolicy boxPolicy = BoxLayout.policy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_POLICY, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer hash = hashCode;
            NodeUpdater.set(NodeSetters.SET_HASH, composer, hash);
            NodeUpdater.markUpdated(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            long fontSize = TextUnits.sp(11);
            ThemeLocal colorsLocal = ThemeLocals.COLORS;
            long textColor = ColorValue.withAlpha(0.7f, ((AppColors) composer.consume(colorsLocal)).secondaryText);
            TextViews.text(str, Paddings.padHV(Backgrounds.color(LayoutHelpers.clip(baseModifier, Shapes.pill()), ((AppColors) composer.consume(colorsLocal)).chipBackground, UiUtils.RECT_SHAPE), 10.0f, 3.0f), textColor, fontSize, null, null, 0L,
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
     * The argument order differs from the other functions here: changed comes first and the
     * modifier comes last.
     */
    public static final void OnlineUsersBar(int changed, Callback0 onClick, Callback1 onSelect, Composer composer, ContentScope mb, UiModifier modifier) {
        composer.startRestartGroup(-1575795977);
        int dirty;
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
            // With presence disabled, the list is empty and nothing is drawn.
            if (!(Boolean) PresenceStore.enabled.getValue()) {
                config = EmptyItemList.INSTANCE;
            } else {
                // The fixed id always comes first, followed by everyone else online
                PresenceMap online = PresenceStore.online;
                // +1 leaves room for the fixed id, which is added even when it is not online. The
                // list is therefore never empty while presence is enabled.
                int capacity = online.size() + 1;
                ListBuilder ids = new ListBuilder(capacity);
                ids.add("78257113-e5da-4bcb-bb7a-9b1824439cd1");
                Iterator iterator = online.keys.iterator();
                while (((BaseKeyIterator) iterator).hasNext()) {
                    String userId = (String) ((KeyIterator) iterator).next();
                    // Skips the fixed id so it does not appear twice.
                    if (!Equality.areEqual(userId, "78257113-e5da-4bcb-bb7a-9b1824439cd1")) {
                        ids.add(userId);
                    }
                }
                config = CollectionHelpers.buildList(ids);
            }
            // The early return must still close the restart group and register the listener, like
            // the normal exit below.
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
            SlotMarker empty = Slots.EMPTY;
            if (configChanged || facesCached == empty) {
                // At most the first 12 ids are shown as faces.
                facesCached = CollectionOps.take(12, config);
                composer.updateRememberedValue(facesCached);
            }
            List faces = (List) facesCached;
            Object stateCached = composer.rememberedValue();
            if (stateCached == empty) {
                // Starts as an empty set; the effect below is keyed on `faces` and relaunches when
                // they change.
                stateCached = StateFactory.mutableState(EmptyItemSet.INSTANCE);
                composer.updateRememberedValue(stateCached);
            }
            AvatarState avatarState = (AvatarState) stateCached;
            boolean facesChanged = composer.changedInstance(faces);
            Object effectCached = composer.rememberedValue();
            if (facesChanged || effectCached == empty) {
                effectCached = new AnimationEffects(faces, avatarState, null, 8);
                composer.updateRememberedValue(effectCached);
            }
            ResourceUtils.launchedEffect((Callback2) effectCached, composer, faces);
            // dirty >> 6 & 0x70 moves the modifier's bits (slot 3) into slot 1, which is the
            // modifier argument of Cards.card.
            Cards.card(mb, modifier, 20.0f, 6.0f, false, 14.0f, 20.0f, false, false, ThemeTokens.altPanelColor(composer), null,
                    ComposableLambdas.remember(-1060786611, new ContentLambdas(config, faces, onClick, onSelect, avatarState, 2), composer), composer, dirty & 0xe | 0x1b0d80 | dirty >> 6 & 0x70,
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

    public static final void PresenceLabel(ChatSession session, Callback0 onClick, Composer composer, int changed) {
        RectShape rectShape = UiUtils.RECT_SHAPE;
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setHash = NodeSetters.SET_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_POLICY;
        HorizontalArrangement arrangeStart = LayoutHelpers.ARRANGE_START;
        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
        composer.startRestartGroup(1703234075);
        int dirty;
        boolean shouldRun = ((dirty = (composer.changed(session) ? 4 : 2) | changed) & 0x13) != 18;
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            // A null session draws nothing, but the restart group is still closed.
            if (session == null) {
                NodeState scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.listener = new PresenceRestarter(session, onClick, changed, 0);
                    return;
                }
                return;
            }
            boolean isGroup = session.isGroup;
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            String peerId = null;
            if (isGroup) {
                composer.startReplaceGroup(302828512);
                ChatStore chatStore = ChatStore.INSTANCE;
                Integer count = ChatStore.onlineCount();
                // Without a count, the group's replace group is closed and nothing is drawn. Both
                // group paths end that replace group before the restart group.
                if (count != null) {
                    int onlineCount = count;
                    UiModifier clickArea = Paddings.padHV(ListAndGestures.clickable(15, onClick, LayoutHelpers.clip(baseModifier, Shapes.pill()), null, false), 8.0f, 4.0f);
                    RowPolicy rowPolicy = RowLayout.policy(arrangeStart, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, clickArea);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    ComposeHelpers.setHash(hashCode, composer, setHash, composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    String label = onlineCount + " \u5728\u804a";
                    long fontSize = TextUnits.sp(11);
                    TextViews.text(label, null, ThemeTokens.textColorAlpha(0.7f, composer), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            24576, 0, 262122);
                    Spacers.spacer(composer, SizeModifiers.width(baseModifier, 4.0f));
                    BoxLayout.box(Backgrounds.color(LayoutHelpers.clip(SizeModifiers.size(baseModifier, 4.0f), Shapes.CIRCLE), ThemeTokens.textColorAlpha(0.45f, composer), rectShape), composer, 0);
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
            // An empty replace group keeps the direct-chat path's slot layout distinct from the
            // group path's.
            composer.startReplaceGroup(303788551);
            composer.endGroup(false);
            ChatUser peer = session.peer;
            if (peer != null) {
                peerId = peer.id;
            }
            int online;
            if (peerId != null) {
                PresenceCompanion presence = PresenceStore.INSTANCE;
                // The fixed id always counts as online. Any other peer counts as online only while
                // presence is enabled and the peer is in the online map. A null peer is offline.
                if (peerId.equals("78257113-e5da-4bcb-bb7a-9b1824439cd1")
                        || (Boolean) PresenceStore.enabled.getValue() && PresenceStore.online.containsKey(peerId)) {
                    online = 1;
                } else {
                    online = 0;
                }
            } else {
                online = 0;
            }
            RowPolicy rowPolicy = RowLayout.policy(arrangeStart, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, baseModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            ComposeHelpers.setHash(hashCode, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            UiModifier dot = LayoutHelpers.clip(SizeModifiers.size(baseModifier, 8.0f), Shapes.CIRCLE);
            long dotColor;
            if (online != 0) {
                dotColor = ComposeHelpers.colorInGroup(-198403096, 4288931381L, composer, false);
            } else {
                composer.startReplaceGroup(-198402361);
                dotColor = ThemeTokens.mutedColorAlpha(0.35f, composer);
                composer.endGroup(false);
            }
            BoxLayout.box(Backgrounds.color(dot, dotColor, rectShape), composer, 0);
            Spacers.spacer(composer, SizeModifiers.width(baseModifier, 5.0f));
            String status = online != 0 ? "\u5728\u7ebf" : "\u79bb\u7ebf";
            long fontSize = TextUnits.sp(11);
            TextViews.text(status, null, ThemeTokens.textColorAlpha(0.55f, composer), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                    262122);
            Spacers.spacer(composer, SizeModifiers.width(baseModifier, 2.0f));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new PresenceRestarter(session, onClick, changed, 3);
        }
    }

    public static final void ReplyPreview(ContentScope mb, QuotedMessage summary, Callback0 onRevokeClick, Composer composer, int changed) {
        // summary is dereferenced before anything else, so it must be non-null; ChatBars only
        // calls this with a non-null replyTarget.
        String id = summary.id;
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
            SlotMarker empty = Slots.EMPTY;
            // Resets to 0 for each new quoted message id, and the fade effect below is keyed on
            // that id.
            if (idChanged || appearCached == empty) {
                appearCached = Animations.floatValue(0.0f);
                composer.updateRememberedValue(appearCached);
            }
            AnimatedFloat appear = (AnimatedFloat) appearCached;
            boolean appearChanged = composer.changedInstance(appear);
            Object fadeCached = composer.rememberedValue();
            if (appearChanged || fadeCached == empty) {
                fadeCached = new FadeInEffect(appear, null, 0);
                composer.updateRememberedValue(fadeCached);
            }
            ResourceUtils.launchedEffect((Callback2) fadeCached, composer, id);
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f);
            boolean appearChanged2 = composer.changedInstance(appear);
            Object layerCached = composer.rememberedValue();
            if (appearChanged2 || layerCached == empty) {
                layerCached = new AlphaLayers(appear, 0);
                composer.updateRememberedValue(layerCached);
            }
            Cards.card(mb, Spacers.shadow(ListAndGestures.layerWith(fillWidth, (Callback1) layerCached), 8.0f, shape, false, ThemeTokens.ambientShadow, ThemeTokens.spotShadow), 16.0f, 10.0f, false, 14.0f, 22.0f,
                    true, false, ThemeTokens.panelColor(composer), null, ComposableLambdas.remember(74349695, new QuoteContent(shape, onRevokeClick, summary, 0), composer), composer, dirty & 0xe | 0xdb0d80,
                    48, 1296);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new TripleArgRestarter(changed, 3, mb, summary, onRevokeClick);
        }
    }

    public static final void ExtraPanel(ContentScope mb, Callback1 onAction, Composer composer, int changed) {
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
            Cards.card(mb, Spacers.shadow(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f), 8.0f, Shapes.rounded(20.0f), false, ThemeTokens.ambientShadow, ThemeTokens.spotShadow), 20.0f, 10.0f, false, 16.0f,
                    26.0f, true, false, ThemeTokens.panelColor(composer), null, ComposableLambdas.remember(-1614452160, new PanelContent(0, onAction), composer), composer,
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
     * The argument order differs from the other functions here: changed, time, composer, visible.
     */
    public static final void MessageTimestamp(int changed, long time, Composer composer, boolean visible) {
        composer.startRestartGroup(209886747);
        int dirty = (composer.changedLong(time) ? 4 : 2) | changed | (composer.changedBoolean(visible) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object alphaCached = composer.rememberedValue();
            SlotMarker empty = Slots.EMPTY;
            // Remembered once, not keyed on time. Only the fade effect below reacts to `visible`.
            if (alphaCached == empty) {
                alphaCached = Animations.floatValue(0.0f);
                composer.updateRememberedValue(alphaCached);
            }
            AnimatedFloat alpha = (AnimatedFloat) alphaCached;
            Boolean visibleKey = visible;
            // (dirty & 0x70) == 32 means `visible` changed.
            boolean fadeKeyChanged = (dirty & 0x70) == 32 | composer.changedInstance(alpha);
            Object fadeCached = composer.rememberedValue();
            if (fadeKeyChanged || fadeCached == empty) {
                fadeCached = new TimestampFadeEffect(0, null, alpha, visible);
                composer.updateRememberedValue(fadeCached);
            }
            ResourceUtils.launchedEffect((Callback2) fadeCached, composer, visibleKey);
            String text = DateFormats.timeFormat.format(new Date(time));
            String dateKey = DateFormats.dayKey(time);
            // Messages from another day also show the day label
            if (!dateKey.equals(DateFormats.dayKey(System.currentTimeMillis()))) {
                text = ComposeHelpers.concat(DateFormats.dayLabel(dateKey), " ", text);
            }
            long fontSize = TextUnits.sp(10);
            long lineHeight = TextUnits.sp(12);
            long textColor = ((AppColors) composer.consume(ThemeLocals.COLORS)).secondaryText;
            UiModifier padded = Paddings.padOnly(BaseModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            boolean alphaChanged = composer.changedInstance(alpha);
            Object layerCached = composer.rememberedValue();
            if (alphaChanged || layerCached == empty) {
                layerCached = new AlphaLayers(alpha, 1);
                composer.updateRememberedValue(layerCached);
            }
            TextViews.text(text, ListAndGestures.layerWith(padded, (Callback1) layerCached), textColor, fontSize, null, null, 0L, null, lineHeight, 0, false, 1, 0, null, null, composer, 24576, 24624,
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
        StyledText styledText = input.text;
        String str2 = styledText.text;
        String text = styledText.text;
        // Same cursor rule as in ChatBars: the low 32 bits of the packed selection, clamped to [0,
        // text length].
        int cursor = MathUtils.clamp((int) (selection & 0xffffffffL), 0, str2.length());
        // Separate the mention from a preceding word with a space
        String prefix = cursor > 0 && !UiUtils.isWhitespace(text.charAt(cursor - 1)) ? " " : "";
        // Example: text "hi" with the cursor at 2 and name "bob" gives the mention " @bob " (6
        // chars), the result "hi @bob " and the caret at 2 + 6 = 8, just after the trailing space.
        String mention = new StringBuilder(prefix).append("@").append(name).append(" ").toString();
        // Nothing before or after the cursor is removed; the mention is only inserted between
        // them.
        String result = ComposeHelpers.concat(text.substring(0, cursor), mention, text.substring(cursor));
        int caret = mention.length() + cursor;
        // The selection collapses to a single caret position after the inserted mention.
        return new InputValue(result, MathUtils.packRange(caret, caret), 4);
    }
}
