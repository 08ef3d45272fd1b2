/*
 * Builds one of two layouts through a composer, chosen by which constructor ran: a scrollable post
 * editor with title, body, images, music and publish controls, or a verification sheet with send
 * and code steps. invoke casts the shared fields back by branch and checks the changed mask. It
 * then either skips the whole group or emits nested layout nodes, opening each node and closing it
 * with endGroup(true). Callbacks handed to child composables are kept in the composer's remembered
 * slots and rebuilt only when their inputs change. MutableState fields are read while composing,
 * so the texts, enabled flags and optional sections follow their current values.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

// Composable body shared by two screens: the post editor (branch 0) and the email verification sheet (branch 1).
public final class ComposeScreenLambda implements Function3 {
    /**
     * The fields are shared by both branches and mean different things in each. The constructor
     * that ran fixes branch, and invoke casts each field back according to it. For example, email
     * holds a FeedRepository in branch 0 and countdown holds a Context.
     */
    public final int branch;
    /**
     * Branch 0 holds the FeedRepository passed to PublishAction here. Branch 1 holds the login
     * email string, which is masked before display.
     */
    public final Object email;
    /**
     * Branch 0 holds the onPublished Function1 given to PublishAction. Branch 1 holds the
     * CodeFieldController forwarded to the code input.
     */
    public final Object callback;
    /**
     * Branch 0 holds the post title text. Branch 1 holds the entered verification code, whose
     * length decides whether the verify button is enabled.
     */
    public final MutableState titleState;
    /**
     * Branch 0 holds the post body text. Branch 1 holds a nullable error message, shown as an
     * error status line when it is not null.
     */
    public final MutableState bodyState;
    /**
     * Branch 0 holds the dismiss callback wrapped into the semantics handler. Branch 1 holds the
     * verify callback, used by the code input and by the main button outside the SEND step.
     */
    public final Function0 onBack;
    /**
     * Branch 0 holds the cancel callback, used by the cancel text and by PublishAction. Branch 1
     * holds the send callback, used by the main button in the SEND step and by the resend link.
     */
    public final Function0 onCancel;
    /**
     * Branch 0 holds the image-picking action behind the image chip. Branch 1 holds the
     * close-button action.
     */
    public final Function0 onImageClick;
    /**
     * Branch 0 holds the list of selected images. Branch 1 holds the AuthResult step that switches
     * texts and controls between SEND and CODE.
     */
    public final MutableState imagesState;
    /**
     * Branch 0 holds the nullable MusicInfo. Branch 1 holds the loading flag, which disables close
     * and resend and is passed to the action button.
     */
    public final MutableState musicState;
    /**
     * Branch 0 holds the flag that shows the music picker. Branch 1 holds a nullable info message,
     * shown as a non-error status line.
     */
    public final MutableState flagState;
    /**
     * Branch 0 holds the Android Context given to PublishAction. Branch 1 holds the IntState
     * countdown in seconds that gates resending.
     */
    public final Object countdown;

    /**
     * Sets branch 1, which invoke's default case handles. Its parameter order differs from the
     * editor constructor, so the casts in that case must stay in step with the fields chosen here.
     */
    public ComposeScreenLambda(String email, CodeFieldController codeFieldController, MutableState codeState, MutableState errorState, Function0 onVerify, Function0 onSend, Function0 onClose, MutableState stepState, MutableState loadingState, MutableState infoState, IntState countdown) {
        this.branch = 1;
        this.email = email;
        this.callback = codeFieldController;
        this.titleState = codeState;
        this.bodyState = errorState;
        this.onBack = onVerify;
        this.onCancel = onSend;
        this.onImageClick = onClose;
        this.imagesState = stepState;
        this.musicState = loadingState;
        this.flagState = infoState;
        this.countdown = countdown;
    }

    /**
     * Sets branch 0. invoke's case 0 casts email, callback and countdown back to FeedRepository,
     * Function1 and Context, so other types stored there fail with ClassCastException during
     * composition.
     */
    public ComposeScreenLambda(Function0 onDismiss, Function0 onCancel, MutableState titleState, MutableState bodyState, MutableState imagesState, MutableState musicState, MutableState musicPickerState, Function0 onPickImages, FeedRepository viewModel, Function1 onPublished, Context context) {
        this.branch = 0;
        this.onBack = onDismiss;
        this.onCancel = onCancel;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.imagesState = imagesState;
        this.musicState = musicState;
        this.flagState = musicPickerState;
        this.onImageClick = onPickImages;
        this.email = viewModel;
        this.callback = onPublished;
        this.countdown = context;
    }

    /**
     * Only composerObject and changedMask are read; scope is ignored. Branch 0 builds the editor,
     * and any other branch value reaches the verification layout. Both paths return Unit whether
     * they emitted the tree or skipped it.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedMask) {
        // Empty base modifier that every modifier chain below starts from.
        Modifier modifier = ModifierCompanion.INSTANCE;
        switch (this.branch) {
            case 0: {
                FeedRepository viewModel = (FeedRepository) this.email;
                Function1 onPublished = (Function1) this.callback;
                Context context = (Context) this.countdown;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedMask;
                // When shouldExecute returns false, the else path calls skipToGroupEnd and nothing
                // in this case is emitted on this pass.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    Function0 onDismiss = this.onBack;
                    // The semantics handler is rebuilt when onDismiss changed or the slot is still
                    // empty, so a new dismiss callback never stays hidden behind an old wrapper.
                    boolean dismissChanged = composer.changed(onDismiss);
                    Object dismissHandler = composer.rememberedValue();
                    Object empty = Composer.empty;
                    if (dismissChanged || dismissHandler == empty) {
                        dismissHandler = new DismissAction(6, onDismiss);
                        composer.updateRememberedValue(dismissHandler);
                    }
                    // Chain order: semantics on the full-width modifier, then vertical scrolling
                    // with a remembered scroll state, then 18 of padding on all sides.
                    Modifier rootModifier = Paddings.paddingAll(Scrolling.verticalScroll(SemanticsModifiers.semantics(fillWidth, (Function1) dismissHandler), Scrolling.rememberScrollState(composer), true), 18.0f);
                    MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, rootModifier);
                    // Every layout node here follows the same sequence: start a reusable node,
                    // create it on first insertion or reuse the existing one otherwise, then set
                    // measure policy, composition locals, key hash and modifier. A matching
                    // endGroup(true) closes it. This root column stays open until the last
                    // endGroup in the case.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = NodeSetters.setLocalMap;
                    Updater.set(setLocals, composer, columnLocals);
                    Integer boxedKeyHash = columnKeyHash;
                    Function2 setKeyHash = NodeSetters.setKeyHash;
                    Updater.set(setKeyHash, composer, boxedKeyHash);
                    Updater.applyKeyHash(composer);
                    Function2 setModifier = NodeSetters.setModifier;
                    Updater.set(setModifier, composer, columnModifier);
                    // Header row: title and cancel action.
                    Alignment centerVertically = Alignments.centerVertically;
                    // Header row laid out from the start, with its children centered vertically.
                    MeasurePolicy headerPolicy = BoxPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                    Modifier headerModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, headerPolicy);
                    Updater.set(setLocals, composer, headerLocals);
                    Updater.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, headerModifier);
                    CompositionLocal typographyLocal = ThemeKeys.typography;
                    ThemeTextStyle titleStyle = ((ThemeValues) composer.consume(typographyLocal)).titleStyle;
                    CompositionLocal colorsLocal = ColorLocals.localColors;
                    // Title text styled from the typography local's titleStyle and coloured with
                    // primaryText from the colors local.
                    TextComposables.text("发个帖", null, ((AppColorScheme) composer.consume(colorsLocal)).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
                    // A weight-1 filling spacer pushes the cancel text to the row's far end.
                    Spacers.spacer(composer, new WeightModifier(1.0f, true));
                    ThemeTextStyle labelStyle = ((ThemeValues) composer.consume(typographyLocal)).labelStyle;
                    long cancelColor = ((AppColorScheme) composer.consume(colorsLocal)).secondaryText;
                    Modifier cancelClip = DrawModifiers.clip(modifier, Shapes.pill());
                    Function0 onCancel = this.onCancel;
                    // Tapping the cancel text calls onCancel directly; the text is clipped to a
                    // pill shape and padded 10 horizontally and 4 vertically.
                    TextComposables.text("取消", Paddings.paddingSymmetric(ClickModifiers.clickable(15, onCancel, cancelClip, null, false), 10.0f, 4.0f), cancelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 131064);
                    // Closes the header row; the following children go back into the root column.
                    composer.endGroup(true);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                    MutableState title = this.titleState;
                    String titleText = (String) title.getValue();
                    Object titleSetter = composer.rememberedValue();
                    // There is no changed check, unlike the dismiss handler: the setter is built
                    // once for its slot and keeps the titleState it was first given.
                    if (titleSetter == empty) {
                        titleSetter = new StateSetter(title, 10);
                        composer.updateRememberedValue(titleSetter);
                    }
                    PostEditorParts.inputField(titleText, (Function1) titleSetter, "标题（可不填）", 0.0f, composer, 3504);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0f));
                    MutableState body = this.bodyState;
                    String bodyText = (String) body.getValue();
                    Object bodySetter = composer.rememberedValue();
                    if (bodySetter == empty) {
                        bodySetter = new StateSetter(body, 11);
                        composer.updateRememberedValue(bodySetter);
                    }
                    // The body input passes 104 where the title passes 0; everything else about
                    // the two inputs matches.
                    PostEditorParts.inputField(bodyText, (Function1) bodySetter, "说点什么…", 104.0f, composer, 3504);
                    MutableState images = this.imagesState;
                    // The image grid appears only for a non-empty list. Each arm uses its own
                    // group key, even the empty one, so the two shapes of the tree are kept apart.
                    if (!((List) images.getValue()).isEmpty()) {
                        StringFormatter.startGroupWithSpacer(composer, -1134331198, modifier, 10.0f, composer);
                        List imageList = (List) images.getValue();
                        Object imagesSetter = composer.rememberedValue();
                        if (imagesSetter == empty) {
                            imagesSetter = new StateSetter(images, 12);
                            composer.updateRememberedValue(imagesSetter);
                        }
                        // The grid receives a setter built on imagesState, so changes it reports
                        // are written back into that state.
                        PostEditorParts.imageGrid(imageList, (Function1) imagesSetter, composer, 48);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1134180321);
                        composer.endGroup(false);
                    }
                    MutableState music = this.musicState;
                    MusicInfo musicItem = (MusicInfo) music.getValue();
                    // The music card appears only when a MusicInfo is set.
                    if (musicItem == null) {
                        composer.startReplaceGroup(-1134110851);
                        composer.endGroup(false);
                    } else {
                        // The spacer sits inside the group, so it disappears together with the
                        // card when the music is cleared.
                        composer.startReplaceGroup(-1134110850);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0f));
                        Object musicResetter = composer.rememberedValue();
                        if (musicResetter == empty) {
                            // StateResetter built on musicState is passed to the card as its
                            // Function0 action.
                            musicResetter = new StateResetter(music, 6);
                            composer.updateRememberedValue(musicResetter);
                        }
                        PostEditorParts.musicCard(musicItem, (Function0) musicResetter, composer, 48);
                        composer.endGroup(false);
                    }
                    MutableState musicPicker = this.flagState;
                    // While the picker flag is true, the picker is shown. Its selection callback
                    // is a PairedStateUpdater holding both the music state and the picker flag.
                    if ((Boolean) musicPicker.getValue()) {
                        composer.startReplaceGroup(-1133823697);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0f));
                        Object musicSelector = composer.rememberedValue();
                        if (musicSelector == empty) {
                            musicSelector = new PairedStateUpdater(music, musicPicker, 0);
                            composer.updateRememberedValue(musicSelector);
                        }
                        PostEditorParts.musicPicker((Function1) musicSelector, composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1133562305);
                        composer.endGroup(false);
                    }
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 14.0f));
                    // Footer row: attachment chips and the publish button.
                    Modifier footerWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    // Footer items are spaced 10 apart and centered vertically.
                    MeasurePolicy footerPolicy = BoxPolicies.rowPolicy(new SpacedArrangement(10.0f, true, new AlignmentLambdas(4)), centerVertically, composer, 54);
                    int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap footerLocals = composer.currentCompositionLocalMap();
                    Modifier footerModifier = ModifierMaterializer.materialize(composer, footerWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, footerPolicy);
                    Updater.set(setLocals, composer, footerLocals);
                    Updater.applyKeyHash(footerKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, footerModifier);
                    // The image chip gets the count and an active flag, e.g. three selected images
                    // give size 3 and hasImages true.
                    int size = ((List) images.getValue()).size();
                    boolean hasImages = !((List) images.getValue()).isEmpty();
                    Function0 onPickImages = this.onImageClick;
                    // pickHandler is rebuilt whenever onPickImages changes, so the chip always
                    // calls the current picker action.
                    boolean pickChanged = composer.changed(onPickImages);
                    Object pickHandler = composer.rememberedValue();
                    if (pickChanged || pickHandler == empty) {
                        pickHandler = new ActionWrapper(7, onPickImages);
                        composer.updateRememberedValue(pickHandler);
                    }
                    PostEditorParts.attachmentChip("图片", size, hasImages, (Function0) pickHandler, composer, 6);
                    // The music chip counts 1 when a track is set, otherwise 0. It is active with
                    // a track or while the picker is open: no track and picker open gives count 0,
                    // active true.
                    int musicCount = (MusicInfo) music.getValue() != null ? 1 : 0;
                    boolean musicActive = (MusicInfo) music.getValue() != null || (Boolean) musicPicker.getValue();
                    Object musicPickerToggle = composer.rememberedValue();
                    if (musicPickerToggle == empty) {
                        // Chip action built on the picker flag; like the other plain setters, it
                        // is created once for its slot.
                        musicPickerToggle = new StateResetter(musicPicker, 7);
                        composer.updateRememberedValue(musicPickerToggle);
                    }
                    PostEditorParts.attachmentChip("音乐", musicCount, musicActive, (Function0) musicPickerToggle, composer, 3078);
                    // A second weight spacer pushes the publish button to the footer's end.
                    Spacers.spacer(composer, new WeightModifier(1.0f, true));
                    // Publishing needs a body text, an image or a music item; the title alone is not enough.
                    boolean canPublish = !(StringsKt.isBlank((String) body.getValue()) && ((List) images.getValue()).isEmpty()
                            && (MusicInfo) music.getValue() == null);
                    // Example: title "x", blank body, no images, music set gives canPublish true;
                    // the same without music gives false.
                    Modifier publishPadding = Paddings.paddingSymmetric(modifier, 4.0f, 0.0f, 2);
                    // Bitwise | is used instead of ||, so every changed check runs on every pass.
                    // PublishAction is rebuilt when canPublish or any listed dependency changes.
                    // The four states it also captures are not part of that check.
                    boolean inputsChanged = composer.changedBoolean(canPublish) | composer.changedInstance(viewModel) | composer.changed(onPublished) | composer.changedInstance(context) | composer.changed(onCancel);
                    Object publishHandler = composer.rememberedValue();
                    if (inputsChanged || publishHandler == empty) {
                        PublishAction publishAction = new PublishAction(canPublish, viewModel, onPublished, context, onCancel, title, body, images, music);
                        composer.updateRememberedValue(publishAction);
                        publishHandler = publishAction;
                    }
                    // canPublish both enables the button and is captured in the handler it calls.
                    UiKit.pillButton("发布", canPublish, publishPadding, (Function0) publishHandler, composer, 390);
                    // The first endGroup closes the footer row and the second closes the root
                    // column opened at the start.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // Skipped pass: the composer jumps past this group and keeps what it emitted
                    // before.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String email = (String) this.email;
                CodeFieldController codeFieldController = (CodeFieldController) this.callback;
                IntState countdown = (IntState) this.countdown;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedMask;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Root column fills the width with 20 of horizontal padding and none
                    // vertically.
                    Modifier rootModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 20.0f, 0.0f, 2);
                    String top = Arrangements.top;
                    Alignment start = Alignments.start;
                    MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(top, start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, rootModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = NodeSetters.setLocalMap;
                    Updater.set(setLocals, composer, columnLocals);
                    Integer boxedKeyHash = columnKeyHash;
                    Function2 setKeyHash = NodeSetters.setKeyHash;
                    Updater.set(setKeyHash, composer, boxedKeyHash);
                    Updater.applyKeyHash(composer);
                    Function2 setModifier = NodeSetters.setModifier;
                    Updater.set(setModifier, composer, columnModifier);
                    // Header row: icon, titles and close button.
                    Alignment centerVertically = Alignments.centerVertically;
                    MeasurePolicy headerPolicy = BoxPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                    Modifier headerModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, headerPolicy);
                    Updater.set(setLocals, composer, headerLocals);
                    Updater.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, headerModifier);
                    // 48-unit circular icon badge with a gradient from primary at 0.3 alpha to
                    // 0.08 alpha, outlined by a 1-unit border of primary at 0.34 alpha.
                    Modifier iconSize = SizeModifiers.size(modifier, 48.0f);
                    RoundedShape circle = Shapes.pill();
                    Modifier iconClip = DrawModifiers.clip(iconSize, circle);
                    ColorValue[] gradientColors = new ColorValue[2];
                    CompositionLocal colorsLocal = ColorLocals.localColors;
                    AppColorScheme colorScheme = (AppColorScheme) composer.consume(colorsLocal);
                    MutableState info = this.flagState;
                    long gradientStart = ColorValue.withAlpha(0.3f, colorScheme.primary);
                    gradientColors[0] = new ColorValue(gradientStart);
                    long gradientEnd = ColorValue.withAlpha(0.08f, ((AppColorScheme) composer.consume(colorsLocal)).primary);
                    gradientColors[1] = new ColorValue(gradientEnd);
                    List gradientList = CollectionsKt.listOf(gradientColors);
                    Modifier iconBoxModifier = Borders.border(Backgrounds.brush(iconClip, new GradientBrush(gradientList, 9205357640488583168L, Float.POSITIVE_INFINITY)), 1.0f,
                            ColorValue.withAlpha(0.34f, ((AppColorScheme) composer.consume(colorsLocal)).primary), circle);
                    Alignment center = Alignments.center;
                    // Box that centers the 23-unit mail icon inside the badge.
                    MeasurePolicy iconBoxPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int iconBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap iconBoxLocals = composer.currentCompositionLocalMap();
                    Modifier iconBoxMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, iconBoxPolicy);
                    Updater.set(setLocals, composer, iconBoxLocals);
                    Updater.applyKeyHash(iconBoxKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, iconBoxMaterialized);
                    ImageVector headerIcon = Icons.mailIcon;
                    long iconTint = ((AppColorScheme) composer.consume(colorsLocal)).primary;
                    PainterComposables.drawPainter(headerIcon, null, SizeModifiers.size(modifier, 23.0f), iconTint, composer, 432);
                    composer.endGroup(true);
                    Spacers.spacer(composer, SizeModifiers.size(modifier, 12.0f));
                    // Weight 1 lets the title column take the width left between the badge and the
                    // close button.
                    WeightModifier titleWeight = new WeightModifier(1.0f, true);
                    MeasurePolicy titlePolicy = BoxPolicies.columnPolicy(top, start, composer, 0);
                    int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
                    Modifier titleModifier = ModifierMaterializer.materialize(composer, titleWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, titlePolicy);
                    Updater.set(setLocals, composer, titleLocals);
                    Updater.applyKeyHash(titleKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, titleModifier);
                    MutableState step = this.imagesState;
                    AuthResult currentStep = (AuthResult) step.getValue();
                    AuthResult send = AuthResult.SEND;
                    // The heading is chosen by step: SEND gets one text and every other step gets
                    // the second.
                    String heading = currentStep == send ? "验证邮箱" : "查收验证码";
                    long headingSize = TextUnits.sp(18);
                    long headingLineHeight = TextUnits.sp(22);
                    FontWeights bold = FontWeights.bold;
                    TextComposables.text(heading, null, ThemeColors.contentColor(composer), headingSize, bold, null, 0L, null, headingLineHeight, 0, false, 0, 0, null, null, composer, 1597440,
                            48, 260010);
                    long subtitleSize = TextUnits.sp(12);
                    long subtitleLineHeight = TextUnits.sp(17);
                    TextComposables.text("验证一次，之后就能正常发言", null,
                            ThemeColors.contentColor(0.66f, composer), subtitleSize, null, null, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, null, composer, 24582,
                            48, 260074);
                    composer.endGroup(true);
                    Modifier closeBackground = Backgrounds.background(DrawModifiers.clip(SizeModifiers.size(modifier, 30.0f), circle), ThemeColors.contentColor(0.1f, composer), circle);
                    MutableState loading = this.musicState;
                    // The close button stops responding while loading is true.
                    Modifier closeModifier = ClickModifiers.clickable(14, this.onImageClick, closeBackground, null, !(Boolean) loading.getValue());
                    MeasurePolicy closeBoxPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap closeLocals = composer.currentCompositionLocalMap();
                    Modifier closeMaterialized = ModifierMaterializer.materialize(composer, closeModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, closeBoxPolicy);
                    Updater.set(setLocals, composer, closeLocals);
                    Updater.applyKeyHash(closeKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, closeMaterialized);
                    ImageVector closeIcon = Icons.closeIcon;
                    long closeTint = ThemeColors.contentColor(0.72f, composer);
                    // The close icon gets a content description, unlike the header icon, which
                    // passes null.
                    PainterComposables.drawPainter(closeIcon, "关闭", SizeModifiers.size(modifier, 15.0f), closeTint, composer, 432);
                    composer.endGroup(true);
                    // Closes the close-button box and then the header row.
                    composer.endGroup(true);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 18.0f));
                    // The description follows the same SEND-or-other split as the heading.
                    String description = (AuthResult) step.getValue() == send
                            ? "我们会把 6 位验证码发送到你的登录邮箱"
                            : "输入邮件里的 6 位数字，完成后会继续刚才的发送";
                    long descriptionSize = TextUnits.sp(13);
                    long descriptionLineHeight = TextUnits.sp(19);
                    TextComposables.text(description, null, ThemeColors.contentColor(0.82f, composer), descriptionSize, null, null, 0L, null, descriptionLineHeight, 0, false, 0, 0, null, null, composer,
                            24576, 48, 260074);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0f));
                    // Masks the local part of the address, keeping its first and last characters.
                    int atIndex = StringsKt.indexOf(email, '@', 0, false);
                    String shownEmail;
                    // Masking needs an '@' that is neither the first nor the last character;
                    // otherwise the else branch below applies.
                    if (atIndex > 0 && atIndex != email.length() - 1) {
                        String localPart = email.substring(0, atIndex);
                        String maskedLocalPart;
                        if (localPart.length() <= 2) {
                            maskedLocalPart = StringsKt.take(localPart, 1);
                        } else {
                            if (localPart.length() == 0) {
                                throw new NoSuchElementException("Char sequence is empty.");
                            }
                            char first = localPart.charAt(0);
                            int hiddenCount = localPart.length() - 2;
                            maskedLocalPart = first + StringsKt.repeat("•", hiddenCount > 4 ? 4 : hiddenCount) + StringsKt.last(localPart);
                        }
                        shownEmail = maskedLocalPart.concat(email.substring(atIndex));
                    } else {
                        // Without a usable '@', the address is shown unchanged, or a placeholder
                        // label is shown when the address is blank.
                        shownEmail = StringsKt.isBlank(email) ? "当前登录邮箱" : email;
                    }
                    VerificationComposables.emailLabel(shownEmail, composer, 0);
                    AuthResult stepForInput = (AuthResult) step.getValue();
                    MutableState code = this.titleState;
                    MutableState error = this.bodyState;
                    Function0 onVerify = this.onBack;
                    AuthResult codeStep = AuthResult.CODE;
                    // The code input exists only in the CODE step.
                    if (stepForInput == codeStep) {
                        StringFormatter.startGroupWithSpacer(composer, 1084771355, modifier, 14.0f, composer);
                        String codeText = (String) code.getValue();
                        boolean hasError = (String) error.getValue() != null;
                        // The code setter is rebuilt if either the code state or the error state
                        // changes, and it holds both.
                        boolean codeChanged = composer.changed(code) | composer.changed(error);
                        Object codeSetter = composer.rememberedValue();
                        if (codeChanged || codeSetter == Composer.empty) {
                            codeSetter = new PairedStateUpdater(code, error, 1);
                            composer.updateRememberedValue(codeSetter);
                        }
                        // onVerify is passed to the code input as well as being used by the main
                        // button.
                        VerificationComposables.codeInput(codeText, hasError, codeFieldController, (Function1) codeSetter, onVerify, composer, 384);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1085184585);
                        composer.endGroup(false);
                    }
                    String errorText = (String) error.getValue();
                    // The error line appears only for a non-null message. It passes true to
                    // statusMessage, where the info line below passes false.
                    if (errorText == null) {
                        composer.startReplaceGroup(1085209074);
                        composer.endGroup(false);
                    } else {
                        StringFormatter.startGroupWithSpacer(composer, 1085209075, modifier, 10.0f, composer);
                        VerificationComposables.statusMessage(errorText, true, composer, 48);
                        composer.endGroup(false);
                    }
                    String infoText = (String) info.getValue();
                    if (infoText == null) {
                        composer.startReplaceGroup(1085346993);
                        composer.endGroup(false);
                    } else {
                        StringFormatter.startGroupWithSpacer(composer, 1085346994, modifier, 10.0f, composer);
                        VerificationComposables.statusMessage(infoText, false, composer, 48);
                        composer.endGroup(false);
                    }
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0f));
                    String actionLabel = (AuthResult) step.getValue() == send ? "发送验证码"
                            : "验证并继续";
                    // In the code step the button stays disabled until six characters are entered.
                    boolean actionEnabled = (AuthResult) step.getValue() == send || ((String) code.getValue()).length() == 6;
                    boolean isLoading = (Boolean) loading.getValue();
                    AuthResult stepForAction = (AuthResult) step.getValue();
                    Function0 onSend = this.onCancel;
                    // In SEND the button calls onSend; in any other step it calls onVerify.
                    VerificationComposables.actionButton(actionLabel, actionEnabled, isLoading, stepForAction == send ? onSend : onVerify, composer, 0);
                    // The resend row exists only in the CODE step, aligned to the row's end.
                    if ((AuthResult) step.getValue() == codeStep) {
                        StringFormatter.startGroupWithSpacer(composer, 1085873560, modifier, 10.0f, composer);
                        Modifier resendWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                        MeasurePolicy resendPolicy = BoxPolicies.rowPolicy(Arrangements.end, Alignments.top, composer, 6);
                        int resendKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap resendLocals = composer.currentCompositionLocalMap();
                        Modifier resendModifier = ModifierMaterializer.materialize(composer, resendWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, resendPolicy);
                        Updater.set(setLocals, composer, resendLocals);
                        Updater.applyKeyHash(resendKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, resendModifier);
                        // With 30 seconds left, the label reads "30s 后可重新发送". At zero or below, it
                        // shows the resend prompt instead.
                        String resendLabel = countdown.get() > 0 ? countdown.get() + "s 后可重新发送"
                                : "没有收到？重新发送";
                        long resendSize = TextUnits.sp(12);
                        FontWeights medium = FontWeights.medium;
                        long resendColor;
                        // The primary colour is used only when the countdown has run out and
                        // nothing is loading; otherwise the dimmed content colour is used.
                        if (countdown.get() <= 0 && !(Boolean) loading.getValue()) {
                            composer.startReplaceGroup(1816763610);
                            resendColor = ((AppColorScheme) composer.consume(colorsLocal)).primary;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1816683785);
                            resendColor = ThemeColors.contentColor(0.45f, composer);
                            composer.endGroup(false);
                        }
                        // The link is clickable only when the countdown is exactly 0 and nothing
                        // is loading. A tap calls onSend, the same callback as the SEND-step
                        // button.
                        TextComposables.text(resendLabel,
                                Paddings.paddingSymmetric(ClickModifiers.clickable(14, onSend, DrawModifiers.clip(modifier, Shapes.rounded(10.0f)), null,
                                countdown.get() == 0 && !(Boolean) loading.getValue()), 8.0f, 5.0f), resendColor, resendSize, medium, null, 0L, null,
                                0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
                        // Closes the resend row, then the replace group that wraps it.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1086812457);
                        composer.endGroup(false);
                    }
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 2.0f));
                    long hintSize = TextUnits.sp(11);
                    long hintColor = ThemeColors.contentColor(0.46f, composer);
                    Alignment centerHorizontally = Alignments.centerHorizontally;
                    // The validity hint is centered horizontally and shown in both steps.
                    TextComposables.text("验证码 10 分钟有效 · 最多尝试 5 次",
                            new AlignModifier(centerHorizontally), hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582,
                            0, 262120);
                    // Closes the root column opened at the start of this case.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
