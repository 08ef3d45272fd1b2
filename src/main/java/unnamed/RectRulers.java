/*
 * Groups four side rulers: start, end, top and bottom. The string constructor creates holders with
 * no source. The array constructor gathers the matching side from every given RectRulers and wraps
 * each group in a FloatStageFunction, so the combined rulers derive from their inputs. The kind
 * field records which constructor ran, and toString uses it to decide how to read the source
 * field.
 */
package unnamed;

import java.io.Serializable;
import kotlin.collections.ArraysKt;

/**
 * kind 0 combines several rulers (innermost of each side); kind 1 is a named
 * set whose rulers have no source.
 */
public final class RectRulers {
    public final int kind;
    public final Serializable source;
    public final RulerHolder startRuler;
    public final RulerHolder endRuler;
    public final RulerHolder topRuler;
    public final RulerHolder bottomRuler;

    /**
     * Start and top holders get 1 and end and bottom holders get 0, the same pairing the combining
     * constructor uses.
     */
    public RectRulers(String name) {
        this.kind = 1;
        this.source = name;
        this.startRuler = new RulerHolder(1, null);
        this.endRuler = new RulerHolder(0, null);
        this.topRuler = new RulerHolder(1, null);
        this.bottomRuler = new RulerHolder(0, null);
    }

    public final RulerHolder getStartRuler() {
        return this.startRuler;
    }

    public final RulerHolder getEndRuler() {
        return this.endRuler;
    }

    public final RulerHolder getTopRuler() {
        return this.topRuler;
    }

    public final RulerHolder getBottomRuler() {
        return this.bottomRuler;
    }

    /**
     * The inputs are read once, here, to build the combined holders. An empty array gives each
     * side a FloatStageFunction over an empty holder array.
     */
    public RectRulers(RectRulers[] rulersList) {
        this.kind = 0;
        this.source = rulersList;
        RectRulers[] rulerArr = rulersList;
        RulerHolder[] rulerHolderArr = new RulerHolder[rulerArr.length];
        for (int i = 0; i < rulerArr.length; i++) {
            rulerHolderArr[i] = rulerArr[i].getStartRuler();
        }
        // Start and end pass 1 to FloatStageFunction, while top and bottom pass 0.
        this.startRuler = new RulerHolder(1, new FloatStageFunction(rulerHolderArr, 1));
        RulerHolder[] rulerHolderArr2 = new RulerHolder[rulerArr.length];
        for (int i2 = 0; i2 < rulerArr.length; i2++) {
            rulerHolderArr2[i2] = rulerArr[i2].getEndRuler();
        }
        this.endRuler = new RulerHolder(0, new FloatStageFunction(rulerHolderArr2, 1));
        RulerHolder[] rulerHolderArr3 = new RulerHolder[rulerArr.length];
        for (int i3 = 0; i3 < rulerArr.length; i3++) {
            rulerHolderArr3[i3] = rulerArr[i3].getTopRuler();
        }
        this.topRuler = new RulerHolder(1, new FloatStageFunction(rulerHolderArr3, 0));
        RulerHolder[] rulerHolderArr4 = new RulerHolder[rulerArr.length];
        for (int i4 = 0; i4 < rulerArr.length; i4++) {
            rulerHolderArr4[i4] = rulerArr[i4].getBottomRuler();
        }
        this.bottomRuler = new RulerHolder(0, new FloatStageFunction(rulerHolderArr4, 0));
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Joins the inputs' own strings with ", " inside "innermostOf(" and ")". A limit
                // of -1 means the list is never truncated, so the "..." marker is not added.
                return ArraysKt.joinToString((RectRulers[]) this.source, ", ", "innermostOf(", ")", -1, "...", null);
            default:
                return StringFormatter.concat("RectRulers(", (String) this.source, ")");
        }
    }
}
