package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A sticker's layer in StickerRow: the stickers come in one after another as revealProgress runs
 * from 0 to 1, each starting 0.05 later than the one before it and growing from half size.
 */
public final class StickerRevealLayer implements Function1 {
    public final int index;
    public final int kind;
    public final Function0 revealProgress;

    public StickerRevealLayer(int index, int kind, Function0 revealProgress) {
        this.index = index;
        this.kind = kind;
        this.revealProgress = revealProgress;
    }

    @Override
    public final Object invoke(Object scope) {
        LayerScope layer = (LayerScope) scope;
        float delay = this.index * 0.05F;
        float shown = RangeMath.fraction(((Number) this.revealProgress.invoke()).floatValue(), delay, 1.0F);
        layer.setAlpha(shown);
        layer.setScaleX(0.5F + 0.5F * shown);
        layer.setScaleY(0.5F + 0.5F * shown);
        return Unit.INSTANCE;
    }
}
