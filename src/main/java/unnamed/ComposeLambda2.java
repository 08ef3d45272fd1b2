/*
 * Holds up to four captured values and a kind number, and invoke runs one of seven Compose bodies
 * chosen by kind. Kinds 0 to 5 each return Unit: a layout body with optional prefetch setup (0),
 * an announcement panel with header, scrolling body and timestamp (1), a forwarding call with
 * remembered callbacks (2), a ban notice card with logout button (3), a labeled context-menu item
 * (4), and a titled section with an action link (5). Any other kind returns a Modifier that draws
 * on a focused text field with a collapsed selection. Each body reads and writes remember slots in
 * a fixed order and balances every group it opens, so the slot table lines up across
 * recompositions.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import android.os.Build;
import android.view.View;

/**
 * Several composable lambdas merged into one class; {@code kind} selects which body runs.
 */
public final class ComposeLambda2 implements Function3 {
    /**
     * Captured value whose type depends on kind: a PrefetchState (may be null) for 0, the onClose
     * callback for 1, a LayerBackdrop for 2, the banned State for 3, a label provider for 4, item
     * content for 5 and a SolidColor otherwise. invoke casts it without checks, so an instance
     * built with the wrong kind fails with ClassCastException.
     */
    public final Object first;
    /**
     * Second captured value: the layout Modifier for kind 0, fallbackText for 1, an iy1 for 2,
     * remainingTime for 3, a ContextMenuScope for 4, the section title for 5 and an
     * AbstractComposer otherwise.
     */
    public final Object second;
    /**
     * Third captured value: an hv2 for kind 0, errorState for 1, an fw3 for 2, the ban reason for
     * 3, the item content Function3 for 4, onAction for 5 and an InputValue otherwise.
     */
    public final Object third;
    /**
     * Fourth captured value: a MutableState item provider for kind 0, announcementState for 1, an
     * hf for 2, onLogout for 3, onClick for 4, the action label for 5 and an OffsetMapping
     * otherwise.
     */
    public final Object fourth;
    /**
     * Values 0 to 5 select the named cases; any other value, negatives included, falls to the
     * default branch, which returns a Modifier instead of Unit.
     */
    public final int kind;

    /**
     * Builds a kind 1 instance. The arguments are stored out of their declared order:
     * announcementState goes to fourth, fallbackText to second and errorState to third, matching
     * the casts in case 1 of invoke. Changing either side alone breaks those casts.
     */
    public ComposeLambda2(Function0 onClose, MutableState announcementState, String fallbackText, MutableState errorState) {
        this.kind = 1;
        this.first = onClose;
        this.fourth = announcementState;
        this.second = fallbackText;
        this.third = errorState;
    }

