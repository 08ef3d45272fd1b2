// Stand-in for the restart lambdas of material3's Icon (kind 0 the ImageVector form, kind 1 the painter form): composes it again with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResumeAction2 implements Function2 {
    public final Object icon;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int flags;
    public final int kind;

    public ResumeAction2(Object icon, String contentDescription, Modifier modifier, long tint, int flags, int kind) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            PainterComposables.drawPainter((ImageVector) icon, contentDescription, modifier, tint, (Composer) composer, ChangedFlags.update(flags | 1));
        } else {
            PainterComposables.drawPainterNode((PaintNode) icon, contentDescription, modifier, tint, (Composer) composer, ChangedFlags.update(flags | 1));
        }
        return Unit.INSTANCE;
    }
}
