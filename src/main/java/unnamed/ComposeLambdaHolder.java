/*
 * Composable lambda that takes a VisibilityComposables.VisibilityScope, a Composer and a change
 * bitmask, with mode choosing one of three bodies. Each body first fills in the scope's change
 * bits from composer.changed when the caller left them unset, then either emits content or skips
 * the group. Modes 0 and 1 wrap a remembered SlotContent, tagged with the same number, in
 * ThemeAlphas.themed. Any other mode, including the 2 set by the one-argument constructor, calls
 * SlotLayouts.place directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaHolder implements Function3 {
    public final int mode;
    public final LayerBackdrop content;

    public ComposeLambdaHolder(LayerBackdrop content) {
        mode = 2;
        this.content = content;
    }

    @Override
    public final Object invoke(Object callbackArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        // The value 6 is passed unchanged to ThemeAlphas.themed in modes 0 and 1.
        int forwardedFlags = 6;
        int differentFlag = 2;
        int intValue;
        switch (mode) {
            case 0:
                VisibilityComposables.VisibilityScope valorizer = (VisibilityComposables.VisibilityScope) callbackArg;
                Composer composer = (Composer) composerArg;

                intValue = (Integer) changedArg;
                // When the bits under mask 6 are zero, composer.changed decides the scope's state,
                // recording 4 if it changed and 2 if it did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(valorizer)
                            ? 4
                            : 2;
                }
                // The second argument is false only when the bits under 0x13 equal 18, meaning bit
                // 16 and the unchanged bit 2 are set and bit 1 is clear. For example, flags 18 let
                // the composer skip this body.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    ThemeAlphas.themed(ComposableLambdas.remember(-1380440737, new SlotContent(this.content, valorizer, 0), composer), composer, forwardedFlags);
                } else {
                    // When the body is skipped, skipToGroupEnd keeps the content emitted earlier
                    // in place of new output.
                    composer.skipToGroupEnd();
                }
                return result;
            case 1:
                VisibilityComposables.VisibilityScope field = (VisibilityComposables.VisibilityScope) callbackArg;
                Composer fieldComposer = (Composer) composerArg;

                int fieldChanged = (Integer) changedArg;
                if ((fieldChanged & 6) == 0) {
                    fieldChanged |= fieldComposer.changed(field)
                            ? 4
                            : 2;
                }
                if (fieldComposer.shouldExecute(fieldChanged & 1, (fieldChanged & 0x13) != 18)) {
                    ThemeAlphas.themed(ComposableLambdas.remember(-716435386, new SlotContent(this.content, field, 1), fieldComposer), fieldComposer, forwardedFlags);
                } else {
                    fieldComposer.skipToGroupEnd();
                }
                return result;
            default:
                VisibilityComposables.VisibilityScope second = (VisibilityComposables.VisibilityScope) callbackArg;
                Composer slotComposer = (Composer) composerArg;

                int channelChanged = (Integer) changedArg;
                if ((channelChanged & 6) == 0) {
                    channelChanged |= slotComposer.changed(second)
                            ? 4
                            : differentFlag;
                }
                if (slotComposer.shouldExecute(channelChanged & 1, (channelChanged & 0x13) != 18)) {
                    // Shifting left by 3 and masking with 0x70 moves the scope's change bits three
                    // places up for place; for example, 4 (changed) becomes 32.
                    SlotLayouts.place(this.content, second, ModifierCompanion.INSTANCE, slotComposer, (channelChanged << 3) & 0x70);
                } else {
                    slotComposer.skipToGroupEnd();
                }
                return result;
        }
    }

    /**
     * The mode is chosen by the caller; values other than 0 and 1 run the same body as 2.
     */
    public ComposeLambdaHolder(LayerBackdrop content, int mode) {
        this.mode = mode;
        this.content = content;
    }
}
