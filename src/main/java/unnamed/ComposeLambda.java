/*
 * Bundles many small composable bodies, and one scroll step, into a single two-argument function.
 * Each instance stores three captured objects and a kind, and invoke casts the captures to the
 * types that kind's case expects. In the composable cases p1 is the Composer. Kinds 0–4, 13, 14
 * and any kind outside 0–15 read p2 as a changed mask and either run or skip their group, while
 * kinds 5–10, 12 and 15 ignore p2. Kind 11 instead reads p1 as a Float scroll position. Remembered
 * lambdas are cached in composer slots and rebuilt only when the slot is empty or a captured input
 * is a different instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function2 {
    /**
     * Captured values whose meaning depends on kind; their runtime types must match the casts in
     * that kind's case, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the case in invoke: values 0 to 15 pick a specific case, and every other value,
     * negative ones included, falls to default.
     */
    public final int kind;

    /**
     * Takes the third capture typed as a Function3 but stores it as a plain Object, like the other
     * two.
     */
    public ComposeLambda(Object first, Object second, Function3 third, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Every case returns Unit, so callers use invoke only for its effects on the composer or on
     * scroll state.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        int kind = this.kind;
        // Compared with rememberedValue() results to spot a slot with nothing stored yet, which
        // forces the cached object to be created.
        final EmptyMarker obj = DefaultsHolder.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) first;
                AvatarState avatarState = (AvatarState) second;
                ContentSlot content = (ContentSlot) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The second argument is false only when the low two bits of changed are binary
                // 10: changed = 2 or 6 gives false, changed = 3 gives true, and bit 0 is passed
                // separately as the first argument.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Created only when the slot is empty; later passes reuse the stored
                    // AvatarBuilder, since no input is compared here.
                    Object handler = composer.rememberedValue();
                    if (handler == obj) {
                        handler = new AvatarBuilder(avatarState, 0);
                        composer.updateRememberedValue(handler);
                    }
                    Modifier withHandler = LayoutFactory.withHandler(modifier, (Function1) handler);
                    BoxMeasurePolicy policy = BoxLayout.measurePolicy(BoxArgs.contentAlignment, true);
                    // Long.hashCode folds the 64-bit key into an int as the high half XOR the low
                    // half; a key of 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Node localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, withHandler);
                    composer.startReusableNode();
                    // When inserting, a new node is created; otherwise the node already at this
                    // position is reused, and the setters below update it in both cases.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    // The node's properties are set after the node exists and before content runs,
                    // so the children are emitted into an already configured node.
                    Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
                    Updater.set(NodeSetters.setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    Updater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                    Updater.applyPending(composer);
                    Updater.set(NodeSetters.setModifier, composer, materialized);
                    // Content is emitted with a zero changed mask, and only then is the node's
                    // group ended.
                    content.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SectionScope scope = (SectionScope) first;
                Function1 action = (Function1) second;
                ScreenModel model = (ScreenModel) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Two callbacks are remembered in consecutive slots, each rebuilt when model
                    // is a different instance. rememberedValue takes no key, so each read depends
                    // on its position, and both reads run in this order on every executed pass.
                    boolean modelChanged = composer.changedInstance(model);
                    Object firstCallback = composer.rememberedValue();
                    if (modelChanged || firstCallback == obj) {
                        firstCallback = new ModelConsumer(model, 0);
                        composer.updateRememberedValue(firstCallback);
                    }
                    Function1 firstAction = (Function1) firstCallback;
                    boolean modelChanged2 = composer.changedInstance(model);
                    Object secondCallback = composer.rememberedValue();
                    if (modelChanged2 || secondCallback == obj) {
                        secondCallback = new ModelConsumer(model, 1);
                        composer.updateRememberedValue(secondCallback);
                    }
                    SettingsSections.actionSection(scope, action, firstAction, (Function1) secondCallback, null, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                SectionScope scope = (SectionScope) first;
                BlurState blurState = (BlurState) second;
                Function1 action = (Function1) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Passes the state's current value rather than the state object, so the
                    // section receives the value read at this point.
                    ListUtils.listSection(scope, blurState.value, action, null, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                SectionScope scope = (SectionScope) first;
                OptionState optionState = (OptionState) second;
                Function1 action = (Function1) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same shape as kind 2, with an option state read and handed to ChoiceSection.
                    ChoiceSection.content(scope, optionState.value, action, null, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                SectionScope scope = (SectionScope) first;
                ItemState itemState = (ItemState) second;
                ScreenModel model = (ScreenModel) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean modelChanged = composer.changedInstance(model);
                    Object onClick = composer.rememberedValue();
                    if (modelChanged || onClick == obj) {
                        // Rebuilt whenever model is a different instance; otherwise the stored
                        // ModelAction is reused as the click handler.
                        onClick = new ModelAction(model, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    SettingsSections.labeledItem(scope, itemState, "\u6d88\u606f", (Function0) onClick, null, null, composer, 392, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String label = (String) first;
                Long time = (Long) second;
                Function0 action = (Function0) third;
                Composer composer = (Composer) p1;
                // Kinds 5–10, 12 and 15 do not read p2 and are not guarded by shouldExecute; each
                // forwards its captures together with ChangedFlags.update of a fixed constant.
                TimestampEntry.content(label, time, action, composer, ChangedFlags.update(385));
                return unit;
            }
            case 6: {
                ScreenScope scope = (ScreenScope) first;
                ScreenConfig config = (ScreenConfig) second;
                ContentSlot content = (ContentSlot) third;
                Composer composer = (Composer) p1;
                ScreenFrame.content(scope, config, content, composer, ChangedFlags.update(1));
                return unit;
            }
            case 7: {
                Modifier modifier = (Modifier) first;
                SurfaceStyle surfaceStyle = (SurfaceStyle) second;
                ContentSlot content = (ContentSlot) third;
                Composer composer = (Composer) p1;
                StyledSurface.content(modifier, surfaceStyle, content, composer, ChangedFlags.update(385));
                return unit;
            }
            case 8: {
                ListEntry entry = (ListEntry) first;
                EntryOptions options = (EntryOptions) second;
                Function0 action = (Function0) third;
                Composer composer = (Composer) p1;
                EntryRow.content(entry, options, action, composer, ChangedFlags.update(7));
                return unit;
            }
            case 9: {
                // Fields are read out of order here: list and item content come from second and
                // third, and the Modifier from first, which is where the Modifier-last constructor
                // stores it.
                List list = (List) second;
                Function2 itemContent = (Function2) third;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) p1;
                ItemList.content(list, itemContent, modifier, composer, ChangedFlags.update(1));
                return unit;
            }
            case 10: {
                MediaItemInfo info = (MediaItemInfo) first;
                DisplayOptions options = (DisplayOptions) second;
                Function1 action = (Function1) third;
                Composer composer = (Composer) p1;
                MediaRow.content(info, options, action, composer, ChangedFlags.update(9));
                return unit;
            }
            case 11: {
                FloatHolder previous = (FloatHolder) first;
                ScrollLogic logic = (ScrollLogic) second;
                ScrollHandler handler = (ScrollHandler) third;
                // In this case p1 is a Float position rather than a Composer, and p2 is not read.
                float floatValue = (Float) p1;
                // Scrolls by the delta since the last value and records what was consumed.
                long offset = logic.toOffset(logic.reverseIfNeeded(floatValue - previous.value));
                ScrollLogic target = handler.logic;
                // Example: previous.value 10 and a new value of 25 give a delta of 15. If the
                // scroll consumes only 5, previous.value becomes 15, so the unconsumed 10 is
                // requested again on the next call. reverseIfNeeded is applied on the way in and
                // on the way out, so previous.value stays in the caller's direction.
                float consumed = logic.reverseIfNeeded(logic.toFloat(target.performScroll(target.scrollScope, offset, 1)));
                previous.value += consumed;
                return unit;
            }
            case 12: {
                CardSpec card = (CardSpec) first;
                Function0 action = (Function0) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) p1;
                SettingsSections.cardItem(card, action, callback, composer, ChangedFlags.update(1));
                return unit;
            }
            case 13: {
                MediaItemInfo info = (MediaItemInfo) first;
                PlaybackState playbackState = (PlaybackState) second;
                IconSpec icon = (IconSpec) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PlayerControls.content(4104, composer, icon, null, info, playbackState);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ArrayList list = (ArrayList) first;
                Function0 action = (Function0) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Bounds the column's height between 0 and 430, starting from the default
                    // modifier.
                    Modifier modifier = SizeModifiers.heightIn(ModifierCompanion.INSTANCE, 0.0F, 430.0F, 1);
                    // Uses | rather than || so all three checks run on every executed pass;
                    // short-circuiting would skip the later checks whenever an earlier input had
                    // changed.
                    boolean inputsChanged = composer.changedInstance(list) | composer.changed(action) | composer.changed(callback);
                    Object listContent = composer.rememberedValue();
                    if (inputsChanged || listContent == obj) {
                        listContent = new ListContentLambda(list, action, callback, 23);
                        composer.updateRememberedValue(listContent);
                    }
                    LayoutFactory.lazyColumn(modifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                String label = (String) second;
                Integer count = (Integer) third;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) p1;
                SizeModifiers.countLabel(label, count, modifier, composer, ChangedFlags.update(7));
                return unit;
            }
            default: {
                // Runs for any kind other than 0 to 15.
                CallbackRegistration registration = (CallbackRegistration) first;
                ContentHost host = (ContentHost) second;
                ContentSlot content = (ContentSlot) third;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    RegistrationKey key = registration.key;
                    // Two effects, built from EffectLambda variants 0 and 1, are each remembered
                    // and rebuilt when registration is a different instance. Both are launched
                    // with registration.key before host.content emits the content for that key.
                    boolean registrationChanged = composer.changedInstance(registration);
                    Object firstEffect = composer.rememberedValue();
                    if (registrationChanged || firstEffect == obj) {
                        firstEffect = new EffectLambda(registration, null, 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    Effects.launchedEffect((Function2) firstEffect, composer, key);
                    boolean registrationChanged2 = composer.changedInstance(registration);
                    Object secondEffect = composer.rememberedValue();
                    if (registrationChanged2 || secondEffect == obj) {
                        secondEffect = new EffectLambda(registration, null, 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    Effects.launchedEffect((Function2) secondEffect, composer, key);
                    host.content(key, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Argument order does not match field order: the Modifier, given last, is stored in first, and
     * the other two go to second and third.
     */
    public ComposeLambda(Object second, Object third, Modifier first, int mask, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Takes the three captures in field order.
     */
    public ComposeLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
