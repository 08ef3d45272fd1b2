package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The barcode above a post card's serial: bars of one to three units, with gaps of one or two, worked out from the seed. The bar recipe is a guess: the code gives only the call. */
public final class Barcode {
    private static final int BARS = 32;

    private Barcode() {
    }

    /** seed picks the pattern; variant is added to it, so one seed can give several patterns. */
    public static void barcode(int seed, long color, Modifier modifier, int variant, Composer composer, int changed) {
        composer.startRestartGroup(-1402386551);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInt(seed) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(variant) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int[] widths = widths(seed + variant);
            Function1 onDraw = scope -> {
                CanvasDrawScope draw = (CanvasDrawScope) scope;
                long size = draw.getSize();
                float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                float unit = Float.intBitsToFloat((int) (size >>> 32)) / widths[widths.length - 1];
                float x = 0.0F;
                for (int i = 0; i < BARS; i++) {
                    float barWidth = widths[2 * i] * unit;
                    CanvasDrawScope.drawRect$default(draw, color, pack(x, 0.0F), pack(barWidth, height), 0L, null, 16);
                    x += barWidth + widths[2 * i + 1] * unit;
                }
                return Unit.INSTANCE;
            };
            Canvases.canvas(modifier, onDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (Function2) (nc, ignored) -> {
                barcode(seed, color, modifier, variant, (Composer) nc, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** Bar and gap widths in turn, in units; the last entry is the total, without the trailing gap. */
    private static int[] widths(int seed) {
        int[] widths = new int[2 * BARS + 1];
        int state = seed;
        int total = 0;
        for (int i = 0; i < 2 * BARS; i++) {
            state = state * 1103515245 + 12345;
            int bits = (state >>> 16) & 0x7fff;
            widths[i] = i % 2 == 0 ? 1 + bits % 3 : 1 + bits % 2;
            if (i < 2 * BARS - 1) {
                total += widths[i];
            }
        }
        widths[2 * BARS] = total;
        return widths;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
