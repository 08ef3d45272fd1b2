// Stand-in for Compose foundation-layout's Modifier.aspectRatio(ratio), as data.
package unnamed;

public final class AspectRatios {
    private AspectRatios() {
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return modifier.then(new ModifierElement("aspectRatio", ratio));
    }
}