    /**
     * Stores the values in slot order. The caller must pass objects of the types that the chosen
     * kind's case in invoke casts each slot to.
     */
    public ComposeLambda2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds a kind 4 instance in slot order. Case 4 only null-checks labelSource and never reads
     * anything from it.
     */
    public ComposeLambda2(Function2 labelProvider, ContextMenuScope labelSource, Function3 content, Function0 onClick) {
        this.kind = 4;
        this.first = labelProvider;
        this.second = labelSource;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * Runs the body chosen by kind. input and flagsObject are cast per case, and composerObject is
     * always cast to Composer.
     */
    @Override
    public final Object invoke(Object input, Object composerObject, Object flagsObject) {
        // The kind and all four slots are copied to locals once; each case then recasts the locals
        // it needs to its own types.
        int kind = this.kind;
        // modifier starts as the empty companion modifier. Cases 1, 3 and 5 build their modifier
        // chains on it, and the default case returns it, replaced only when its drawing condition
        // holds.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier modifier = companion;
        // A slot equal to this marker has never been written. Each rememberedValue() == empty test
        // below means the first composition of that slot, and the object then created is stored
        // with updateRememberedValue. Slots are matched by position, so the order of these calls
        // must not change between compositions.
        EmptyMarker empty = Composer.empty;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0: {
                PrefetchState prefetchState = (PrefetchState) first;
                Modifier layoutModifier = (Modifier) second;
                hv2 measurePolicy = (hv2) third;
                MutableState itemProvider = (MutableState) fourth;
                zs4 stateHolder = (zs4) input;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // The first remembered object is built from stateHolder and a MutableStateLambda
                // over itemProvider. It is keyed on nothing, so it keeps the first stateHolder and
                // itemProvider it sees for as long as the slot lives.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new ev2(stateHolder, new MutableStateLambda(itemProvider, 11));
                    composer.updateRememberedValue(rememberedValue);
                }
                ev2 contentFactory = (ev2) rememberedValue;
                // The second slot wraps contentFactory in an eb3 and then an ob5, also only once.
                // Because of this it stays tied to the contentFactory instance from the slot
                // above.
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new ob5(new eb3(contentFactory));
                    composer.updateRememberedValue(rememberedValue2);
                }
                ob5 subcomposeState = (ob5) rememberedValue2;
                // The prefetch branch and the empty else branch open groups with different keys,
                // so switching between a null and a non-null PrefetchState replaces the branch's
                // slots instead of misreading them.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    q94 scheduler;
                    // Under Robolectric tests Build.FINGERPRINT is "robolectric". In that case no
                    // View is consulted and a plain r94 is remembered once; otherwise the object
                    // comes from the composition's View.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object rememberedScheduler = composer.rememberedValue();
                        if (rememberedScheduler == empty) {
                            rememberedScheduler = new r94();
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (r94) rememberedScheduler;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1345729441);
                        View view = (View) composer.consume(AndroidLocals.VIEW);
                        // The lookup reruns whenever the View provided to this composition
                        // changes, so the remembered object follows the view that hosts the
                        // composition.
                        boolean viewChanged = composer.changed(view);
                        Object rememberedScheduler = composer.rememberedValue();
                        if (viewChanged || rememberedScheduler == empty) {
                            // Reuse a scheduler already stored on the view, otherwise create and store one.
                            Object tag = view.getTag(2131034173);
                            q94 existing;
                            // A tag that is null or of another type counts as absent; a new pa is
                            // then created and written over it.
                            if (tag instanceof q94) {
                                existing = (q94) tag;
                            } else {
                                existing = null;
                            }
                            if (existing == null) {
                                rememberedScheduler = new pa(view);
                                // Storing the new pa on the view under the same tag lets later
                                // compositions hosted by that view find and reuse this one
                                // instance.
                                view.setTag(2131034173, rememberedScheduler);
                            } else {
                                rememberedScheduler = existing;
                            }
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (q94) rememberedScheduler;
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    // The same four objects serve both as the effect's keys and as the inputs to
                    // the lc callback, so the keys and the callback always describe the same
                    // state.
                    Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                    // changed compares prefetchState by equality and changedInstance compares the
                    // other three by identity. Using | instead of || makes every call run, which
                    // keeps the number of slots they consume the same on each composition.
                    boolean changed = composer.changed(prefetchState) | composer.changedInstance(contentFactory) | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                    Object rememberedEffect = composer.rememberedValue();
                    if (changed || rememberedEffect == empty) {
                        rememberedEffect = new lc(prefetchState, contentFactory, subcomposeState, scheduler, 3);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    Effects.disposableEffect(keys, (Function1) rememberedEffect, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.endGroup(false);
                }
                int unused = uv2.a;
                if (prefetchState != null) {
                    // The rm5 modifier is appended only when a PrefetchState exists; without one,
                    // layoutModifier reaches fq.h exactly as captured.
                    Modifier withPrefetch = layoutModifier.then(new rm5(prefetchState));
                    if (withPrefetch != null) {
                        layoutModifier = withPrefetch;
                    }
                }
                // The remembered PostMediaOrMeasureLambda is rebuilt when contentFactory or
                // measurePolicy changes by equality; otherwise the instance from the last
                // composition is reused.
                boolean changed2 = composer.changed(contentFactory) | composer.changed(measurePolicy);
                Object rememberedPolicy = composer.rememberedValue();
                if (changed2 || rememberedPolicy == empty) {
                    rememberedPolicy = new PostMediaOrMeasureLambda(15, contentFactory, measurePolicy);
                    composer.updateRememberedValue(rememberedPolicy);
                }
                // Last step of case 0: the remembered state, the possibly extended modifier and
                // the remembered policy go to fq.h with a fixed flags value. This case has no skip
                // path, so it runs on every invocation.
                fq.h(subcomposeState, layoutModifier, (Function2) rememberedPolicy, composer, 8);
                return unit;
            }
            case 1: {
                Function0 onClose = (Function0) first;
                State announcementState = (MutableState) fourth;
                String fallbackText = (String) second;
                State errorState = (MutableState) third;
                ColumnScope columnScope = (ColumnScope) input;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // Only a null check on the ColumnScope receiver; the panel emits its own nodes and
                // never calls any scope member.
                columnScope.getClass();
                // Runs the body only when shouldExecute allows it, otherwise skipToGroupEnd keeps
                // the last output. Example: flags 16 gives (16 & 0x11) == 16, so the second
                // argument is false and bit 0 is 0; flags 17 sets bit 0 and makes the second
                // argument true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The header row spans the full width with padding 16, 16, 8 and 12 in the
                    // order paddingEach takes them, and centers its children vertically.
                    Modifier headerModifier = Paddings.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 16.0F, 8.0F, 12.0F);
                    Alignment verticalAlignment = Alignments.centerVertically;
                    MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, verticalAlignment, composer, 48);
                    // The key hash, local map and materialized modifier are read before the node
                    // starts, then written into it by the Updater.set calls. Each node in invoke
                    // follows this same sequence.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, headerModifier);
                    UiNodeFactory.companion.getClass();
                    // On first insertion a node is created; on recomposition the existing one is
                    // reused. This row is closed only after the avatar, title column and close
                    // button have been emitted.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Function2 setLocals = NodeSetters.setLocalMap;
                    Updater.set(setLocals, composer, locals);
                    Integer boxedHash = hashCode;
                    Function2 setHash = NodeSetters.setKeyHash;
                    Updater.set(setHash, composer, boxedHash);
                    Updater.applyKeyHash(composer);
                    Function2 setModifier = NodeSetters.setModifier;
                    Updater.set(setModifier, composer, materialized);
                    // The logo URL is remembered with no key, so avatar() is called on the first
                    // composition only.
                    Object logo = composer.rememberedValue();
                    if (logo == empty) {
                        logo = AssetUrls.INSTANCE.avatar("/logo.png");
                        composer.updateRememberedValue(logo);
                    }
                    // Shows a 42-unit round avatar from the logo URL with the fixed site-name
                    // string and a muted tint at 0.22.
                    RoundAvatar.show((String) logo, "星河小站", 42.0F, null, 0L, 1.0F, AppTheme.mutedColor(0.22F, composer),
                            composer, 197046, 24);
                    Spacers.spacer(composer, SizeModifiers.size(modifier, 11.0F));
                    // A weight of 1 with fill set gives the title column all width left over by
                    // the avatar, spacer and close button, which pushes the close button to the
                    // row's end.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    String arrangement = Arrangements.top;
                    Alignment horizontalAlignment = Alignments.start;
                    MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(arrangement, horizontalAlignment, composer, 0);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals1 = composer.currentCompositionLocalMap();
                    Modifier materialized1 = ModifierMaterializer.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, locals1);
                    Updater.applyKeyHash(hashCode1, composer, setHash, composer);
                    Updater.set(setModifier, composer, materialized1);
                    CompositionLocal typographyLocal = ThemeKeys.typography;
                    ThemeTextStyle labelStyle = ((ThemeValues) composer.consume(typographyLocal)).labelSmall;
                    long labelSize = TextUnits.sp(10.5);
                    FontWeights labelWeight = FontWeights.medium;
                    // Fixed caption above the title, drawn in the theme's primary color at 10.5 sp
                    // with medium weight.
                    TextComposables.text("系统公告 · 星河小站", null,
                            ((AppColorScheme) composer.consume(ColorLocals.localColors)).primary, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                            1597440, 0, 130986);
                    Spacers.spacer(composer, SizeModifiers.size(modifier, 2.0F));
                    // Resolves the title. Example: no announcement gives the fixed default; a
                    // title of "  " is blank, becomes null and also gives the default; any
                    // non-blank title is shown as is.
                    Announcement announcement = (Announcement) announcementState.getValue();
                    String title;
                    if (announcement != null) {
                        title = announcement.title;
                        if (StringsKt.isBlank(title)) {
                            title = null;
                        }
                        if (title == null) {
                            title = "公告";
                        }
                    } else {
                        title = "公告";
                    }
                    ThemeTextStyle titleStyle = ((ThemeValues) composer.consume(typographyLocal)).titleStyle;
                    FontWeights titleWeight = FontWeights.bold;
                    TextComposables.text(title, null, AppTheme.contentColor(composer), 0L, titleWeight, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 1572864,
                            24960, 110522);
                    // Closes the title column node; the close button that follows is the row's
                    // last child.
                    composer.endGroup(true);
                    Spacers.spacer(composer, SizeModifiers.size(modifier, 6.0F));
                    // The close button is a 34-unit box clipped to a pill shape whose click calls
                    // onClose, with a 13-unit close icon centered inside at 0.6 content alpha.
                    Modifier closeModifier = ClickModifiers.clickable(15, onClose, DrawModifiers.clip(SizeModifiers.size(modifier, 34.0F), Shapes.pill()), null, false);
                    MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize(composer, closeModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, boxPolicy);
                    Updater.set(setLocals, composer, locals2);
                    Updater.applyKeyHash(hashCode2, composer, setHash, composer);
                    Updater.set(setModifier, composer, materialized2);
                    ImageVector closeIcon = Icons.closeIcon;
                    long iconTint = AppTheme.contentColor(0.6F, composer);
                    PainterComposables.drawPainter(closeIcon, "关闭", SizeModifiers.size(modifier, 13.0F), iconTint, composer, 432);
                    // Closes the close-button box first, then the header row opened at the start
                    // of this case.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // A divider 1 unit high across the full width, inset 16 horizontally, filled
                    // with a muted color at 0.1.
                    Modifier dividerModifier = SizeModifiers.height(Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), 1.0F);
                    long dividerColor = AppTheme.mutedColor(0.1F, composer);
                    RoundedShape rectangleShape = Shapes.rectangle;
                    BoxPolicies.box(Backgrounds.background(dividerModifier, dividerColor, rectangleShape), composer, 0);
                    ScrollState scrollState = Scrolling.rememberScrollState(composer);
                    // The body column is capped at 320 units high and scrolls vertically with the
                    // remembered scroll state, so longer content scrolls instead of growing the
                    // panel. It is padded 18 and 16.
                    Modifier bodyModifier = Paddings.paddingSymmetric(Scrolling.verticalScroll(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 320.0F, 1), scrollState, true), 18.0F, 16.0F);
                    MeasurePolicy bodyPolicy = BoxPolicies.columnPolicy(arrangement, horizontalAlignment, composer, 0);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
                    Modifier materialized3 = ModifierMaterializer.materialize(composer, bodyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, bodyPolicy);
                    Updater.set(setLocals, composer, locals3);
                    Updater.applyKeyHash(hashCode3, composer, setHash, composer);
                    Updater.set(setModifier, composer, materialized3);
                    // Body text is the announcement content unless the announcement is null or its
                    // content is blank. Example: content "" is blank, becomes null and falls back
                    // to fallbackText.
                    Announcement announcement2 = (Announcement) announcementState.getValue();
                    String content;
                    if (announcement2 != null) {
                        content = announcement2.content;
                        if (StringsKt.isBlank(content)) {
                            content = null;
                        }
                        if (content == null) {
                            content = fallbackText;
                        }
                    } else {
                        content = fallbackText;
                    }
                    // The image block is entered whenever imageUrl is non-null; an empty URL still
                    // enters it.
                    Announcement announcement3 = (Announcement) announcementState.getValue();
                    String imageUrl;
                    if (announcement3 != null) {
                        imageUrl = announcement3.imageUrl;
                    } else {
                        imageUrl = null;
                    }
                    if (imageUrl != null) {
                        composer.startReplaceGroup(257385769);
                        // The image model is remembered for imageUrl. Its description is the title
                        // read again from the state, or a fixed fallback string when the
                        // announcement is null at that read.
                        Object painter = LayoutKit.rememberImageModel(imageUrl, 0, composer, 0, 2);
                        Announcement announcement4 = (Announcement) announcementState.getValue();
                        // The image fills the width up to 220 high, is clipped to 14-unit rounded
                        // corners and sits on a faint surface color.
                        Images.asyncImage(painter, announcement4 != null ? announcement4.title : "公告配图",
                                Backgrounds.background(DrawModifiers.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 220.0F, 1), Shapes.rounded(14.0F)),
                                AppTheme.surfaceColor(0.06F, composer), rectangleShape), ContentScales.fillWidth, composer, 1572864);
                        Spacers.spacer(composer, SizeModifiers.size(modifier, 14.0F));
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(257892216);
                        composer.endGroup(false);
                    }
                    // A three-way choice. Non-blank content wins, else a non-null errorState
                    // message is shown in a fixed color, else a loading indicator. Example:
                    // fallbackText "" with no announcement and null error shows the indicator.
                    if (!StringsKt.isBlank(content)) {
                        composer.startReplaceGroup(257958091);
                        ThemeTextStyle bodyStyle = ((ThemeValues) composer.consume(typographyLocal)).bodySmall;
                        long lineHeight = TextUnits.sp(21);
                        TextComposables.text(content, null, AppTheme.contentColor(composer), 0L, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, bodyStyle, composer, 0, 48,
                                129018);
                        composer.endGroup(false);
                    } else if ((String) errorState.getValue() != null) {
                        composer.startReplaceGroup(258301478);
                        String error = (String) errorState.getValue();
                        String errorText = error == null ? "" : error;
                        ThemeTextStyle bodyStyle = ((ThemeValues) composer.consume(typographyLocal)).bodySmall;
                        TextComposables.text(errorText, null, ColorFactory.fromArgb(4294929281L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 384, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1792775168);
                        Effects.loadingIndicator(0, composer);
                        composer.endGroup(false);
                    }
                    Announcement announcement5 = (Announcement) announcementState.getValue();
                    Long createdAt;
                    if (announcement5 != null) {
                        createdAt = announcement5.createdAt;
                    } else {
                        createdAt = null;
                    }
                    // The relative time appears only for a positive createdAt; null, 0 or a
                    // negative value leaves an empty group in its place.
                    if (createdAt != null && createdAt > 0L) {
                        composer.startReplaceGroup(258666193);
                        Spacers.spacer(composer, SizeModifiers.size(modifier, 16.0F));
                        String timeText = Formats.relativeTime(createdAt);
                        ThemeTextStyle captionStyle = ((ThemeValues) composer.consume(typographyLocal)).labelSmall;
                        long captionSize = TextUnits.sp(10);
                        TextComposables.text(timeText, null, AppTheme.contentColor(0.4F, composer), captionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                                24576, 0, 131050);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(258949688);
                        composer.endGroup(false);
                    }
                    // Closes the scrolling body column; the 4-unit spacer after it belongs to the
                    // caller's column.
                    composer.endGroup(true);
                    Spacers.spacer(composer, SizeModifiers.size(modifier, 4.0F));
                } else {
                    // Skipped composition: the previously emitted panel stays as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LayerBackdrop launchHolder = (LayerBackdrop) first;
                iy1 idleState = (iy1) second;
                fw3 screenState = (fw3) third;
                hf headerHolder = (hf) fourth;
                Function0 content = (Function0) input;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // Null check on content; it throws NullPointerException when content is null.
                content.getClass();
                // Bits 1–3 are zero when the caller gave no change state for content, so they are
                // worked out here: 4 when the instance changed, 2 when it is the same.
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(content) ? 4 : 2;
                }
                // Example: start with flags 16. If content is unchanged, flags becomes 18, 18 &
                // 0x13 is 18 and the second argument is false. If content changed, flags becomes
                // 20, 20 & 0x13 is 16 and the second argument is true.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The item list is read from idleState on every run of this body, not
                    // remembered.
                    SnapshotStateList items = idleState.d().a;
                    // The kf callback is rebuilt only when screenState is a different instance;
                    // the og callback is rebuilt when screenState or headerHolder changes
                    // identity.
                    boolean changed = composer.changedInstance(screenState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new kf(screenState, 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    boolean changed2 = composer.changedInstance(screenState) | composer.changedInstance(headerHolder);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new og(screenState, headerHolder, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // flags << 3 & 0x70 moves content's change bits from bits 1–3 to bits 4–6.
                    // Example: flags 20 shifts to 160, and 160 & 0x70 is 0x20.
                    ar0.f(launchHolder, content, items, action, (Function1) rememberedValue2, composer, flags << 3 & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RoundedShape rectangleShape = Shapes.rectangle;
                State bannedState = (State) first;
                String remainingTime = (String) second;
                String reason = (String) third;
                Function0 onLogout = (Function0) fourth;
                ColumnScope columnScope = (ColumnScope) input;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                columnScope.getClass();
                // Same skip test as case 1: with flags 16 the second argument is false and bit 0
                // is clear.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // The layer block built from bannedState is rebuilt only when a State unequal
                    // to the last one is passed.
                    boolean changed = composer.changed(bannedState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StateAlphaLayer(bannedState, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The card spans the full width, draws through that graphics layer and is
                    // padded 22 and 26, with its column content centered both ways.
                    Modifier cardModifier = Paddings.paddingSymmetric(DrawModifiers.graphicsLayer(fillWidth, (Function1) rememberedValue), 22.0F, 26.0F);
                    Alignment centerAlignment = Alignments.centerHorizontally;
                    MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.center, centerAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
                    UiNodeFactory.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = NodeSetters.setLocalMap;
                    Updater.set(setLocals, composer, locals);
                    Integer boxedHash = hashCode;
                    Function2 setHash = NodeSetters.setKeyHash;
                    Updater.set(setHash, composer, boxedHash);
                    Updater.applyKeyHash(composer);
                    Function2 setModifier = NodeSetters.setModifier;
                    Updater.set(setModifier, composer, materialized);
                    ImageVector banIcon = Icons.banIcon;
                    long accentColor = BanColors.accent;
                    // A 38-unit ban icon in the accent color, followed by the fixed headline and
                    // explanation text.
                    PainterComposables.drawPainter(banIcon, null, SizeModifiers.size(modifier, 38.0F), accentColor, composer, 3504);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                    CompositionLocal typographyLocal = ThemeKeys.typography;
                    ThemeTextStyle titleStyle = ((ThemeValues) composer.consume(typographyLocal)).titleStyle;
                    FontWeights headlineWeight = FontWeights.semiBold;
                    TextComposables.text("你已被封禁", null, AppTheme.contentColor(composer), 0L, headlineWeight, null, 0L, null, 0L, 0, false,
                            0, 0, null, titleStyle, composer, 1572870, 0, 131002);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    ThemeTextStyle bodyStyle = ((ThemeValues) composer.consume(typographyLocal)).bodySmall;
                    TextComposables.text("这个账号已被管理员封禁，发帖、评论、私信都用不了。",
                            null, AppTheme.contentColor(0.72F, composer), 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer,
                            6, 0, 130042);
                    // The remaining-time line appears whenever remainingTime is non-null, an empty
                    // string included, and is built by concat as prefix, value and suffix.
                    if (remainingTime != null) {
                        composer.startReplaceGroup(-1586753397);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0F));
                        String remainingText = StringFormatter.concat("还有 ", remainingTime, " 自动解封");
                        ThemeTextStyle remainingStyle = ((ThemeValues) composer.consume(typographyLocal)).bodySmall;
                        FontWeights remainingWeight = FontWeights.medium;
                        TextComposables.text(remainingText, null, AppTheme.contentColor(composer), 0L, remainingWeight, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, remainingStyle, composer,
                                1572864, 0, 129978);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1586337284);
                        composer.endGroup(false);
                    }
                    // The reason box appears only for a non-null, non-blank reason. Example: "  "
                    // is blank and leaves only the empty group.
                    if (reason != null && !StringsKt.isBlank(reason)) {
                        StringFormatter.startGroupWithSpacer(composer, -1586259660, companion, 10.0F, composer);
                        // Full-width box clipped to 12-unit rounded corners, tinted with the
                        // accent color at alpha 0.12 and padded 12 and 9.
                        Modifier reasonModifier = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), Shapes.rounded(12.0F)), ColorValue.withAlpha(0.12F, accentColor), rectangleShape), 12.0F,
                                9.0F);
                        MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals1 = composer.currentCompositionLocalMap();
                        Modifier materialized1 = ModifierMaterializer.materialize(composer, reasonModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, boxPolicy);
                        Updater.set(setLocals, composer, locals1);
                        Updater.applyKeyHash(hashCode1, composer, setHash, composer);
                        Updater.set(setModifier, composer, materialized1);
                        String reasonText = "原因：".concat(reason);
                        ThemeTextStyle reasonStyle = ((ThemeValues) composer.consume(typographyLocal)).bodySmall;
                        long reasonColor = AppTheme.contentColor(composer);
                        TextComposables.text(reasonText, SizeModifiers.fillMaxWidth(modifier, 1.0F), reasonColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                                reasonStyle, composer, 48, 0, 130040);
                        // endGroup(true) closes the reason box node, and endGroup(false) then
                        // closes the branch group opened together with the spacer.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1585390916);
                        composer.endGroup(false);
                    }
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 18.0F));
                    // The logout button is a full-width box with 12-unit rounded corners on white
                    // at alpha 0.1; a click calls onLogout, and 11 units of vertical padding sit
                    // around its centered label.
                    Modifier logoutModifier = Paddings.paddingSymmetric(ClickModifiers.clickable(15, onLogout,
                            Backgrounds.background(DrawModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), Shapes.rounded(12.0F)), ColorValue.withAlpha(0.1F, ColorValue.White), rectangleShape), null, false), 0.0F,
                            11.0F, 1);
                    MeasurePolicy buttonPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals1 = composer.currentCompositionLocalMap();
                    Modifier materialized1 = ModifierMaterializer.materialize(composer, logoutModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, buttonPolicy);
                    Updater.set(setLocals, composer, locals1);
                    Updater.applyKeyHash(hashCode1, composer, setHash, composer);
                    Updater.set(setModifier, composer, materialized1);
                    ThemeTextStyle buttonStyle = ((ThemeValues) composer.consume(typographyLocal)).labelLarge;
                    TextComposables.text("退出登录", null, AppTheme.contentColor(composer), 0L, headlineWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            null, buttonStyle, composer, 1572870, 0, 131002);
                    // Closes the button box. The caption below still belongs to the card column,
                    // which the final endGroup(true) closes.
                    composer.endGroup(true);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    ThemeTextStyle captionStyle = ((ThemeValues) composer.consume(typographyLocal)).labelSmall;
                    TextComposables.text("退出后仍然可以匿名看帖子和听歌",
                            null, AppTheme.contentColor(0.55F, composer), 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle,
                            composer, 6, 0, 130042);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Function2 labelProvider = (Function2) first;
                ContextMenuScope labelSource = (ContextMenuScope) second;
                Function3 content = (Function3) third;
                Function0 onClick = (Function0) fourth;
                ContextMenuColors labelScope = (ContextMenuColors) input;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // Same bit fill as case 2, but labelScope is compared by equality through changed,
                // so 4 marks a changed scope and 2 an equal one.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(labelScope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The label is produced by invoking labelProvider with the composer and flags
                    // 0 on each run of this body.
                    String label = (String) labelProvider.invoke(composer, 0);
                    // A blank label is reported through InternalErrors.reportInvalid before the
                    // item is emitted.
                    if (StringsKt.isBlank(label)) {
                        InternalErrors.reportInvalid("Label must not be blank");
                    }
                    // Only a null check; labelSource is not used otherwise.
                    labelSource.getClass();
                    // flags << 9 & 0x1c00 moves labelScope's change bits from bits 1–3 to bits
                    // 10–12. Example: flags 4 gives 2048, and 2048 & 0x1c00 is 0x800.
                    ContextMenuItems.item(label, Boolean.TRUE, labelScope, content, onClick, composer, flags << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Function2 itemContent = (Function2) first;
                String title = (String) second;
                Function0 onAction = (Function0) third;
                String actionLabel = (String) fourth;
                ColumnScope columnScope = (ColumnScope) input;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                columnScope.getClass();
                // Same skip test as case 1: with flags 16 the second argument is false and bit 0
                // is clear.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The header row spans the full width with padding 16, 12, 10 and 8 in
                    // paddingEach's order.
                    Modifier headerModifier = Paddings.paddingEach(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F, 10.0F, 8.0F);
                    Alignment verticalAlignment = Alignments.centerVertically;
                    MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, headerModifier);
                    UiNodeFactory.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                    Updater.set(NodeSetters.setLocalMap, composer, locals);
                    Integer boxedHash = hashCode;
                    Updater.set(NodeSetters.setKeyHash, composer, boxedHash);
                    Updater.applyKeyHash(composer);
                    Updater.set(NodeSetters.setModifier, composer, materialized);
                    CompositionLocal typographyLocal = ThemeKeys.typography;
                    ThemeTextStyle titleStyle = ((ThemeValues) composer.consume(typographyLocal)).titleStyle;
                    CompositionLocal colorsLocal = ColorLocals.localColors;
                    TextComposables.text(title, null, ((AppColorScheme) composer.consume(colorsLocal)).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                            0, 131066);
                    // A spacer with weight 1 takes the remaining width between the title and the
                    // action label, pushing the label to the row's end.
                    Spacers.spacer(composer, new WeightModifier(1.0F, true));
                    ThemeTextStyle actionStyle = ((ThemeValues) composer.consume(typographyLocal)).labelSmall;
                    long actionColor = ((AppColorScheme) composer.consume(colorsLocal)).primary;
                    // The action label is clipped to a pill, calls onAction on click and is padded
                    // 8 and 4, so the clickable area extends past the text.
                    TextComposables.text(actionLabel, Paddings.paddingSymmetric(ClickModifiers.clickable(15, onAction, DrawModifiers.clip(modifier, Shapes.pill()), null, false), 8.0F, 4.0F), actionColor, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, actionStyle, composer, 0, 0, 131064);
                    // Closes the header row; the divider and item content that follow go into the
                    // caller's column, not into a node of their own.
                    composer.endGroup(true);
                    BoxPolicies.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F), AppTheme.mutedColor(0.08F, composer), Shapes.rectangle), composer, 0);
                    // itemContent runs directly in the caller's column after the 1-unit divider,
                    // with flags 0 and no remembering of its own here.
                    itemContent.invoke(composer, 0);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SolidColor selectionColors = (SolidColor) first;
                AbstractComposer focusState = (AbstractComposer) second;
                InputValue textValue = (InputValue) third;
                OffsetMapping selectionManager = (OffsetMapping) fourth;
                Modifier baseModifier = (Modifier) input;
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                // This outer group stays open through both inner branches and is closed by the
                // endGroup just before the return.
                composer.startReplaceGroup(-84507373);
                // The oq0 is keyed on the cursorBlinkEnabled value; flipping that value replaces
                // it with a fresh instance.
                boolean flagValue = (Boolean) composer.consume(Locals.cursorBlinkEnabled);
                boolean flagChanged = composer.changedBoolean(flagValue);
                Object rememberedValue = composer.rememberedValue();
                if (flagChanged || rememberedValue == empty) {
                    rememberedValue = new oq0(flagValue);
                    composer.updateRememberedValue(rememberedValue);
                }
                oq0 handleState = (oq0) rememberedValue;
                boolean colorSpecified = selectionColors.color != 16L;
                // All four conditions must hold. Example: if the window is not focused, the else
                // branch runs and the companion modifier is returned, so nothing is drawn.
                if (((WindowSize) composer.consume(Locals.WINDOW_INFO)).isWindowFocused() && focusState.getHasFocus() && TextRanges.collapsed(textValue.selection) && colorSpecified) {
                    composer.startReplaceGroup(-707487962);
                    AnnotatedText text = textValue.text;
                    long range = textValue.selection;
                    TextRanges selection = new TextRanges(range);
                    boolean changed = composer.changedInstance(handleState);
                    Object rememberedEffect = composer.rememberedValue();
                    if (changed || rememberedEffect == empty) {
                        rememberedEffect = new gf(handleState, null, 20);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    // The remembered gf block is passed to the effect with text and selection as
                    // its keys; the block itself is rebuilt only when handleState changes
                    // identity.
                    Effects.launchedEffect2(text, selection, (Function2) rememberedEffect, composer);
                    // The draw block is rebuilt when any of the five inputs changes. Here too |
                    // runs every check so that slot use stays fixed.
                    boolean changed2 = composer.changedInstance(handleState) | composer.changedInstance(selectionManager) | composer.changed(textValue) | composer.changedInstance(focusState) | composer.changed(selectionColors);
                    Object rememberedBlock = composer.rememberedValue();
                    if (changed2 || rememberedBlock == empty) {
                        rememberedBlock = new b5(handleState, selectionManager, textValue, focusState, selectionColors, 6);
                        composer.updateRememberedValue(rememberedBlock);
                    }
                    // baseModifier is used only in this branch, where the drawing block is
                    // attached to it.
                    modifier = DrawModifiers.drawWithContent(baseModifier, (Function1) rememberedBlock);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // Unlike the other cases this returns a Modifier: the drawWithContent chain when
                // the condition held, otherwise the empty companion.
                return modifier;
            }
        }
    }
}
