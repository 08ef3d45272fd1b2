// Stand-in for material3's MaterialTheme(colorScheme, shapes, typography, content): provides the colour scheme to its content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SurfaceUtils {
    private SurfaceUtils() {
    }

    public static void surface(AppColorScheme colorScheme, Object shapes, Object typography, Function2 content, Composer composer, int changed, int defaults) {
        composer.startProvider(ColorLocals.localColors, colorScheme);
        content.invoke(composer, 0);
        composer.endProviders();
    }
}
