// Stands in for androidx.activity's SystemBarStyle.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The public three-argument constructor here differs from androidx, which builds SystemBarStyle
 * only through auto, dark and light.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1 darkModeCheck;

    public BarStyle(int lightScrim, int darkScrim, Function1 darkModeCheck) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.darkModeCheck = darkModeCheck;
    }
}
