/*
 * Renders one of two Compose form layouts from a single function object: a profile editor (cover
 * image, avatar, nickname, signature, save) or an account form (email, password, verification code
 * and mode switching), chosen by which constructor built the instance. Both constructors write
 * into the same fields with different runtime types, and stateIndex tells invoke which set of
 * casts and which layout to use. invoke emits nested layout nodes through the composer and caches
 * click and text-change callbacks in remembered slots, rebuilding them only when a captured input
 * reports a change. User input is written back into the passed MutableState holders, and saving or
 * submitting is delegated to the cached action objects and passed callbacks.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Acts as the three-argument composable body; its fields are filled positionally by one of two
 * constructors and read back only in invoke, so a field's meaning depends on stateIndex rather
 * than on its name.
 */
public final class ProfileAuthScreenLambda implements Function3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke runs the profile layout for 0
     * and the account layout for every other value, so the casts there assume this matches the
     * constructor used.
     */
    public final int stateIndex;
    /**
     * In layout 0 this is the MutableState handed to the cover PickImageAction; in layout 1 it is
     * the Function1 captured by the signed-in SessionAction.
     */
    public final Object avatarSource;
    /**
     * In layout 0 this is the ActivityResultLauncher shared by both image pick actions; in layout
     * 1 it is the Function0 passed to the password field and the submit button.
     */
    public final Object onNicknameChange;
    /**
     * Holds the UserProfile captured by the save action in layout 0, and the MutableState whose
     * non-null string is shown as the error notice in layout 1.
     */
    public final Object onSaveClick;
    /**
     * Holds the Session captured by the save action in layout 0, and the MutableState whose
     * non-null string is shown as the info notice in layout 1.
     */
    public final Object onAvatarClick;
    /**
     * In layout 0 this callback goes both into the save action and into the button's fourth
     * argument; in layout 1 it is the close callback used by the header button and the signed-in
     * panel.
     */
    public final Function0 onSubmit;
    /**
     * Holds the CoroutineScope captured by the save action in layout 0, and the Boolean
     * MutableState passed as the submit button's loading flag in layout 1.
     */
    public final Object onFooterClick;
    /**
     * Holds the Function4 captured by the save action in layout 0, and the Function1 wrapped by
     * every ModeAction link in layout 1.
     */
    public final Function onDismiss;
    /**
     * In layout 0 a Boolean state that disables both image pickers and the save button while true;
     * in layout 1 the current AuthMode that picks title, hint, fields and links.
     */
    public final MutableState authModeState;
    /**
     * In layout 0 the cover image URL, where null means no cover is drawn; in layout 1 the
     * username text, edited only in SIGN_UP mode.
     */
    public final MutableState usernameState;
    /**
     * In layout 0 the MutableState handed to the avatar PickImageAction; in layout 1 the Function0
     * passed as the signed-in panel's back action.
     */
    public final Object onSignatureChange;
    /**
     * In layout 0 the avatar URL given to Avatars.avatar; in layout 1 the email text edited by the
     * email field.
     */
    public final MutableState emailState;
    /**
     * In layout 0 the nickname text, which also names the avatar; in layout 1 the state that
     * UiKit.isSet checks to decide whether the reset code has been sent.
     */
    public final MutableState nicknameState;
    /**
     * In layout 0 the signature text, whose length drives the counter; in layout 1 the
     * verification code text.
     */
    public final MutableState signatureState;
    /**
     * In layout 0 the error message shown under the signature, null meaning none; in layout 1 the
     * password text.
     */
    public final MutableState passwordState;

    /**
     * Builds layout 0; parameters are stored under fields whose names do not match what they
     * carry, for example the parameter named onSignatureChange becomes the avatar picker state
     * that invoke reads back through that field.
     */
    public ProfileAuthScreenLambda(MutableState avatarSource, ActivityResultLauncher onNicknameChange, UserProfile onSaveClick, Session onAvatarClick, Function0 onSubmit, CoroutineScope onFooterClick, Function4 onDismiss, MutableState authModeState, MutableState usernameState, MutableState onSignatureChange, MutableState emailState, MutableState nicknameState, MutableState signatureState, MutableState passwordState) {
        this.stateIndex = 0;
        this.avatarSource = avatarSource;
        this.onNicknameChange = onNicknameChange;
        this.onSaveClick = onSaveClick;
        this.onAvatarClick = onAvatarClick;
        this.onSubmit = onSubmit;
        this.onFooterClick = onFooterClick;
        this.onDismiss = onDismiss;
        this.authModeState = authModeState;
        this.usernameState = usernameState;
        this.onSignatureChange = onSignatureChange;
        this.emailState = emailState;
        this.nicknameState = nicknameState;
        this.signatureState = signatureState;
        this.passwordState = passwordState;
    }

    /**
     * Builds layout 1; parameter order differs from the first constructor, so every new call must
     * be checked against the casts in the default branch of invoke.
     */
    public ProfileAuthScreenLambda(Function1 avatarSource, Function0 onSubmit, Function0 onSignatureChange, Function0 onNicknameChange, MutableState authModeState, MutableState usernameState, MutableState emailState, MutableState nicknameState, MutableState signatureState, MutableState passwordState, MutableState onSaveClick, MutableState onAvatarClick, MutableState onFooterClick, Function1 onDismiss) {
        this.stateIndex = 1;
        this.avatarSource = avatarSource;
        this.onSubmit = onSubmit;
        this.onSignatureChange = onSignatureChange;
        this.onNicknameChange = onNicknameChange;
        this.authModeState = authModeState;
        this.usernameState = usernameState;
        this.emailState = emailState;
        this.nicknameState = nicknameState;
        this.signatureState = signatureState;
        this.passwordState = passwordState;
        this.onSaveClick = onSaveClick;
        this.onAvatarClick = onAvatarClick;
        this.onFooterClick = onFooterClick;
        this.onDismiss = onDismiss;
    }

    /**
     * The receiver argument is never read; composerObject must be a Composer and flags an Integer.
     * Returns Unit, or null if the account layout falls out of its mode checks and
     * Fallbacks.noBranchMatched returns.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        // Every modifier chain below starts from this companion, so each node's layout is built
        // fresh on each pass.
        Modifier root = ModifierCompanion.INSTANCE;
        // Remembered slots holding this sentinel have never been filled, which is how each cached
        // callback below detects its first composition.
        Object empty = Composer.empty;
        Unit unit = Unit.INSTANCE;
        switch (this.stateIndex) {
            case 0:
                {
                    // Edit-profile form
                    State avatarUrlState = this.emailState;
                    // These casts match the first constructor's parameter types; building with the
                    // second constructor and a stateIndex of 0 would fail here with
                    // ClassCastException.
                    MutableState coverPicker = (MutableState) this.avatarSource;
                    ActivityResultLauncher imagePicker = (ActivityResultLauncher) this.onNicknameChange;
                    UserProfile profile = (UserProfile) this.onSaveClick;
                    Session session = (Session) this.onAvatarClick;
                    CoroutineScope scope = (CoroutineScope) this.onFooterClick;
                    Function4 accountHolder = (Function4) this.onDismiss;
                    MutableState avatarPicker = (MutableState) this.onSignatureChange;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    // Passes bit 0 of flags and whether bits 0 and 4 differ from exactly bit 4;
                    // for flags 16 that is (0, false), for 17 it is (1, true), for 0 it is (0,
                    // true). When it returns false the else branch skips the whole group.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Labels.header("\u7f16\u8f91\u8d44\u6599", "\u6539\u5b8c\u7acb\u523b\u5168\u7ad9\u751f\u6548", composer, 54);
                        Spacers.spacer(composer, SizeModifiers.height(root, 14.0F));
                        // Full width, 20 horizontal padding, then a 2.6 ratio: a 360-wide screen
                        // leaves 320 wide, giving about 123 tall, clipped to 12 rounded corners
                        // before the tint and click are added.
                        Modifier coverModifier = DrawModifiers.clip(AspectRatios.aspectRatio(Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(root, 1.0F), 20.0F, 0.0F, 2), 2.6F), Shapes.rounded(12.0F));
                        long coverTint = ThemeColors.contentColor(0.1F, composer);
                        RoundedShape rectangle = Shapes.rectangle;
                        Modifier coverBackground = Backgrounds.background(coverModifier, coverTint, rectangle);
                        MutableState saving = this.authModeState;
                        // The cover can only be picked while the saving flag is false, so a save
                        // in progress blocks image changes.
                        boolean coverEnabled = !(Boolean) saving.getValue();
                        // The pick action is rebuilt only when the target state or the launcher
                        // changes, or on first composition; otherwise the stored instance is
                        // reused and passed again.
                        boolean coverChanged = composer.changed(coverPicker) | composer.changed(imagePicker);
                        Object pickCover = composer.rememberedValue();
                        if (coverChanged || pickCover == empty) {
                            // The trailing 0 distinguishes the cover pick from the avatar pick
                            // below, which uses 1 with the same launcher.
                            pickCover = new PickImageAction(coverPicker, imagePicker, 0);
                            composer.updateRememberedValue(pickCover);
                        }
                        Modifier coverClickable = ClickModifiers.clickable(14, (Function0) pickCover, coverBackground, null, coverEnabled);
                        Alignment boxAlign = Alignments.topStart;
                        MeasurePolicy coverPolicy = BoxPolicies.boxMeasurePolicy(boxAlign, false);
                        int coverKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap coverLocals = composer.currentCompositionLocalMap();
                        Modifier coverMaterialized = ModifierMaterializer.materialize(composer, coverClickable);
                        // Node emission used for every layout node in this method: start a
                        // reusable node, create it on first insertion or reuse the existing one,
                        // then set measure policy, composition locals, key hash and modifier in
                        // that order; each node is closed later by endGroup(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.setMeasurePolicy;
                        Updater.set(setPolicy, composer, coverPolicy);
                        Function2 setLocals = NodeSetters.setLocalMap;
                        Updater.set(setLocals, composer, coverLocals);
                        Integer coverKeyValue = coverKey;
                        Function2 setKey = NodeSetters.setKeyHash;
                        Updater.set(setKey, composer, coverKeyValue);
                        Updater.applyKeyHash(composer);
                        Function2 setModifier = NodeSetters.setModifier;
                        Updater.set(setModifier, composer, coverMaterialized);
                        // Both branches open a replace group with its own key, so the slot layout
                        // stays consistent whether or not a cover exists; only the image and
                        // overlay differ.
                        if ((String) this.usernameState.getValue() != null) {
                            composer.startReplaceGroup(-1712420706);
                            String coverUrl = (String) this.usernameState.getValue();
                            Modifier fill = SizeModifiers.fillMaxSize;
                            // The image fills the clipped cover box and is cropped to it, so the
                            // 2.6 ratio above always decides the visible size.
                            Images.asyncImage(coverUrl, null, fill, ContentScales.crop, composer, 1573296);
                            // A tinted box over the image, drawn before the label, so the label
                            // sits on top of it inside the same cover box.
                            BoxPolicies.box(Backgrounds.background(fill, ColorFactory.fromArgb(1493172224), rectangle), composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1712028618);
                            composer.endGroup(false);
                        }
                        // Label text depends only on whether a cover URL is set, matching the
                        // branch above.
                        String coverLabel = (String) this.usernameState.getValue() != null ? "\u6362\u4e2a\u5934\u56fe"
                                : "\u52a0\u4e00\u5f20\u5934\u56fe";
                        CompositionLocal typographyKey = ThemeKeys.typography;
                        ThemeTextStyle labelStyle = ((ThemeValues) composer.consume(typographyKey)).labelStyle;
                        TextComposables.text(coverLabel, null, ThemeColors.contentColor(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                                131066);
                        // Closes the cover box opened above, including its image, overlay and
                        // label.
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.height(root, 14.0F));
                        // A row with the same 20 horizontal padding as the cover holds the avatar
                        // and the nickname column side by side.
                        Modifier avatarRowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(root, 1.0F), 20.0F, 0.0F, 2);
                        Alignment rowAlign = Alignments.centerVertically;
                        String start = Arrangements.start;
                        MeasurePolicy avatarRowPolicy = BoxPolicies.rowPolicy(start, rowAlign, composer, 48);
                        int avatarRowKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap avatarRowLocals = composer.currentCompositionLocalMap();
                        Modifier avatarRowMaterialized = ModifierMaterializer.materialize(composer, avatarRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, avatarRowPolicy);
                        Updater.set(setLocals, composer, avatarRowLocals);
                        Updater.applyKeyHash(avatarRowKey, composer, setKey, composer);
                        Updater.set(setModifier, composer, avatarRowMaterialized);
                        Modifier avatarSize = SizeModifiers.size(root, 64.0F);
                        RoundedShape circle = Shapes.pill();
                        Modifier avatarClip = DrawModifiers.clip(avatarSize, circle);
                        // Same rule as the cover: the avatar pick is disabled while saving.
                        boolean avatarEnabled = !(Boolean) saving.getValue();
                        boolean avatarChanged = composer.changed(avatarPicker) | composer.changed(imagePicker);
                        Object pickAvatar = composer.rememberedValue();
                        if (avatarChanged || pickAvatar == empty) {
                            // Index 1 selects the avatar target state; both actions share the one
                            // launcher.
                            pickAvatar = new PickImageAction(avatarPicker, imagePicker, 1);
                            composer.updateRememberedValue(pickAvatar);
                        }
                        Modifier avatarClickable = ClickModifiers.clickable(14, (Function0) pickAvatar, avatarClip, null, avatarEnabled);
                        MeasurePolicy avatarPolicy = BoxPolicies.boxMeasurePolicy(boxAlign, false);
                        int avatarKey = Long.hashCode(composer.compoundKeyHash);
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
                        Updater.applyKeyHash(avatarKey, composer, setKey, composer);
                        Updater.set(setModifier, composer, avatarMaterialized);
                        // The avatar URL is read from the field named emailState, which carries it
                        // in this layout.
                        String avatarUrl = (String) avatarUrlState.getValue();
                        MutableState nickname = this.nicknameState;
                        String nicknameValue = (String) nickname.getValue();
                        // Blank nicknames fall back to a default display name for the avatar
                        Avatars.avatar(avatarUrl, StringsKt.isBlank(nicknameValue) ? "\u6211" : nicknameValue, 64.0F, null, 0L, 0.0F, 0L, composer, 384, 120);
                        Alignment badgeAlign = Alignments.bottomEnd;
                        // The badge is aligned to the bottom end of the 64 avatar box, sized 22
                        // and clipped to a circle, then filled with a fixed color.
                        Modifier badgeModifier = Backgrounds.background(DrawModifiers.clip(SizeModifiers.size(BoxScopeObject.INSTANCE.align(root, badgeAlign), 22.0F), circle), ColorFactory.fromArgb(3859878935L), rectangle);
                        MeasurePolicy badgePolicy = BoxPolicies.boxMeasurePolicy(boxAlign, false);
                        int badgeKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
                        Modifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, badgePolicy);
                        Updater.set(setLocals, composer, badgeLocals);
                        Updater.applyKeyHash(badgeKey, composer, setKey, composer);
                        Updater.set(setModifier, composer, badgeMaterialized);
                        ImageVector editIcon = Icons.editIcon;
                        long badgeTint = ColorFactory.fromArgb(3875536895L);
                        // The 11 icon sits inside the 22 badge; the string is its content
                        // description.
                        PainterComposables.drawPainter(editIcon, "\u6362\u5934\u50cf", SizeModifiers.size(root, 11.0F), badgeTint, composer, 3504);
                        // First endGroup closes the badge box, the second closes the avatar box.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.size(root, 12.0F));
                        // Weight 1 with fill true lets the nickname column take all row width left
                        // after the 64 avatar and 12 spacer.
                        WeightModifier nicknameWeight = new WeightModifier(1.0F, true);
                        String top = Arrangements.top;
                        Alignment columnAlign = Alignments.start;
                        MeasurePolicy nicknamePolicy = BoxPolicies.columnPolicy(top, columnAlign, composer, 0);
                        int nicknameKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap nicknameLocals = composer.currentCompositionLocalMap();
                        Modifier nicknameMaterialized = ModifierMaterializer.materialize(composer, nicknameWeight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, nicknamePolicy);
                        Updater.set(setLocals, composer, nicknameLocals);
                        Updater.applyKeyHash(nicknameKey, composer, setKey, composer);
                        Updater.set(setModifier, composer, nicknameMaterialized);
                        ThemeTextStyle nicknameLabelStyle = ((ThemeValues) composer.consume(typographyKey)).captionStyle;
                        TextComposables.text("\u6635\u79f0", null, ThemeColors.contentColor(0.6F, composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                nicknameLabelStyle, composer, 6, 0, 131066);
                        Spacers.spacer(composer, SizeModifiers.height(root, 4.0F));
                        String nicknameText = (String) nickname.getValue();
                        // The setter is remembered without a change check, so it is built once and
                        // keeps writing to the first nickname state object it captured.
                        Object nicknameSetter = composer.rememberedValue();
                        if (nicknameSetter == empty) {
                            nicknameSetter = new StateSetter(nickname, 23);
                            composer.updateRememberedValue(nicknameSetter);
                        }
                        // Text changes go through the cached setter into the nickname state; the
                        // boolean argument differs from the signature field's false.
                        ProfileFields.field(nicknameText, (Function1) nicknameSetter, "\u4e24\u4e2a\u5b57\u4ee5\u4e0a", true, composer, 3504);
                        // Closes the nickname column, then the avatar row.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.height(root, 14.0F));
                        // The signature section gets its own padded column with a header row
                        // holding the label and counter.
                        Modifier bioModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(root, 1.0F), 20.0F, 0.0F, 2);
                        MeasurePolicy bioPolicy = BoxPolicies.columnPolicy(top, columnAlign, composer, 0);
                        int bioKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap bioLocals = composer.currentCompositionLocalMap();
                        Modifier bioMaterialized = ModifierMaterializer.materialize(composer, bioModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, bioPolicy);
                        Updater.set(setLocals, composer, bioLocals);
                        Updater.applyKeyHash(bioKey, composer, setKey, composer);
                        Updater.set(setModifier, composer, bioMaterialized);
                        MeasurePolicy bioHeaderPolicy = BoxPolicies.rowPolicy(start, rowAlign, composer, 48);
                        int bioHeaderKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap bioHeaderLocals = composer.currentCompositionLocalMap();
                        Modifier bioHeaderMaterialized = ModifierMaterializer.materialize(composer, root);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, bioHeaderPolicy);
                        Updater.set(setLocals, composer, bioHeaderLocals);
                        Updater.applyKeyHash(bioHeaderKey, composer, setKey, composer);
                        Updater.set(setModifier, composer, bioHeaderMaterialized);
                        ThemeTextStyle signatureLabelStyle = ((ThemeValues) composer.consume(typographyKey)).captionStyle;
                        TextComposables.text("\u7b7e\u540d", null, ThemeColors.contentColor(0.6F, composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                signatureLabelStyle, composer, 6, 0, 131066);
                        // A weighted spacer pushes the counter to the end of the header row.
                        Spacers.spacer(composer, new WeightModifier(1.0F, true));
                        MutableState signature = this.signatureState;
                        // The length counter only shows up once the text gets close to the limit
                        if (((String) signature.getValue()).length() > 160) {
                            composer.startReplaceGroup(-928041426);
                            String counter = ((String) signature.getValue()).length() + " / 200";
                            ThemeTextStyle counterStyle = ((ThemeValues) composer.consume(typographyKey)).captionStyle;
                            TextComposables.text(counter, null, ThemeColors.contentColor(0.5F, composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, counterStyle, composer,
                                    0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-927812150);
                            composer.endGroup(false);
                        }
                        // Closes the signature header row before the input field is placed below
                        // it in the column.
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.height(root, 4.0F));
                        String signatureText = (String) signature.getValue();
                        Object signatureSetter = composer.rememberedValue();
                        if (signatureSetter == empty) {
                            // Built once like the nickname setter, with its own index so it writes
                            // to the signature state.
                            signatureSetter = new StateSetter(signature, 24);
                            composer.updateRememberedValue(signatureSetter);
                        }
                        ProfileFields.field(signatureText, (Function1) signatureSetter, "\u4ecb\u7ecd\u4e00\u4e0b\u81ea\u5df1", false, composer, 3504);
                        // Closes the signature column.
                        composer.endGroup(true);
                        MutableState error = this.passwordState;
                        // The error line appears only while the error state holds text; the else
                        // branch keeps an empty group in its place.
                        if ((String) error.getValue() != null) {
                            // Emits a 10 spacer within a keyed group that the endGroup(false)
                            // after the text closes.
                            Spacers.spacerInGroup(composer, 234022153, root, 10.0F, composer);
                            String errorValue = (String) error.getValue();
                            // Guards against the value being null on this second read even though
                            // the first read was non-null.
                            String errorText = errorValue == null ? "" : errorValue;
                            ThemeTextStyle errorStyle = ((ThemeValues) composer.consume(typographyKey)).captionStyle;
                            long errorColor = ColorFactory.fromArgb(4294929281L);
                            TextComposables.text(errorText, Paddings.paddingSymmetric(root, 20.0F, 0.0F, 2), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    errorStyle, composer, 432, 0, 131064);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(234305648);
                            composer.endGroup(false);
                        }
                        Spacers.spacer(composer, SizeModifiers.height(root, 4.0F));
                        // While saving, the button shows a short placeholder instead of the save
                        // label and is disabled.
                        String saveLabel = ((Boolean) saving.getValue()).booleanValue() ? "\u2026" : "\u4fdd\u5b58";
                        boolean saveEnabled = !(Boolean) saving.getValue();
                        boolean profileChanged = composer.changed(profile) | composer.changed(session);
                        Function0 onDone = this.onSubmit;
                        // The save action is rebuilt when profile, session, completion callback,
                        // scope or Function4 changes; the nickname, signature, error and saving
                        // states it captures are not part of this check.
                        boolean saveChanged = profileChanged | composer.changedInstance(onDone) | composer.changed(scope) | composer.changedInstance(accountHolder);
                        Object saveAction = composer.rememberedValue();
                        if (saveChanged || saveAction == empty) {
                            // Captures the form states so it can read the current nickname and
                            // signature and write error and saving results when the button
                            // triggers it.
                            saveAction = new UsernameSubmitter(profile, session, onDone, scope, nickname, signature, error, saving, accountHolder);
                            composer.updateRememberedValue(saveAction);
                        }
                        FormWidgets.primaryButton(saveLabel, (Function0) saveAction, null, onDone, saveEnabled, false, composer, 0, 36);
                    } else {
                        // Skipping keeps the previously emitted profile content unchanged for this
                        // pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Sign-in, sign-up and password reset form
                    Function1 onLoggedIn = (Function1) this.avatarSource;
                    Function0 onBack = (Function0) this.onSignatureChange;
                    Function0 submit = (Function0) this.onNicknameChange;
                    State errorState = (MutableState) this.onSaveClick;
                    State infoState = (MutableState) this.onAvatarClick;
                    State loadingState = (MutableState) this.onFooterClick;
                    Function1 onModeChange = (Function1) this.onDismiss;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A non-null session replaces the whole form with the signed-in panel; the
                        // form is built only when this returns null.
                        Session session = AuthManager.getSession();
                        Function0 onClose = this.onSubmit;
                        if (session != null) {
                            composer.startReplaceGroup(1596636502);
                            // The session action is rebuilt when the Function1, the session or the
                            // close callback changes.
                            boolean sessionChanged = composer.changedInstance(onLoggedIn) | composer.changed(session) | composer.changedInstance(onClose);
                            Object sessionAction = composer.rememberedValue();
                            if (sessionChanged || sessionAction == empty) {
                                sessionAction = new SessionAction(onLoggedIn, session, onClose, 5);
                                composer.updateRememberedValue(sessionAction);
                            }
                            UiKit.signedInPanel(session, (Function0) sessionAction, onBack, onClose, composer, 0);
                            composer.endGroup(false);
                        } else {
                            // The no-session path opens and closes an empty group first, so the
                            // form nodes below are emitted after it rather than inside it.
                            composer.startReplaceGroup(1597142949);
                            composer.endGroup(false);
                            // The form column fills the width with 20 padding on all sides and
                            // stacks title row, hint, fields, notices, button and links.
                            Modifier formModifier = Paddings.paddingAll(SizeModifiers.fillMaxWidth(root, 1.0F), 20.0F);
                            MeasurePolicy formPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                            int formKey = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap formLocals = composer.currentCompositionLocalMap();
                            Modifier formMaterialized = ModifierMaterializer.materialize(composer, formModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            Function2 setPolicy = NodeSetters.setMeasurePolicy;
                            Updater.set(setPolicy, composer, formPolicy);
                            Function2 setLocals = NodeSetters.setLocalMap;
                            Updater.set(setLocals, composer, formLocals);
                            Integer formKeyValue = formKey;
                            Function2 setKey = NodeSetters.setKeyHash;
                            Updater.set(setKey, composer, formKeyValue);
                            Updater.applyKeyHash(composer);
                            Function2 setModifier = NodeSetters.setModifier;
                            Updater.set(setModifier, composer, formMaterialized);
                            Alignment rowAlign = Alignments.centerVertically;
                            MeasurePolicy headerPolicy = BoxPolicies.rowPolicy(Arrangements.start, rowAlign, composer, 48);
                            int headerKey = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, root);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setPolicy, composer, headerPolicy);
                            Updater.set(setLocals, composer, headerLocals);
                            Updater.applyKeyHash(headerKey, composer, setKey, composer);
                            Updater.set(setModifier, composer, headerMaterialized);
                            State mode = this.authModeState;
                            // The title text comes from the current AuthMode, so switching modes
                            // changes it on the next pass.
                            String title = ((AuthMode) mode.getValue()).title;
                            ThemeTextStyle titleStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).titleStyle;
                            CompositionLocal paletteKey = ColorLocals.localColors;
                            TextComposables.text(title, null, ((AppColorScheme) composer.consume(paletteKey)).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                    composer, 0, 0, 131066);
                            Spacers.spacer(composer, new WeightModifier(1.0F, true));
                            // A 28 circle with a tinted background that calls onClose when
                            // clicked, holding the close icon.
                            Modifier closeModifier = ClickModifiers.clickable(15, onClose, Backgrounds.background(DrawModifiers.clip(SizeModifiers.size(root, 28.0F), Shapes.pill()), ThemeColors.contentColor(0.1F, composer), Shapes.rectangle), null,
                                    false);
                            MeasurePolicy closePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
                            int closeKey = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap closeLocals = composer.currentCompositionLocalMap();
                            Modifier closeMaterialized = ModifierMaterializer.materialize(composer, closeModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setPolicy, composer, closePolicy);
                            Updater.set(setLocals, composer, closeLocals);
                            Updater.applyKeyHash(closeKey, composer, setKey, composer);
                            Updater.set(setModifier, composer, closeMaterialized);
                            ImageVector closeIcon = Icons.closeIcon;
                            long closeTint = ((AppColorScheme) composer.consume(paletteKey)).secondaryText;
                            PainterComposables.drawPainter(closeIcon, "\u5173\u95ed", SizeModifiers.size(root, 14.0F), closeTint, composer, 432);
                            // Closes the close-button box, then the header row.
                            composer.endGroup(true);
                            composer.endGroup(true);
                            Spacers.spacer(composer, SizeModifiers.height(root, 4.0F));
                            // Ordinals 0 to 2 each get their own hint; any other ordinal calls the
                            // fallback and leaves the labelled block.
                            int ordinal = ((AuthMode) mode.getValue()).ordinal();
                            form: {
                                String hint;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            Fallbacks.noBranchMatched();
                                            break form;
                                        }
                                        hint = "\u586b\u6ce8\u518c\u7528\u7684\u90ae\u7bb1\uff0c\u6211\u4eec\u53d1\u4e00\u4e2a 6 \u4f4d\u9a8c\u8bc1\u7801\u8fc7\u53bb";
                                    } else {
                                        hint = "\u7528\u90ae\u7bb1\u6ce8\u518c\uff0c\u6ce8\u518c\u5b8c\u76f4\u63a5\u5c31\u662f\u767b\u5f55\u72b6\u6001";
                                    }
                                } else {
                                    hint = "\u767b\u5f55\u4e4b\u540e\u624d\u80fd\u53d1\u5e16\u3001\u8bc4\u8bba\u3001\u79c1\u4fe1\u548c\u4e0a\u4f20\u6b4c\u66f2";
                                }
                                // Hint text is 12 sp with a 16 sp line height in the secondary
                                // text color.
                                long hintSize = TextUnits.sp(12);
                                long hintLineHeight = TextUnits.sp(16);
                                TextComposables.text(hint, null, ((AppColorScheme) composer.consume(paletteKey)).secondaryText, hintSize, null, null, 0L, null, hintLineHeight, 0, false, 0, 0, null,
                                        null, composer, 24576, 48, 260074);
                                Spacers.spacer(composer, SizeModifiers.height(root, 14.0F));
                                // The username field is shown only in SIGN_UP mode; other modes
                                // emit an empty group in its place.
                                if ((AuthMode) mode.getValue() == AuthMode.SIGN_UP) {
                                    composer.startReplaceGroup(2005938195);
                                    String username = (String) this.usernameState.getValue();
                                    Object usernameSetter = composer.rememberedValue();
                                    if (usernameSetter == empty) {
                                        // Index 2 makes this setter write into the username state;
                                        // each field below uses a different index for its own
                                        // state.
                                        usernameSetter = new StateSetter(this.usernameState, 2);
                                        composer.updateRememberedValue(usernameSetter);
                                    }
                                    UiKit.textField(username, (Function1) usernameSetter, "\u7528\u6237\u540d", 0, false, false, 0, null, composer, 432, 248);
                                    Spacers.spacer(composer, SizeModifiers.height(root, 8.0F));
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(2006222651);
                                    composer.endGroup(false);
                                }
                                String email = (String) this.emailState.getValue();
                                Object emailSetter = composer.rememberedValue();
                                if (emailSetter == empty) {
                                    emailSetter = new StateSetter(this.emailState, 3);
                                    composer.updateRememberedValue(emailSetter);
                                }
                                Function1 emailCallback = (Function1) emailSetter;
                                AuthMode currentMode = (AuthMode) mode.getValue();
                                MutableState codeSent = this.nicknameState;
                                AuthMode forgot = AuthMode.FORGOT;
                                // The sixth argument is false only when the mode is FORGOT and the
                                // code has been sent, so the email stays fixed once a reset code
                                // is out.
                                UiKit.textField(email, emailCallback, "\u90ae\u7bb1", 6, false, currentMode != forgot || !UiKit.isSet(codeSent), 0, null, composer,
                                        3504, 208);
                                // The code field appears only after the code is sent in FORGOT
                                // mode.
                                if ((AuthMode) mode.getValue() == forgot && UiKit.isSet(codeSent)) {
                                    Spacers.spacerInGroup(composer, 2006672306, root, 8.0F, composer);
                                    MutableState code = this.signatureState;
                                    String codeText = (String) code.getValue();
                                    Object codeSetter = composer.rememberedValue();
                                    if (codeSetter == empty) {
                                        codeSetter = new StateSetter(code, 4);
                                        composer.updateRememberedValue(codeSetter);
                                    }
                                    UiKit.textField(codeText, (Function1) codeSetter, "6 \u4f4d\u9a8c\u8bc1\u7801", 8, false, false, 0, null, composer,
                                            3504, 240);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(2007049979);
                                    composer.endGroup(false);
                                }
                                // In FORGOT mode the password field is hidden until the code is
                                // sent; in every other mode it is always shown.
                                if ((AuthMode) mode.getValue() == forgot && !UiKit.isSet(codeSent)) {
                                    composer.startReplaceGroup(2007649147);
                                    composer.endGroup(false);
                                } else {
                                    Spacers.spacerInGroup(composer, 2007177296, root, 8.0F, composer);
                                    MutableState password = this.passwordState;
                                    String passwordText = (String) password.getValue();
                                    Object passwordSetter = composer.rememberedValue();
                                    if (passwordSetter == empty) {
                                        passwordSetter = new StateSetter(password, 1);
                                        composer.updateRememberedValue(passwordSetter);
                                    }
                                    // In FORGOT mode the placeholder asks for a new password; the
                                    // field also receives submit, the same callback as the button.
                                    UiKit.textField(passwordText, (Function1) passwordSetter,
                                            (AuthMode) mode.getValue() == forgot
                                            ? "\u65b0\u5bc6\u7801\uff08\u81f3\u5c11 6 \u4f4d\uff09" : "\u5bc6\u7801", 0,
                                            true, false, 7, submit, composer, 1597488, 40);
                                    composer.endGroup(false);
                                }
                                // Error and info notices each render only when their state is
                                // non-null, in the error and primary colors.
                                String errorText = (String) errorState.getValue();
                                if (errorText == null) {
                                    composer.startReplaceGroup(2007682936);
                                    composer.endGroup(false);
                                } else {
                                    Spacers.spacerInGroup(composer, 2007682937, root, 10.0F, composer);
                                    UiKit.noticeText(errorText, ((AppColorScheme) composer.consume(paletteKey)).errorText, composer, 0);
                                    composer.endGroup(false);
                                }
                                String infoText = (String) infoState.getValue();
                                if (infoText == null) {
                                    composer.startReplaceGroup(2007872470);
                                    composer.endGroup(false);
                                } else {
                                    Spacers.spacerInGroup(composer, 2007872471, root, 10.0F, composer);
                                    UiKit.noticeText(infoText, ((AppColorScheme) composer.consume(paletteKey)).primary, composer, 0);
                                    composer.endGroup(false);
                                }
                                Spacers.spacer(composer, SizeModifiers.height(root, 16.0F));
                                // Before the reset code is sent in FORGOT mode the button shows a
                                // fixed send label; otherwise it uses the mode's actionLabel, and
                                // the loading state is passed through.
                                UiKit.submitButton((AuthMode) mode.getValue() == forgot && !UiKit.isSet(codeSent) ? "\u53d1\u9001\u9a8c\u8bc1\u7801"
                                        : ((AuthMode) mode.getValue()).actionLabel, (Boolean) loadingState.getValue(), submit, composer, 0);
                                Spacers.spacer(composer, SizeModifiers.height(root, 12.0F));
                                Modifier switchesModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
                                // The link row spaces its children 4 apart and centers them
                                // vertically across the full width.
                                MeasurePolicy switchesPolicy = BoxPolicies.rowPolicy(new SpacedArrangement(4.0F, true, new AlignmentLambdas(4)), rowAlign, composer, 54);
                                int switchesKey = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap switchesLocals = composer.currentCompositionLocalMap();
                                Modifier switchesMaterialized = ModifierMaterializer.materialize(composer, switchesModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode();
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(setPolicy, composer, switchesPolicy);
                                Updater.set(setLocals, composer, switchesLocals);
                                Updater.applyKeyHash(switchesKey, composer, setKey, composer);
                                Updater.set(setModifier, composer, switchesMaterialized);
                                // Each handled ordinal emits its links, closes its replace group,
                                // the link row and the form column, then returns Unit early.
                                int switchOrdinal = ((AuthMode) mode.getValue()).ordinal();
                                if (switchOrdinal == 0) {
                                    composer.startReplaceGroup(1830588027);
                                    Object toSignUp = composer.rememberedValue();
                                    if (toSignUp == empty) {
                                        // Each ModeAction carries a distinct index from 0 to 3
                                        // with the same onModeChange callback; they are remembered
                                        // once and never rebuilt.
                                        toSignUp = new ModeAction(0, onModeChange);
                                        composer.updateRememberedValue(toSignUp);
                                    }
                                    UiKit.textLink("\u6ce8\u518c\u65b0\u53f7", (Function0) toSignUp, composer, 54);
                                    Spacers.spacer(composer, new WeightModifier(1.0F, true));
                                    Object toForgot = composer.rememberedValue();
                                    if (toForgot == empty) {
                                        toForgot = new ModeAction(1, onModeChange);
                                        composer.updateRememberedValue(toForgot);
                                    }
                                    UiKit.textLink("\u5fd8\u8bb0\u5bc6\u7801?", (Function0) toForgot, composer, 54);
                                    composer.endGroup(false);
                                    composer.endGroup(true);
                                    composer.endGroup(true);
                                    return unit;
                                }
                                if (switchOrdinal == 1) {
                                    composer.startReplaceGroup(1830881411);
                                    Object toSignIn = composer.rememberedValue();
                                    if (toSignIn == empty) {
                                        toSignIn = new ModeAction(2, onModeChange);
                                        composer.updateRememberedValue(toSignIn);
                                    }
                                    UiKit.textLink("\u5df2\u6709\u8d26\u53f7\uff0c\u53bb\u767b\u5f55", (Function0) toSignIn, composer, 54);
                                    composer.endGroup(false);
                                    composer.endGroup(true);
                                    composer.endGroup(true);
                                    return unit;
                                }
                                if (switchOrdinal == 2) {
                                    composer.startReplaceGroup(1831042983);
                                    Object backToSignIn = composer.rememberedValue();
                                    if (backToSignIn == empty) {
                                        backToSignIn = new ModeAction(3, onModeChange);
                                        composer.updateRememberedValue(backToSignIn);
                                    }
                                    UiKit.textLink("\u56de\u5230\u767b\u5f55", (Function0) backToSignIn, composer, 54);
                                    composer.endGroup(false);
                                    composer.endGroup(true);
                                    composer.endGroup(true);
                                    return unit;
                                }
                                // Any other ordinal emits an empty group and calls the fallback;
                                // the link row and column are not closed on this path.
                                composer.startReplaceGroup(474691650);
                                composer.endGroup(false);
                                Fallbacks.noBranchMatched();
                            }
                            // Reached only when the form block exits without one of the early
                            // returns above, so invoke returns null instead of Unit.
                            unit = null;
                        }
                    } else {
                        // Skipping keeps the previously emitted account content unchanged for this
                        // pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
