// Stand-in for Compose foundation's Canvas(modifier, onDraw): a Spacer whose modifier keeps onDraw as data; nothing is drawn.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Canvases {
    private Canvases() {
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        Spacers.spacer(composer, DrawModifiers.drawBehind(modifier, onDraw));
    }
}
