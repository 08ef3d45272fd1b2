/*
 * Static helpers: two reset a hint to 0 on a notification action builder, and one merges a
 * text-change flag into an accessibility event using a holder's semantics config.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityHelper {
    public static void clearEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static final void applyTextChangeTypes(BoundingBoxHolder boundingBoxHolder, AccessibilityEvent accessibilityEvent) {
        PropertyConfig config = boundingBoxHolder.config;
        if (config.entries.get(SemanticsKeys.UNSUPPORTED_KEY) == null) {
            // Sets bit 1 when the text-change key is present and ORs it with the event's existing
            // types, so earlier flags survive. If the unsupported key is present, the event is
            // left unchanged and the case is reported instead.
            accessibilityEvent.setTextChangeTypes((config.entries.get(SemanticsKeys.TEXT_CHANGE_KEY) != null ? 1 : 0) | accessibilityEvent.getTextChangeTypes());
            return;
        }
        Diagnostics.reportUnexpected();
    }

    public static void clearStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
