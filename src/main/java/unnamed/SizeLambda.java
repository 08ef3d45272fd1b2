package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The dock card's background (kind 2): the whole card tinted with the track's accent colour. */
public final class SizeLambda implements Function1 {
    public final int kind;
    public final long accent;

    public SizeLambda(int kind, long accent) {
        this.kind = kind;
        this.accent = accent;
    }

    @Override
    public final Object invoke(Object drawScope) {
        CanvasDrawScope scope = (CanvasDrawScope) drawScope;
        scope.drawRoundRect(ColorValue.withAlpha(0.22F, accent), 0L, scope.getSize(), 0.0F, 0);
        return Unit.INSTANCE;
    }
}
