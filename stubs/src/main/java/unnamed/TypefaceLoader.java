// Stand-in for Compose UI's platform typeface resolver: a family by name, the weight, italic for style 1.
package unnamed;

import android.graphics.Typeface;

public final class TypefaceLoader {
    public TypefaceResult load(FontFamily fontFamily, FontWeights fontWeight, int fontStyle, int fontSynthesis) {
        Typeface family = Typeface.create(fontFamily == null ? null : fontFamily.name, Typeface.NORMAL);
        return new TypefaceResult(Typeface.create(family, fontWeight.weight, fontStyle == 1));
    }
}
