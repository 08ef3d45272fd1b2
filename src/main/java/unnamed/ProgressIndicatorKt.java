/*
 * Two composables that follow the composer's restart-group protocol. Each packs per-parameter
 * change bits from the incoming masks and composer checks, and lets the composer skip the body
 * when no slot reports a change. Otherwise it fills defaulted arguments, remembers handler objects
 * across compositions, and calls coreTextField with repacked flags. Finally it registers a restart
 * object carrying the resolved arguments. ProgressIndicator forwards an InputValue as given.
 * LabeledProgressIndicator starts from a String title and keeps an InputValue in remembered
 * mutable state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable entry points that resolve default arguments for a text field and then pass everything
 * to TextFields.coreTextField.
 */
public abstract class ProgressIndicatorKt {

    static {
        VelocityValue.pack(40.0f, 40.0f);
    }

    /**
     * Takes an InputValue model. changed and changed1 carry change bits already known to the
     * caller, and defaultsMask marks arguments that should take default values. The only mask bit
     * this method tests is 0x200, for maxValue.
     */
    public static final void ProgressIndicator(InputValue model, Function1 onClick, Modifier modifier, boolean enabled, ThemeTextStyle shape, FieldColors colors, KeyboardActionSet sizes, int maxValue, int minValue, VisualTransformation textStyle, Function1 onDismiss, SolidColor padding, Function3 content, Composer composer, int changed, int changed1, int defaultsMask) {
        composer.startRestartGroup(-971111025);
        // Per-parameter change bits, used to decide whether the group can be skipped.
        int bitsChangedModel = composer.changed(model) ? 4 : 2;
        // Each parameter owns a three-bit slot: model reports 4 when changed or 2 when not,
        // onClick 32 or 16, and modifier 256 or 128.
        int bitsChanged = bitsChangedModel | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // The modifier is queried only when the caller left its slot bits 0x180 clear.
        if ((changed & 0x180) == 0) {
            bitsChanged |= composer.changed(modifier) ? 256 : 128;
        }
        // Several slots get constant bits (0x6c00 and 0x6d80000) instead of a query, while shape
        // is queried into 131072 or 65536.
        int defaultsFlag = bitsChanged | 0x6c00 | (composer.changed(shape) ? 131072 : 65536) | 0x6d80000;
        // maxValue reports changed (536870912) only when it is not defaulted by bit 0x200 and the
        // composer sees a new int; otherwise it reports the unchanged value 268435456.
        if ((0x30000000 & changed) == 0) {
            int maxValueBits;
            if ((defaultsMask & 0x200) == 0 && composer.changedInt(maxValue)) {
                maxValueBits = 536870912;
            } else {
                maxValueBits = 268435456;
            }
            defaultsFlag |= maxValueBits;
        }
        // changed1 holds slots for the remaining parameters: constant bits 0xdb6 fill its low
        // slots, and padding is queried only if the caller left 0x6000 clear.
        int textStyleFlag = changed1 | 0xdb6;
        int paddingFlag = ((changed1 & 0x6000) == 0 ? textStyleFlag | (composer.changed(padding) ? 16384 : 8192) : textStyleFlag) | 0x30000;
        int changedBit = 1;
        Function3 selectedContent;
        VisualTransformation selectedTextStyle;
        KeyboardActionSet selectedSizes;
        FieldColors selectedColors;
        Function1 selectedOnDismiss;
        // Skipping needs bit 0 clear and every bit under mask 0x12492493 matching 306783378
        // (0x12492492), the low bit of each slot set; likewise 74898 under 0x12493 for the second
        // mask. Any slot reporting 4 instead of 2 makes the body run.
        if (composer.shouldExecute(defaultsFlag & 1, (0x12492493 & defaultsFlag) != 306783378 || (0x12493 & paddingFlag) != 74898)) {
            composer.startDefaults();
            EmptyMarker empty = Composer.empty;
            // With bit 0 of changed set and defaults still valid, the defaults group is skipped
            // and the passed arguments are kept. The only change is clearing the maxValue slot
            // (bits 28 to 30) when bit 0x200 is set.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                selectedTextStyle = textStyle;
                selectedOnDismiss = onDismiss;
                selectedContent = content;
                selectedSizes = sizes;
                defaultsFlag = (defaultsMask & 0x200) != 0 ? defaultsFlag & 0x8fffffff : defaultsFlag;
                selectedColors = colors;
            } else {
                // In this branch colors, sizes, textStyle, onDismiss, content, minValue and
                // enabled are replaced without consulting defaultsMask; only maxValue is gated by
                // bit 0x200.
                selectedColors = FieldColors.defaults;
                selectedSizes = KeyboardActionSet.Default;
                if ((defaultsMask & 0x200) != 0) {
                    defaultsFlag &= 0x8fffffff;
                    // A defaulted maxValue becomes Integer.MAX_VALUE and its slot bits are cleared
                    // from defaultsFlag.
                    maxValue = Integer.MAX_VALUE;
                }
                VisualTransformation defaultTextStyle = VisualTransformation.None;
                // The dismiss handler is created on first composition and remembered, so later
                // compositions reuse the same DefaultHandler instance.
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DefaultHandler(5);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                selectedOnDismiss = (Function1) rememberedDismiss;
                ComposableLambdaHolder defaultContent = TextFields.decorationBox;
                selectedTextStyle = defaultTextStyle;
                minValue = 1;
                selectedContent = defaultContent;
                enabled = true;
            }
            composer.endDefaults();
            ResolvedColors colorAnimation = selectedColors.resolve(false);
            // The change handler is rebuilt when model's slot reads 4 or onClick's slot reads 32.
            // For example, a new model with the same onClick gives 1 and so a fresh
            // ValueChangeHandler.
            int dismissChanged = ((defaultsFlag & 0xe) == 4 ? 1 : 0) | ((defaultsFlag & 0x70) != 32 ? 0 : changedBit);
            Object dismissNext = composer.rememberedValue();
            if (dismissChanged != 0 || dismissNext == empty) {
                dismissNext = new ValueChangeHandler(8, model, onClick);
                composer.updateRememberedValue(dismissNext);
            }
            // The last two arguments move slots of defaultsFlag and paddingFlag into the bit
            // positions coreTextField reads, with constant bits for arguments passed as literals
            // or defaults.
            TextFields.coreTextField(model, (Function1) dismissNext, modifier, shape, selectedTextStyle, selectedOnDismiss, padding, true, maxValue, minValue, colorAnimation, selectedSizes, enabled, selectedContent, composer,
                    defaultsFlag & 0x38e | defaultsFlag >> 6 & 0x1c00 | 0x1b6000 | paddingFlag << 9 & 0x1c00000, 224640);
        } else {
            // Skip path: nothing is recomposed, and the incoming arguments are kept for the
            // restart object.
            composer.skipToGroupEnd();
            selectedColors = colors;
            selectedSizes = sizes;
            selectedOnDismiss = onDismiss;
            selectedContent = content;
            selectedTextStyle = textStyle;
        }
        NodeState endRestartGroup = composer.endRestartGroup();
        // When the composer returns a restart scope, its listener receives the resolved arguments
        // together with the original changed, changed1 and defaultsMask values.
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ProgressIndicatorRestart(model, onClick, modifier, enabled, shape, selectedColors, selectedSizes, maxValue, minValue, selectedTextStyle, selectedOnDismiss, padding, selectedContent, changed, changed1, defaultsMask);
        }
    }

    /**
     * Unlike ProgressIndicator, each slot is queried only when the caller left it clear. Each
     * defaulted parameter gets constant bits instead of a query: enabled by mask bit 8, colors
     * 0x40, sizes 0x80, initial 0x100 and textStyle 0x800.
     */
    public static final void LabeledProgressIndicator(String title, Function1 onClick, Modifier modifier, boolean enabled, ThemeTextStyle shape, FieldColors colors, KeyboardActionSet sizes, boolean initial, int maxValue, int minValue, VisualTransformation textStyle, Function1 onDismiss, SolidColor padding, Function3 content, Composer composer, int changed, int changed1, int defaultsMask) {
        composer.startRestartGroup(2026950908);
        // Per-parameter change bits, used to decide whether the group can be skipped.
        int bitsChanged;
        if ((changed & 6) == 0) {
            bitsChanged = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            bitsChanged = changed;
        }
        if ((changed & 0x30) == 0) {
            bitsChanged |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            bitsChanged |= composer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaultsMask & 8;
        if (enabledDefault != 0) {
            // A defaulted enabled fills its slot with the constant 0xc00, so no boolean comparison
            // is made.
            bitsChanged |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bitsChanged |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int defaultsFlag = bitsChanged | 0x6000;
        if ((changed & 0x30000) == 0) {
            defaultsFlag |= composer.changed(shape) ? 131072 : 65536;
        }
        int colorsDefault = defaultsMask & 0x40;
        FieldColors selectedColors;
        if (colorsDefault != 0) {
            defaultsFlag |= 0x180000;
            selectedColors = colors;
        } else {
            selectedColors = colors;
            if ((changed & 0x180000) == 0) {
                defaultsFlag |= composer.changed(colors) ? 1048576 : 524288;
            }
        }
        int sizesDefault = defaultsMask & 0x80;
        KeyboardActionSet selectedSizes;
        if (sizesDefault != 0) {
            defaultsFlag |= 0xc00000;
            selectedSizes = sizes;
        } else {
            selectedSizes = sizes;
            if ((changed & 0xc00000) == 0) {
                defaultsFlag |= composer.changed(sizes) ? 8388608 : 4194304;
            }
        }
        int initialDefault = defaultsMask & 0x100;
        if (initialDefault != 0) {
            defaultsFlag |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            defaultsFlag |= composer.changedBoolean(initial) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // When the caller left maxValue's slot open, it is marked unchanged with 268435456
            // instead of being compared.
            defaultsFlag |= 0x10000000;
        }
        int textColorFlag = changed1 | 6;
        int textStyleDefault = defaultsMask & 0x800;
        int textStyleFlag;
        if (textStyleDefault != 0) {
            // A defaulted textStyle gets the constant 0x36, which covers the slot filled by 6 in
            // the line above.
            textStyleFlag = changed1 | 0x36;
        } else {
            textStyleFlag = textColorFlag | (composer.changed(textStyle) ? 32 : 16);
        }
        int textStyleResult = textStyleFlag | 0xd80;
        int paddingFlag = ((changed1 & 0x6000) == 0 ? textStyleResult | (composer.changed(padding) ? 16384 : 8192) : textStyleResult) | 0x30000;
        boolean noChange = false;
        VisualTransformation selectedTextStyle;
        Function1 selectedOnDismiss;
        Function3 selectedContent;
        if (composer.shouldExecute(defaultsFlag & 1, (defaultsFlag & 0x12492493) != 306783378 || (paddingFlag & 0x12493) != 74898)) {
            composer.startDefaults();
            EmptyMarker empty = Composer.empty;
            int resolvedFlag;
            // As in ProgressIndicator, a set bit 0 with valid defaults keeps the passed arguments;
            // both branches clear the maxValue slot in resolvedFlag.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedFlag = defaultsFlag & 0x8fffffff;
                selectedTextStyle = textStyle;
                selectedOnDismiss = onDismiss;
                selectedContent = content;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (colorsDefault != 0) {
                    selectedColors = FieldColors.defaults;
                }
                selectedSizes = sizesDefault != 0 ? KeyboardActionSet.Default : selectedSizes;
                if (initialDefault != 0) {
                    initial = false;
                }
                // Whenever defaults are applied, maxValue is recomputed from initial: 1 when true
                // and Integer.MAX_VALUE when false, replacing the passed value.
                maxValue = initial ? 1 : Integer.MAX_VALUE;
                resolvedFlag = defaultsFlag & 0x8fffffff;
                selectedTextStyle = textStyleDefault != 0 ? VisualTransformation.None : textStyle;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DefaultHandler(4);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                selectedOnDismiss = (Function1) rememberedDismiss;
                ComposableLambdaHolder defaultContent = TextFields.decorationBox;
                minValue = 1;
                selectedContent = defaultContent;
            }
            composer.endDefaults();
            // An InputValue built from title is put in mutable state on first composition only;
            // later compositions reuse that state.
            Object next = composer.rememberedValue();
            if (next == empty) {
                next = SnapshotStateKt.mutableStateOf(new InputValue(title, 0L, 6));
                composer.updateRememberedValue(next);
            }
            MutableState viewModelState = (MutableState) next;
            InputValue current = (InputValue) viewModelState.getValue();
            long selection = current.selection;
            TextRanges composition = current.composition;
            // A fresh InputValue combines the current title with the selection and composition
            // held in state, so those persist when the title changes.
            InputValue viewModel = new InputValue(new AnnotatedText(title), selection, composition);
            boolean delegateChanged = composer.changed(viewModel);
            Object syncNext = composer.rememberedValue();
            // The sync action is rebuilt only when the new viewModel compares as changed, then
            // handed to Effects.sideEffect on every composition.
            if (delegateChanged || syncNext == empty) {
                syncNext = new StateSyncAction(11, viewModel, viewModelState);
                composer.updateRememberedValue(syncNext);
            }
            Effects.sideEffect((Function0) syncNext, composer);
            // A mutable state holding title is recreated when title's slot reads 4.
            int titleChanged = (resolvedFlag & 0xe) == 4 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (titleChanged != 0 || cached == empty) {
                cached = SnapshotStateKt.mutableStateOf(title);
                composer.updateRememberedValue(cached);
            }
            MutableState healthState = (MutableState) cached;
            ResolvedColors colorAnimation = selectedColors.resolve(initial);
            // initial true forces both line limits to 1 and passes false in place of true;
            // otherwise the resolved minValue and maxValue are used.
            boolean isNotObj = !initial;
            int minLines = initial ? 1 : minValue;
            int maxLines = initial ? 1 : maxValue;
            // The text change handler is rebuilt when healthState compares as changed or onClick's
            // slot reads 32.
            boolean handlerChanged = composer.changed(healthState) | ((resolvedFlag & 0x70) == 32 ? true : noChange);
            Object dismissNext = composer.rememberedValue();
            if (handlerChanged || dismissNext == empty) {
                dismissNext = new TextChangeHandler(onClick, viewModelState, healthState, 4);
                composer.updateRememberedValue(dismissNext);
            }
            Function1 changeHandler = (Function1) dismissNext;
            int shiftedPadding = paddingFlag << 9;
            // Both flag arguments move slots of resolvedFlag and paddingFlag (shifted left by 9)
            // into the positions coreTextField reads, plus constant bits.
            TextFields.coreTextField(viewModel, changeHandler, modifier, shape, selectedTextStyle, selectedOnDismiss, padding, isNotObj, maxLines, minLines, colorAnimation, selectedSizes, enabled, selectedContent, composer,
                    resolvedFlag & 0x380 | resolvedFlag >> 6 & 0x1c00 | shiftedPadding & 0xe000 | 0x1b0000 | shiftedPadding & 0x1c00000,
                    resolvedFlag >> 15 & 0x380 | resolvedFlag & 0x1c00 | resolvedFlag & 0xe000 | 0x30000);
        } else {
            // Skip path: the incoming arguments are kept unchanged for the restart object.
            composer.skipToGroupEnd();
            selectedTextStyle = textStyle;
            selectedContent = content;
            selectedOnDismiss = onDismiss;
        }
        NodeState endRestartGroup = composer.endRestartGroup();
        // When the composer returns a restart scope, its listener gets the resolved arguments
        // along with the original masks.
        if (endRestartGroup != null) {
            endRestartGroup.listener = new LabeledProgressIndicatorRestart(title, onClick, modifier, enabled, shape, selectedColors, selectedSizes, initial, maxValue, minValue, selectedTextStyle, selectedOnDismiss, padding, selectedContent, changed, changed1, defaultsMask);
        }
    }
}
