/*
 * Builds a profile header as a composable body: a Function3 whose second argument is the Composer
 * and third the changed bit flags. Inside a full-width outer column it shows an image for the
 * flow's current avatar URL. A padded inner column follows, with the round avatar, a name row with
 * an optional admin badge, the signature, a divider, a row of three counts from the same flow, and
 * a row of action buttons. Each layout node is opened with the same start-node and setter
 * sequence. Nodes are closed with endGroup(true) in the reverse order of opening.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class ProfileHeaderContent implements Function3 {
    /**
     * Holds a UserProfile or null, and is read at each use. The first image and every count
     * therefore reflect the value at that point of composition.
     */
    public final StateFlow stats;
    /**
     * Passed with name to the round avatar. Unlike the first image, this URL does not come from
     * the flow.
     */
    public final String avatarUrl;
    public final String name;
    public final String signature;
    /**
     * Chooses which replace group the name row takes and whether the badge node is emitted.
     */
    public final boolean isAdmin;
    /**
     * Its id decides whether the message button appears, and it is captured in both click
     * handlers.
     */
    public final ActorInfo user;
    /**
     * Bound with user into a remembered ClickHandler for the message button.
     */
    public final Function1 onPrivateMessage;
    /**
     * Bound with user into a remembered ClickHandler for the homepage button.
     */
    public final Function1 onViewHomepage;

    public ProfileHeaderContent(StateFlow avatarState, String avatarUrl, String name, String signature, boolean isAdmin, ActorInfo user, Function1 privateMessageAction, Function1 homepageAction) {
        this.stats = avatarState;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.signature = signature;
        this.isAdmin = isAdmin;
        this.user = user;
        this.onPrivateMessage = privateMessageAction;
        this.onViewHomepage = homepageAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // One shape is shared by the badge background and the divider box.
        RoundedShape backgroundShape = Shapes.rectangle;
        Composer composer = (Composer) obj2;
        // Only bits 0 and 4 reach shouldExecute. With changed = 16 the first argument is 0 and the
        // second false. With 17, 1 or 0 the second argument is true.
        int changed = (Integer) obj3;
        // Runs the body unless this group can be skipped
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            String top = Arrangements.top;
            Alignment horizontalStart = Alignments.start;
            // The outer column uses top arrangement with start alignment, and the inner column
            // reuses the same pair.
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(top, horizontalStart, composer, 0);
            // The key hash, local map and materialized modifier are captured before the node
            // starts, then written into it by the four setters below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap scope = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            // Creates a node only while inserting and reuses the current one otherwise; the same
            // setters run in both cases.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, composer, columnPolicy);
            Function2 setLocals = NodeSetters.setLocalMap;
            Updater.set(setLocals, composer, scope);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            // The outer node applies its key hash with separate calls; every nested node uses the
            // combined applyKeyHash overload.
            Updater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, columnModifier);
            StateFlow stateFlow = this.stats;
            UserProfile value = (UserProfile) stateFlow.getValue();
            // When the flow holds null, showAvatar receives a null URL instead of the code
            // dereferencing a missing profile.
            ViewUtils.showAvatar(value != null ? value.avatarUrl : null, composer, 0);
            // The inner column holds all remaining content, padded through padOnly and laid out
            // with the outer column's policy.
            Modifier innerPadding = Paddings.padOnly(modifierCompanion, 16.0f, 0.0f, 16.0f, 16.0f, 2);
            MeasurePolicy innerPolicy = BoxPolicies.columnPolicy(top, horizontalStart, composer, 0);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerScope = composer.currentCompositionLocalMap();
            Modifier innerModifier = ModifierMaterializer.materialize(composer, innerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, innerPolicy);
            Updater.set(setLocals, composer, innerScope);
            Updater.applyKeyHash(innerHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, innerModifier);
            // The avatar modifier is a SizeSpec whose only non-NaN value is 36, followed by a
            // 3-unit pill-shaped border.
            Modifier avatarModifier = Borders.border(ModifierCompanion.INSTANCE.then(new SizeSpec(36.0f, Float.NaN, Float.NaN, Float.NaN, true)), 3.0f, ColorFactory.fromArgb(1090519039), Shapes.pill());
            String avatarUrl = this.avatarUrl;
            String name = this.name;
            RoundAvatar.show(avatarUrl, name, 64.0f, avatarModifier, 0L, 0.0f, 0L, composer, 384, 112);
            Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0f));
            Alignment centerVertically = Alignments.centerVertically;
            String rowStart = Arrangements.start;
            // The name row uses start arrangement, centered vertically, and holds the name and,
            // when isAdmin is set, the badge.
            MeasurePolicy nameRowPolicy = BoxPolicies.rowPolicy(rowStart, centerVertically, composer, 48);
            int nameRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap nameRowScope = composer.currentCompositionLocalMap();
            Modifier nameRowModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, nameRowPolicy);
            Updater.set(setLocals, composer, nameRowScope);
            Updater.applyKeyHash(nameRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, nameRowModifier);
            long nameSize = TextUnits.sp(20);
            long nameLineHeight = TextUnits.sp(24);
            FontWeights semiBold = FontWeights.semiBold;
            long nameColor = AppTheme.contentColor(composer);
            RowScope contentColors = RowScope.instance;
            TextComposables.text(name, contentColors.weight(false), nameColor, nameSize, semiBold, null, 0L, null, nameLineHeight, 2, false, 1, 0, null, null, composer, 1597440, 25008, 239528);
            if (this.isAdmin) {
                // Each branch opens a replace group with its own key and closes it. A group is
                // therefore opened and closed whichever value isAdmin has, and the two branches
                // never share a key.
                composer.startReplaceGroup(1422445065);
                Spacers.spacer(composer, SizeModifiers.width(modifierCompanion, 6.0f));
                // The badge is clipped to a 6-unit rounded shape, filled with a fixed color,
                // padded with 6 and 2, and laid out as a centered box around its label.
                Modifier badgeModifier = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(modifierCompanion, Shapes.rounded(6.0f)), ColorFactory.fromArgb(1508198477), backgroundShape), 6.0f, 2.0f);
                MeasurePolicy badgePolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                int badgeHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap badgeScope = composer.currentCompositionLocalMap();
                Modifier badgeNodeModifier = ModifierMaterializer.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, badgePolicy);
                Updater.set(setLocals, composer, badgeScope);
                Updater.applyKeyHash(badgeHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, badgeNodeModifier);
                long badgeSize = TextUnits.sp(11);
                FontWeights medium = FontWeights.medium;
                TextComposables.text("管理员", null, ColorFactory.fromArgb(4294961384L), badgeSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                // The first endGroup closes the badge node and the second closes the admin replace
                // group; the name row stays open.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1423160049);
                composer.endGroup(false);
            }
            // Closes the name row started before the name text.
            composer.endGroup(true);
            String signature = this.signature;
            // Only null falls back to the placeholder text; an empty string is shown as empty
            // text.
            String signatureText = signature == null ? "这个人很神秘，什么都没留下" : signature;
            long signatureSize = TextUnits.sp(14);
            long signatureLineHeight = TextUnits.sp(19);
            long signatureColor = AppTheme.contentColor(0.5f, composer);
            TextComposables.text(signatureText, Paddings.paddingSymmetric(Paddings.padOnly(modifierCompanion, 0.0f, 4.0f, 0.0f, 0.0f, 13), 20.0f, 0.0f, 2), signatureColor, signatureSize, null, null, 0L, null, signatureLineHeight, 2, false, 2, 0, null, null, composer, 24624, 25008, 239592);
            Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 16.0f));
            // The divider is a full-width box one unit high with a muted background, placed
            // between two 16-unit spacers.
            BoxPolicies.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 1.0f), AppTheme.mutedColor(0.1f, composer), backgroundShape), composer, 0);
            Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 16.0f));
            Modifier statsFill = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            Alignment rowTop = Alignments.top;
            // The stats row holds three StatItems, each given the default row weight, in the order
            // likes, followers, posts.
            MeasurePolicy statsPolicy = BoxPolicies.rowPolicy(rowStart, rowTop, composer, 0);
            int statsHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap statsScope = composer.currentCompositionLocalMap();
            Modifier statsModifier = ModifierMaterializer.materialize(composer, statsFill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, statsPolicy);
            Updater.set(setLocals, composer, statsScope);
            Updater.applyKeyHash(statsHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, statsModifier);
            // The flow is read again for each count. If it holds null, that item gets a null count
            // and is still emitted.
            UserProfile value2 = (UserProfile) stateFlow.getValue();
            ViewUtils.StatItem("获赞", value2 != null ? Integer.valueOf(value2.likes) : null, RowScope.weightDefault(contentColors), composer, 6);
            UserProfile value3 = (UserProfile) stateFlow.getValue();
            ViewUtils.StatItem("粉丝", value3 != null ? Integer.valueOf(value3.followers) : null, RowScope.weightDefault(contentColors), composer, 6);
            UserProfile value4 = (UserProfile) stateFlow.getValue();
            ViewUtils.StatItem("帖子", value4 != null ? Integer.valueOf(value4.posts) : null, RowScope.weightDefault(contentColors), composer, 6);
            // Closes the stats row.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 16.0f));
            Modifier actionsFill = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            // The actions row places its buttons with 8-unit spacing.
            MeasurePolicy actionsPolicy = BoxPolicies.rowPolicy(new SpacedArrangement(8.0f, true, new AlignmentLambdas(4)), rowTop, composer, 6);
            int actionsHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap actionsScope = composer.currentCompositionLocalMap();
            Modifier actionsModifier = ModifierMaterializer.materialize(composer, actionsFill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, actionsPolicy);
            Updater.set(setLocals, composer, actionsScope);
            Updater.applyKeyHash(actionsHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, actionsModifier);
            ActorInfo user = this.user;
            String userUrl = user.id;
            // The message button appears only when the user's id differs from the current user's
            // id. Intrinsics.areEqual also compares null ids without throwing.
            boolean isCurrentUser = Intrinsics.areEqual(userUrl, ChatStore.getCurrentUser().id);
            EmptyMarker empty = Composer.empty;
            if (!isCurrentUser) {
                composer.startReplaceGroup(2005436214);
                Modifier messageModifier = RowScope.weightDefault(contentColors);
                Function1 messageAction = this.onPrivateMessage;
                // The non-short-circuit | makes both changed checks run on every pass.
                boolean messageInvalid = composer.changed(messageAction) | composer.changedInstance(user);
                Object messageClick = composer.rememberedValue();
                // Reuse the remembered click handler unless its inputs changed
                if (messageInvalid || messageClick == empty) {
                    messageClick = new ClickHandler(messageAction, user, 5);
                    // The new handler replaces the remembered slot, so later passes reuse it while
                    // the action and user stay unchanged.
                    composer.updateRememberedValue(messageClick);
                }
                UiKit.pillButton("私信", true, messageModifier, (Function0) messageClick, composer, 54);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2005700489);
                composer.endGroup(false);
            }
            // The homepage button is always shown, and it follows the same remember-or-rebuild
            // rule as the message button.
            Modifier homepageModifier = RowScope.weightDefault(contentColors);
            Function1 homepageAction = this.onViewHomepage;
            boolean homepageInvalid = composer.changed(homepageAction) | composer.changedInstance(user);
            Object homepageClick = composer.rememberedValue();
            if (homepageInvalid || homepageClick == empty) {
                homepageClick = new ClickHandler(homepageAction, user, 6);
                composer.updateRememberedValue(homepageClick);
            }
            UiKit.pillButton("查看主页", false, homepageModifier, (Function0) homepageClick, composer, 54);
            // Closes the actions row, then the inner column, then the outer column, in reverse
            // order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // The skipped path emits no nodes, but the lambda still returns Unit.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
