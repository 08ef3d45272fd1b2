/*
 * Renders one of five chat-screen pieces as a single composable lambda: a bottom sheet body, the
 * message input bar, a strip of online member avatars, a notification banner, or a reply preview
 * above the input. The variant given at construction selects the branch in invoke, and each branch
 * casts the five untyped payload fields to its own argument types, so callers must pass objects in
 * the order that branch expects. Every branch first checks the change bitmask to decide whether to
 * run or skip. When it runs, it caches the callbacks it builds in remembered slots keyed on the
 * values they capture. It then either emits layout nodes itself or hands everything to another
 * composable.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The three Function3 arguments are a receiver, the composer and the change bitmask. Only variant
 * 0 reads the receiver; every other branch ignores it.
 */
public final class ChatUiLambda implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 3 pick their own cases, and any other value falls
     * through to the reply preview branch.
     */
    public final int variant;
    /**
     * The five payload slots have no fixed type. Each branch casts them itself, so an object of
     * the wrong class for the chosen variant fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The five payload objects come first and the variant last. Nothing is validated here, so a
     * mismatch between variant and payload only surfaces at invoke.
     */
    public ChatUiLambda(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Each call is one composition pass of the chosen piece. It returns Unit whether the body ran
     * or was skipped.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // base is the empty modifier that every modifier chain below starts from.
        Modifier base = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // empty is the sentinel that rememberedValue returns for a slot never written. Each
        // remember block compares against it, so its lambda is created on the first composition
        // even when no key reports a change.
        EmptyMarker empty = Composer.empty;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    // Bottom sheet content
                    boolean fallback = false;
                    // The payload is read as sheet host, item list, sheet state, navigator and
                    // feed repository. The receiver is the action that is forwarded to the sheet
                    // layout.
                    SheetHost host = (SheetHost) first;
                    ArrayList list = (ArrayList) second;
                    PullSheetState sheetState = (PullSheetState) third;
                    Navigator navigator = (Navigator) fourth;
                    FeedRepository repository = (FeedRepository) fifth;
                    Function0 action = (Function0) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // When bits 1 and 2 carry no information about the receiver, its change state
                    // is computed here. It becomes 4 if the action instance differs from the
                    // previous pass and 2 if it is the same.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changedInstance(action) ? 4 : 2;
                    }
                    // Worked case with a changedArg of 16. An unchanged action gives 18, and 18 &
                    // 0x13 is 18, so the second argument is false and the body may be skipped. A
                    // changed action gives 20, and 20 & 0x13 is 16, so it runs. Bit 0 is passed as
                    // the first argument.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : fallback)) {
                        // Remembered slots are consumed in order, so these three remember blocks
                        // must keep this order on every pass. Each lambda is rebuilt only when one
                        // of the instances it captures reports a change.
                        boolean stateChanged = composer.changedInstance(sheetState);
                        Object dismissValue = composer.rememberedValue();
                        if (stateChanged || dismissValue == empty) {
                            dismissValue = new SheetLambda(sheetState, 17);
                            composer.updateRememberedValue(dismissValue);
                        }
                        Function0 onDismiss = (Function0) dismissValue;
                        // The non-short-circuit | makes every changedInstance call run. Each key
                        // therefore records its current value even when an earlier key has already
                        // reported a change.
                        boolean navigationChanged = composer.changedInstance(sheetState) | composer.changedInstance(navigator);
                        Object itemValue = composer.rememberedValue();
                        if (navigationChanged || itemValue == empty) {
                            itemValue = new SheetItemLambda(sheetState, navigator, 4);
                            composer.updateRememberedValue(itemValue);
                        }
                        // The item callback captures both sheet state and navigator, so it is
                        // keyed on both.
                        Function1 onItem = (Function1) itemValue;
                        boolean feedChanged = composer.changedInstance(sheetState) | composer.changedInstance(repository)
                                | composer.changedInstance(navigator);
                        Object feedValue = composer.rememberedValue();
                        if (feedChanged || feedValue == empty) {
                            // The feed lambda captures sheet state, repository and navigator,
                            // which is why exactly those three keys are checked above.
                            feedValue = new FeedLambda(sheetState, repository, navigator, 4);
                            composer.updateRememberedValue(feedValue);
                        }
                        // Shifting by 3 moves the action's change bits into the slot of render's
                        // second parameter. For example, intValue 20 gives 160, and 160 & 0x70 is
                        // 32, which keeps the changed flag 4 as bit 5.
                        SheetLayout.render(host, action, list, onDismiss, onItem, (Function0) feedValue, composer,
                                intValue << 3 & 0x70);
                    } else {
                        // On a skip, this group's previous output is kept and none of the
                        // remembered lambdas are read or rebuilt.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Chat input bar with emoji toggle, text field and send button
                    MutableState emojiState = (MutableState) first;
                    MutableState inputState = (MutableState) second;
                    CoroutineScope scope = (CoroutineScope) third;
                    String targetId = (String) fourth;
                    ChatSession room = (ChatSession) fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    long accent = PaletteConstants.accent;
                    // Bit 0 forces execution. Otherwise the body may be skipped only when
                    // changedArg & 0x11 equals 16: for example, 16 may skip while 17 runs.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The outer row fills the width, has a minimum height of 56, and gets 8 of
                        // padding on both axes.
                        Modifier rowModifier = Paddings.paddingSymmetric(
                                SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 56.0F, 0.0F, 2), 8.0F, 8.0F);
                        Alignment centerVertically = Alignments.centerVertically;
                        MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                        // Every node in this file is emitted with the same sequence. Read the key
                        // hash and composition locals, materialize the modifier, and start a
                        // reusable node. Create the node when inserting or reuse it otherwise,
                        // then set the policy, locals, key hash and modifier. Each such node is
                        // later closed by endGroup(true).
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.setMeasurePolicy;
                        Updater.set(setPolicy, composer, rowPolicy);
                        Function2 setLocals = NodeSetters.setLocalMap;
                        Updater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        Function2 setKeyHash = NodeSetters.setKeyHash;
                        Updater.set(setKeyHash, composer, integer);
                        Updater.applyKeyHash(composer);
                        Function2 setModifier = NodeSetters.setModifier;
                        Updater.set(setModifier, composer, rowMaterialized);
                        // The emoji toggle is a 34 circle. Its click lambda captures emojiState
                        // and is rebuilt only when that state object changes.
                        Modifier emojiSize = SizeModifiers.size(base, 34.0F);
                        RoundedShape circle = Shapes.pill();
                        Modifier emojiClip = DrawModifiers.clip(emojiSize, circle);
                        boolean emojiChanged = composer.changed(emojiState);
                        Object toggleValue = composer.rememberedValue();
                        if (emojiChanged || toggleValue == empty) {
                            toggleValue = new AvatarLambda(emojiState, 5);
                            composer.updateRememberedValue(toggleValue);
                        }
                        Function0 onToggleEmoji = (Function0) toggleValue;
                        State emojiShown = emojiState;
                        Modifier emojiClickable = ClickModifiers.clickable(15, onToggleEmoji, emojiClip, null, false);
                        Alignment center = Alignments.center;
                        MeasurePolicy emojiPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                        int emojiHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap emojiLocals = composer.currentCompositionLocalMap();
                        Modifier emojiMaterialized = ModifierMaterializer.materialize(composer, emojiClickable);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, emojiPolicy);
                        Updater.set(setLocals, composer, emojiLocals);
                        Updater.applyKeyHash(emojiHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, emojiMaterialized);
                        ImageVector emojiIcon = Icons.smileIcon;
                        long tint;
                        // The tint depends on the Boolean in emojiState: accent when true, content
                        // colour at 0.55 alpha otherwise. Each branch opens its own replace-group
                        // key, so their slots stay separate when the value flips.
                        if ((Boolean) emojiShown.getValue()) {
                            composer.startReplaceGroup(-502400081);
                            composer.endGroup(false);
                            tint = accent;
                        } else {
                            composer.startReplaceGroup(-502399747);
                            tint = AppTheme.contentColor(0.55F, composer);
                            composer.endGroup(false);
                        }
                        PainterComposables.drawPainter(emojiIcon, "\u8868\u60c5\u5305", SizeModifiers.size(base, 21.0F), tint,
                                composer, 432);
                        // Closes the emoji box node opened above; the row stays open for the field
                        // and send button.
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
                        // A weight of 1 with fill lets the field box take whatever width remains
                        // between the emoji toggle, the two 6-wide spacers and the send button.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        MeasurePolicy fieldPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
                        int fieldHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap fieldLocals = composer.currentCompositionLocalMap();
                        Modifier fieldMaterialized = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, fieldPolicy);
                        Updater.set(setLocals, composer, fieldLocals);
                        Updater.applyKeyHash(fieldHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, fieldMaterialized);
                        // The placeholder is drawn only while the text length is exactly 0,
                        // layered in the same top-start box as the field. Any character, even a
                        // single space, hides it.
                        if (((InputValue) inputState.getValue()).text.text.length() == 0) {
                            composer.startReplaceGroup(632346887);
                            // A null room falls back to the second placeholder string, as does a
                            // room whose isHall returns false.
                            String placeholder = room != null && room.isHall() ? "\u5728\u5927\u5385\u8bf4\u70b9\u4ec0\u4e48"
                                    : "\u53d1\u6d88\u606f\u2026";
                            long placeholderSize = TextUnits.sp(15);
                            TextComposables.text(placeholder, null, AppTheme.contentColor(0.38F, composer), placeholderSize, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(632594670);
                            composer.endGroup(false);
                        }
                        // The field reads inputState again at this point. Its change callback is
                        // remembered against the inputState object, so it is recreated only if a
                        // different state object is passed in.
                        InputValue value = (InputValue) inputState.getValue();
                        // The text colour comes from the colour scheme supplied through the
                        // composition local, with size 15 and line height 20. The cursor is
                        // painted with a solid accent brush.
                        ThemeTextStyle inputStyle = new ThemeTextStyle(((AppColorScheme) composer.consume(ColorLocals.localColors)).primaryText, TextUnits.sp(15), null, 0L,
                                null, 0, TextUnits.sp(20), 16646140);
                        SolidColor cursorBrush = new SolidColor(accent);
                        Modifier inputModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        boolean inputChanged = composer.changed(inputState);
                        Object valueChange = composer.rememberedValue();
                        if (inputChanged || valueChange == empty) {
                            valueChange = new TextLambda(inputState, 9);
                            composer.updateRememberedValue(valueChange);
                        }
                        ProgressIndicatorKt.ProgressIndicator(value, (Function1) valueChange, inputModifier, false, inputStyle, null, null, 4, 0,
                                null, null, cursorBrush, null, composer, 805306752, 24576, 48600);
                        // Closes the weighted field box, so the following spacer and send button
                        // are placed as siblings in the row.
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
                        // canSend is false for empty or whitespace-only text; for example, three
                        // spaces give false. It keys the semantics lambda and is also passed as
                        // the last argument of the send clickable.
                        boolean canSend = !StringsKt.isBlank(((InputValue) inputState.getValue()).text.text);
                        Modifier sendClip = DrawModifiers.clip(SizeModifiers.size(base, 38.0F), circle);
                        // The send button background is a two-stop linear gradient built from two
                        // fixed ARGB constants and clipped to a 38 circle.
                        Long[] colors = new Long[2];
                        long startColor = ColorFactory.fromArgb(4294414264L);
                        colors[0] = startColor;
                        long endColor = ColorFactory.fromArgb(4293681054L);
                        colors[1] = endColor;
                        List gradientColors = CollectionsKt.listOf(colors);
                        Modifier sendBackground = Backgrounds.brush(sendClip,
                                new LinearGradientBrush(gradientColors, null, 0L, 9187343241974906880L));
                        // changedBoolean compares canSend by value, so the semantics lambda is
                        // rebuilt whenever the flag flips between passes.
                        boolean sendFlagChanged = composer.changedBoolean(canSend);
                        Object semanticsValue = composer.rememberedValue();
                        if (sendFlagChanged || semanticsValue == empty) {
                            semanticsValue = new ToggleLambda(0, canSend);
                            composer.updateRememberedValue(semanticsValue);
                        }
                        Modifier sendSemantics = SemanticsModifiers.semantics(sendBackground, (Function1) semanticsValue);
                        // The send lambda captures inputState, scope and targetId, so it is
                        // rebuilt when any of them changes. targetId goes through changed rather
                        // than changedInstance, so it is compared by value.
                        boolean sendChanged = composer.changed(inputState) | composer.changedInstance(scope)
                                | composer.changed(targetId);
                        Object sendValue = composer.rememberedValue();
                        if (sendChanged || sendValue == empty) {
                            sendValue = new FeedLambda(inputState, scope, targetId, 8);
                            composer.updateRememberedValue(sendValue);
                        }
                        Modifier sendClickable = ClickModifiers.clickable(14, (Function0) sendValue, sendSemantics, null,
                                canSend);
                        // The send icon is centred in its circle by a centre-aligned box policy,
                        // like the emoji icon.
                        MeasurePolicy sendPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                        int sendHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap sendLocals = composer.currentCompositionLocalMap();
                        Modifier sendMaterialized = ModifierMaterializer.materialize(composer, sendClickable);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, sendPolicy);
                        Updater.set(setLocals, composer, sendLocals);
                        Updater.applyKeyHash(sendHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, sendMaterialized);
                        ImageVector sendIcon = Icons.sendIcon;
                        long white = ColorValue.White;
                        PainterComposables.drawPainter(sendIcon, "\u53d1\u9001", SizeModifiers.size(base, 18.0F), white, composer,
                                3504);
                        // The first endGroup closes the send box and the second closes the outer
                        // row. Both are needed to balance the startReusableNode calls made in this
                        // branch.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        // A skip leaves the whole input bar as previously composed, including its
                        // remembered callbacks.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Online member avatars with collapse button
                    Function2 setModifier = NodeSetters.setModifier;
                    Function2 setKeyHash = NodeSetters.setKeyHash;
                    Function2 setLocals = NodeSetters.setLocalMap;
                    Function2 setPolicy = NodeSetters.setMeasurePolicy;
                    // actorIds is the full member list, while displayed is the subset drawn as
                    // avatars. profilesState maps ids to profiles, and onCollapse is attached
                    // directly to the close icon without a remember block.
                    List actorIds = (List) first;
                    List displayed = (List) second;
                    Function0 onCollapse = (Function0) third;
                    Function1 onActorClick = (Function1) fourth;
                    State profilesState = (MutableState) fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        Modifier rowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 12.0F, 9.0F);
                        Alignment centerVertically = Alignments.centerVertically;
                        MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, rowPolicy);
                        Updater.set(setLocals, composer, locals);
                        Updater.applyKeyHash(hashCode, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, rowMaterialized);
                        // The avatar strip takes the remaining width with weight 1 and scrolls
                        // horizontally. The count label and collapse icon follow it in the outer
                        // row.
                        Modifier scrollModifier = Scrolling.horizontalScroll(new WeightModifier(1.0F, true),
                                Scrolling.rememberScrollState(composer), false);
                        // Avatars inside the strip are spaced 8 apart and centred vertically.
                        MeasurePolicy avatarsPolicy = BoxPolicies.rowPolicy(
                                new SpacedArrangement(8.0F, true, new AlignmentLambdas(4)), centerVertically, composer, 54);
                        int avatarsHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap avatarsLocals = composer.currentCompositionLocalMap();
                        Modifier avatarsMaterialized = ModifierMaterializer.materialize(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, avatarsPolicy);
                        Updater.set(setLocals, composer, avatarsLocals);
                        Updater.applyKeyHash(avatarsHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, avatarsMaterialized);
                        // A replace group wraps the loop, so a changing number of avatars only
                        // reshapes slots inside this group. It is closed by endGroup(false) right
                        // after the loop.
                        composer.startReplaceGroup(-231965580);
                        for (String actorId : (List<String>) displayed) {
                            ActorInfo profile;
                            // One fixed id skips the map and gets a built-in name with a bundled
                            // avatar path. Any other id is looked up in profilesState, and an id
                            // missing from the map gets a generic name with a null avatar URL.
                            if (Intrinsics.areEqual(actorId, "78257113-e5da-4bcb-bb7a-9b1824439cd1")) {
                                profile = new ActorInfo(actorId, "\u840c\u840c\u5b50", AssetUrls.INSTANCE.avatar("/hanako/avatar.png"));
                            } else {
                                // Reading the map State during composition means a change to
                                // profilesState recomposes this strip with the new profiles.
                                profile = (ActorInfo) ((Map) profilesState.getValue()).get(actorId);
                                if (profile == null) {
                                    profile = new ActorInfo(actorId, "\u7528\u6237", null);
                                }
                            }
                            Modifier avatarClip = DrawModifiers.clip(base, Shapes.pill());
                            // changedInstance compares instances. The special-id and fallback
                            // profiles are constructed anew on every pass, so their click lambdas
                            // are rebuilt on each recomposition. A profile taken from the map
                            // keeps its lambda while the same instance stays stored.
                            boolean clickChanged = composer.changed(onActorClick) | composer.changedInstance(profile);
                            Object clickValue = composer.rememberedValue();
                            if (clickChanged || clickValue == empty) {
                                clickValue = new ProfileClickLambda(onActorClick, profile, 0);
                                composer.updateRememberedValue(clickValue);
                            }
                            Modifier avatarClickable = ClickModifiers.clickable(15, (Function0) clickValue, avatarClip, null,
                                    false);
                            // Each avatar gets its own top-start box carrying the clip and click
                            // modifiers, and the 26-size avatar is drawn inside it.
                            MeasurePolicy avatarPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
                            int avatarHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap avatarLocals = composer.currentCompositionLocalMap();
                            Modifier avatarMaterialized = ModifierMaterializer.materialize(composer, avatarClickable);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setPolicy, composer, avatarPolicy);
                            Updater.set(setLocals, composer, avatarLocals);
                            Updater.applyKeyHash(avatarHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, avatarMaterialized);
                            String name = profile.name;
                            RoundAvatar.show(profile.avatarUrl, name, 26.0F, null, 0L, 0.0F, 0L, composer, 384, 120);
                            composer.endGroup(true);
                        }
                        // The first endGroup closes the loop's replace group and the second closes
                        // the scrolling strip node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        // hiddenCount is the number of members not drawn as avatars: 12 ids with 5
                        // displayed gives 7 and the label "+7". A zero or negative result, as when
                        // displayed is as long as actorIds, adds no label.
                        int hiddenCount = actorIds.size() - displayed.size();
                        if (hiddenCount > 0) {
                            composer.startReplaceGroup(-1153028173);
                            Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
                            String moreLabel = "+" + hiddenCount;
                            long moreSize = TextUnits.sp(11);
                            TextComposables.text(moreLabel, null, AppTheme.contentColor(0.6F, composer), moreSize, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 24576, 0, 262122);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1152814831);
                            composer.endGroup(false);
                        }
                        Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
                        ImageVector collapseIcon = Icons.closeIcon;
                        long collapseTint = AppTheme.contentColor(0.55F, composer);
                        // The collapse icon is sized 26, clipped to a pill and made clickable with
                        // onCollapse before the 6 padding is applied. The padding therefore lies
                        // inside the tappable area.
                        PainterComposables.drawPainter(collapseIcon, "\u6536\u8d77\u5728\u7ebf\u540d\u5355",
                                Paddings.paddingAll(ClickModifiers.clickable(15, onCollapse,
                                        DrawModifiers.clip(SizeModifiers.size(base, 26.0F), Shapes.pill()), null, false),
                                        6.0F),
                                collapseTint, composer, 48);
                        // Closes the outer row opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Notification banner
                    Animatable host = (Animatable) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    Animatable openHost = (Animatable) third;
                    BannerMessage notification = (BannerMessage) fourth;
                    MutableState state = (MutableState) fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        Modifier rowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 13.0F, 9.0F);
                        Alignment centerVertically = Alignments.centerVertically;
                        Object rowStart = Arrangements.start;
                        MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(rowStart, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.setMeasurePolicy;
                        Updater.set(setPolicy, composer, rowPolicy);
                        Function2 setLocals = NodeSetters.setLocalMap;
                        Updater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        Function2 setKeyHash = NodeSetters.setKeyHash;
                        Updater.set(setKeyHash, composer, integer);
                        Updater.applyKeyHash(composer);
                        Function2 setModifier = NodeSetters.setModifier;
                        Updater.set(setModifier, composer, rowMaterialized);
                        // The inner row takes weight 1, so the 12 spacer and the close button
                        // after it keep their own width at the end of the outer row.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        MeasurePolicy innerPolicy = BoxPolicies.rowPolicy(rowStart, centerVertically, composer, 48);
                        int innerHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
                        Modifier innerMaterialized = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, innerPolicy);
                        Updater.set(setLocals, composer, innerLocals);
                        Updater.applyKeyHash(innerHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, innerMaterialized);
                        ActorInfo sender = notification.sender;
                        String extra = notification.extra;
                        // The sender avatar is 40 in size, with a 1-wide pill border in the muted
                        // colour at 0.18 alpha.
                        RoundAvatar.show(sender.avatarUrl, sender.name, 40.0F,
                                Borders.border(base, 1.0F, AppTheme.mutedColor(0.18F, composer), Shapes.pill()), 0L,
                                0.0F, 0L, composer, 384, 112);
                        Spacers.spacer(composer, SizeModifiers.width(base, 11.0F));
                        WeightModifier textWeight = new WeightModifier(1.0F, true);
                        // The label and body stack in a weighted column, so long text wraps within
                        // the space left beside the avatar.
                        MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer,
                                0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierMaterializer.materialize(composer, textWeight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, columnPolicy);
                        Updater.set(setLocals, composer, columnLocals);
                        Updater.applyKeyHash(columnHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, columnMaterialized);
                        String label = notification.source.label;
                        long labelSize = TextUnits.sp(10);
                        long labelLineHeight = TextUnits.sp(12);
                        Object regular = FontWeights.normal;
                        // shadow is assigned while the first text call's arguments are evaluated,
                        // and is then reused in the body style, so the label and body share one
                        // shadow.
                        Glow shadow;
                        TextComposables.text(label, null, NotificationComposables.borderColor, labelSize, regular, null, 0L, null,
                                labelLineHeight, 0, false, 0, 0, null,
                                new ThemeTextStyle(0L, 0L, null, 0L, shadow = NotificationComposables.textShadow, 0, 0L, 16769023),
                                composer, 1597824, 12582960, 128938);
                        String body = notification.body;
                        long bodySize = TextUnits.sp(14);
                        long bodyLineHeight = TextUnits.sp(18);
                        Object bold = FontWeights.bold;
                        // The body is bold white at size 14 with line height 18, drawn with the
                        // same shadow as the label.
                        TextComposables.text(body, null, ColorValue.White, bodySize, bold, null, 0L, null, bodyLineHeight, 2, false, 1, 0,
                                null, new ThemeTextStyle(0L, 0L, null, 0L, shadow, 0, 0L, 16769023), composer, 1597824, 12607920,
                                108458);
                        // Each branch opens a different replace-group key, and the single
                        // endGroup(false) below closes whichever one was opened. The extra text is
                        // shown only when it is non-empty.
                        if (extra.length() > 0) {
                            composer.startReplaceGroup(-849033197);
                            NotificationComposables.showToggleText(extra, composer, 0);
                        } else {
                            composer.startReplaceGroup(-550206109);
                        }
                        composer.endGroup(false);
                        // These close the column first and then the inner row, in reverse order of
                        // opening.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.width(base, 12.0F));
                        // The close lambda depends only on host. The open lambda is keyed on
                        // scope, openHost and notification, so a new notification object rebuilds
                        // it.
                        boolean hostChanged = composer.changedInstance(host);
                        Object closeValue = composer.rememberedValue();
                        if (hostChanged || closeValue == empty) {
                            closeValue = new ClickLambda(host, 3);
                            composer.updateRememberedValue(closeValue);
                        }
                        Function0 onClose = (Function0) closeValue;
                        boolean openChanged = composer.changedInstance(scope) | composer.changedInstance(openHost)
                                | composer.changedInstance(notification);
                        Object openValue = composer.rememberedValue();
                        if (openChanged || openValue == empty) {
                            openValue = new NotificationLambda(scope, openHost, notification, state);
                            composer.updateRememberedValue(openValue);
                        }
                        // Both remembered callbacks are handed to one composable that draws the
                        // banner's trailing control.
                        NotificationComposables.showCloseButton(onClose, (Function0) openValue, composer, 0);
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
                    MutableState inputState = (MutableState) first;
                    MutableState replyState = (MutableState) second;
                    Post messages = (Post) third;
                    SnapshotStateList messageList = (SnapshotStateList) fourth;
                    CoroutineScope scope = (CoroutineScope) fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Reading both states during composition means writes to either one
                        // recompose this branch with fresh values.
                        InputValue value = (InputValue) inputState.getValue();
                        boolean inputChanged = composer.changed(inputState);
                        Object valueChange = composer.rememberedValue();
                        if (inputChanged || valueChange == empty) {
                            valueChange = new TextLambda(inputState, 22);
                            composer.updateRememberedValue(valueChange);
                        }
                        Function1 onValueChange = (Function1) valueChange;
                        LongKeyed reply = (LongKeyed) replyState.getValue();
                        boolean replyChanged = composer.changed(replyState);
                        Object clearValue = composer.rememberedValue();
                        if (replyChanged || clearValue == empty) {
                            // The clear callback captures replyState and is rebuilt only when a
                            // different state object is passed in.
                            clearValue = new AvatarLambda(replyState, 18);
                            composer.updateRememberedValue(clearValue);
                        }
                        Function0 onClearReply = (Function0) clearValue;
                        // The send lambda captures the Post, the message list, replyState and
                        // scope. messageList and replyState go through changed, while messages and
                        // scope use instance comparison.
                        boolean sendChanged = composer.changed(replyState) | composer.changedInstance(messages)
                                | composer.changed(messageList) | composer.changedInstance(scope);
                        Object sendValue = composer.rememberedValue();
                        if (sendChanged || sendValue == empty) {
                            sendValue = new ReplySendLambda(messages, messageList, replyState, scope, 7);
                            composer.updateRememberedValue(sendValue);
                        }
                        // The final 0 passes no change information, so ReplyPreview itself works
                        // out which of its arguments changed.
                        SongUiKt.ReplyPreview(value, onValueChange, reply, onClearReply, (Function1) sendValue, composer, 0);
                    } else {
                        // A skip keeps the previous reply preview and its remembered callbacks
                        // untouched.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
