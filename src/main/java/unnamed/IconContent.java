package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the body of one of the app's icons into an ImageVectorBuilder; kind picks the icon. The
 * drawings are not in the code, so each kind draws one filled placeholder square.
 */
public final class IconContent implements Function1 {
    public final int kind;

    public IconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        ArrayList path = new ArrayList<>(32);
        path.add(new MoveTo(6.0F, 6.0F));
        path.add(new LineTo(18.0F, 6.0F));
        path.add(new LineTo(18.0F, 18.0F));
        path.add(new LineTo(6.0F, 18.0F));
        path.add(PathClose.INSTANCE);
        ImageVectorBuilder.addPath((ImageVectorBuilder) builder, path, new SolidColor(ColorValue.Black), null, 0.0F, 0, 0, 16374);
        return Unit.INSTANCE;
    }
}
