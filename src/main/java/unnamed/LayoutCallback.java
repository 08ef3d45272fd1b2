package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback whose kind selects the composable to call: 0 calls drawLayout, 1 calls
 * drawLayoutWithDefaults.
 */
public final class LayoutCallback implements Function2 {

    public final int kind;
    public final OtpAuthListener content;
    public final Modifier modifier;
    public final boolean enabled;
    public final StyleSpec style;
    public final LayoutState state;
    public final ColorsSpec colors;
    public final Density density;
    public final int flags;

    public LayoutCallback(OtpAuthListener content, Modifier modifier,
                          boolean enabled, StyleSpec style, LayoutState layoutState,
                          ColorsSpec colors,
                          Density density, int flags) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.state = layoutState;
        this.colors = colors;
        this.density = density;
        this.flags = flags;
    }

    /**
     * The objects argument is not stored; kind 1 passes null in that position.
     */
    public LayoutCallback(OtpAuthListener content,
                          Modifier modifier,
                          boolean enabled, StyleSpec style,
                          LayoutState layoutState,
                          Objects2 objects,
                          ColorsSpec colors,
                          Density density,
                          int flags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.state = layoutState;
        this.colors = colors;
        this.density = density;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LayoutComposables.drawLayout(this.content, modifier,
                        enabled, style, state, this.colors,
                        this.density, composer, ChangeFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LayoutComposables.drawLayoutWithDefaults(this.content, modifier,
                        enabled, style, state, null, this.colors,
                        this.density, composer2, ChangeFlags.update(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
