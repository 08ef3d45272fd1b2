// Stand-in for Compose UI's FontSynthesis: which of weight and style may be synthesized.
package unnamed;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
