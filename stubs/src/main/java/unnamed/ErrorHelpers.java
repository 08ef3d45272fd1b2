// Stands in for the outlined throw that compiled Kotlin emits after a call returning Nothing (KotlinNothingValueException).
package unnamed;

import kotlin.KotlinNothingValueException;

public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void nothingValue() {
        throw new KotlinNothingValueException();
    }
}
