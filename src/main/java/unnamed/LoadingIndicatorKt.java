/*
 * Compose UI for a volume overlay. PerformanceMonitor picks a tint and a FULL or LITE render mode,
 * drives a shared Animatable and level state, and lays out two nested boxes over a backdrop
 * holding Indicator, Icon and a small pill bar. Indicator remembers its animatables, paths,
 * colours and strokes and hands them to a WaveDrawer that paints a Canvas, while StateEffect and
 * AspectRatioEffect launch the effects around it. Overlay wraps content built from its
 * LayerBackdrop in animated visibility tied to VolumeOverlay.visible. Every function follows the
 * Compose calling convention: a restart group, three dirty bits per parameter, remembered slots
 * read in a fixed order, and a restart listener.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Display;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class LoadingIndicatorKt {
    public static final ColorValue defaultContentColor = ContentColors.DEFAULT;
    /**
     * 2π rounded to float precision.
     */
    public static final float TWO_PI = 6.2831855f;

    /**
     * Passes the suppliers, colour and intensity into a remembered effect and a remembered draw
     * lambda; the three suppliers are never invoked in this method itself.
     */
    public static final void Indicator(long color, Modifier modifier, Function0 angleSupplier, Function0 sweepSupplier, Function0 levelSupplier, float intensity, Composer composer, int changed) {
        composer.startRestartGroup(148630966);
        // Each parameter owns three bits starting at bit 1, in the order color, modifier, angle,
        // sweep, level, intensity: 4, 32, 256, 2048, 16384, 131072 mean changed and 2, 16, 128,
        // 1024, 8192, 65536 mean unchanged; the caller's changed flags are OR-ed in.
        int dirty = changed | (composer.changedLong(color) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(angleSupplier) ? 256 : 128) | (composer.changedInstance(sweepSupplier) ? 2048 : 1024)
                | (composer.changedInstance(levelSupplier) ? 16384 : 8192) | (composer.changedFloat(intensity) ? 131072 : 65536);
        boolean notChanged = false;
        // The body is skipped only when all six slots read unchanged and bit 0 is clear: 74898 is
        // 2+16+128+1024+8192+65536, and the mask 74899 adds bit 0.
        if (composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            // Remembered slots are matched by position, so the order of these rememberedValue
            // calls must stay the same between compositions; empty marks a slot being filled for
            // the first time.
            Object primaryValue = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (primaryValue == empty) {
                // The two Animatables start at 0 and, like the phase FloatState, keep the same
                // instance for the life of this call site; both are handed to StateEffect,
                // IndicatorEffect and WaveDrawer.
                primaryValue = new Animatable(0.0f);
                composer.updateRememberedValue(primaryValue);
            }
            Animatable primaryAnim = (Animatable) primaryValue;
            Object secondaryValue = composer.rememberedValue();
            if (secondaryValue == empty) {
                secondaryValue = new Animatable(0.0f);
                composer.updateRememberedValue(secondaryValue);
            }
            Animatable secondaryAnim = (Animatable) secondaryValue;
            Object phaseValue = composer.rememberedValue();
            if (phaseValue == empty) {
                phaseValue = new FloatState(0.0f);
                composer.updateRememberedValue(phaseValue);
            }
            FloatState phase = (FloatState) phaseValue;
            Object firstPathValue = composer.rememberedValue();
            if (firstPathValue == empty) {
                // The four paths are created once and handed to WaveDrawer, so the same path
                // objects are reused across recompositions.
                firstPathValue = new DrawPath();
                composer.updateRememberedValue(firstPathValue);
            }
            DrawPath firstPath = (DrawPath) firstPathValue;
            Object secondPathValue = composer.rememberedValue();
            if (secondPathValue == empty) {
                secondPathValue = new DrawPath();
                composer.updateRememberedValue(secondPathValue);
            }
            DrawPath secondPath = (DrawPath) secondPathValue;
            Object thirdPathValue = composer.rememberedValue();
            if (thirdPathValue == empty) {
                thirdPathValue = new DrawPath();
                composer.updateRememberedValue(thirdPathValue);
            }
            DrawPath thirdPath = (DrawPath) thirdPathValue;
            Object fourthPathValue = composer.rememberedValue();
            if (fourthPathValue == empty) {
                fourthPathValue = new DrawPath();
                composer.updateRememberedValue(fourthPathValue);
            }
            DrawPath fourthPath = (DrawPath) fourthPathValue;
            Object samplesValue = composer.rememberedValue();
            if (samplesValue == empty) {
                // Allocated once and passed to WaveDrawer, so the drawer keeps working on the same
                // array.
                samplesValue = new float[193];
                composer.updateRememberedValue(samplesValue);
            }
            float[] samples = (float[]) samplesValue;
            // colorFlags is 4 only when color was reported changed; then the 0.92-alpha strong and
            // 0.62-alpha soft colours are rebuilt, otherwise the cached ones are kept.
            int colorFlags = dirty & 0xe;
            int strongChanged = colorFlags == 4 ? 1 : 0;
            Object strongValue = composer.rememberedValue();
            if (strongChanged != 0 || strongValue == empty) {
                long alphaColor = ColorValue.withAlpha(0.92f, color);
                strongValue = new ColorValue(alphaColor);
                composer.updateRememberedValue(strongValue);
            }
            long strongColor = ((ColorValue) strongValue).value;
            int softChanged = colorFlags == 4 ? 1 : 0;
            Object softValue = composer.rememberedValue();
            if (softChanged != 0 || softValue == empty) {
                long alphaColor = ColorValue.withAlpha(0.62f, color);
                ColorValue wrapped = new ColorValue(alphaColor);
                composer.updateRememberedValue(wrapped);
                softValue = wrapped;
            }
            long softColor = ((ColorValue) softValue).value;
            // Colours derived from ColorValue.White are computed once, on first composition, and
            // are not refreshed afterwards.
            Object shadowValue = composer.rememberedValue();
            if (shadowValue == empty) {
                long alphaColor = ColorValue.withAlpha(0.16f, ColorValue.White);
                ColorValue wrapped = new ColorValue(alphaColor);
                composer.updateRememberedValue(wrapped);
                shadowValue = wrapped;
            }
            long shadowColor = ((ColorValue) shadowValue).value;
            Object highlightValue = composer.rememberedValue();
            if (highlightValue == empty) {
                long alphaColor = ColorValue.withAlpha(0.55f, ColorValue.White);
                highlightValue = new ColorValue(alphaColor);
                composer.updateRememberedValue(highlightValue);
            }
            long highlightColor = ((ColorValue) highlightValue).value;
            // Density is read twice from the same local; the StrokePair of 1 and 3.2 through toPx
            // follows the second read and the 0.45 thin stroke the first, each rebuilt only when
            // its density object changes.
            CompositionLocal densityKey = Locals.DENSITY;
            ScreenDensity density = (ScreenDensity) composer.consume(densityKey);
            ScreenDensity strokeDensity = (ScreenDensity) composer.consume(densityKey);
            boolean strokeDensityChanged = composer.changed(strokeDensity);
            Object strokesValue = composer.rememberedValue();
            if (strokeDensityChanged || strokesValue == empty) {
                float thinPx = strokeDensity.toPx(1.0f);
                float thickPx = strokeDensity.toPx(3.2f);
                StrokePair pair = new StrokePair(thinPx, thickPx);
                composer.updateRememberedValue(pair);
                strokesValue = pair;
            }
            StrokePair strokes = (StrokePair) strokesValue;
            boolean densityChanged = composer.changed(density);
            Object thinStrokeValue = composer.rememberedValue();
            if (densityChanged || thinStrokeValue == empty) {
                float widthPx = density.toPx(0.45f);
                thinStrokeValue = new StrokeStyle(widthPx, 0.0f, 0, 0, 30);
                composer.updateRememberedValue(thinStrokeValue);
            }
            StrokeStyle thinStroke = (StrokeStyle) thinStrokeValue;
            Object faintValue = composer.rememberedValue();
            if (faintValue == empty) {
                long alphaColor = ColorValue.withAlpha(0.2f, ColorValue.White);
                faintValue = new ColorValue(alphaColor);
                composer.updateRememberedValue(faintValue);
            }
            long faintColor = ((ColorValue) faintValue).value;
            Object mediumValue = composer.rememberedValue();
            if (mediumValue == empty) {
                long alphaColor = ColorValue.withAlpha(0.46f, ColorValue.White);
                mediumValue = new ColorValue(alphaColor);
                composer.updateRememberedValue(mediumValue);
            }
            long mediumColor = ((ColorValue) mediumValue).value;
            Object brightValue = composer.rememberedValue();
            if (brightValue == empty) {
                long alphaColor = ColorValue.withAlpha(0.72f, ColorValue.White);
                brightValue = new ColorValue(alphaColor);
                composer.updateRememberedValue(brightValue);
            }
            long brightColor = ((ColorValue) brightValue).value;
            Object offsetsValue = composer.rememberedValue();
            if (offsetsValue == empty) {
                // Starts as two zeros; the same array object is passed to IndicatorEffect and
                // WaveDrawer.
                offsetsValue = new float[]{0.0f, 0.0f};
                composer.updateRememberedValue(offsetsValue);
            }
            float[] offsets = (float[]) offsetsValue;
            // StateEffect receives the same two Animatable instances that IndicatorEffect and
            // WaveDrawer hold below.
            StateEffect(primaryAnim, secondaryAnim, composer, 72);
            boolean strokesChanged = composer.changedInstance(strokes) | composer.changedInstance(offsets) | composer.changedInstance(primaryAnim);
            int levelFlags = 0xe000 & dirty;
            // The effect is rebuilt when strokes, offsets, either Animatable or density change, or
            // when the level slot (bits 0xe000 equal 16384) or the intensity slot (bits 0x70000
            // equal 131072) was flagged changed.
            boolean effectChanged = strokesChanged | levelFlags == 16384 | composer.changed(density) | composer.changedInstance(secondaryAnim) | (dirty & 0x70000) == 131072;
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new IndicatorEffect(phase, strokes, offsets, primaryAnim, levelSupplier, density, secondaryAnim, intensity, null);
                composer.updateRememberedValue(effectValue);
            }
            Effects.launchedEffect((Function2) effectValue, composer, Unit.INSTANCE);
            // Any change among the inputs WaveDrawer captures forces a new drawer: the angle slot
            // (0x380 equal 256), level slot and sweep slot (0x1c00 equal 2048) come from dirty
            // bits, the remembered objects and colours from changedInstance and changedLong.
            boolean drawerChanged = (dirty & 0x380) == 256 | (composer.changedInstance(offsets) | composer.changedInstance(secondaryAnim)) | levelFlags == 16384 | composer.changedInstance(primaryAnim) | composer.changedInstance(samples) | composer.changedInstance(firstPath)
                    | composer.changedLong(strongColor) | composer.changedLong(softColor) | composer.changedInstance(strokes) | composer.changedInstance(thinStroke) | composer.changedInstance(secondPath) | composer.changedInstance(thirdPath)
                    | ((dirty & 0x1c00) == 2048 ? true : notChanged) | composer.changedInstance(fourthPath);
            Object drawerValue = composer.rememberedValue();
            if (drawerChanged || drawerValue == empty) {
                WaveDrawer waveDrawer = new WaveDrawer(offsets, secondaryAnim, angleSupplier, levelSupplier, primaryAnim, phase, samples, sweepSupplier, fourthPath, firstPath, strongColor, softColor, strokes, faintColor, mediumColor, thinStroke, brightColor, secondPath, shadowColor, thirdPath,
                        highlightColor);
                composer.updateRememberedValue(waveDrawer);
                drawerValue = waveDrawer;
            }
            // dirty >> 3 & 0xe moves the modifier's bits (bits 4 to 6) down to bits 1 to 3, the
            // slot of canvas's first parameter.
            Canvases.canvas(modifier, (Function1) drawerValue, composer, dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null NodeState means this group can be recomposed on its own; its listener is
        // given the original arguments and changed flags so the call can be repeated.
        NodeState nodeState = composer.endRestartGroup();
        if (nodeState != null) {
            nodeState.listener = new IndicatorRestart(color, modifier, angleSupplier, sweepSupplier, levelSupplier, intensity, changed);
        }
    }

    /**
     * Keeps the screen aspect ratio and a one-float holder across recompositions and launches an
     * AspectRatioJob keyed on levelState.
     */
    public static final void AspectRatioEffect(FloatState levelState, Composer composer, int changed) {
        composer.startRestartGroup(1534357271);
        int dirty = (composer.changed(levelState) ? 4 : 2) | changed;
        boolean notChanged = false;
        // Skipped only when levelState reads unchanged (slot value 2) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.CONFIGURATION);
            boolean configurationChanged = composer.changed(configuration);
            Object ratioValue = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            // Recomputed whenever the Configuration object changes; height is clamped to at least
            // 1, so 411 wide by 891 high gives about 0.461 and 411 by 0 gives 411 instead of
            // dividing by zero.
            if (configurationChanged || ratioValue == empty) {
                float width = configuration.screenWidthDp;
                int screenHeightDp = configuration.screenHeightDp;
                ratioValue = width / (screenHeightDp < 1 ? 1 : screenHeightDp);
                composer.updateRememberedValue(ratioValue);
            }
            float aspectRatio = ((Number) ratioValue).floatValue();
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                holderValue = new float[]{0.0f};
                composer.updateRememberedValue(holderValue);
            }
            float[] holder = (float[]) holderValue;
            boolean levelChanged = (dirty & 0xe) == 4 ? true : notChanged;
            // The job is rebuilt when the holder, the flagged levelState, the ratio or the context
            // changes; it is launched with levelState as key.
            boolean jobChanged = composer.changedInstance(holder) | levelChanged | composer.changedFloat(aspectRatio) | composer.changedInstance(context);
            Object jobValue = composer.rememberedValue();
            if (jobChanged || jobValue == empty) {
                AspectRatioJob job = new AspectRatioJob(levelState, holder, aspectRatio, context, null);
                composer.updateRememberedValue(job);
                jobValue = job;
            }
            Effects.launchedEffect((Function2) jobValue, composer, levelState);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState nodeState = composer.endRestartGroup();
        if (nodeState != null) {
            nodeState.listener = new StateRestart(levelState, changed, 9);
        }
    }

    /**
     * Launches a task keyed on the show count, secondary counter and active flag, then shows
     * content built from snapshotFlow inside animated visibility tied to VolumeOverlay.visible.
     */
    public static final void Overlay(LayerBackdrop snapshotFlow, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(552457741);
        // OR-ing 0x30 sets both bits of the modifier slot, so the skip test (dirty & 0x13) != 18
        // depends only on the snapshotFlow slot and bit 0.
        int dirty = (composer.changed(snapshotFlow) ? 4 : 2) | changed | 0x30;
        Modifier resultModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Integer primary = VolumeOverlay.showCount.get();
            Integer secondary = VolumeOverlay.secondaryCounter.get();
            Boolean active = VolumeOverlay.isActive();
            // The settle task is fetched from HallTask once and kept; the two counters and the
            // active flag are its three keys.
            Object task = composer.rememberedValue();
            if (task == Composer.empty) {
                task = HallTask.INSTANCE.getSettlePrompt();
                composer.updateRememberedValue(task);
            }
            Effects.launchedEffect3(primary, secondary, active, (Function2) task, composer);
            boolean visible = VolumeOverlay.visible.getValue();
            ColorValue overlayColor = ContentColors.DEFAULT;
            // Visibility changes animate with a spring built from 0.62 and 290.
            VisibilityComposables.animatedVisibility(visible, AnimationSpecs.spring(0.62f, 290.0f, null, 4), null, ComposableLambdas.remember(-2060924834, new ComposeLambdaHolder(snapshotFlow), composer), composer, 3072, 4);
            // When the body runs, the restart listener gets ModifierCompanion.INSTANCE rather than
            // the caller's modifier; only a skipped pass keeps the caller's one.
            resultModifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        NodeState nodeState = composer.endRestartGroup();
        if (nodeState != null) {
            nodeState.listener = new PairRestart(snapshotFlow, resultModifier, changed, 2);
        }
    }

    /**
     * Volume icon. Its choice follows VolumeOverlay.level.
     */
    public static final void Icon(int changed, Composer composer) {
        composer.startRestartGroup(1064313571);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FloatState volume = VolumeOverlay.level;
            // A level up to 0.001 counts as muted, below 0.5 as low, otherwise high; 0.3 picks the
            // low icon and exactly 0.5 the high one.
            ImageVector icon = volume.getFloat() <= 0.001f ? Icons.volumeMuteIcon : volume.getFloat() < 0.5f ? Icons.volumeLowIcon : Icons.volumeHighIcon;
            long tint = ColorValue.White;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Alignment alignment = Alignments.bottomCenter;
            // Aligned to the bottom centre of the enclosing BoxScope, padded by 14 through
            // padOnly, sized 21 and tinted white.
            PainterComposables.drawPainter(icon, null, SizeModifiers.size(Paddings.padOnly(BoxScopeObject.INSTANCE.align(base, alignment), 0.0f, 0.0f, 0.0f, 14.0f, 7), 21.0f), tint, composer, 3120);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState nodeState = composer.endRestartGroup();
        if (nodeState != null) {
            nodeState.listener = new IndexRestart(changed, 16);
        }
    }

    /**
     * Builds the overlay card: chooses a tint from the current track, picks a render mode, wires
     * the shared Animatable, the level listener and the aspect effect, then emits an outer and an
     * inner box around Indicator, Icon and a handle bar.
     */
    public static final void PerformanceMonitor(LayerBackdrop source, Function0 action, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1906032060);
        int dirty;
        // Slot bits the caller already supplied are kept and the composer is asked only for
        // missing ones; bit 8 set means source is compared by instance rather than by equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(source) : composer.changedInstance(source)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Skipped only when source, action and modifier all read unchanged (2+16+128 = 146) and
        // bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Track theme = PlaybackState.currentTrack();
            Number seed;
            if (theme != null) {
                seed = theme.hue;
            } else {
                seed = null;
            }
            EmptyMarker empty = Composer.empty;
            ColorValue seedColor;
            // The two branches open replace groups with different keys, so the remembered colour
            // occupies a slot only while a hue is present.
            if (seed == null) {
                composer.startReplaceGroup(1161808885);
                composer.endGroup(false);
                seedColor = null;
            } else {
                composer.startReplaceGroup(1161808886);
                int seedValue = seed.intValue();
                boolean seedChanged = composer.changedInt(seedValue);
                Object colorValue = composer.rememberedValue();
                // Cached per hue value; a new hue rebuilds the colour through hslToColor.
                if (seedChanged || colorValue == empty) {
                    long converted = EncoderHelpers.hslToColor(seedValue);
                    ColorValue wrapped = new ColorValue(converted);
                    composer.updateRememberedValue(wrapped);
                    colorValue = wrapped;
                }
                seedColor = (ColorValue) colorValue;
                composer.endGroup(false);
            }
            long color;
            // Without a track hue the current content colour from ColorLocals is used.
            if (seedColor == null) {
                composer.startReplaceGroup(-2040730630);
                color = ((ColorValue) composer.consume(ColorLocals.contentColor)).value;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2040733110);
                composer.endGroup(false);
                color = seedColor.value;
            }
            View view = (View) composer.consume(AndroidLocals.VIEW);
            boolean viewChanged = composer.changed(view);
            Object modeValue = composer.rememberedValue();
            RenderMode fullMode = RenderMode.FULL;
            float fullIntensity = 1.0f;
            // The render mode is chosen once per View and kept until the View object changes.
            if (viewChanged || modeValue == empty) {
                ActivityManager activityManager = view.getContext().getSystemService(ActivityManager.class);
                boolean lowRam = activityManager != null ? activityManager.isLowRamDevice() : false;
                Display display = view.getDisplay();
                float refreshRate;
                if (display != null) {
                    float displayRate = display.getRefreshRate();
                    Float validRate = displayRate;
                    // !(displayRate > 1) also catches NaN, so a rate of 0, 1 or NaN, like a
                    // missing display, falls back to 60.
                    if (!(displayRate > 1.0f)) {
                        validRate = null;
                    }
                    if (validRate != null) {
                        refreshRate = validRate;
                    } else {
                        refreshRate = 60.0f;
                    }
                } else {
                    refreshRate = 60.0f;
                }
                // For example, SDK 34, not low-RAM, at 60 Hz gives FULL; the same device at 120
                // Hz, or any device on SDK 32, gives LITE.
                int sdk = Build.VERSION.SDK_INT;
                RenderMode liteMode = RenderMode.LITE;
                // Full rendering only on Android 13+, on devices that are not low-RAM and run below 100 Hz
                if (sdk >= 33 && !lowRam && !(refreshRate >= 100.0f)) {
                    modeValue = fullMode;
                } else {
                    modeValue = liteMode;
                }
                composer.updateRememberedValue(modeValue);
            }
            RenderMode mode = (RenderMode) modeValue;
            Object animationValue = composer.rememberedValue();
            if (animationValue == empty) {
                animationValue = new Animatable(0.0f);
                composer.updateRememberedValue(animationValue);
            }
            Animatable animation = (Animatable) animationValue;
            Object startedValue = composer.rememberedValue();
            if (startedValue == empty) {
                startedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(startedValue);
            }
            MutableState started = (MutableState) startedValue;
            Boolean active = VolumeOverlay.isActive();
            boolean animationChanged = composer.changedInstance(animation);
            Object startEffect = composer.rememberedValue();
            if (animationChanged || startEffect == empty) {
                // AnimationEffect receives the Animatable and the started flag and is launched
                // with the active flag as key.
                startEffect = new AnimationEffect(animation, started, null, 1);
                composer.updateRememberedValue(startEffect);
            }
            Effects.launchedEffect((Function2) startEffect, composer, active);
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.DENSITY);
            CompositionLocal contextKey = AndroidLocals.CONTEXT;
            Context context = (Context) composer.consume(contextKey);
            // The sizes 54, 168 and 12 are converted with toPx on every composition and feed the
            // gauge layout.
            float minSizePx = density.toPx(54.0f);
            float maxSizePx = density.toPx(168.0f);
            float paddingPx = density.toPx(12.0f);
            Object shapeValue = composer.rememberedValue();
            if (shapeValue == empty) {
                // All four corners share one AnimatedCornerSize that reads through a supplier on
                // the Animatable, so the shape instance is created once and never rebuilt.
                AnimatedCornerSize corner = new AnimatedCornerSize(new AnimatedFloatSupplier(animation, 5));
                RoundedShape defaultShape = Shapes.pill();
                RoundedShape shape = new RoundedShape(corner, corner, corner, corner);
                composer.updateRememberedValue(shape);
                shapeValue = shape;
            }
            RoundedShape shape = (RoundedShape) shapeValue;
            boolean sweepAnimationChanged = composer.changedInstance(animation);
            Object sweepValue = composer.rememberedValue();
            if (sweepAnimationChanged || sweepValue == empty) {
                // Sweep and angle suppliers wrap the same Animatable with different selector
                // arguments and are rebuilt only when the Animatable instance changes.
                sweepValue = new AnimatedFloatSupplier(animation, 6);
                composer.updateRememberedValue(sweepValue);
            }
            Function0 sweepSupplier = (Function0) sweepValue;
            boolean angleAnimationChanged = composer.changedInstance(animation);
            Object angleValue = composer.rememberedValue();
            if (angleAnimationChanged || angleValue == empty) {
                angleValue = new AnimatedFloatSupplier(animation, 7);
                composer.updateRememberedValue(angleValue);
            }
            Function0 angleSupplier = (Function0) angleValue;
            boolean activeFlag = VolumeOverlay.isActive();
            Context listenerContext = (Context) composer.consume(contextKey);
            Object levelValue = composer.rememberedValue();
            // levelState is shared by the context listener, the level supplier and
            // AspectRatioEffect.
            if (levelValue == empty) {
                levelValue = new FloatState(0.0f);
                composer.updateRememberedValue(levelValue);
            }
            FloatState levelState = (FloatState) levelValue;
            Boolean activeKey = activeFlag;
            // The listener is rebuilt, and disposableEffect2 given new keys, when the active flag
            // or the context changes.
            boolean listenerChanged = composer.changedBoolean(activeFlag) | composer.changedInstance(listenerContext);
            Object listenerValue = composer.rememberedValue();
            if (listenerChanged || listenerValue == empty) {
                listenerValue = new ContextListenerEffect(1, listenerContext, levelState, activeFlag);
                composer.updateRememberedValue(listenerValue);
            }
            Effects.disposableEffect2(activeKey, listenerContext, (Function1) listenerValue, composer);
            boolean levelChanged = composer.changed(levelState) | composer.changedInstance(animation);
            Object levelSupplierValue = composer.rememberedValue();
            if (levelChanged || levelSupplierValue == empty) {
                // The level supplier combines levelState with the Animatable and goes to Indicator
                // as its level input.
                levelSupplierValue = new CombinedSupplier(23, levelState, animation);
                composer.updateRememberedValue(levelSupplierValue);
            }
            Function0 levelSupplier = (Function0) levelSupplierValue;
            AspectRatioEffect(levelState, composer, 0);
            Modifier filled = modifier.then(SizeModifiers.fillMaxSize);
            Alignment contentAlignment = Alignments.center;
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(contentAlignment, false);
            // Outer box node: the compound key hash, composition locals and materialized modifier
            // are taken before startReusableNode, then written to the node with Updater.set
            // whether it is newly created (inserting) or reused.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, filled);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, composer, policy);
            Function2 setLocals = NodeSetters.setLocalMap;
            Updater.set(setLocals, composer, locals);
            Integer hash = hashCode;
            Function2 setHash = NodeSetters.setKeyHash;
            Updater.set(setHash, composer, hash);
            Updater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, materialized);
            // The gauge layout is rebuilt when the Animatable or any of the three pixel sizes
            // change.
            boolean gaugeChanged = composer.changedInstance(animation) | composer.changedFloat(minSizePx) | composer.changedFloat(maxSizePx) | composer.changedFloat(paddingPx);
            Object gaugeValue = composer.rememberedValue();
            if (gaugeChanged || gaugeValue == empty) {
                gaugeValue = new GaugeColors(animation, minSizePx, maxSizePx, paddingPx);
                composer.updateRememberedValue(gaugeValue);
            }
            Modifier gauge = LayoutModifiers.layout(ModifierCompanion.INSTANCE, (Function3) gaugeValue);
            // Action slot bits (0x70) equal to 32 mean action changed, which rebuilds the
            // graphics-layer callback.
            int actionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object callbackValue = composer.rememberedValue();
            if (actionChanged != 0 || callbackValue == empty) {
                callbackValue = new WrappedCallback(26, action);
                composer.updateRememberedValue(callbackValue);
            }
            Modifier withAction = DrawModifiers.graphicsLayer(gauge, (Function1) callbackValue);
            Object shapeSupplierValue = composer.rememberedValue();
            if (shapeSupplierValue == empty) {
                // Built once around the remembered shape, which itself is created only once.
                shapeSupplierValue = new ShapeSupplier(29, shape);
                composer.updateRememberedValue(shapeSupplierValue);
            }
            Function0 shapeSupplier = (Function0) shapeSupplierValue;
            // Keyed on the enum ordinal, so the callback is rebuilt only when the mode ordinal
            // changes.
            boolean modeChanged = composer.changedInt(mode.ordinal());
            Object modeCallbackValue = composer.rememberedValue();
            if (modeChanged || modeCallbackValue == empty) {
                modeCallbackValue = new ModeCallback(17, mode, started);
                composer.updateRememberedValue(modeCallbackValue);
            }
            Function1 modeCallback = (Function1) modeCallbackValue;
            Object indexedValue = composer.rememberedValue();
            if (indexedValue == empty) {
                indexedValue = new IndexedCallback(10);
                composer.updateRememberedValue(indexedValue);
            }
            // Modifier chain order: gauge layout, graphics layer with the action callback,
            // backdrop drawing, then two pointer-input handlers keyed on Unit.
            Modifier combined = BackdropModifiers.drawBackdrop(withAction, source, shapeSupplier, modeCallback, (Function1) indexedValue);
            Object handlerValue = composer.rememberedValue();
            if (handlerValue == empty) {
                handlerValue = PointerHandlers.DEFAULT;
                composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            Unit unitKey = Unit.INSTANCE;
            Modifier withPointer = PointerModifiers.pointerInput(combined, unitKey, handler);
            boolean contextChanged = composer.changedInstance(context);
            Object contextHandlerValue = composer.rememberedValue();
            if (contextChanged || contextHandlerValue == empty) {
                contextHandlerValue = new ContextPointerHandler(8, context);
                composer.updateRememberedValue(contextHandlerValue);
            }
            Modifier withContextPointer = PointerModifiers.pointerInput(withPointer, unitKey, (PointerInputEventHandler) contextHandlerValue);
            // The inner box uses the same centre alignment and carries the full modifier chain;
            // its key hash goes through applyKeyHash with the setter instead of a separate set
            // call.
            MeasurePolicy innerPolicy = BoxPolicies.boxMeasurePolicy(contentAlignment, false);
            int innerHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, withContextPointer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, innerPolicy);
            Updater.set(setLocals, composer, innerLocals);
            Updater.applyKeyHash(innerHashCode, composer, setHash, composer);
            Updater.set(setModifier, composer, innerMaterialized);
            // FULL draws at intensity 1.0, LITE at 0.55.
            float intensity = mode != fullMode ? 0.55f : fullIntensity;
            BoxScopeObject scope = BoxScopeObject.INSTANCE;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // Indicator fills the inner box through matchParentSize and receives the tint chosen
            // above.
            Indicator(color, scope.matchParentSize(base), angleSupplier, sweepSupplier, levelSupplier, intensity, composer, 0);
            Icon(6, composer);
            // A 16 by 4 pill at the top centre, offset by 9 through padOnly, filled with white at
            // 0.42 alpha.
            BoxPolicies.box(Backgrounds.background(DrawModifiers.clip(SizeModifiers.height(SizeModifiers.width(Paddings.padOnly(scope.align(base, Alignments.topCenter), 0.0f, 9.0f, 0.0f, 0.0f, 13), 16.0f), 4.0f), Shapes.pill()),
                    ColorValue.withAlpha(0.42f, ColorValue.White), Shapes.rectangle), composer, 0);
            // Closes the inner node, then the outer one; each matches a startReusableNode above,
            // and both are needed to keep the groups balanced.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState nodeState = composer.endRestartGroup();
        if (nodeState != null) {
            nodeState.listener = new TripleRestart(changed, 20, source, action, modifier);
        }
    }

    /**
     * Launches two effects on the indicator's Animatables: one with primaryAnim and a started flag
     * keyed on the volume level and performance mode, and a SnapEffect on secondaryAnim keyed on
     * the show count.
     */
    public static final void StateEffect(Animatable primaryAnim, Animatable secondaryAnim, Composer composer, int changed) {
        composer.startRestartGroup(-1628531844);
        // primaryAnim has bits 1 to 3 and secondaryAnim bits 4 to 6; the skip test with 0x13 and
        // 18 requires both unchanged and bit 0 clear.
        int dirty = (composer.changedInstance(primaryAnim) ? 4 : 2) | changed | (composer.changedInstance(secondaryAnim) ? 32 : 16);
        int notChanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object startedValue = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (startedValue == empty) {
                // Starts false; it lives in its own remembered slot, separate from the started
                // flag in PerformanceMonitor.
                startedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(startedValue);
            }
            MutableState started = (MutableState) startedValue;
            Float volume = VolumeOverlay.level.getFloat();
            Boolean isPerformanceMode = VolumeOverlay.performanceMode.getValue();
            // A change is assumed when the caller flagged primaryAnim changed (slot value 4) or
            // changedInstance reports a new instance; the effect is then rebuilt.
            int primaryChanged = (dirty & 0xe) != 4 && !composer.changedInstance(primaryAnim) ? 0 : 1;
            Object primaryEffect = composer.rememberedValue();
            if (primaryChanged != 0 || primaryEffect == empty) {
                primaryEffect = new AnimationEffect(primaryAnim, started, null, 2);
                composer.updateRememberedValue(primaryEffect);
            }
            Effects.launchedEffect2(volume, isPerformanceMode, (Function2) primaryEffect, composer);
            Integer counter = VolumeOverlay.showCount.get();
            // Same rule for secondaryAnim, whose changed slot value is 32.
            int secondaryChanged = (dirty & 0x70) == 32 || composer.changedInstance(secondaryAnim) ? 1 : notChanged;
            Object secondaryEffect = composer.rememberedValue();
            if (secondaryChanged != 0 || secondaryEffect == empty) {
                secondaryEffect = new SnapEffect(secondaryAnim, null, 3);
                composer.updateRememberedValue(secondaryEffect);
            }
            Effects.launchedEffect((Function2) secondaryEffect, composer, counter);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState nodeState = composer.endRestartGroup();
        if (nodeState != null) {
            nodeState.listener = new PairRestart(primaryAnim, secondaryAnim, changed, 1);
        }
    }
}
