/*
 * A Function2 that re-runs one of two LayoutComposables calls with arguments captured at
 * construction, taking the Composer from its first argument. The kind field is fixed by whichever
 * constructor ran: 0 picks drawLayout and 1 picks drawLayoutWithDefaults. Both calls pass the
 * captured flags, with the lowest bit set, through ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.LayoutComposables.BorderStroke;
import unnamed.LayoutComposables.IconButtonColors;

public final class LayoutCallback implements Function2 {

    public final int kind;
    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final RoundedShape style;
    public final IconButtonColors state;
    public final InteractionTracker colors;
    public final Function2 density;
    public final int flags;

    public LayoutCallback(Function0 content, Modifier modifier,
                          boolean enabled, RoundedShape style, IconButtonColors layoutState,
                          InteractionTracker colors,
                          Function2 density, int flags) {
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
     * The BorderStroke argument is not stored, and invoke passes null in its place.
     */
    public LayoutCallback(Function0 content,
                          Modifier modifier,
                          boolean enabled, RoundedShape style,
                          IconButtonColors layoutState,
                          BorderStroke objects,
                          InteractionTracker colors,
                          Function2 density,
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
                        this.density, composer, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LayoutComposables.drawLayoutWithDefaults(this.content, modifier,
                        enabled, style, state, null, this.colors,
                        this.density, composer2, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
