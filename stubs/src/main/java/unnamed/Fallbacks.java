// Stand-in for the throw that the Kotlin compiler puts after an exhaustive `when` over an enum.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Fallbacks {
    private Fallbacks() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
