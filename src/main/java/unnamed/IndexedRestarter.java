package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts a composable of an image and a string; kind 26 is PostViewsKt.QrCodeCard (QR image, address). */
public final class IndexedRestarter implements Function2 {
    public final ImageBitmap image;
    public final String text;
    public final int changed;
    public final int kind;

    public IndexedRestarter(ImageBitmap image, String text, int changed, int kind) {
        this.image = image;
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PostViewsKt.QrCodeCard(image, text, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
