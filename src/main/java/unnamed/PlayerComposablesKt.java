/*
 * Builds the Jetpack Compose UI for the bottom area of a music player. Pieces include a dock that
 * morphs and hosts the player, a track card with drag-to-seek and previous/play/next buttons, a
 * four-tab glass navigation bar, chip, page-indicator and menu panels, an avatar or login button,
 * an animated segmented pill selector and a count badge. PlaybackControls builds its buttons with
 * ControlButton, and IconWithLabel nests a CountBadge. PlaybackControls, ControlButton and
 * SegmentedPills attach clicks through applyIf. Live playback data is read straight from the
 * static PlaybackState on each composition rather than passed in. Every method reads remembered
 * values in a fixed call order, and each startReusableNode or replace group must be closed by a
 * matching endGroup in nesting order, or the composer's slot table goes out of step.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Composables for the player dock, the bottom navigation bar and the menus. Each one builds a
 * $dirty mask with one 3-bit slot per parameter, starting at bit 1: the first parameter uses bits
 * 1–3, the second bits 4–6, and so on. It then chooses between its body and $composer.skipToGroupEnd() through
 * $composer.R. Last, it hands a restart object holding its arguments to the scope returned by
 * $composer.endRestartGroup(), when that scope is non-null.
 */
public abstract class PlayerComposablesKt {
    public static final long HighlightColor = ColorFactory.fromArgb(4290308175L);

    public static final long BackgroundColor = ColorFactory.fromArgb(4280167168L);

    /**
     * Density-independent value. BottomNavBar converts it with ScreenDensity.toPx and keys the
     * tab-tap lambda on the resulting pixel count.
     */
    public static final float EdgePadding = 7.0F;

    /**
     * PlaybackControls converts this to dockHeightPx for the drag lambda, so a density change
     * rebuilds that lambda.
     */
    public static final float DockHeight = 60.0F;

    /**
     * PlaybackControls converts this to buttonSizePx, which is captured by the drag-stop action
     * and is one of the keys that rebuild it.
     */
    public static final float ButtonSize = 44.0F;

