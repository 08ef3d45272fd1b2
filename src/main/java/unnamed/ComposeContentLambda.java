/*
 * Renders one of nine composable bodies, chosen by switchIndex, and casts the three captured
 * Object fields to the types that case needs. Callers build it with one of the two constructors
 * and then invoke it with a receiver (a layout scope, or a dismiss callback in cases 2 to 5), a
 * Composer and the boxed changed bits. The bits go to shouldExecute, which decides whether the
 * body emits or calls skipToGroupEnd. Cases that emit layout open each node with startReusableNode
 * and close it with endGroup(true). Optional parts sit in replace groups that use a separate key
 * for each branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The three invoke arguments are the receiver, the Composer and the boxed changed flags, and every
 * case returns Unit.
 */
public final class ComposeContentLambda implements Function3 {
    /**
     * Picks the switch case in invoke: 0 to 8 select a specific body, and any other value falls to
     * the default list-footer case.
     */
    public final int switchIndex;
    /**
     * First captured value, whose cast type depends on switchIndex, for example a RoundedShape in
     * case 0, the title String in case 1 and a FilterState in cases 2 and 4.
     */
    public final Object label;
    /**
     * Second captured value, for example onCancel in case 0, onBack in case 1 and a LayerBackdrop
     * in cases 2 and 4.
     */
    public final Object scopeRef;
    /**
     * Third captured value, for example the ReplyQuote in case 0 or the optional actions slot in
     * case 1.
     */
    public final Object content;

