// Stand-in for Compose UI's draw modifiers (clip, clipToBounds, drawBehind, drawWithCache, drawWithContent, graphicsLayer, shadow, blur): the shape and blocks are kept as data, nothing is drawn.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then(new ModifierElement("clip", shape));
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return modifier.then(new ModifierElement("clipToBounds"));
    }

    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return modifier.then(new ModifierElement("drawBehind", onDraw));
    }

    public static Modifier drawWithCache(Modifier modifier, Function1 onBuildDrawCache) {
        return modifier.then(new ModifierElement("drawWithCache", onBuildDrawCache));
    }

    public static Modifier drawWithContent(Modifier modifier, Function1 onDraw) {
        return modifier.then(new ModifierElement("drawWithContent", onDraw));
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier.then(new ModifierElement("graphicsLayer", block));
    }

    /** blur$default(radius): the radius in dp, edges left at their default. */
    public static Modifier blur(Modifier modifier, float radius) {
        return modifier.then(new ModifierElement("blur", radius));
    }

    public static Modifier shadow(Modifier modifier, float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        return modifier.then(new ModifierElement("shadow", elevation, shape, clip, ambientColor, spotColor));
    }

    /** shadow$default(elevation, shape): clip, ambient and spot colours left at their defaults. */
    public static Modifier shadow(Modifier modifier, float elevation, Object shape, int mask) {
        return modifier.then(new ModifierElement("shadow", elevation, shape));
    }

    /** graphicsLayer$default; of its parameters only the scale is kept. */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, long transformOrigin,
            Object shape, boolean clip, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int mask) {
        return modifier.then(new ModifierElement("graphicsLayer", scaleX, scaleY));
    }

    /** paint$default(painter, alignment, contentScale, alpha, colorFilter): bit 4 centres it, bit 16 draws it opaque. */
    public static Modifier paint(Modifier modifier, PaintNode painter, Object alignment, Object contentScale, float alpha, ContentBlock colorFilter, int mask) {
        return modifier.then(new ModifierElement("paint", painter, (mask & 4) != 0 ? Alignments.center : alignment, contentScale,
                (mask & 16) != 0 ? 1.0F : alpha, colorFilter));
    }
}