    /**
     * Dock bar that switches on a one-way flag, morphed, and animates toward that flag. The flag's
     * effect is keyed on isSeeking and the live PlaybackState.isPlaying().
     */
    public static final void DockBar(LayerBackdrop $this$DockBar, Function0 onPrev, Function2 onToggle, Function0 onNext, Function0 onMore, boolean isPlaying,
            boolean isSeeking, Function1 onSeek, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(1137808331);
        // $changed is OR'd in whole, so any bits the caller already set stay. Each comparison then
        // adds either the changed or the unchanged bit of its slot, from the receiver in slot one
        // through modifier in slot nine.
        int $dirty = $changed | ($composer.changed($this$DockBar) ? 4 : 2) | ($composer.changedInstance(onPrev) ? 32 : 16)
                | ($composer.changedInstance(onToggle) ? 256 : 128) | ($composer.changedInstance(onNext) ? 2048 : 1024)
                | ($composer.changedInstance(onMore) ? 16384 : 8192) | ($composer.changedBoolean(isPlaying) ? 131072 : 65536)
                | ($composer.changedBoolean(isSeeking) ? 1048576 : 524288) | ($composer.changedInstance(onSeek) ? 8388608 : 4194304)
                | ($composer.changed(modifier) ? 67108864 : 33554432);
        // This is never reassigned, so effectInvalid depends only on the isSeeking slot and on
        // $composer.changedBoolean(playing).
        boolean seekingChanged = true;
        // 38347922 is the sum of the unchanged bit of all nine slots
        // (2+16+128+1024+8192+65536+524288+4194304+33554432). The second argument is therefore
        // false only when every argument reports unchanged and bit 0 of $dirty is clear.
        if ($composer.shouldExecute($dirty & 1, (0x2492493 & $dirty) != 38347922)) {
            WeakHashMap insets = InsetsHolder.instances;
            // Bottom inset of the system bars, taken from the current insets provider.
            float bottomInset = InsetsPadding.from(InsetsProvider.current($composer).systemBars, $composer).bottom();
            // The dock size adds 12 and 62 to the inset, and 62 is the same height BottomNavBar
            // gives its bar. Example: an inset of 24 gives 24+12+62 = 98 before the density
            // converts it to pixels.
            float dockSizePx = ((ScreenDensity) $composer.consume(Locals.DENSITY)).toPx(bottomInset + 12.0F + 62.0F);
            // Remembered values come back in the order they were stored, so this first read always
            // pairs with the morphed flag stored on the first composition.
            Object morphedValue = $composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (morphedValue == empty) {
                // The flag starts false, so on first composition the morph animation targets 0.
                morphedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(morphedValue);
            }
            MutableState morphed = (MutableState) morphedValue;
            // Live value, not the isPlaying parameter. It feeds both the effect key and the effect
            // object.
            boolean playing = PlaybackState.isPlaying();
            Boolean seekingKey = isSeeking;
            Boolean playingKey = playing;
            // 0x380000 isolates the isSeeking slot (bits 19–21), and 1048576 is its changed value.
            // The DockEffect is rebuilt when isSeeking changed or when the live playing value
            // differs from the one recorded in this slot.
            boolean effectInvalid = (($dirty & 0x380000) != 1048576 ? false : seekingChanged) | $composer.changedBoolean(playing);
            Object effect = $composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                // The effect object holds the current isSeeking, playing and the morphed state, so
                // rebuilding it is the only way it sees new values.
                effect = new DockEffect(isSeeking, playing, morphed, null);
                $composer.updateRememberedValue(effect);
            }
            // The keys are the boxed isSeeking and live playing values, and the remembered
            // DockEffect is handed over as the effect block.
            Effects.launchedEffect2(seekingKey, playingKey, (Function2) effect, $composer);
            // Animates between 0 and 1 with a spring whenever the morphed flag flips, under the
            // label "dockMorph".
            State morph = AnimationUtils.animateFloat(((Boolean) morphed.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecs.spring(0.9F, 400.0F, null, 4),
                    "dockMorph", $composer, 3120);
            // The content lambda receives the morph State object itself rather than its current
            // float, together with the pixel dock size and the raw inset.
            ComposableLambdaHolder content = ComposableLambdas.remember(-1193610010, new DockContent(onPrev, modifier, onNext, dockSizePx, onMore, bottomInset,
                    onToggle, $this$DockBar, morph, onSeek, isPlaying, morphed), $composer);
            // Wraps the dock content in the app theme, passing the current value of
            // DarkThemeFlag.state as the dark-mode argument.
            AppTheme.wrap((Boolean) DarkThemeFlag.state.getValue(), ComposableLambdas.remember(25729271, new ActionWithOwner(content), $composer), $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        NodeState scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets the original $changed, not $dirty, so a later recomposition
            // compares every argument afresh.
            scope.listener = new DockBarUpdate($this$DockBar, onPrev, onToggle, onNext, onMore, isPlaying, isSeeking, onSeek,
                    modifier, $changed);
        }
    }

    /**
     * Draws a 36-unit pill-clipped clickable box with a 19-unit icon tinted in the scheme's
     * secondaryText colour, and a CountBadge pinned to its top end.
     */
    public static final void IconWithLabel(ImageVector icon, String label, int count, Function0 onClick, Composer $composer, int $changed,
            int $default) {
        $composer.startRestartGroup(528463791);
        // The label slot (bits 4–6) is never compared here, so its bits come only from what the
        // caller put in $changed.
        int $dirty = $changed | ($composer.changed(icon) ? 4 : 2);
        // Bit 2 of $default marks the third parameter, count, as defaulted by the caller.
        int countDefault = $default & 4;
        int $dirty1;
        if (countDefault != 0) {
            // 0x180 sets bits 7 and 8, so the count slot reads as unchanged (its low bit 128 is
            // set) in the skip check below.
            $dirty1 = $dirty | 0x180;
        } else {
            $dirty1 = $dirty | ($composer.changedInt(count) ? 256 : 128);
        }
        int $dirty2 = $dirty1 | ($composer.changedInstance(onClick) ? 2048 : 1024);
        // 1170 = 2+16+128+1024, the unchanged bits of the four slots, so the body is skipped only
        // when all of them report unchanged and bit 0 is clear.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x493) != 1170)) {
            if (countDefault != 0) {
                // A defaulted count becomes 0, which makes the badge animate to scale 0 and draw
                // nothing.
                count = 0;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Size is applied first, then the pill clip, then the click, so the click area is the
            // clipped 36-unit circle.
            Modifier clickable = ClickModifiers.clickable(15, onClick, DrawModifiers.clip(SizeModifiers.size(companion, 36.0F), Shapes.pill()), null, false);
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            // The compound key hash of the current position is stored on the node through
            // setKeyHash below.
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, clickable);
            // Opens the box node that endGroup(true) closes after the badge. While inserting, a
            // new node is created; otherwise the existing node is reused and only updated.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node in
            // this order before any children are emitted.
            Updater.set(NodeSetters.setMeasurePolicy, $composer, policy);
            Updater.set(NodeSetters.setLocalMap, $composer, locals);
            Integer keyHashBox = keyHash;
            Updater.set(NodeSetters.setKeyHash, $composer, keyHashBox);
            Updater.applyKeyHash($composer);
            Updater.set(NodeSetters.setModifier, $composer, materialized);
            long tint = ((AppColorScheme) $composer.consume(ColorLocals.localColors)).secondaryText;
            // $dirty2 & 0xe forwards the icon slot unchanged, so drawPainter can skip its own
            // comparison. The label is passed as drawPainter's second argument.
            PainterComposables.drawPainter(icon, label, SizeModifiers.size(companion, 19.0F), tint, $composer, $dirty2 & 0xe | 0x1b0);
            Alignment badgeAlignment = Alignments.topEnd;
            // $dirty2 >> 6 & 0xe moves the count slot (bits 7–9) down to bits 1–3, CountBadge's
            // first slot. Example: a changed count gives 256 >> 6 = 4, which is non-zero under
            // mask 6, so CountBadge uses it instead of calling changedInt again.
            CountBadge(count, $dirty2 >> 6 & 0xe, $composer,
                    Paddings.padOnly(BoxScopeObject.INSTANCE.align(companion, badgeAlignment), 0.0F, 5.0F, 3.0F, 0.0F, 9));
            // Closes the box node opened above.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        NodeState scope = $composer.endRestartGroup();
        if (scope != null) {
            // Both masks are stored raw, so a restart reapplies the same defaulting of count.
            scope.listener = new IconWithCountUpdate(icon, label, count, onClick, $changed, $default);
        }
    }

    /**
     * Card showing the current track. The isPlaying parameter acts as an enable switch: it gates
     * the drag, the card click and the three control buttons. The play/pause icon follows
     * PlaybackState.isPlaying() instead.
     */
    public static final void PlaybackControls(boolean isPlaying, Function0 onClick, Function1 onSeek, Modifier modifier, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(-979259905);
        int $dirty = $changed | ($composer.changedBoolean(isPlaying) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16)
                | ($composer.changedInstance(onSeek) ? 256 : 128) | ($composer.changed(modifier) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // The context is captured by the three ContextClick lambdas used by the previous, play
            // and next buttons.
            Context context = (Context) $composer.consume(AndroidLocals.CONTEXT);
            // The track and playing flag are read live from PlaybackState, not from parameters.
            Track track = PlaybackState.currentTrack();
            boolean playing = PlaybackState.isPlaying();
            // The key is the boxed hue, or null without a track, so the accent colour is
            // recomputed only when the hue changes or the track appears or disappears.
            boolean seedChanged = $composer.changed(track != null ? Integer.valueOf(track.hue) : null);
            Object accentValue = $composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (seedChanged || accentValue == empty) {
                // With no track, hue 200 is used, so an empty card still gets an accent colour.
                long color = EncoderHelpers.hslToColor(track != null ? track.hue : 200);
                accentValue = new ColorValue(color);
                $composer.updateRememberedValue(accentValue);
            }
            long accent = ((ColorValue) accentValue).value;
            Boolean playingKey = playing;
            Boolean enabledKey = isPlaying;
            // ($dirty & 0xe) == 4 means the isPlaying parameter changed in this pass, so the
            // PlayerEffect is rebuilt when either the live flag or the parameter changes.
            boolean effectInvalid = $composer.changedBoolean(playing) | ($dirty & 0xe) == 4;
            Object effect = $composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new PlayerEffect(playing, isPlaying, null);
                $composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect2(playingKey, enabledKey, (Function2) effect, $composer);
            // Created on the first composition and reused afterwards; the drag-stop action
            // launches its work in this scope.
            Object scopeValue = $composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.createCoroutineScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object progressValue = $composer.rememberedValue();
            if (progressValue == empty) {
                // One PlaybackProgress per call site, shared by the drag lambda, the drag-stop
                // action and the row's graphicsLayer lambda.
                progressValue = new PlaybackProgress();
                $composer.updateRememberedValue(progressValue);
            }
            PlaybackProgress progressState = (PlaybackProgress) progressValue;
            ScreenDensity density = (ScreenDensity) $composer.consume(Locals.DENSITY);
            float dockHeightPx = density.toPx(PlayerComposablesKt.DockHeight);
            float buttonSizePx = density.toPx(PlayerComposablesKt.ButtonSize);
            // The drag lambda is rebuilt only when the progress object or the pixel value of
            // DockHeight changes, for example after a density change.
            boolean dragInvalid = $composer.changedInstance(progressState) | $composer.changedFloat(dockHeightPx);
            Object dragValue = $composer.rememberedValue();
            if (dragInvalid || dragValue == empty) {
                dragValue = new ScrollLambda(progressState, dockHeightPx, 0);
                $composer.updateRememberedValue(dragValue);
            }
            DragModifiers.DragState dragState = DragModifiers.rememberDragState((Function1) dragValue, $composer);
            // ($dirty & 0x380) == 256 means onSeek changed. The stop action also depends on the
            // progress object, the pixel button size and the coroutine scope.
            boolean stopInvalid = ($dirty & 0x380) == 256 | ($composer.changedInstance(progressState) | $composer.changedFloat(buttonSizePx))
                    | $composer.changedInstance(coroutineScope);
            Object stopValue = $composer.rememberedValue();
            if (stopInvalid || stopValue == empty) {
                ActionLambda stopAction = new ActionLambda(progressState, buttonSizePx, onSeek, coroutineScope, 0);
                $composer.updateRememberedValue(stopAction);
                stopValue = stopAction;
            }
            Function1 onDragStopped = (Function1) stopValue;
            // The pill clip comes before drawBehind, so the accent background is drawn inside the
            // pill shape.
            Modifier clipped = DrawModifiers.clip(modifier, Shapes.pill());
            boolean accentChanged = $composer.changedLong(accent);
            Object drawValue = $composer.rememberedValue();
            if (accentChanged || drawValue == empty) {
                // Rebuilt only when the accent colour value changes, which follows the track hue.
                drawValue = new SizeLambda(2, accent);
                $composer.updateRememberedValue(drawValue);
            }
            Modifier decorated = DrawModifiers.drawBehind(clipped, (Function1) drawValue);
            // The draggable is added only while isPlaying is true, so toggling it changes the
            // structure of the modifier chain.
            if (isPlaying) {
                decorated = DragModifiers.draggable(decorated, dragState, null, new ProgressLambda(onDragStopped, null), 188);
            }
            // Card clicks need both the enable flag and a current track.
            boolean cardClickable = isPlaying && track != null;
            // ($dirty & 0x70) == 32 means onClick changed, which forces a new click wrapper.
            int clickInvalid = ($dirty & 0x70) == 32 ? 1 : 0;
            Object clickValue = $composer.rememberedValue();
            if (clickInvalid != 0 || clickValue == empty) {
                clickValue = new ClickListenerWrapper(6, onClick);
                $composer.updateRememberedValue(clickValue);
            }
            // Padding is applied after the click modifier, so the padded area still belongs to the
            // clickable, draggable and drawn card.
            Modifier cardModifier = Paddings.padOnly(applyIf(decorated, cardClickable, (Function0) clickValue), 11.0F, 0.0F, 8.0F, 0.0F, 10);
            Alignment boxAlignment = Alignments.topStart;
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, cardModifier);
            // Opens the card box. The row, cover, column and play-button nodes nest inside it, and
            // endGroup(true) at the end of the body closes it last.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, $composer, policy);
            Function2 setLocals = NodeSetters.setLocalMap;
            Updater.set(setLocals, $composer, locals);
            Integer keyHashBox = keyHash;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            Updater.set(setKeyHash, $composer, keyHashBox);
            Updater.applyKeyHash($composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, $composer, materialized);
            // The same fill-max-size modifier is reused for the row and for the cover image.
            Modifier fillMax = SizeModifiers.fillMaxSize;
            boolean progressChanged = $composer.changedInstance(progressState);
            Object layoutValue = $composer.rememberedValue();
            if (progressChanged || layoutValue == empty) {
                // The row's graphicsLayer block reads the shared progress object and is rebuilt
                // only when that instance changes.
                layoutValue = new ProgressLayoutLambda(15, progressState);
                $composer.updateRememberedValue(layoutValue);
            }
            Modifier rowModifier = DrawModifiers.graphicsLayer(fillMax, (Function1) layoutValue);
            Alignment rowAlignment = Alignments.centerVertically;
            // Children of the row are laid out from the start and centred vertically.
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, rowAlignment, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap rowLocals = $composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize($composer, rowModifier);
            // Opens the row node, closed by the second-to-last endGroup(true) in the body.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            Updater.set(setPolicy, $composer, rowPolicy);
            Updater.set(setLocals, $composer, rowLocals);
            Updater.applyKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, rowMaterialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The cover is a 40-unit square with 11-unit rounded corners and a fixed translucent
            // fill behind the image.
            Modifier coverClip = DrawModifiers.clip(SizeModifiers.size(companion, 40.0F), Shapes.rounded(11.0F));
            long coverBackground = ColorFactory.fromArgb(536870911);
            RoundedShape rectangle = Shapes.rectangle;
            Modifier coverModifier = Backgrounds.background(coverClip, coverBackground, rectangle);
            MeasurePolicy coverPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false);
            int coverKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap coverLocals = $composer.currentCompositionLocalMap();
            Modifier coverMaterialized = ModifierMaterializer.materialize($composer, coverModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            Updater.set(setPolicy, $composer, coverPolicy);
            Updater.set(setLocals, $composer, coverLocals);
            Updater.applyKeyHash(coverKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, coverMaterialized);
            // Each branch gets its own replace-group key, so switching between having and not
            // having a track replaces the cover content instead of misreading slots. The empty
            // else group keeps the group structure balanced.
            if (track != null) {
                $composer.startReplaceGroup(237687988);
                Images.asyncImage(ImageUrls.coverUrl(track, 120), null, fillMax, ContentScales.crop, $composer, 1573296);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(237950899);
                $composer.endGroup(false);
            }
            // Closes the cover box, before the spacer and column are emitted as row siblings.
            $composer.endGroup(true);
            Spacers.spacer($composer, SizeModifiers.width(companion, 10.0F));
            // A filled weight of 1 makes the title column take all row width left after the cover,
            // spacers and buttons.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap columnLocals = $composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize($composer, weight);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            Updater.set(setPolicy, $composer, columnPolicy);
            Updater.set(setLocals, $composer, columnLocals);
            Updater.applyKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, columnMaterialized);
            String displayTitle;
            // A fixed fallback title is used when there is no track or its title is null.
            if (track == null || (displayTitle = track.title) == null) {
                displayTitle = "\u8fd8\u6ca1\u9009\u6b4c";
            }
            long titleSize = TextUnits.sp(13);
            long titleLineHeight = TextUnits.sp(16);
            FontWeights titleWeight = FontWeights.semiBold;
            CompositionLocal colorsLocal = ColorLocals.localColors;
            TextComposables.text(displayTitle, null, ((AppColorScheme) $composer.consume(colorsLocal)).primaryText, titleSize, titleWeight, null, 0L, null,
                    titleLineHeight, 2, false, 1, 0, null, null, $composer, 1597440, 25008, 239530);
            StateFlow statusFlow = PlaybackState.statusMessage;
            // Order of precedence: status message, then the error text with a prefix, then the
            // track subtitle, then one of two fixed texts chosen by PlaybackState.buffering.
            String subtitle = (String) statusFlow.getValue();
            if (subtitle == null) {
                String error = (String) PlaybackState.errorMessage.getValue();
                if (error != null) {
                    subtitle = "\u64ad\u4e0d\u4e86\uff1a".concat(error);
                } else {
                    subtitle = null;
                }
                if (subtitle == null) {
                    // A blank artist counts as missing. For example, an artist of "  " falls
                    // through to the buffering-dependent text.
                    if (track == null || (subtitle = track.artist) == null || StringsKt.isBlank(subtitle)) {
                        subtitle = null;
                    }
                    if (subtitle == null) {
                        if ((Boolean) PlaybackState.buffering.getValue()) {
                            subtitle = "\u7f13\u51b2\u4e2d\u2026";
                        } else {
                            subtitle = "\u70b9\u5361\u7247\u5f00\u59cb\u64ad\u653e";
                        }
                    }
                }
            }
            long subtitleSize = TextUnits.sp(10.5);
            long subtitleLineHeight = TextUnits.sp(13);
            int groupKey;
            long colorBits;
            long subtitleColor;
            // The colour repeats the first two precedence steps by reading the status and error
            // flows again. Artist and fallback texts both use the scheme's secondaryText colour.
            if ((String) statusFlow.getValue() != null) {
                groupKey = 1460940112;
                colorBits = 4288931381L;
                // fromArgbInGroup runs inside its own group key, so the status and error branches
                // stay distinct in the slot table.
                subtitleColor = ColorFactory.fromArgbInGroup(groupKey, colorBits, $composer, false);
            } else if ((String) PlaybackState.errorMessage.getValue() == null) {
                $composer.startReplaceGroup(1460944879);
                subtitleColor = ((AppColorScheme) $composer.consume(colorsLocal)).secondaryText;
                $composer.endGroup(false);
            } else {
                groupKey = 1460942448;
                colorBits = 4294937243L;
                subtitleColor = ColorFactory.fromArgbInGroup(groupKey, colorBits, $composer, false);
            }
            TextComposables.text(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, subtitleLineHeight, 2, false, 1, 0,
                    null, null, $composer, 24576, 25008, 239594);
            // Closes the title column; the following spacer and buttons are row siblings.
            $composer.endGroup(true);
            Spacers.spacer($composer, SizeModifiers.width(companion, 4.0F));
            ImageVector previousIcon = Icons.skipPrevIcon;
            boolean contextChanged = $composer.changedInstance(context);
            Object previousValue = $composer.rememberedValue();
            if (contextChanged || previousValue == empty) {
                // The three ContextClick lambdas share one class and differ only in their int
                // argument (2, 3 and 4). Each is rebuilt when the context instance changes.
                previousValue = new ContextClick(context, 2);
                $composer.updateRememberedValue(previousValue);
            }
            Function0 onPrevious = (Function0) previousValue;
            // Shifts the isPlaying slot into ControlButton's enabled slot. Example: changed
            // isPlaying gives 4 << 6 = 256 in bits 7–9. 0x30 fills the label slot so ControlButton
            // skips comparing its fixed label.
            int buttonChanged = $dirty << 6 & 0x380 | 0x30;
            ControlButton(previousIcon, "\u4e0a\u4e00\u9996", isPlaying, onPrevious, $composer, buttonChanged);
            Modifier playBackground = Backgrounds.background(DrawModifiers.clip(SizeModifiers.size(companion, 36.0F), Shapes.pill()), ColorValue.White, rectangle);
            boolean contextChangedToggle = $composer.changedInstance(context);
            Object toggleValue = $composer.rememberedValue();
            if (contextChangedToggle || toggleValue == empty) {
                toggleValue = new ContextClick(context, 3);
                $composer.updateRememberedValue(toggleValue);
            }
            // The 36-unit white play circle becomes clickable only while isPlaying is true,
            // matching the two ControlButtons.
            Modifier playModifier = applyIf(playBackground, isPlaying, (Function0) toggleValue);
            MeasurePolicy playPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int playKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap playLocals = $composer.currentCompositionLocalMap();
            Modifier playMaterialized = ModifierMaterializer.materialize($composer, playModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            Updater.set(setPolicy, $composer, playPolicy);
            Updater.set(setLocals, $composer, playLocals);
            Updater.applyKeyHash(playKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, playMaterialized);
            // The icon and its description come from the live PlaybackState.isPlaying(), not from
            // the isPlaying parameter.
            ImageVector playIcon = playing ? Icons.pauseIcon : Icons.playIcon;
            String contentDescription = playing ? "\u6682\u505c" : "\u64ad\u653e";
            long playTint = ColorFactory.fromArgb(4279506458L);
            PainterComposables.drawPainter(playIcon, contentDescription, SizeModifiers.size(companion, 19.0F), playTint, $composer, 3456);
            // Closes the play box before the next button is emitted.
            $composer.endGroup(true);
            ImageVector nextIcon = Icons.skipNextIcon;
            boolean contextChangedNext = $composer.changedInstance(context);
            Object nextValue = $composer.rememberedValue();
            if (contextChangedNext || nextValue == empty) {
                nextValue = new ContextClick(context, 4);
                $composer.updateRememberedValue(nextValue);
            }
            ControlButton(nextIcon, "\u4e0b\u4e00\u9996", isPlaying, (Function0) nextValue, $composer, buttonChanged);
            // Closes the row, then the card box.
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        NodeState scope = $composer.endRestartGroup();
        if (scope != null) {
            // The trailing 0 goes to PlaybackControlsUpdate along with the original arguments.
            scope.listener = new PlaybackControlsUpdate(isPlaying, onClick, onSeek, modifier, $changed, 0);
        }
    }

    /**
     * Draws a 34-unit pill-clipped box holding an 18-unit icon tinted in the scheme's
     * secondaryText colour. The click is attached through applyIf only when enabled is true.
     */
    public static final void ControlButton(ImageVector icon, String label, boolean enabled, Function0 onClick, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(-1841710521);
        int $dirty;
        // A slot is compared only when the caller left both of its lower bits clear; otherwise the
        // caller's bits are trusted. PlaybackControls relies on this for label and enabled.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedBoolean(enabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier buttonModifier = applyIf(DrawModifiers.clip(SizeModifiers.size(companion, 34.0F), Shapes.pill()), enabled, onClick);
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, buttonModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, $composer, policy);
            Updater.set(NodeSetters.setLocalMap, $composer, locals);
            Integer keyHashBox = keyHash;
            Updater.set(NodeSetters.setKeyHash, $composer, keyHashBox);
            Updater.applyKeyHash($composer);
            Updater.set(NodeSetters.setModifier, $composer, materialized);
            long tint = ((AppColorScheme) $composer.consume(ColorLocals.localColors)).secondaryText;
            // Forwards the icon and label slots as drawPainter's first two slots and sets 0x180
            // for its third.
            PainterComposables.drawPainter(icon, label, SizeModifiers.size(companion, 18.0F), tint, $composer, $dirty & 0xe | 0x180 | $dirty & 0x70);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        NodeState scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ControlButtonUpdate(icon, label, enabled, onClick, $changed);
        }
    }

    /**
     * Places a 52-unit-high glass panel on the receiver backdrop, with content built from onClick,
     * text and the optional trailing slot.
     */
    public static final void LabelledChip(LayerBackdrop $this$LabelledChip, String text, Function0 onClick, Modifier modifier, Function2 trailing,
            Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(229692384);
        int $dirty;
        if (($changed & 6) == 0) {
            // The slot's top bit (8) in $changed picks changedInstance for the receiver; otherwise
            // changed is used.
            $dirty = ((($changed & 8) == 0 ? $composer.changed($this$LabelledChip) : $composer.changedInstance($this$LabelledChip)) ? 4 : 2)
                    | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(text) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        // Bit 4 of $default marks trailing, the fifth parameter, as defaulted.
        int trailingDefault = $default & 0x10;
        Function2 trailingContent;
        if (trailingDefault != 0) {
            // 0x6000 sets bits 13 and 14, so a defaulted trailing slot reads as unchanged in the
            // skip check.
            $dirty |= 0x6000;
            trailingContent = trailing;
        } else if (($changed & 0x6000) == 0) {
            trailingContent = trailing;
            $dirty |= $composer.changedInstance(trailing) ? 16384 : 8192;
        } else {
            trailingContent = trailing;
        }
        // 9362 is the unchanged bits of the five slots (2+16+128+1024+8192).
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            if (trailingDefault != 0) {
                // Inside the body, a defaulted trailing becomes null, and the content lambda
                // receives null.
                trailingContent = null;
            }
            // $dirty & 0xe forwards the receiver slot to the panel's first slot. The panel height
            // is set on the caller's modifier.
            GlassPanels.panel($this$LabelledChip, SizeModifiers.height(modifier, 52.0F), 4.0F, false, 16.0F, 30.0F, false, false, AppTheme.panelColor($composer),
                    ComposableLambdas.remember(-1642164446, new ComposeContentLambda(onClick, text, trailingContent), $composer), $composer,
                    $dirty & 0xe | 0x30036180, 200);
        } else {
            $composer.skipToGroupEnd();
        }
        NodeState scope = $composer.endRestartGroup();
        if (scope != null) {
            // trailingContent is stored after defaulting, so after a run with the default it is
            // null.
            scope.listener = new LabelledChipUpdate($this$LabelledChip, text, onClick, modifier, trailingContent, $changed,
                    $default);
        }
    }

    /**
     * Places a full-width, 62-unit-high glass panel on the receiver backdrop with four tabs. Tap
     * handling and tab positions go through a remembered BottomBarTabState.
     */
    public static final void BottomNavBar(int selectedTab, Function2 onTabSelected, LayerBackdrop $this$BottomNavBar, Modifier modifier,
            int avatarTap, boolean searchAnimating, Function0 notificationTap, Function1 onSearchFocus, boolean profileTap,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1330197749);
        int $dirty = $changed | ($composer.changedInt(selectedTab) ? 4 : 2) | ($composer.changedInstance(onTabSelected) ? 32 : 16)
                | ($composer.changed($this$BottomNavBar) ? 256 : 128) | ($composer.changed(modifier) ? 2048 : 1024)
                | ($composer.changedInt(avatarTap) ? 16384 : 8192) | ($composer.changedBoolean(searchAnimating) ? 131072 : 65536)
                | ($composer.changedInstance(notificationTap) ? 1048576 : 524288) | ($composer.changedInstance(onSearchFocus) ? 8388608 : 4194304)
                | ($composer.changedBoolean(profileTap) ? 67108864 : 33554432);
        // Nine slots are compared, so the same 38347922 sum as in DockBar applies.
        if ($composer.shouldExecute($dirty & 1, (0x2492493 & $dirty) != 38347922)) {
            // Filled.Home icon, built once and cached
            ImageVector homeIcon = MaterialIcons.home;
            if (homeIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathFillTypes.nonZero;
                SolidColor fill = new SolidColor(ColorValue.Black);
                PathBuilder path = new PathBuilder();
                // Traces the filled house outline: the door gap runs up 6 and across 4 from
                // (10,20), then the right wall, the roof apex at (12,3), the left eave at (2,12)
                // and down the left wall.
                path.moveTo(10.0F, 20.0F);
                path.verticalLineToRelative(-6.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(-8.0F);
                path.horizontalLineToRelative(3.0F);
                path.lineTo(12.0F, 3.0F);
                path.lineTo(2.0F, 12.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(8.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                homeIcon = builder.build();
                // Stored in a static field, so later compositions skip the build.
                MaterialIcons.home = homeIcon;
            }
            Pair homeTab = new Pair(homeIcon, "\u9996\u9875");
            // Filled.PlayArrow icon, built once and cached
            ImageVector playIcon = MaterialIcons.playArrow;
            if (playIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathFillTypes.nonZero;
                SolidColor fill = new SolidColor(ColorValue.Black);
                ArrayList pathNodes = new ArrayList<>(32);
                // A triangle from (8,5) down to (8,19), across to (19,12), then closed, which
                // points right.
                pathNodes.add(new MoveTo(8.0F, 5.0F));
                pathNodes.add(new RelativeVerticalTo(14.0F));
                pathNodes.add(new RelativeLineTo(11.0F, -7.0F));
                pathNodes.add(PathClose.INSTANCE);
                ImageVectorBuilder.addPath(builder, pathNodes, fill, null, 1.0F, 0, 2, 14336);
                playIcon = builder.build();
                MaterialIcons.playArrow = playIcon;
            }
            Pair[] tabPairs = new Pair[4];
            tabPairs[0] = homeTab;
            tabPairs[1] = new Pair(playIcon, "\u97f3\u4e50");
            ImageVector messageIcon = MaterialIcons.email();
            tabPairs[2] = new Pair(messageIcon, "\u6d88\u606f");
            ImageVector profileIcon = MaterialIcons.person();
            tabPairs[3] = new Pair(profileIcon, "\u6211");
            // A new list is built on every composition, and changed(tabs) compares it with the one
            // seen last time to decide whether the tap lambda is rebuilt.
            List tabs = CollectionsKt.listOf(tabPairs);
            Object stateValue = $composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (stateValue == empty) {
                // Remembered once and shared by the tap lambda, the position callback and the tab
                // content.
                stateValue = new BottomBarTabState();
                $composer.updateRememberedValue(stateValue);
            }
            BottomBarTabState tabState = (BottomBarTabState) stateValue;
            float edgePaddingPx = ((ScreenDensity) $composer.consume(Locals.DENSITY)).toPx(PlayerComposablesKt.EdgePadding);
            boolean tapInvalid = $composer.changedInstance(tabState) | $composer.changedFloat(edgePaddingPx) | $composer.changed(tabs);
            Object tapValue = $composer.rememberedValue();
            if (tapInvalid || tapValue == empty) {
                tapValue = new TabLambda(tabState, edgePaddingPx, tabs, 1);
                $composer.updateRememberedValue(tapValue);
            }
            Function1 onTabTap = (Function1) tapValue;
            // Full width and 62 units high, the same 62 that DockBar adds when sizing the dock.
            Modifier barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 62.0F);
            boolean stateChanged = $composer.changedInstance(tabState);
            Object positionValue = $composer.rememberedValue();
            if (stateChanged || positionValue == empty) {
                // Rebuilt only when the tab-state instance changes; it serves as the
                // onGloballyPositioned callback of the bar.
                positionValue = new TabSelect(tabState, 0);
                $composer.updateRememberedValue(positionValue);
            }
            GlassPanels.panel($this$BottomNavBar, LayoutModifiers.onGloballyPositioned(barModifier, (Function1) positionValue), 5.0F, false, 18.0F, 34.0F, true, false,
                    AppTheme.panelColor($composer),
                    ComposableLambdas.remember(1530460621, new TabContent(profileTap, searchAnimating, onSearchFocus, tabState, selectedTab,
                            tabs, onTabSelected, onTabTap, notificationTap, avatarTap), $composer),
                    $composer, $dirty >> 6 & 0xe | 0x301b6180, 136);
        } else {
            $composer.skipToGroupEnd();
        }
        NodeState scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new BottomNavBarUpdate(selectedTab, onTabSelected, $this$BottomNavBar, modifier, avatarTap,
                    searchAnimating, notificationTap, onSearchFocus, profileTap, $changed);
        }
    }

    /**
     * Places a full-width, 40-unit-high glass panel on the receiver backdrop that lists labels and
     * marks the selected one.
     */
    public static final void PageIndicator(List labels, int selected, Function1 onSelect, LayerBackdrop $this$PageIndicator,
            Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(559852640);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(labels) : $composer.changedInstance(labels)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInt(selected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onSelect) ? 256 : 128;
        }
        // The receiver is compared only when the caller left its bits clear. 0x6000 then fills the
        // modifier slot so it always reads as unchanged in the skip check.
        int $dirty1 = (($changed & 0xc00) == 0
                ? $dirty | ((($changed & 0x1000) == 0 ? $composer.changed($this$PageIndicator) : $composer.changedInstance($this$PageIndicator))
                        ? 2048 : 1024)
                : $dirty) | 0x6000;
        Modifier usedModifier;
        if ($composer.shouldExecute($dirty1 & 1, ($dirty1 & 0x2493) != 9362)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The panel's size chain is built on ModifierCompanion.INSTANCE, not on the modifier
            // argument.
            GlassPanels.panel($this$PageIndicator, SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 40.0F), 3.0F, false, 12.0F, 22.0F, false, false,
                    AppTheme.panelColor($composer), ComposableLambdas.remember(-501607390, new ItemListContent(selected, onSelect, labels), $composer),
                    $composer, $dirty1 >> 9 & 0xe | 0x30036180, 200);
            // After the body runs, the restart object stores ModifierCompanion.INSTANCE. After a
            // skip, it keeps the modifier that was passed in.
            usedModifier = companion;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        NodeState scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new PageIndicatorUpdate(labels, selected, onSelect, $this$PageIndicator, usedModifier, $changed);
        }
    }

    /**
     * Places a full-width, 52-unit-high glass panel on the receiver backdrop with entries built
     * from the two counts and the four callbacks.
     */
    public static final void MenuPanel(LayerBackdrop $this$MenuPanel, int approvals, int totalRecords, Function0 onApprovals,
            Function0 onFavorites, Function0 onHistory, Function0 onGeneration, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(780724882);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed($this$MenuPanel) : $composer.changedInstance($this$MenuPanel)) ? 4 : 2)
                    | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInt(approvals) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInt(totalRecords) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onApprovals) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onFavorites) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onHistory) ? 131072 : 65536;
        }
        // 0xc00000 sets bits 22 and 23, so the modifier slot (slot eight) always reads as
        // unchanged.
        int $dirty1 = ((0x180000 & $changed) == 0 ? $dirty | ($composer.changedInstance(onGeneration) ? 1048576 : 524288) : $dirty)
                | 0xc00000;
        Modifier usedModifier;
        // 4793490 is the unchanged bits of eight slots (2+16+128+1024+8192+65536+524288+4194304).
        if ($composer.shouldExecute($dirty1 & 1, (0x492493 & $dirty1) != 4793490)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // As in PageIndicator, the panel's size chain is built on ModifierCompanion.INSTANCE;
            // the receiver slot goes through $dirty1 & 0xe.
            GlassPanels.panel($this$MenuPanel, SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 52.0F), 4.0F, false, 16.0F, 30.0F, false, false,
                    AppTheme.panelColor($composer),
                    ComposableLambdas.remember(1766635920, new MenuLambda(onApprovals, approvals, onFavorites, totalRecords, onHistory,
                            onGeneration), $composer),
                    $composer, $dirty1 & 0xe | 0x30036180, 200);
            // The restart object stores ModifierCompanion.INSTANCE after a run and the passed
            // modifier after a skip.
            usedModifier = companion;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        NodeState scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new MenuPanelUpdate($this$MenuPanel, approvals, totalRecords, onApprovals, onFavorites, onHistory,
                    onGeneration, usedModifier, $changed);
        }
    }

    /**
     * Shows a 34-unit clickable circle: the session avatar when a session exists, otherwise a
     * person icon on the surfaceContainerHighest colour.
     */
    public static final void LoginPrompt(Function0 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1984511723);
        int $dirty = ($composer.changedInstance(onClick) ? 4 : 2) | $changed;
        // Only one slot exists here, so the body is skipped only when it reads unchanged (2) and
        // bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            AuthManager auth = AuthManager.INSTANCE;
            // The session is read from AuthManager on each composition of this scope, not passed
            // in.
            Session session = auth.getSession();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Padding comes first, so the 34-unit size, clip and click apply inside the padded
            // space.
            Modifier clickable = ClickModifiers.clickable(15, onClick,
                    DrawModifiers.clip(SizeModifiers.size(Paddings.padOnly(companion, 4.0F, 0.0F, 2.0F, 0.0F, 10), 34.0F), Shapes.pill()), null, false);
            Alignment center = Alignments.center;
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, clickable);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, $composer, policy);
            Function2 setLocals = NodeSetters.setLocalMap;
            Updater.set(setLocals, $composer, locals);
            Integer keyHashBox = keyHash;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            Updater.set(setKeyHash, $composer, keyHashBox);
            Updater.applyKeyHash($composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, $composer, materialized);
            if (session != null) {
                // The two branch keys keep the avatar and placeholder content apart in the slot
                // table when the session appears or goes away.
                $composer.startReplaceGroup(1330408210);
                RoundAvatar.show(session.avatar, session.name, 34.0F, null, 0L, 0.0F, 0L, $composer, 384, 120);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1330513083);
                Modifier fillMax = SizeModifiers.fillMaxSize;
                CompositionLocal colorsLocal = ColorLocals.localColors;
                Modifier background = Backgrounds.background(fillMax, ((AppColorScheme) $composer.consume(colorsLocal)).surfaceContainerHighest, Shapes.rectangle);
                MeasurePolicy innerPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int innerKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap innerLocals = $composer.currentCompositionLocalMap();
                Modifier innerMaterialized = ModifierMaterializer.materialize($composer, background);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode();
                } else {
                    $composer.useNode();
                }
                Updater.set(setPolicy, $composer, innerPolicy);
                Updater.set(setLocals, $composer, innerLocals);
                Updater.applyKeyHash(innerKeyHash, $composer, setKeyHash, $composer);
                Updater.set(setModifier, $composer, innerMaterialized);
                ImageVector icon = MaterialIcons.person();
                long tint = ((AppColorScheme) $composer.consume(colorsLocal)).secondaryText;
                PainterComposables.drawPainter(icon, "\u767b\u5f55", SizeModifiers.size(companion, 19.0F), tint, $composer, 432);
                // The first endGroup closes the inner background box and the second closes the
                // replace group, in that order.
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
            // Closes the outer clickable box opened before the branch.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        NodeState scope = $composer.endRestartGroup();
        if (scope != null) {
            // LoginPromptUpdate takes $changed first, then 1, then onClick.
            scope.listener = new LoginPromptUpdate($changed, 1, onClick);
        }
    }

    /**
     * Draws count equal-width pill cells in a row over a drawn indicator that springs toward
     * selectedIndex. Each cell's content comes from itemContent, and clicks pass the cell index to
     * onSelect.
     */
    public static final void SegmentedPills(int count, int selectedIndex, Function1 onSelect, float padding, boolean enabled,
            Function0 rowCallback, Function0 primaryProvider, Function0 secondaryProvider, ComposableLambdaHolder itemContent, Composer $composer, int $changed,
            int $default) {
        // The node setters are read once and reused for the outer box, the row and every cell.
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setKeyHash = NodeSetters.setKeyHash;
        Function2 setLocals = NodeSetters.setLocalMap;
        Function2 setPolicy = NodeSetters.setMeasurePolicy;
        $composer.startRestartGroup(72361815);
        // padding (slot four) and itemContent (slot nine) are not compared here, so their slots
        // carry only the caller's bits.
        int $dirty = $changed | ($composer.changedInt(count) ? 4 : 2) | ($composer.changedInt(selectedIndex) ? 32 : 16)
                | ($composer.changedInstance(onSelect) ? 256 : 128);
        // The $default bits 0x10, 0x20, 0x40 and 0x80 mark enabled, rowCallback, primaryProvider
        // and secondaryProvider as defaulted. Each defaulted slot is then filled so it reads as
        // unchanged.
        int enabledDefault = $default & 0x10;
        int $dirty1;
        if (enabledDefault != 0) {
            $dirty1 = $dirty | 0x6000;
        } else {
            $dirty1 = $dirty | ($composer.changedBoolean(enabled) ? 16384 : 8192);
        }
        int rowCallbackDefault = $default & 0x20;
        int $dirty2;
        if (rowCallbackDefault != 0) {
            $dirty2 = $dirty1 | 0x30000;
        } else {
            $dirty2 = $dirty1 | ($composer.changedInstance(rowCallback) ? 131072 : 65536);
        }
        int primaryDefault = $default & 0x40;
        int $dirty3;
        Function0 primary;
        if (primaryDefault != 0) {
            $dirty3 = $dirty2 | 0x180000;
            primary = primaryProvider;
        } else {
            primary = primaryProvider;
            $dirty3 = $dirty2 | ($composer.changedInstance(primaryProvider) ? 1048576 : 524288);
        }
        int secondaryDefault = $default & 0x80;
        int $dirty4;
        if (secondaryDefault != 0) {
            $dirty4 = $dirty3 | 0xc00000;
        } else {
            $dirty4 = $dirty3 | ($composer.changedInstance(secondaryProvider) ? 8388608 : 4194304);
        }
        Function0 usedRowCallback;
        Function0 usedSecondary;
        Function0 usedPrimary;
        if ($composer.shouldExecute($dirty4 & 1, ($dirty4 & 0x2492493) != 38347922)) {
            if (enabledDefault != 0) {
                // Defaulted enabled means every cell is clickable.
                enabled = true;
            }
            EmptyMarker empty = Composer.empty;
            // Each defaulted callback is a remembered DefaultAction whose int (0, 1 or 2) tells
            // the three apart.
            if (rowCallbackDefault != 0) {
                Object value = $composer.rememberedValue();
                if (value == empty) {
                    value = new DefaultAction(0);
                    $composer.updateRememberedValue(value);
                }
                usedRowCallback = (Function0) value;
            } else {
                usedRowCallback = rowCallback;
            }
            if (primaryDefault != 0) {
                Object value = $composer.rememberedValue();
                if (value == empty) {
                    value = new DefaultAction(1);
                    $composer.updateRememberedValue(value);
                }
                primary = (Function0) value;
            }
            Function0 secondary;
            if (secondaryDefault != 0) {
                Object value = $composer.rememberedValue();
                if (value == empty) {
                    value = new DefaultAction(2);
                    $composer.updateRememberedValue(value);
                }
                secondary = (Function0) value;
            } else {
                secondary = secondaryProvider;
            }
            // The target is the index as a float, so moving from 0 to 2 animates through
            // fractional positions and the indicator slides between cells.
            State pillPosition = AnimationUtils.animateFloat(selectedIndex, AnimationSpecs.spring(0.74F, 400.0F, null, 4), "pill", $composer, 3120);
            Modifier fillMax = SizeModifiers.fillMaxSize;
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, fillMax);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            Updater.set(setPolicy, $composer, policy);
            Updater.set(setLocals, $composer, locals);
            Updater.applyKeyHash(keyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, materialized);
            Modifier matchParent = BoxScopeObject.INSTANCE.matchParentSize(ModifierCompanion.INSTANCE);
            // The indicator draw is rebuilt when secondary (bits 22–24 equal to 8388608), count
            // (4) or primary (bits 19–21 equal to 1048576) changed, or when the animated State
            // object is a different instance.
            boolean drawInvalid = (0x1c00000 & $dirty4) == 8388608 | ($dirty4 & 0xe) == 4
                    | (0x380000 & $dirty4) == 1048576 | $composer.changed(pillPosition);
            Object drawValue = $composer.rememberedValue();
            if (!drawInvalid && drawValue != empty) {
                usedSecondary = secondary;
                usedPrimary = primary;
            } else {
                usedSecondary = secondary;
                usedPrimary = primary;
                // The draw block holds both providers, the padding, the cell count and the
                // animated position State.
                PillIndicatorDraw draw = new PillIndicatorDraw(usedSecondary, padding, count, usedPrimary, pillPosition);
                $composer.updateRememberedValue(draw);
                drawValue = draw;
            }
            // An empty box matching the parent's size draws the indicator behind the row of cells.
            BoxPolicies.box(DrawModifiers.drawBehind(matchParent, (Function1) drawValue), $composer, 0);
            Modifier padded = Paddings.paddingAll(fillMax, padding);
            // 131072 is the changed value of the rowCallback slot (bits 16–18), and only that
            // rebuilds the row layer lambda.
            int rowCallbackChanged = (0x70000 & $dirty4) == 131072 ? 1 : 0;
            Object rowValue = $composer.rememberedValue();
            if (rowCallbackChanged != 0 || rowValue == empty) {
                rowValue = new RowScaleLayer(5, usedRowCallback);
                $composer.updateRememberedValue(rowValue);
            }
            Modifier rowModifier = DrawModifiers.graphicsLayer(padded, (Function1) rowValue);
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, Alignments.top, $composer, 0);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap rowLocals = $composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            Updater.set(setPolicy, $composer, rowPolicy);
            Updater.set(setLocals, $composer, rowLocals);
            Updater.applyKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, rowMaterialized);
            // The replace group wraps the loop so changes in the number of cells stay contained in
            // one group.
            $composer.startReplaceGroup(120888403);
            // With count 0 or less no cells are emitted, but the indicator box and row are still
            // laid out.
            for (int index = 0; index < count; index++) {
                // Every cell has weight 1 and fills the row height, so with count 3 each cell gets
                // a third of the padded width.
                Modifier cellClip = DrawModifiers.clip(new WeightModifier(1.0F, true).then(SizeModifiers.fillMaxHeight), Shapes.pill());
                // ($dirty4 & 0x380) == 256 means onSelect changed. changedInt(index) compares the
                // index stored at this cell's slot, so each cell keeps its own PillItem.
                boolean clickInvalid = ($dirty4 & 0x380) == 256 | $composer.changedInt(index);
                Object clickValue = $composer.rememberedValue();
                if (clickInvalid || clickValue == empty) {
                    clickValue = new PillItem(index, 0, onSelect);
                    $composer.updateRememberedValue(clickValue);
                }
                Modifier cellModifier = applyIf(cellClip, enabled, (Function0) clickValue);
                MeasurePolicy cellPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                int cellKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap cellLocals = $composer.currentCompositionLocalMap();
                Modifier cellMaterialized = ModifierMaterializer.materialize($composer, cellModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode();
                } else {
                    $composer.useNode();
                }
                Updater.set(setPolicy, $composer, cellPolicy);
                Updater.set(setLocals, $composer, cellLocals);
                Updater.applyKeyHash(cellKeyHash, $composer, setKeyHash, $composer);
                Updater.set(setModifier, $composer, cellMaterialized);
                // The 48 passed with the index is forwarded unchanged to itemContent.
                itemContent.invoke(index, $composer, 48);
                $composer.endGroup(true);
            }
            // Closes, in order, the loop's replace group, the row node and the outer box.
            $composer.endGroup(false);
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
            // On a skip, the restart object gets the original arguments; primary has not been
            // reassigned on this path, so it still equals primaryProvider.
            usedRowCallback = rowCallback;
            usedSecondary = secondaryProvider;
            usedPrimary = primary;
        }
        NodeState scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new SegmentedPillsUpdate(count, selectedIndex, onSelect, padding, enabled, usedRowCallback,
                    usedPrimary, usedSecondary, itemContent, $changed, $default);
        }
    }

    /**
     * Shows count as white bold text on a pill whose scale springs to 1 for a positive count and
     * to 0 otherwise. Its parameters come in the order count, $changed, $composer, modifier.
     */
    public static final void CountBadge(int count, int $changed, Composer $composer, Modifier modifier) {
        $composer.startRestartGroup(-1679587475);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInt(count) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // A count of 0 or a negative count targets scale 0, so the badge shrinks instead of
            // vanishing at once.
            State badgeScale = AnimationUtils.animateFloat(count > 0 ? 1.0F : 0.0F, AnimationSpecs.spring(0.5F, 1500.0F, null, 4), "badge", $composer, 3120);
            // Nothing is drawn while the badge is scaled down to (almost) zero
            if (((Number) badgeScale.getValue()).floatValue() <= 0.01F) {
                // The early return ends the restart group here and registers ScopedInvoker with 0,
                // whereas the normal end uses 1.
                NodeState scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.listener = new ScopedInvoker(count, modifier, $changed, 0);
                    return;
                }
                return;
            }
            // The animated scale is applied to both axes before the pill clip and background, so
            // the fill shrinks with the badge.
            Modifier badgeModifier = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(DrawModifiers.graphicsLayer(modifier, ((Number) badgeScale.getValue()).floatValue(),
                    ((Number) badgeScale.getValue()).floatValue(), 0.0F, 0.0F, 0L, null, false, 0L, 0L, 0, 1048572),
                    Shapes.pill()), ColorFactory.fromArgb(4294929281L), Shapes.rectangle), 4.0F, 1.0F);
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, badgeModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, $composer, policy);
            Updater.set(NodeSetters.setLocalMap, $composer, locals);
            Integer keyHashBox = keyHash;
            Updater.set(NodeSetters.setKeyHash, $composer, keyHashBox);
            Updater.applyKeyHash($composer);
            Updater.set(NodeSetters.setModifier, $composer, materialized);
            // Counts above 99 are capped in text. For example, 150 shows "99+" and 7 shows "7".
            String text = count > 99 ? "99+" : String.valueOf(count);
            ThemeTextStyle style = ((ThemeValues) $composer.consume(ThemeKeys.typography)).labelSmall;
            long fontSize = TextUnits.sp(9);
            FontWeights fontWeight = FontWeights.bold;
            TextComposables.text(text, null, ColorValue.White, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer,
                    1597824, 0, 130986);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        NodeState scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ScopedInvoker(count, modifier, $changed, 1);
        }
    }

    /**
     * Attaches onClick through ClickModifiers.clickable only when enabled is true; otherwise the
     * same modifier is returned, so a disabled element has no click handling at all.
     */
    public static final Modifier applyIf(Modifier $this$applyIf, boolean enabled, Function0 onClick) {
        return enabled ? ClickModifiers.clickable(15, onClick, $this$applyIf, null, false) : $this$applyIf;
    }
}
