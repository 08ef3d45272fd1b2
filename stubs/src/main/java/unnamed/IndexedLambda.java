// Stands in for androidx.activity's SystemBarStyle dark-mode check (case 27 of the merged lambda class ValueConverter).
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class IndexedLambda implements Function1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    /** True when the resources' night-mode bits (uiMode & 48) say night (32). */
    @Override
    public final Object invoke(Object input) {
        Configuration configuration = ((Resources) input).getConfiguration();
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
