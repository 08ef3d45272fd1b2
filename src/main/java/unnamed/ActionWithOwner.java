/*
 * Adapts a composable owner to a two-argument callback that receives a Composer and an integer.
 * The kind value chosen at construction decides what each call does. Kind 0 either runs the owner
 * or skips its group. Kinds 1 to 3 and any other value hand the owner to a card, section, header
 * or footer renderer with updated change flags. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionWithOwner implements Function2 {
    public final ComposableLambdaHolder owner;
    public final int kind;

    public ActionWithOwner(ComposableLambdaHolder owner) {
        this.kind = 0;
        this.owner = owner;
    }

    /**
     * The middle int argument is not stored. Only the owner and the kind affect later calls.
     */
    public ActionWithOwner(ComposableLambdaHolder owner, int ignored, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object, Object number) {
        int i;
        Unit unit = Unit.INSTANCE;
        ComposableLambdaHolder owner = this.owner;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) object;
                i = ((Integer) number).intValue();
                // The low bit and the low two bits of the flags both feed the decision. For
                // example, flags 2 pass (0, false) and flags 3 pass (1, true).
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    owner.invoke(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) object;
                CardRenderer.render(owner, composer2, ChangedFlags.update(7));
                return unit;
            case 2:
                Composer composer3 = (Composer) object;
                SectionRenderers.renderSection(owner, composer3, ChangedFlags.update(7));
                return unit;
            case 3:
                Composer composer4 = (Composer) object;
                SectionRenderers.renderHeader(owner, composer4, ChangedFlags.update(7));
                return unit;
            // Kind 4 and any value outside 0 to 3 fall through to this footer branch.
            default:
                Composer composer5 = (Composer) object;
                SectionRenderers.renderFooter(owner, composer5, ChangedFlags.update(7));
                return unit;
        }
    }
}