    // Each case renders one composable; the three fields hold the values it captured.
    @Override
    public final Object invoke(Object target, Object composerObj, Object changedObj) {
        int match = this.switchIndex;
        // Never reassigned, so case 8 passes null as the dialog subtitle whenever the session name
        // is blank.
        String nickname = null;
        // Value OR-ed into the changed bits in cases 2 to 5 when the dismiss callback is reported
        // unchanged.
        int bitsToCheck = 2;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unitValue = Unit.INSTANCE;
        // enabled and disabled are constant true and false, used only as the ternary results in
        // the shouldExecute conditions of cases 5 and 7.
        boolean enabled = true;
        boolean disabled = false;
        Object contentValue = this.content;
        Object scopeValue = this.scopeRef;
        Object labelValue = this.label;
        switch (match) {
            case 0:
                {
                    // Case 0 draws a reply-preview bar: a gradient background, a thin colored
                    // stripe, a reply icon, the quoted username and excerpt, and a round close
                    // button that calls onCancel.
                    RoundedShape barShape = (RoundedShape) labelValue;
                    Function0 onCancel = (Function0) scopeValue;
                    ReplyQuote replyTarget = (ReplyQuote) contentValue;
                    RowScope row = (RowScope) target;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Null check on the receiver; a null receiver throws NullPointerException
                    // here, before anything is emitted.
                    row.getClass();
                    // The second shouldExecute argument is false only when bits 0 and 4 of changed
                    // read exactly 0x10. For example, changed 16 gives 16 & 0x11 = 16, so the
                    // argument is false, while changed 0 or 17 gives true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A full-width row of the fixed barHeight, clipped to barShape before the
                        // gradient brush is applied, so the background follows the shape.
                        Modifier rowModifier = DrawModifiers.clip(
                                SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), PaletteConstants.barHeight),
                                barShape);
                        // Three vertical gradient stops: accent at 0.2 alpha at position 0.0,
                        // accent at 0.06 alpha at 0.45, and transparent at 1.0.
                        Pair[] stops = new Pair[3];
                        Float startStop = 0.0F;
                        long accent = PaletteConstants.accent;
                        long startColor = ColorValue.withAlpha(0.2F, accent);
                        ColorValue startValue = new ColorValue(startColor);
                        stops[0] = new Pair(startStop, startValue);
                        Float middleStop = 0.45F;
                        long middleColor = ColorValue.withAlpha(0.06F, accent);
                        ColorValue middleValue = new ColorValue(middleColor);
                        stops[1] = new Pair(middleStop, middleValue);
                        Float endStop = 1.0F;
                        long endColor = ColorValue.Transparent;
                        ColorValue endValue = new ColorValue(endColor);
                        stops[2] = new Pair(endStop, endValue);
                        Modifier barModifier = Backgrounds.brush(rowModifier, Gradients.verticalGradient(stops));
                        Alignment centerVertically = Alignments.centerVertically;
                        MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                        // The key hash, the current composition locals and the materialized
                        // modifier are captured before the node opens, then written into it by the
                        // Updater calls below.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localScope = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, barModifier);
                        UiNodeFactory.companion.getClass();
                        composer.startReusableNode();
                        // A new node is created while inserting and the existing one is reused
                        // otherwise, so the setters below run on both paths.
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        // The setters are kept in locals because the nested close-button box below
                        // applies the same ones to its own node.
                        Function2 setPolicy = NodeSetters.setMeasurePolicy;
                        Updater.set(setPolicy, composer, rowPolicy);
                        Function2 setLocals = NodeSetters.setLocalMap;
                        Updater.set(setLocals, composer, localScope);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = NodeSetters.setKeyHash;
                        Updater.set(setKeyHash, composer, keyHashValue);
                        // The row applies its key hash through a separate set followed by
                        // applyKeyHash, while the nested box does the same step with the
                        // four-argument applyKeyHash overload.
                        Updater.applyKeyHash(composer);
                        Function2 setModifier = NodeSetters.setModifier;
                        Updater.set(setModifier, composer, materialized);
                        // The stripe is 3 wide at full height and filled with a two-color gradient
                        // built from two fixed ARGB values.
                        Modifier accentBar = SizeModifiers.width(modifier, 3.0F).then(SizeModifiers.fillMaxHeight);
                        ColorValue[] barColors = new ColorValue[2];
                        long topColor = ColorFactory.fromArgb(4294414264L);
                        barColors[0] = new ColorValue(topColor);
                        long bottomColor = ColorFactory.fromArgb(4293681054L);
                        barColors[1] = new ColorValue(bottomColor);
                        List colors = CollectionsKt.listOf(barColors);
                        // Offsets are packed as (x bits << 32) | y bits.
                        long startX = Float.floatToRawIntBits(0.0F);
                        int startY = Float.floatToRawIntBits(0.0F);
                        long endX = Float.floatToRawIntBits(0.0F);
                        int endY = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
                        BoxPolicies.box(Backgrounds.brush(accentBar,
                                new LinearGradientBrush(colors, null, startY & 0xffffffffL | startX << 32,
                                endX << 32 | endY & 0xffffffffL)), composer, 6);
                        // Fixed spacers of 9, 8, 4 and 8 separate the stripe, icon, text and close
                        // button.
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 9.0F));
                        ImageVector replyIcon = Icons.replyIcon;
                        long secondary = PaletteConstants.secondary;
                        // The icon tint and the username span both come from the secondary palette
                        // color; the icon uses it at 0.85 alpha.
                        long iconTint = ColorValue.withAlpha(0.85F, secondary);
                        PainterComposables.drawPainter(replyIcon, null, SizeModifiers.size(modifier, 15.0F), iconTint, composer, 3504);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                        SpanBuilder builder = new SpanBuilder();
                        // Semibold span in the secondary color; pushStyle returns the index that
                        // pop needs to close exactly this style.
                        int styleIndex = builder.pushStyle(new TextSpanStyle(secondary, 0L, FontWeights.semiBold, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65530));
                        // finally keeps the pop paired with the push even when reading or
                        // appending the username throws.
                        try {
                            builder.append(replyTarget.getUsername());
                        } finally {
                            builder.pop(styleIndex);
                        }
                        // The separator and the excerpt are appended after the pop, so they do not
                        // carry the semibold span.
                        builder.append("\uff1a");
                        builder.append(replyTarget.getExcerpt());
                        AnnotatedText replyText = builder.build();
                        long fontSize = TextUnits.sp(13);
                        long lineHeight = TextUnits.sp(17);
                        // 13sp text with a 17sp line height at 0.6 onSurface alpha; the weight-1.0
                        // modifier gives it the width left over by the fixed-size siblings.
                        long textColor = ThemeAlphas.onSurfaceAlpha(0.6F, composer);
                        TextComposables.annotatedText(replyText, new WeightModifier(1.0F, true), textColor, fontSize, 0L, lineHeight, 2, false, 1, 0, null, null, null, composer, 24576,
                                25008, 501736);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0F));
                        // Close button: a 24-size, pill-clipped box with a faint surface
                        // background that calls onCancel when clicked and centers a 13-size close
                        // icon.
                        Modifier closeModifier = ClickModifiers.clickable(15, onCancel,
                                Backgrounds.background(DrawModifiers.clip(SizeModifiers.size(modifier, 24.0F), Shapes.pill()),
                                        ThemeAlphas.surfaceAlpha(0.1F, composer), Shapes.rectangle),
                                null, false);
                        MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxModifier = ModifierMaterializer.materialize(composer, closeModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, boxPolicy);
                        Updater.set(setLocals, composer, boxLocals);
                        Updater.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, boxModifier);
                        ImageVector closeIcon = Icons.closeIcon;
                        long closeTint = ThemeAlphas.onSurfaceAlpha(0.6F, composer);
                        // Unlike the reply icon, which passes null, the close icon gets a
                        // description string as its second argument.
                        PainterComposables.drawPainter(closeIcon, "\u53d6\u6d88\u56de\u590d", SizeModifiers.size(modifier, 13.0F), closeTint, composer, 432);
                        // Closes the close-button box; the endGroup(true) after the trailing
                        // spacer closes the row, so that spacer stays inside the row.
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 1:
                {
                    // Case 1 draws a top bar: a round back button that calls onBack, an optional
                    // title and an optional actions slot pushed to the end. The second constructor
                    // builds exactly this case.
                    Function0 onBack = (Function0) scopeValue;
                    String title = (String) labelValue;
                    Function2 actions = (Function2) contentValue;
                    RowScope row = (RowScope) target;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    row.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A full-width row padded by the values 6, 0, 14 and 0.
                        Modifier barModifier = Paddings.padOnly(SizeModifiers.fillMaxWidth, 6.0F, 0.0F, 14.0F, 0.0F, 10);
                        Alignment centerVertically = Alignments.centerVertically;
                        MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localScope = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, barModifier);
                        UiNodeFactory.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.setMeasurePolicy;
                        Updater.set(setPolicy, composer, rowPolicy);
                        Function2 setLocals = NodeSetters.setLocalMap;
                        Updater.set(setLocals, composer, localScope);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = NodeSetters.setKeyHash;
                        Updater.set(setKeyHash, composer, keyHashValue);
                        Updater.applyKeyHash(composer);
                        Function2 setModifier = NodeSetters.setModifier;
                        Updater.set(setModifier, composer, materialized);
                        // Back button: a 40-size, pill-clipped, clickable box that invokes onBack,
                        // with a 20-size arrow icon centered inside.
                        Modifier backModifier = ClickModifiers.clickable(15, onBack, DrawModifiers.clip(SizeModifiers.size(modifier, 40.0F), Shapes.pill()), null, false);
                        MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxModifier = ModifierMaterializer.materialize(composer, backModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, boxPolicy);
                        Updater.set(setLocals, composer, boxLocals);
                        Updater.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, boxModifier);
                        // The back arrow icon is built once and cached.
                        ImageVector backIcon = MaterialIcons.arrowBack;
                        // Built only while the static cache is null; the built vector is stored in
                        // MaterialIcons.arrowBack, and later compositions reuse it.
                        if (backIcon == null) {
                            // Defines the icon on a 24 by 24 viewport.
                            ImageVectorBuilder iconBuilder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                    96);
                            int fillType = PathFillTypes.nonZero;
                            SolidColor fill = new SolidColor(ColorValue.Black);
                            // Traces the arrow: from (20,11) left to x 7.83, up diagonally to
                            // (13.42,5.41) and on to (12,4), down to the tip at (4,12), down to
                            // (12,20), up to (13.41,18.59), back to (7.83,13), right to x 20, then
                            // up 2 to close.
                            PathBuilder path = new PathBuilder();
                            path.moveTo(20.0F, 11.0F);
                            // Horizontal line nodes go straight into path.nodes between the
                            // builder calls, so their position in the list fixes where they fall
                            // in the outline.
                            HorizontalLineNode toArrowTip = new HorizontalLineNode(7.83F);
                            ArrayList nodes = path.nodes;
                            nodes.add(toArrowTip);
                            path.lineToRelative(5.59F, -5.59F);
                            path.lineTo(12.0F, 4.0F);
                            path.lineToRelative(-8.0F, 8.0F);
                            path.lineToRelative(8.0F, 8.0F);
                            path.lineToRelative(1.41F, -1.41F);
                            path.lineTo(7.83F, 13.0F);
                            nodes.add(new HorizontalLineNode(20.0F));
                            path.verticalLineToRelative(-2.0F);
                            path.close();
                            // Adds the node list as the icon's single path with a solid black
                            // fill.
                            ImageVectorBuilder.addPath(iconBuilder, nodes, fill, null, 1.0F, 0, 2, 14336);
                            backIcon = iconBuilder.build();
                            MaterialIcons.arrowBack = backIcon;
                        }
                        CompositionLocal colorsLocal = ColorLocals.localColors;
                        // The tint is primaryText from the color scheme provided through
                        // localColors.
                        long tint = ((AppColorScheme) composer.consume(colorsLocal)).primaryText;
                        PainterComposables.drawPainter(backIcon, "\u8fd4\u56de", SizeModifiers.size(modifier, 20.0F), tint, composer, 432);
                        composer.endGroup(true);
                        // Each branch of the title and actions checks opens and closes a replace
                        // group under its own key, including the empty null branch.
                        if (title != null) {
                            composer.startReplaceGroup(-299092943);
                            Spacers.spacer(composer, SizeModifiers.width(modifier, 2.0F));
                            ThemeTextStyle titleStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).titleStyle;
                            TextComposables.text(title, null, ((AppColorScheme) composer.consume(colorsLocal)).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle,
                                    composer, 0, 24576, 114682);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-298805604);
                            composer.endGroup(false);
                        }
                        if (actions != null) {
                            composer.startReplaceGroup(-298768218);
                            // The weight-1 spacer takes the remaining width, so the actions sit at
                            // the row's end; it is emitted only when actions exist.
                            Spacers.spacer(composer, new WeightModifier(1.0F, true));
                            // The actions slot is invoked with this composer and zero changed
                            // bits.
                            actions.invoke(composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-298685572);
                            composer.endGroup(false);
                        }
                        // Closes the row node opened above.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 2:
                {
                    // Cases 2 to 5 receive a dismiss callback instead of a layout scope, and they
                    // record whether it changed before deciding to skip.
                    FilterState state = (FilterState) labelValue;
                    LayerBackdrop holder = (LayerBackdrop) scopeValue;
                    CoroutineScope taskScope = (CoroutineScope) contentValue;
                    Function0 dismiss = (Function0) target;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    dismiss.getClass();
                    // When bits 1 and 2 are unset, composer.changed(dismiss) fills them with 4 if
                    // it differs and 2 otherwise. Example: changed 0 with an unchanged dismiss
                    // becomes 2, and 2 & 0x13 = 2 ≠ 18, so the body runs; changed 18 skips the
                    // probe and gives 18 & 0x13 = 18, so the second argument is false.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(dismiss) ? 4 : bitsToCheck;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // A null selected post emits only an empty group; otherwise content lambda
                        // index 4 receives holder, dismiss, post, state and taskScope.
                        Post post = state.selectedPost.getValue();
                        if (post == null) {
                            composer.startReplaceGroup(-1031839734);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1031839733);
                            // The content lambda is remembered under a fixed key and rendered
                            // inside ThemeAlphas.themed.
                            ThemeAlphas.themed(ComposableLambdas.remember(-988402537, new ContentLambda(holder, dismiss, post, state, taskScope, 4), composer), composer, 6);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 3:
                {
                    LayerBackdrop holder = (LayerBackdrop) labelValue;
                    FilterState state = (FilterState) scopeValue;
                    MutableState avatarState = (MutableState) contentValue;
                    Function0 dismiss = (Function0) target;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    dismiss.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(dismiss) ? 4 : bitsToCheck;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Same structure as case 2, gated on the current AuthManager session;
                        // content lambda index 2 also carries the avatar state.
                        AuthManager authManager = AuthManager.INSTANCE;
                        Session session = authManager.getSession();
                        if (session == null) {
                            composer.startReplaceGroup(-1209293215);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1209293214);
                            ThemeAlphas.themed(ComposableLambdas.remember(982824800, new ContentLambda(holder, dismiss, session, state, avatarState, 2), composer), composer, 6);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 4:
                {
                    FilterState state = (FilterState) labelValue;
                    LayerBackdrop holder = (LayerBackdrop) scopeValue;
                    Context context = (Context) contentValue;
                    Function0 dismiss = (Function0) target;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    dismiss.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(dismiss) ? 4 : bitsToCheck;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Same structure as case 2, but for the opened post; it passes the Context
                        // on and uses content lambda index 3.
                        Post post = state.openedPost.getValue();
                        if (post == null) {
                            composer.startReplaceGroup(517860024);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(517860025);
                            ThemeAlphas.themed(ComposableLambdas.remember(-209289685, new ContentLambda(holder, dismiss, post, state, context, 3), composer), composer, 6);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 5:
                {
                    LayerBackdrop holder = (LayerBackdrop) labelValue;
                    Function1 authState = (Function1) scopeValue;
                    Modifier screenModifier = (Modifier) contentValue;
                    Function0 dismiss = (Function0) target;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    dismiss.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(dismiss) ? 4 : bitsToCheck;
                    }
                    // The ternary yields false only when the masked bits equal 18, which matches
                    // the plain comparison in cases 2 to 4.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : enabled)) {
                        // Shifting left by 3 and masking with 0x70 moves dismiss's changed bits
                        // into bits 4 to 6, for example 4 << 3 = 32 and 32 & 0x70 = 32.
                        LayoutParts.screenContent(changed << 3 & 0x70, dismiss, authState, composer, holder, screenModifier);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 6:
                {
                    // Case 6 fills a confirm dialog: a fixed title and message, an account line
                    // shown only when account is not blank, and buttons wired to onConfirm and
                    // onDismiss.
                    String account = (String) labelValue;
                    Function0 onConfirm = (Function0) scopeValue;
                    Function0 onDismiss = (Function0) contentValue;
                    ColumnScope column = (ColumnScope) target;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Dialogs.title("\u9000\u51fa\u767b\u5f55\uff1f",
                                "\u9000\u51fa\u540e\u8981\u91cd\u65b0\u767b\u5f55\u624d\u80fd\u53d1\u5e16\u3001\u8bc4\u8bba\u3001\u79c1\u4fe1\u3002\u8fd9\u53f0\u8bbe\u5907\u4e0a\u5bfc\u5165\u7684\u97f3\u4e50\u548c\u6536\u85cf\u4f1a\u7559\u7740\u3002",
                                composer, 6);
                        // A blank or whitespace-only account skips both the line and its spacer;
                        // each branch uses its own replace-group key.
                        if (!StringsKt.isBlank(account)) {
                            composer.startReplaceGroup(1563888846);
                            Spacers.spacer(composer, SizeModifiers.size(modifier, 10.0F));
                            // The account is appended to a fixed prefix label.
                            String accountLine = "\u5f53\u524d\u8d26\u53f7\uff1a".concat(account);
                            ThemeTextStyle bodyStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).bodyStyle;
                            long textColor = ThemeAlphas.onSurfaceAlpha(0.8F, composer);
                            TextComposables.text(accountLine, Paddings.paddingSymmetric(modifier, 20.0F, 0.0F, 2), textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                    bodyStyle, composer, 48, 24960, 110584);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1564247299);
                            composer.endGroup(false);
                        }
                        Dialogs.confirmButtons("\u9000\u51fa", onConfirm, null, onDismiss, false, true, composer, 196614, 20);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 7:
                {
                    // Case 7 only delegates to AuthorHeader; its ternary is equivalent to the
                    // plain comparison used in the other cases.
                    Post post = (Post) labelValue;
                    ActorInfo actor = (ActorInfo) scopeValue;
                    Function1 authState = (Function1) contentValue;
                    ColumnScope host = (ColumnScope) target;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    host.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : disabled)) {
                        SongUiKt.AuthorHeader(post, actor, authState, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 8:
                {
                    // Case 8 builds an account menu: a title with the session name as subtitle, an
                    // edit-profile row, a divider, then a logout row that passes true as its third
                    // argument.
                    Session session = (Session) labelValue;
                    Function0 onEditProfile = (Function0) scopeValue;
                    Function0 onLogout = (Function0) contentValue;
                    ColumnScope column = (ColumnScope) target;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String userName = session.name;
                        Dialogs.title("\u6211\u7684\u8d26\u53f7", !StringsKt.isBlank(userName) ? userName : nickname, composer, 6);
                        Spacers.spacer(composer, SizeModifiers.size(modifier, 10.0F));
                        Dialogs.actionRow(Icons.editIcon, "\u7f16\u8f91\u8d44\u6599", false, onEditProfile, composer, 48, 4);
                        Dialogs.divider(0, composer);
                        Dialogs.actionRow(Icons.logOutIcon, "\u9000\u51fa\u767b\u5f55", true, onLogout, composer, 432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            default:
                {
                    // Any switchIndex outside 0 to 8 lands here: a clickable list footer that
                    // shows a loading message, or the error text with a retry hint when
                    // section.errorMessage() is non-null.
                    SectionState section = (SectionState) labelValue;
                    PageLoader loader = (PageLoader) scopeValue;
                    TabPagerState favorites = (TabPagerState) contentValue;
                    LazyItemScope list = (LazyItemScope) target;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    list.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        boolean failed;
                        if (section.errorMessage() != null) {
                            failed = true;
                        } else {
                            failed = false;
                        }
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // The non-short-circuit | makes both changed() calls run every time. The
                        // remembered retry task is rebuilt only when loader or favorites changed,
                        // or when the slot still holds Composer.empty on first composition.
                        boolean inputsChanged = composer.changed(loader) | composer.changed(favorites);
                        Object retry = composer.rememberedValue();
                        if (inputsChanged || retry == Composer.empty) {
                            // DispatchTask with index 16 captures loader and favorites and is cast
                            // to Function0 as the click action.
                            retry = new DispatchTask(16, loader, favorites);
                            composer.updateRememberedValue(retry);
                        }
                        // failed is passed to the click modifier together with the retry task.
                        Modifier footerModifier = Paddings.paddingSymmetric(ClickModifiers.clickable(14, (Function0) retry, fullWidth, null, failed), 0.0F, 18.0F, 1);
                        MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localScope = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, footerModifier);
                        UiNodeFactory.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                        Updater.set(NodeSetters.setLocalMap, composer, localScope);
                        Integer keyHashValue = keyHash;
                        Updater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        Updater.applyKeyHash(composer);
                        Updater.set(NodeSetters.setModifier, composer, materialized);
                        // A failed message joins a fixed prefix, the error text and a newline plus
                        // retry hint; otherwise a fixed loading message is shown.
                        String message = failed
                                ? StringFormatter.concat("\u52a0\u8f7d\u66f4\u591a\u5931\u8d25\uff1a", section.errorMessage(),
                                "\n\u70b9\u6b64\u91cd\u8bd5") : "\u6b63\u5728\u52a0\u8f7d\u66f4\u591a\u2026";
                        ThemeTextStyle labelStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).labelStyle;
                        long messageColor;
                        // The color is read inside separate replace groups: errorText when failed,
                        // secondaryText otherwise.
                        if (failed) {
                            composer.startReplaceGroup(1520116101);
                            messageColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).errorText;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1520216634);
                            messageColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText;
                            composer.endGroup(false);
                        }
                        TextComposables.text(message, null, messageColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                                130042);
                        // Closes the footer box node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }

    /**
     * General constructor: the arguments are stored in the order label, scopeRef, content,
     * followed by the case index.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.switchIndex = i;
        this.label = obj;
        this.scopeRef = obj2;
        this.content = obj3;
    }

    /**
     * Builds case 1 directly, putting onBack in scopeRef and title in label to match that case's
     * casts.
     */
    public ComposeContentLambda(Function0 onBack, String title, Function2 actions) {
        this.switchIndex = 1;
        this.scopeRef = onBack;
        this.label = title;
        this.content = actions;
    }
}
