package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Renders one of five chat UI pieces chosen by variant. The five Object slots are cast to
 * different types in each branch, so the constructor arguments must follow the order the chosen
 * branch expects, or the cast throws ClassCastException.
 */
public final class ChatUiLambda implements ComposableFunction {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ChatUiLambda(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object render(Object receiver, Object composerArg, Object changedArg) {
        // Values 0 to 3 select a specific branch. Any other value, negative ones included, falls
        // through to the reply preview in default.
        int variant = this.variant;
        BaseModifier base = BaseModifier.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        EmptyMarker empty = DefaultsHolder.EMPTY;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Every branch reads changedArg as a non-null Integer and checks bit 0 and a mask before
        // drawing. When that check fails, it skips the whole subtree instead of emitting nodes.
        switch (variant) {
            case 0:
                {
                    // Bottom sheet content
                    boolean fallback = false;
                    SheetHost host = (SheetHost) first;
                    ArrayList list = (ArrayList) second;
                    SheetStateHolder sheetState = (SheetStateHolder) third;
                    Navigator navigator = (Navigator) fourth;
                    FeedRepository repository = (FeedRepository) fifth;
                    Action action = (Action) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // If the caller left bits 1 and 2 of the flags at zero, the receiver's state
                    // is worked out here: 4 when changedInstance reports the action changed, and 2
                    // otherwise.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedInstance(action) ? 4 : 2;
                    }
                    // Drawing is skipped only when the masked bits equal exactly 18 (0x12, bits 1
                    // and 4 set) and the bit-0 argument allows it. Every other pattern recomposes.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : fallback)) {
                        // The three callbacks below are cached one after another in the same order
                        // on every pass. Each is rebuilt only when one of its captured inputs
                        // changed, or when its slot still holds the empty marker on first
                        // composition.
                        boolean stateChanged = composer.changedInstance(sheetState);
                        Object dismissValue = composer.rememberedValue();
                        if (stateChanged || dismissValue == empty) {
                            dismissValue = new SheetLambda(sheetState, 17);
                            composer.updateRememberedValue(dismissValue);
                        }
                        Action onDismiss = (Action) dismissValue;
                        boolean navigationChanged = composer.changedInstance(sheetState) | composer.changedInstance(navigator);
                        Object itemValue = composer.rememberedValue();
                        if (navigationChanged || itemValue == empty) {
                            itemValue = new SheetItemLambda(sheetState, navigator, 4);
                            composer.updateRememberedValue(itemValue);
                        }
                        AuthStateHolder onItem = (AuthStateHolder) itemValue;
                        boolean feedChanged = composer.changedInstance(sheetState) | composer.changedInstance(repository)
                                | composer.changedInstance(navigator);
                        Object feedValue = composer.rememberedValue();
                        if (feedChanged || feedValue == empty) {
                            feedValue = new FeedLambda(sheetState, repository, navigator, 4);
                            composer.updateRememberedValue(feedValue);
                        }
                        // The receiver's flags move up three bits into the 0x70 field. For
                        // example, 4 becomes 32 and 2 becomes 16, and any other bits are masked
                        // away.
                        SheetLayout.render(host, action, list, onDismiss, onItem, (Action) feedValue, composer,
                                intValue << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Chat input bar with emoji toggle, text field and send button
                    BaseMediaPlayer emojiState = (BaseMediaPlayer) first;
                    BaseMediaPlayer inputState = (BaseMediaPlayer) second;
                    ScopeHolder scope = (ScopeHolder) third;
                    String targetId = (String) fourth;
                    RoomInfo room = (RoomInfo) fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    long accent = AppColors.ACCENT;
                    // A node is skipped only when bit 4 is set and bit 0 is clear, so (flags &
                    // 0x11) equals 16.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        UiModifier rowModifier = PaddingUtils.paddingSymmetric(
                                StringUtils.sizeInBox(StringUtils.fillMaxWidth(base, 1.0F), 56.0F, 0.0F, 2), 8.0F, 8.0F);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowLayouts.rowLayout(MediaTypes.ROW_START, centerVertically, composer, 48);
                        // Long.hashCode folds the 64-bit compound key into an int by XORing its
                        // two halves before it is stored on the node.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        UiModifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                        // This pattern repeats for every layout node: open a reusable node, create
                        // it when inserting, otherwise reuse the existing one, then set policy,
                        // locals, key hash and modifier. Each such node is closed later by
                        // endGroup(true). In this branch the outer row closes last, at the final
                        // endGroup(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = SupabaseKeyedValue.MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = SupabaseKeyedValue.LOCAL_MAP;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = SupabaseKeyedValue.KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, integer);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = SupabaseKeyedValue.MODIFIER;
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        UiModifier emojiSize = StringUtils.heightOf(base, 34.0F);
                        ShapeValue circle = ComparisonUtils.shape;
                        UiModifier emojiClip = MediaTypes.clip(emojiSize, circle);
                        // The toggle callback captures emojiState, so it is rebuilt only when that
                        // state object changes.
                        boolean emojiChanged = composer.changed(emojiState);
                        Object toggleValue = composer.rememberedValue();
                        if (emojiChanged || toggleValue == empty) {
                            toggleValue = new AvatarLambda(emojiState, 5);
                            composer.updateRememberedValue(toggleValue);
                        }
                        Action onToggleEmoji = (Action) toggleValue;
                        StateValue emojiShown = emojiState;
                        UiModifier emojiClickable = ReflectionResolver.clickable(15, onToggleEmoji, emojiClip, null, false);
                        BoxAlign center = Alignments.CENTER;
                        BoxMeasurePolicy emojiPolicy = NodeLayout.boxPolicy(center, false);
                        int emojiHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap emojiLocals = composer.currentCompositionLocalMap();
                        UiModifier emojiMaterialized = ComposeUtils.materialize(composer, emojiClickable);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, emojiPolicy);
                        NodeUpdater.set(setLocals, composer, emojiLocals);
                        StringFormatter.composeKey(emojiHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, emojiMaterialized);
                        IconImage emojiIcon = Icons.EMOJI;
                        long tint;
                        // The tint is the accent color while emojiState holds true, and 55% alpha
                        // otherwise. The alpha lookup sits inside its replace group, and the other
                        // branch keeps an empty group with a different key, so the group structure
                        // stays distinct between the two states.
                        if ((Boolean) emojiShown.getValue()) {
                            composer.startReplaceGroup(-502400081);
                            composer.endGroup(false);
                            tint = accent;
                        } else {
                            composer.startReplaceGroup(-502399747);
                            tint = ColorUtils.alpha(0.55F, composer);
                            composer.endGroup(false);
                        }
                        PainterComposables.drawPainter(emojiIcon, "\u8868\u60c5\u5305", StringUtils.heightOf(base, 21.0F), tint,
                                composer, 432);
                        // Closes the emoji icon box opened above.
                        composer.endGroup(true);
                        ReflectionCaller.spacer(composer, StringUtils.sizeOf(base, 6.0F));
                        // The text field box takes all row width left over after the emoji button,
                        // the spacers and the send button.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        BoxMeasurePolicy fieldPolicy = NodeLayout.boxPolicy(Alignments.TOP_START, false);
                        int fieldHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap fieldLocals = composer.currentCompositionLocalMap();
                        UiModifier fieldMaterialized = ComposeUtils.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, fieldPolicy);
                        NodeUpdater.set(setLocals, composer, fieldLocals);
                        StringFormatter.composeKey(fieldHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, fieldMaterialized);
                        // The placeholder shows only when the text is exactly empty.
                        // Whitespace-only input hides it, yet still leaves sending disabled
                        // because canSend tests isBlank.
                        if (((TextInputValue) inputState.getValue()).annotated.text.length() == 0) {
                            composer.startReplaceGroup(632346887);
                            // A null room gets the non-lobby placeholder.
                            String placeholder = room != null && room.isLobby ? "\u5728\u5927\u5385\u8bf4\u70b9\u4ec0\u4e48"
                                    : "\u53d1\u6d88\u606f\u2026";
                            long placeholderSize = TextUnits.sp(15);
                            TextViews.text(placeholder, null, ColorUtils.alpha(0.38F, composer), placeholderSize, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(632594670);
                            composer.endGroup(false);
                        }
                        TextInputValue value = (TextInputValue) inputState.getValue();
                        TextAppearance inputStyle = new TextAppearance(ColorUtils.colorOf(composer), TextUnits.sp(15), null, 0L,
                                null, 0, TextUnits.sp(20), 16646140);
                        SolidBrush cursorBrush = new SolidBrush(accent);
                        UiModifier inputModifier = StringUtils.fillMaxWidth(base, 1.0F);
                        boolean inputChanged = composer.changed(inputState);
                        Object valueChange = composer.rememberedValue();
                        if (inputChanged || valueChange == empty) {
                            valueChange = new TextLambda(inputState, 9);
                            composer.updateRememberedValue(valueChange);
                        }
                        // The value-change callback is cached against inputState, so edits write
                        // back into the same state that is read above.
                        InputField.render(value, (AuthStateHolder) valueChange, inputModifier, false, inputStyle, null, null, 4, 0,
                                null, null, cursorBrush, null, composer, 805306752, 24576, 48600);
                        // Closes the text field box.
                        composer.endGroup(true);
                        ReflectionCaller.spacer(composer, StringUtils.sizeOf(base, 6.0F));
                        // Computed once per pass. It drives both the send button's semantics and
                        // whether its click is enabled, so those two always agree.
                        boolean canSend = !TextChecks.isBlank(((TextInputValue) inputState.getValue()).annotated.text);
                        UiModifier sendClip = MediaTypes.clip(StringUtils.heightOf(base, 38.0F), circle);
                        ColorBox[] colors = new ColorBox[2];
                        long startColor = MemberVisibilityUtils.colorOf(4294414264L);
                        colors[0] = new ColorBox(startColor);
                        long endColor = MemberVisibilityUtils.colorOf(4293681054L);
                        colors[1] = new ColorBox(endColor);
                        List gradientColors = ListUtils.listOf(colors);
                        UiModifier sendBackground = Backgrounds.background(sendClip,
                                new GradientBrush(gradientColors, null, 0L, 9187343241974906880L));
                        // The semantics block is keyed by the boolean itself, so it is rebuilt
                        // only when sendability flips, not on every keystroke.
                        boolean sendFlagChanged = composer.changedBoolean(canSend);
                        Object semanticsValue = composer.rememberedValue();
                        if (sendFlagChanged || semanticsValue == empty) {
                            semanticsValue = new ToggleLambda(0, canSend);
                            composer.updateRememberedValue(semanticsValue);
                        }
                        UiModifier sendSemantics = ReflectionResolver.semantics(sendBackground, (AuthStateHolder) semanticsValue);
                        // The send callback depends on the input state, the scope and targetId, so
                        // it is rebuilt only when one of them changes.
                        boolean sendChanged = composer.changed(inputState) | composer.changedInstance(scope)
                                | composer.changed(targetId);
                        Object sendValue = composer.rememberedValue();
                        if (sendChanged || sendValue == empty) {
                            sendValue = new FeedLambda(inputState, scope, targetId, 8);
                            composer.updateRememberedValue(sendValue);
                        }
                        // Passing canSend as the enabled argument keeps the button inert for empty
                        // or blank input.
                        UiModifier sendClickable = ReflectionResolver.clickable(14, (Action) sendValue, sendSemantics, null,
                                canSend);
                        BoxMeasurePolicy sendPolicy = NodeLayout.boxPolicy(center, false);
                        int sendHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap sendLocals = composer.currentCompositionLocalMap();
                        UiModifier sendMaterialized = ComposeUtils.materialize(composer, sendClickable);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, sendPolicy);
                        NodeUpdater.set(setLocals, composer, sendLocals);
                        StringFormatter.composeKey(sendHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, sendMaterialized);
                        IconImage sendIcon = Icons.SEND;
                        long white = ColorBox.WHITE;
                        PainterComposables.drawPainter(sendIcon, "\u53d1\u9001", StringUtils.heightOf(base, 18.0F), white, composer,
                                3504);
                        // The first endGroup(true) closes the send button box. The second closes
                        // the outer row opened at the start of this branch.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Online member avatars with collapse button
                    NodeSetter setModifier = SupabaseKeyedValue.MODIFIER;
                    NodeSetter setKeyHash = SupabaseKeyedValue.KEY_HASH;
                    NodeSetter setLocals = SupabaseKeyedValue.LOCAL_MAP;
                    NodeSetter setPolicy = SupabaseKeyedValue.MEASURE_POLICY;
                    List actorIds = (List) first;
                    List displayed = (List) second;
                    Action onCollapse = (Action) third;
                    AuthStateHolder onActorClick = (AuthStateHolder) fourth;
                    StateValue profilesState = (BaseMediaPlayer) fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The row holds a weighted, horizontally scrolling avatar strip, an
                        // optional "+N" count and the collapse icon.
                        UiModifier rowModifier = PaddingUtils.paddingSymmetric(StringUtils.fillMaxWidth(base, 1.0F), 12.0F, 9.0F);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowLayouts.rowLayout(MediaTypes.ROW_START, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        UiModifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, locals);
                        StringFormatter.composeKey(hashCode, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        // The weight lets the avatar strip take the width left by the count and
                        // the collapse icon. Horizontal scroll handles overflow when there are
                        // more avatars than fit.
                        UiModifier scrollModifier = Scrolling.horizontalScroll(new WeightModifier(1.0F, true),
                                Scrolling.rememberScrollState(composer), false);
                        RowMeasurePolicy avatarsPolicy = RowLayouts.rowLayout(
                                new SpacedArrangement(8.0F, true, new ArrangementLambda(4)), centerVertically, composer, 54);
                        int avatarsHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap avatarsLocals = composer.currentCompositionLocalMap();
                        UiModifier avatarsMaterialized = ComposeUtils.materialize(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, avatarsPolicy);
                        NodeUpdater.set(setLocals, composer, avatarsLocals);
                        StringFormatter.composeKey(avatarsHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, avatarsMaterialized);
                        // One replace group wraps the whole avatar loop, so a change in the number
                        // of displayed ids stays inside this group. It is closed right after the
                        // loop.
                        composer.startReplaceGroup(-231965580);
                        // Only the displayed subset is drawn. actorIds is used below just to count
                        // how many are left out.
                        for (String actorId : (List<String>) displayed) {
                            Request profile;
                            // This one id always gets a fixed name and a bundled avatar resource
                            // instead of a lookup in profilesState.
                            if (Checks.areEqual(actorId, "78257113-e5da-4bcb-bb7a-9b1824439cd1")) {
                                profile = new Request(actorId, "\u840c\u840c\u5b50", ResourceLoader.load("/hanako/avatar.png"));
                            } else {
                                profile = (Request) ((Map) profilesState.getValue()).get(actorId);
                                // Ids with no loaded profile still get an avatar, with a generic
                                // name and a null avatar, so the strip never drops an entry.
                                if (profile == null) {
                                    profile = new Request(actorId, "\u7528\u6237", null);
                                }
                            }
                            UiModifier avatarClip = MediaTypes.clip(base, ComparisonUtils.shape);
                            // The click callback is cached per avatar and rebuilt when either the
                            // click handler or the resolved profile instance changes.
                            boolean clickChanged = composer.changed(onActorClick) | composer.changedInstance(profile);
                            Object clickValue = composer.rememberedValue();
                            if (clickChanged || clickValue == empty) {
                                clickValue = new ProfileClickLambda(onActorClick, profile, 0);
                                composer.updateRememberedValue(clickValue);
                            }
                            UiModifier avatarClickable = ReflectionResolver.clickable(15, (Action) clickValue, avatarClip, null,
                                    false);
                            BoxMeasurePolicy avatarPolicy = NodeLayout.boxPolicy(Alignments.TOP_START, false);
                            int avatarHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap avatarLocals = composer.currentCompositionLocalMap();
                            UiModifier avatarMaterialized = ComposeUtils.materialize(composer, avatarClickable);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, avatarPolicy);
                            NodeUpdater.set(setLocals, composer, avatarLocals);
                            StringFormatter.composeKey(avatarHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, avatarMaterialized);
                            String name = profile.name;
                            AvatarViews.avatar(profile.avatar, name, 26.0F, null, 0L, 0.0F, 0L, composer, 384, 120);
                            // Closes this avatar's box. Each loop pass opens and closes exactly
                            // one node.
                            composer.endGroup(true);
                        }
                        // The first call closes the loop's replace group. The second closes the
                        // scrolling avatar row.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        // For example, 12 ids with 8 displayed gives 4 and shows "+4". A result of
                        // zero or less shows nothing but an empty group.
                        int hiddenCount = actorIds.size() - displayed.size();
                        if (hiddenCount > 0) {
                            composer.startReplaceGroup(-1153028173);
                            ReflectionCaller.spacer(composer, StringUtils.sizeOf(base, 8.0F));
                            String moreLabel = Format.concat("+", hiddenCount);
                            long moreSize = TextUnits.sp(11);
                            TextViews.text(moreLabel, null, ColorUtils.alpha(0.6F, composer), moreSize, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 24576, 0, 262122);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1152814831);
                            composer.endGroup(false);
                        }
                        ReflectionCaller.spacer(composer, StringUtils.sizeOf(base, 6.0F));
                        IconImage collapseIcon = Icons.COLLAPSE;
                        long collapseTint = ColorUtils.alpha(0.55F, composer);
                        // The clip and clickable are applied before the 6dp padding, so the click
                        // target is the 26dp circle and the padding sits outside it.
                        PainterComposables.drawPainter(collapseIcon, "\u6536\u8d77\u5728\u7ebf\u540d\u5355",
                                PaddingUtils.paddingAll(ReflectionResolver.clickable(15, onCollapse,
                                        MediaTypes.clip(StringUtils.heightOf(base, 26.0F), ComparisonUtils.shape), null, false),
                                        6.0F),
                                collapseTint, composer, 48);
                        // Closes the outer row of the member strip.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Notification banner
                    NotificationHost host = (NotificationHost) first;
                    ScopeHolder scope = (ScopeHolder) second;
                    NotificationHost openHost = (NotificationHost) third;
                    NotificationData notification = (NotificationData) fourth;
                    BaseMediaPlayer state = (BaseMediaPlayer) fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        UiModifier rowModifier = PaddingUtils.paddingSymmetric(StringUtils.fillMaxWidth(base, 1.0F), 13.0F, 9.0F);
                        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                        RowArrangement rowStart = MediaTypes.ROW_START;
                        // Both rows use start arrangement and vertical centering. The inner row
                        // takes the weight, so the close button is laid out after it at the far
                        // end.
                        RowMeasurePolicy rowPolicy = RowLayouts.rowLayout(rowStart, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        UiModifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = SupabaseKeyedValue.MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = SupabaseKeyedValue.LOCAL_MAP;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = SupabaseKeyedValue.KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, integer);
                        // The key hash is set and then applied here. The later nodes do the same
                        // through composeKey.
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = SupabaseKeyedValue.MODIFIER;
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        RowMeasurePolicy innerPolicy = RowLayouts.rowLayout(rowStart, centerVertically, composer, 48);
                        int innerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap innerLocals = composer.currentCompositionLocalMap();
                        UiModifier innerMaterialized = ComposeUtils.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, innerPolicy);
                        NodeUpdater.set(setLocals, composer, innerLocals);
                        StringFormatter.composeKey(innerHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, innerMaterialized);
                        // Notification fields are read without null checks, so sender and extra
                        // must be present.
                        Request sender = notification.sender;
                        String extra = notification.extra;
                        AvatarViews.avatar(sender.avatar, sender.name, 40.0F,
                                Borders.border(base, 1.0F, ColorUtils.outlineAlpha(0.18F, composer), ComparisonUtils.shape), 0L,
                                0.0F, 0L, composer, 384, 112);
                        ReflectionCaller.spacer(composer, StringUtils.sizeOf(base, 11.0F));
                        WeightModifier textWeight = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = RowSlots.columnPolicy(MediaTypes.COLUMN_TOP, Alignments.START, composer,
                                0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap columnLocals = composer.currentCompositionLocalMap();
                        UiModifier columnMaterialized = ComposeUtils.materialize(composer, textWeight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        StringFormatter.composeKey(columnHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, columnMaterialized);
                        String label = notification.source.label;
                        long labelSize = TextUnits.sp(10);
                        long labelLineHeight = TextUnits.sp(12);
                        FontWeightStyle regular = FontWeightStyle.regular;
                        // The shadow is assigned inside the first text style and reused for the
                        // body text, so both lines share one shadow value.
                        TextShadow shadow;
                        TextViews.text(label, null, NotificationComposables.labelColor, labelSize, regular, null, 0L, null,
                                labelLineHeight, 0, false, 0, 0, null,
                                new TextAppearance(0L, 0L, null, 0L, shadow = NotificationComposables.shadow, 0, 0L, 16769023),
                                composer, 1597824, 12582960, 128938);
                        String body = notification.body;
                        long bodySize = TextUnits.sp(14);
                        long bodyLineHeight = TextUnits.sp(18);
                        FontWeightStyle bold = FontWeightStyle.bold;
                        // The body is capped at two lines. The overflow argument differs from the
                        // label's.
                        TextViews.text(body, null, ColorBox.WHITE, bodySize, bold, null, 0L, null, bodyLineHeight, 2, false, 1, 0,
                                null, new TextAppearance(0L, 0L, null, 0L, shadow, 0, 0L, 16769023), composer, 1597824, 12607920,
                                108458);
                        // Both branches open a replace group with different keys, and the single
                        // endGroup(false) below closes whichever one was opened. Any new branch
                        // must open exactly one group too.
                        if (extra.length() > 0) {
                            composer.startReplaceGroup(-849033197);
                            NotificationComposables.showToggleText(extra, composer, 0);
                        } else {
                            composer.startReplaceGroup(-550206109);
                        }
                        // The calls close, in order: the extra-text replace group, the text
                        // column, and the inner weighted row.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        ReflectionCaller.spacer(composer, StringUtils.sizeOf(base, 12.0F));
                        boolean hostChanged = composer.changedInstance(host);
                        Object closeValue = composer.rememberedValue();
                        if (hostChanged || closeValue == empty) {
                            // The close callback captures only host, so it is rebuilt when the
                            // host instance changes.
                            closeValue = new ClickLambda(host, 3);
                            composer.updateRememberedValue(closeValue);
                        }
                        Action onClose = (Action) closeValue;
                        // The open callback is cached against scope, openHost and notification.
                        boolean openChanged = composer.changedInstance(scope) | composer.changedInstance(openHost)
                                | composer.changedInstance(notification);
                        Object openValue = composer.rememberedValue();
                        if (openChanged || openValue == empty) {
                            openValue = new NotificationLambda(scope, openHost, notification, state);
                            composer.updateRememberedValue(openValue);
                        }
                        NotificationComposables.showCloseButton(onClose, (Action) openValue, composer, 0);
                        // Closes the outer banner row.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reply preview above the input
                    BaseMediaPlayer inputState = (BaseMediaPlayer) first;
                    BaseMediaPlayer replyState = (BaseMediaPlayer) second;
                    MessageStore messages = (MessageStore) third;
                    MessageList messageList = (MessageList) fourth;
                    ScopeHolder scope = (ScopeHolder) fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // This branch creates no layout node of its own. It prepares three cached
                    // callbacks and hands them, with the current input value and reply, to
                    // ReplyPreview.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        TextInputValue value = (TextInputValue) inputState.getValue();
                        boolean inputChanged = composer.changed(inputState);
                        Object valueChange = composer.rememberedValue();
                        if (inputChanged || valueChange == empty) {
                            // This value-change callback writes into inputState and is rebuilt
                            // only when that state object changes.
                            valueChange = new TextLambda(inputState, 22);
                            composer.updateRememberedValue(valueChange);
                        }
                        AuthStateHolder onValueChange = (AuthStateHolder) valueChange;
                        // The reply is read from state on every pass, while the clear callback
                        // below is cached against replyState.
                        ValueCurve reply = (ValueCurve) replyState.getValue();
                        boolean replyChanged = composer.changed(replyState);
                        Object clearValue = composer.rememberedValue();
                        if (replyChanged || clearValue == empty) {
                            clearValue = new AvatarLambda(replyState, 18);
                            composer.updateRememberedValue(clearValue);
                        }
                        Action onClearReply = (Action) clearValue;
                        // The send callback is rebuilt when the reply state, message store,
                        // message list or scope changes.
                        boolean sendChanged = composer.changed(replyState) | composer.changedInstance(messages)
                                | composer.changed(messageList) | composer.changedInstance(scope);
                        Object sendValue = composer.rememberedValue();
                        if (sendChanged || sendValue == empty) {
                            sendValue = new ReplySendLambda(messages, messageList, replyState, scope, 7);
                            composer.updateRememberedValue(sendValue);
                        }
                        SongUiKt.ReplyPreview(value, onValueChange, reply, onClearReply, (AuthStateHolder) sendValue, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
