/*
 * When the class loads, searches the platform's Layout.Alignment constants by name for ALIGN_LEFT
 * and ALIGN_RIGHT and stores what it finds in two fields. Either name that is not found leaves
 * ALIGN_NORMAL in its field.
 */
package unnamed;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextAlignments {
    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    static {
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment alignment2 = alignment;
        // Matching names across all values means a missing constant keeps the ALIGN_NORMAL default
        // instead of failing.
        for (Layout.Alignment alignment3 : Layout.Alignment.values()) {
            if (Intrinsics.areEqual(alignment3.name(), "ALIGN_LEFT")) {
                alignment = alignment3;
            } else if (Intrinsics.areEqual(alignment3.name(), "ALIGN_RIGHT")) {
                alignment2 = alignment3;
            }
        }
        leftAlignment = alignment;
        rightAlignment = alignment2;
    }
}
