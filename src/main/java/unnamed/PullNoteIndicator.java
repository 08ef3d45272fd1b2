/*
 * Renders a pulled note indicator: a 44 dp card whose layer is transformed by a remembered
 * PullGesture, and below it the controller's note string, faded by an animated alpha. Gradients,
 * glows and colors follow the dark or light theme, and the static brushes and glows are built once
 * at class load. rememberPullNoteState keeps a ResumableTask built from the same controller, two
 * pixel distances and the layout direction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PullNoteIndicator {
    public static final long PULL_NOTE_COLOR = ColorFactory.fromArgb(4288931381L);
    public static final LinearGradientBrush lightBrush;
    public static final LinearGradientBrush darkBrush;
    public static final Glow lightGlow;
    public static final Glow darkGlow;

    static {
        // Both gradients run top to bottom through offsets 0, 0.34 and 1, from black toward white.
        // Dark alphas are 0.62, 0.46 and 0.1, and light alphas are 0.26, 0.08 and 0.26.
        Pair[] darkStops = new Pair[3];
        Pair[] lightStops = new Pair[3];
        Float start = 0.0f;
        long defaultColor = ColorValue.Black;
        lightStops[0] = new Pair(start, new ColorValue(ColorValue.withAlpha(0.26f, defaultColor)));
        Float middle = 0.34f;
        lightStops[1] = new Pair(middle, new ColorValue(ColorValue.withAlpha(0.08f, defaultColor)));
        Float end = 1.0f;
        long defaultBase = ColorValue.White;
        lightStops[2] = new Pair(end, new ColorValue(ColorValue.withAlpha(0.26f, defaultBase)));
        lightBrush = Gradients.verticalGradient(lightStops, 0.0f, 0.0f, 14);
        darkStops[0] = new Pair(start, new ColorValue(ColorValue.withAlpha(0.62f, defaultColor)));
        darkStops[1] = new Pair(middle, new ColorValue(ColorValue.withAlpha(0.46f, defaultColor)));
        darkStops[2] = new Pair(end, new ColorValue(ColorValue.withAlpha(0.1f, defaultBase)));
        darkBrush = Gradients.verticalGradient(darkStops, 0.0f, 0.0f, 14);
        // the second argument packs the float pair (0, 1) into one long
        lightGlow = new Glow(ColorValue.withAlpha(0.6f, defaultBase), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(1.0f)) & 4294967295L), 8.0f);
        // Same packed pair as lightGlow, but with a black base at 0.85 alpha and a last argument
        // of 6 instead of 8.
        darkGlow = new Glow(ColorValue.withAlpha(0.85f, defaultColor), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(1.0f)) & 4294967295L), 6.0f);
    }

    /**
     * Must run inside composition on the given Composer. It registers a RestartBlock at the end so
     * the composer can rerun it alone with the same arguments.
     */
    public static final void PullNoteContent(PullNoteController pullNoteScope, LayerBackdrop contentSlot, Modifier modifier, Function0 callback, Composer composer, int changed) {
        pullNoteScope.getClass();
        MutableState noteState = pullNoteScope.state;
        composer.startRestartGroup(-1293093997);
        // Each parameter owns three flag bits, where 4 means changed and 2 means unchanged, and
        // bits the caller already set are kept. pullNoteScope uses values 2 to 8, contentSlot 16
        // to 64, modifier 128 to 512, and callback 1024 to 4096.
        int dirty = (changed & 6) == 0 ? (composer.changed(pullNoteScope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            // When the caller set 64, contentSlot is compared by instance rather than by equality.
            dirty |= ((changed & 64) == 0 ? composer.changed(contentSlot) : composer.changedInstance(contentSlot)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(callback) ? 2048 : 1024;
        }
        // The body may be skipped only when dirty & 1171 equals 1170. Since 2 + 16 + 128 + 1024 =
        // 1170, that is the case where all four parameters are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Density density = (Density) composer.consume(Locals.DENSITY);
            // fToPx feeds PullGesture and PullNoteBody, and fToPx2 feeds PullGesture and the
            // text's ModifierBlock. A density change alters both and so rebuilds those remembered
            // objects.
            float fToPx = density.toPx(74.0f);
            float fToPx2 = density.toPx(58.0f);
            boolean zIsDark = Theme.isDark(composer);
            long noteColor;
            // Each theme branch opens and closes its own replace group, so the group structure
            // stays consistent when the theme flips between compositions.
            if (zIsDark) {
                composer.startReplaceGroup(-1417768486);
                noteColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).primary;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1417768073);
                composer.endGroup(false);
                noteColor = PULL_NOTE_COLOR;
            }
            long jColorFromInt = ColorFactory.fromArgb(zIsDark ? 520093696 : 704643071);
            long surfaceColor;
            if (zIsDark) {
                composer.startReplaceGroup(-1417764029);
                surfaceColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText;
                composer.endGroup(false);
            } else {
                surfaceColor = ColorFactory.fromArgbInGroup(-1417763324, 3657433087L, composer, false);
            }
            long textColor;
            if (zIsDark) {
                composer.startReplaceGroup(-1417760932);
                textColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).primaryText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1417760264);
                composer.endGroup(false);
                textColor = ColorValue.Black;
            }
            InfiniteTransitions transition = InfiniteTransitions.remember(composer);
            AnimationSpecs spec = AnimationSpecs.tween(1000, AnimationSpecs.linearEasing, 2);
            // rotation loops from 0 to 360 every 1000 ms with linear easing and goes to
            // PullNoteBody.
            State rotation = InfiniteTransitions.animateFloat(transition, 0.0f, 360.0f, InfiniteTransitions.repeatable(spec), composer, 29112, 0);
            // noteAlpha targets 1 while the state holds a string and 0 when it is null, moving
            // over 200 ms.
            State noteAlpha = AnimationUtils.animateFloat((String) noteState.getValue() != null ? 1.0f : 0.0f, AnimationSpecs.tween(200, AnimationSpecs.fastOutSlowInEasing, 2), "pullNote", composer, 3072);
            Alignment alignment = Alignments.centerHorizontally;
            MeasurePolicy measurePolicy = BoxPolicies.columnPolicy(Arrangements.top, alignment, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier modifierQ = ModifierMaterializer.materialize(composer, modifier);
            // Emits the column node, created on insertion and reused otherwise, then sets its
            // measure policy, locals, key hash and modifier. The endGroup(true) call below closes
            // it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            Updater.set(NodeSetters.setLocalMap, composer, locals);
            Integer numValueOf = iHashCode;
            Updater.set(NodeSetters.setKeyHash, composer, numValueOf);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, modifierQ);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier modifierH0 = SizeModifiers.size(base, 44.0f);
            int scopeBits = dirty & 14;
            // PullGesture is rebuilt when the scope changed (dirty & 14 is 4), when either
            // distance changed, or when the callback changed (dirty & 7168 is 2048).
            boolean zChanged = scopeBits == 4 | composer.changedFloat(fToPx) | composer.changedFloat(fToPx2);
            int callbackBits = dirty & 7168;
            boolean zChanged1 = zChanged | callbackBits == 2048;
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = Composer.empty;
            if (zChanged1 || objRememberedValue == emptyMarker) {
                objRememberedValue = new PullGesture(pullNoteScope, fToPx, fToPx2, callback);
                composer.updateRememberedValue(objRememberedValue);
            }
            // dirty >> 3 & 14 moves contentSlot's flag bits into the card's first-parameter slot.
            Cards.card(contentSlot, DrawModifiers.graphicsLayer(modifierH0, (Function1) objRememberedValue), 22.0f, 8.0f, false, 14.0f, 26.0f, true, true, 0L, zIsDark ? darkBrush : lightBrush,
                    ComposableLambdas.remember(196439495, new PullNoteBody(jColorFromInt, pullNoteScope, noteColor, rotation, fToPx, surfaceColor), composer), composer, dirty >> 3 & 14 | 115060096, 48, 528);
            Spacers.spacer(composer, SizeModifiers.height(base, 7.0f));
            String value = (String) noteState.getValue();
            // A null note is shown as empty text while noteAlpha heads to 0.
            String str = value == null ? "" : value;
            ThemeTextStyle style1 = ThemeTextStyle.copyWithShadow(((ThemeValues) composer.consume(ThemeKeys.typography)).labelStyle, 0L, 0L, null, null, 0L, zIsDark ? darkGlow : lightGlow, 0L, null, 16769023);
            FontWeights weight = FontWeights.medium;
            // Same keys as PullGesture, except that noteAlpha takes the place of fToPx.
            boolean zChanged2 = scopeBits == 4 | composer.changedFloat(fToPx2) | composer.changed(noteAlpha) | callbackBits == 2048;
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == emptyMarker) {
                ModifierBlock block = new ModifierBlock(pullNoteScope, fToPx2, noteAlpha, callback, 2);
                composer.updateRememberedValue(block);
                objRememberedValue2 = block;
            }
            TextComposables.text(str, DrawModifiers.graphicsLayer(base, (Function1) objRememberedValue2), textColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, style1, composer, 1572864, 0, 131000);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState skEndRestartGroup = composer.endRestartGroup();
        if (skEndRestartGroup != null) {
            // Keeps the original arguments and flags so a restart recomposes with them.
            skEndRestartGroup.listener = new RestartBlock(changed, 2, pullNoteScope, contentSlot, modifier, callback);
        }
    }

    /**
     * Returns the remembered ResumableTask. It is recreated when the scope, the 74 dp or 118 dp
     * pixel distances, or the layout direction change, and action, otherAction and listener are
     * passed only at creation.
     */
    public static final ResumableTask rememberPullNoteState(PullNoteController pullNoteScope, Function0 action, Function0 otherAction, Function1 listener, Composer composer) {
        // Each argument is null-checked and throws before anything is remembered.
        pullNoteScope.getClass();
        action.getClass();
        otherAction.getClass();
        listener.getClass();
        Density density = (Density) composer.consume(Locals.DENSITY);
        float fToPx = density.toPx(74.0f);
        float fToPx2 = density.toPx(118.0f);
        LayoutDirection direction = (LayoutDirection) composer.consume(Locals.LAYOUT_DIRECTION);
        boolean zChanged = composer.changed(pullNoteScope) | composer.changedFloat(fToPx) | composer.changedFloat(fToPx2) | composer.changed(direction);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.empty) {
            ResumableTask task = new ResumableTask(pullNoteScope, fToPx, fToPx2, direction, action, otherAction, listener);
            composer.updateRememberedValue(task);
            objRememberedValue = task;
        }
        return (ResumableTask) objRememberedValue;
    }
}
