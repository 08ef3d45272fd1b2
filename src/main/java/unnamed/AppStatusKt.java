/*
 * Draws parts of a media status panel with Compose: a tappable round icon, the panel itself, a row
 * of elapsed and total time, and a draggable cover disc. Each composable opens a restart group and
 * packs per-argument change bits into an int. It then either runs its body or skips to the group
 * end when nothing it tracks has changed, and afterwards stores an object holding its arguments on
 * the returned scope. StatusPanel reads the current track and play state from PlaybackState, keeps
 * derived values in remembered slots and hands them to its content lambda; TimeRow reads
 * PlaybackState position and duration directly.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AppStatusKt {
    /**
     * Vertical gradient built once in the static initializer from three color stops at fractions
     * 0, 0.34 and 1.
     */
    public static final LinearGradientBrush pulseKeyframes;

    static {
        // Each pair maps a stop fraction to its color, and the stops are listed in ascending order
        // from 0 to 1.
        Pair[] pairs = new Pair[3];
        Float stop0 = 0.0F;
        long color0 = ColorFactory.fromArgb(2787781174L);
        ColorValue keyframe0 = new ColorValue(color0);
        pairs[0] = new Pair(stop0, keyframe0);
        Float stop1 = 0.34F;
        long color1 = ColorFactory.fromArgb(2350126108L);
        ColorValue keyframe1 = new ColorValue(color1);
        pairs[1] = new Pair(stop1, keyframe1);
        Float stop2 = 1.0F;
        long color2 = ColorFactory.fromArgb(2651458064L);
        ColorValue keyframe2 = new ColorValue(color2);
        pairs[2] = new Pair(stop2, keyframe2);
        pulseKeyframes = Gradients.verticalGradient(pairs, 0.0F, 0.0F, 14);
    }

    /**
     * Draws the image `bg` centered inside a clickable pill-clipped box that is 12 units wider
     * than the image, tinted with `color`. Bit 8 of `flags` means the caller left `color` unset,
     * so a fixed default color is used instead.
     */
    public static final void DetailLabel(float size, int changed, int flags, long color, Function0 onClick, Composer composer, ImageVector bg, String description) {
        composer.startRestartGroup(-1576181107);
        // Each argument gets its own bit slot: 4, 32, 256 and so on mark "changed" and half of
        // that marks "unchanged". Bits already set by the caller in `changed` are kept, and a slot
        // whose bits the caller set is not re-queried.
        int dirty = (composer.changed(bg) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        // When the color is defaulted, its slot is forced to 0xc00 so the passed-in `color` value
        // never counts as a change.
        int colorDefault = flags & 8;
        int dirty1;
        if (colorDefault != 0) {
            dirty1 = dirty | 0xc00;
        } else {
            dirty1 = dirty | (composer.changedLong(color) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The body runs when any tracked slot reports a change or bit 1 forces it. Otherwise
        // skipToGroupEnd keeps the previous output, which is why every branch must end its groups
        // the same way.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            color = colorDefault != 0 ? ColorFactory.fromArgb(3657433087L) : color;
            // The image keeps `size` while the tap target grows by 12. For example, size 24 gives
            // a 36-unit pill with 6 units of margin on each side of the image.
            float outerSize = 12.0F + size;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = ClickModifiers.clickable(15, onClick, DrawModifiers.clip(SizeModifiers.size(companion, outerSize), Shapes.pill()), null, false);
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.companion.getClass();
            // A new node is created on first insertion and the existing one is reused on
            // recomposition. The setters below then apply measure policy, locals, key hash and
            // modifier to that node before any child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            Updater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Updater.set(NodeSetters.setKeyHash, composer, keyHash);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            // The packed flags move the bits for bg, description and color into the slot positions
            // drawPainter expects; description's bits shift down from 0x380 to 0x70.
            PainterComposables.drawPainter(bg, description, SizeModifiers.size(companion, size), color, composer, dirty1 & 0xe | dirty1 >> 3 & 0x70 | dirty1 & 0x1c00);
            // Closes the node opened by startReusableNode; it must pair with it, or later groups
            // would nest under this box.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing read in this group can trigger a restart; otherwise the
        // listener keeps every argument so the group can be re-run with the same values.
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new DetailLabelRestart(bg, size, description, color, onClick, changed, flags);
        }
    }

    /**
     * Builds the status panel's state and composes it inside a full-size boxWithConstraints. The
     * remembered slots are read in a fixed order: accent color, expanded flag, one-time effect,
     * playing effect, then drag offset. That order must stay the same on every composition,
     * because slots are matched by position.
     */
    public static final void StatusPanel(LayerBackdrop statusIcon, BoundingBox boundingBox, Function0 onClick, Function0 onDismiss, Composer composer, int changed) {
        // Throws NullPointerException at once when onDismiss is null.
        onDismiss.getClass();
        composer.startRestartGroup(-1850252427);
        int dirty = changed | (composer.changed(statusIcon) ? 4 : 2) | (composer.changed(boundingBox) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // The mask 0x493 covers the "changed" bit of each of the four argument slots; 1170 means
        // all four are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Track track = PlaybackState.currentTrack();
            boolean isPlaying = PlaybackState.isPlaying();
            // The track hue, or null when there is no track, is the key for the accent color, so
            // the color is recomputed only when the hue changes.
            boolean trackChanged = composer.changed(track != null ? Integer.valueOf(track.hue) : null);
            Object colorSlot = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (trackChanged || colorSlot == empty) {
                // With no track the hue defaults to 200, so the panel still gets a stable accent
                // color.
                long seedColor = EncoderHelpers.hslToColor(track != null ? track.hue : 200);
                ColorValue seed = new ColorValue(seedColor);
                composer.updateRememberedValue(seed);
                colorSlot = seed;
            }
            long accent = ((ColorValue) colorSlot).value;
            // Blur support is decided once per composition from the platform level: 31 and above
            // count as supported.
            boolean blurSupported = Build.VERSION.SDK_INT >= 31;
            // The expanded flag is created once as false and survives recompositions; the effect
            // and the content below both share this same state object.
            Object expandedSlot = composer.rememberedValue();
            if (expandedSlot == empty) {
                expandedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            Object effectSlot = composer.rememberedValue();
            // This effect is keyed on Unit, a value that never changes, so the key alone never
            // restarts it.
            if (effectSlot == empty) {
                effectSlot = new FlagEffect(expanded, null, 2);
                composer.updateRememberedValue(effectSlot);
            }
            Effects.launchedEffect((Function2) effectSlot, composer, Unit.INSTANCE);
            Boolean playingKey = isPlaying;
            // The playing effect is rebuilt whenever isPlaying flips and is passed with isPlaying
            // as its key, so each transition gets a fresh effect.
            boolean playingChanged = composer.changedBoolean(isPlaying);
            Object playingSlot = composer.rememberedValue();
            if (playingChanged || playingSlot == empty) {
                playingSlot = new PlayingEffect(0, null, isPlaying);
                composer.updateRememberedValue(playingSlot);
            }
            Effects.launchedEffect((Function2) playingSlot, composer, playingKey);
            Object dragSlot = composer.rememberedValue();
            if (dragSlot == empty) {
                // The drag offset animation starts at -1 and is created only on the first
                // composition.
                dragSlot = new Animatable(-1.0F);
                composer.updateRememberedValue(dragSlot);
            }
            Animatable dragOffset = (Animatable) dragSlot;
            // The content lambda is remembered under a fixed key and captures every value computed
            // above, including the shared expanded state and drag offset.
            SizeScope.boxWithConstraints(SizeModifiers.fillMaxSize, null, ComposableLambdas.remember(1550579147,
                    new StatusPanelContent(onClick, onDismiss, statusIcon, boundingBox, blurSupported, expanded, track, accent, isPlaying, dragOffset, context),
                    composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ScopeUpdater(changed, 9, statusIcon, boundingBox, onClick, onDismiss);
        }
    }

    /**
     * Lays out the elapsed and total playback times at opposite ends of a full-width row, both in
     * monospace and in the same color. The extended layout uses smaller text.
     */
    public static final void TimeRow(boolean isExtended, Composer composer, int changed) {
        composer.startRestartGroup(-840118966);
        int dirty = changed | (composer.changedBoolean(isExtended) ? 4 : 2);
        // With only one argument, the mask 3 checks that single slot; 2 means it is unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            Updater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Updater.set(NodeSetters.setKeyHash, composer, keyHash);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            // Elapsed time is read from PlaybackState.position when this row is composed.
            String elapsed = DurationFormat.format(PlaybackState.position.get());
            // Extended layouts use 10 sp text; all others use 12 sp.
            long fontSize = isExtended ? TextUnits.sp(10) : TextUnits.sp(12);
            long textColor = ColorFactory.fromArgb(2365587455L);
            FontFamily timeFont = FontFamily.Monospace;
            TextComposables.text(elapsed, null, textColor, fontSize, null, timeFont, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 261994);
            LongState duration = PlaybackState.duration;
            // A duration of zero or less shows "--:--" instead of a formatted time; a duration of
            // 0 counts as not known.
            String total = duration.get() > 0L ? DurationFormat.format(duration.get()) : "--:--";
            long totalFontSize = isExtended ? TextUnits.sp(10) : TextUnits.sp(12);
            TextComposables.text(total, null, ColorFactory.fromArgb(2365587455L), totalFontSize, null, timeFont, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0,
                    261994);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new TimeRowRestart(changed, isExtended);
        }
    }

    /**
     * Composes a square box of width cardWidth that responds to drags and pointer input,
     * containing a pill-clipped disc of size cardHeight that is offset by a play-progress
     * animation and shows the track cover. Drag start and stop update `progress`, and the gesture
     * handler connects `progress`, onSeek and onProgressLayout.
     */
    public static final void MediaCard(Track track, float cardWidth, float cardHeight, long duration, boolean isPlaying, Animatable progress, Function1 onSeek, Function0 onProgressLayout, Composer composer, int changed) {
        composer.startRestartGroup(-2005962967);
        int dirty = changed | (composer.changed(track) ? 4 : 2) | (composer.changedFloat(cardWidth) ? 32 : 16) | (composer.changedFloat(cardHeight) ? 256 : 128) | (composer.changedLong(duration) ? 2048 : 1024)
                | (composer.changedBoolean(isPlaying) ? 16384 : 8192) | (composer.changedInstance(onProgressLayout) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The shift by 12 moves isPlaying's change bits into the first slot, which is where
            // animateProgress expects its only argument.
            Animatable playProgress = ComposeUtils.animateProgress(isPlaying, composer, dirty >> 12 & 0xe);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier outer = SizeModifiers.size(companion, cardWidth);
            Object startSlot = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            // The drag start and stop callbacks are created once, capturing the `progress` from
            // the first composition. The numbers 0 and 1 select which of the two actions the
            // callback performs.
            if (startSlot == empty) {
                startSlot = new DragProgressCallback(progress, 0);
                composer.updateRememberedValue(startSlot);
            }
            Function0 onDragStart = (Function0) startSlot;
            Object stopSlot = composer.rememberedValue();
            if (stopSlot == empty) {
                stopSlot = new DragProgressCallback(progress, 1);
                composer.updateRememberedValue(stopSlot);
            }
            Modifier draggable = ComposeUtils.draggableModifier(outer, onDragStart, duration, (Function0) stopSlot, 8);
            // The seek handler is rebuilt only when onProgressLayout's slot (bits 0x1c00000)
            // reports "changed", that is, equals 8388608.
            int handlerChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object handlerSlot = composer.rememberedValue();
            if (handlerChanged != 0 || handlerSlot == empty) {
                handlerSlot = new SeekGestureHandler(onProgressLayout, progress, onSeek, 0);
                composer.updateRememberedValue(handlerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            // The pointer input is keyed on Unit, so a new handler reaches it only through the
            // remembered handler object.
            Modifier withInput = PointerModifiers.pointerInput(draggable, Unit.INSTANCE, handler);
            Alignment center = Alignments.center;
            MeasurePolicy outerPolicy = BoxPolicies.boxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier outerMaterialized = ModifierMaterializer.materialize(composer, withInput);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            Updater.set(setKeyHash, composer, keyHash);
            Updater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, outerMaterialized);
            Modifier inner = SizeModifiers.size(companion, cardHeight);
            boolean progressChanged = composer.changed(playProgress);
            Object offsetSlot = composer.rememberedValue();
            // The offset provider is rebuilt when the playProgress animation object changes, so
            // the disc always follows the current animation.
            if (progressChanged || offsetSlot == empty) {
                offsetSlot = new OffsetProvider(playProgress, 0);
                composer.updateRememberedValue(offsetSlot);
            }
            // The disc is first offset, then clipped to a pill, then filled with a translucent
            // background. Because clipping comes after the offset, the shape moves together with
            // its content.
            Modifier disc = Backgrounds.background(DrawModifiers.clip(OffsetModifiers.offset(inner, (Function1) offsetSlot), Shapes.pill()), ColorFactory.fromArgb(536870911), Shapes.rectangle);
            MeasurePolicy innerPolicy = BoxPolicies.boxMeasurePolicy(center, false);
            int innerHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, disc);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, innerPolicy);
            Updater.set(setLocalMap, composer, innerLocalMap);
            // The inner node's key hash is applied with the same setter as the outer node's.
            Updater.applyKeyHash(innerHashCode, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, innerMaterialized);
            // Each branch uses its own replace-group key, so switching between cover and no cover
            // swaps whole groups instead of mixing their slots.
            if (track != null) {
                composer.startReplaceGroup(12015091);
                // The cover is requested at size 320 and cropped to fill the disc; the track title
                // serves as its description.
                Images.asyncImage(LayoutKit.rememberImageModel(ImageUrls.coverUrl(track, 320), 260, composer, 48, 0), track.title, SizeModifiers.fillMaxSize, ContentScales.crop, composer, 1573248);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(12299981);
                composer.endGroup(false);
            }
            // The first endGroup closes the inner disc node and the second closes the outer box;
            // they must come in this order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new MediaCardRestart(track, cardWidth, cardHeight, duration, isPlaying, progress, onSeek, onProgressLayout, changed);
        }
    }
}
