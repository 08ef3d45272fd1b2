// Stands in for Compose UI's ComposeView: runs the content's composition and can print and click its node tree.
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends FrameLayout {
    public Object parentContext;
    public Function2 content;
    public Composer composer;

    public ComposeHostView(Context context) {
        super(context);
    }

    public final void setParentCompositionContext(Object parentContext) {
        this.parentContext = parentContext;
    }

    /** The content runs when it is set on an attached view, else once the view is attached. */
    public final void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }

    private void compose() {
        if (composer == null) {
            composer = new Composer();
            composer.provide(AndroidLocals.CONTEXT, getContext());
            composer.provide(AndroidLocals.CONFIGURATION, getResources().getConfiguration());
            composer.provide(AndroidLocals.VIEW, this);
            composer.provide(Locals.haptics, new ViewHapticFeedback(this));
            composer.provide(Locals.DENSITY, new ScreenDensity(getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale));
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            composer.provide(Locals.WINDOW_INFO, new WindowSize((long) metrics.widthPixels << 32 | metrics.heightPixels));
        }
        composer.setContent(content);
    }

    /** Scrolls the first list on screen to its last item; returns false when no list shows. */
    public final boolean scrollToEnd() {
        return composer != null && composer.scrollToEnd();
    }

    /** Pulls the first draggable on screen down by px and lets go; returns false when none shows. */
    public final boolean pull(float px) {
        return composer != null && composer.pull(px);
    }

    /** The screen as text: one line per node that shows a text, an icon label or a field. */
    public final String dump() {
        return composer != null ? composer.dump() : "";
    }

    /** Clicks the node showing text; returns false when nothing on screen takes the click. */
    public final boolean click(String text) {
        return composer != null && composer.click(text);
    }

    /** Long-presses the node showing text; returns false when nothing on screen takes a long press. */
    public final boolean longClick(String text) {
        return composer != null && composer.longClick(text);
    }

    /** Swipes the row showing text by dx px (negative: to the left) and lets it go; false when nothing there drags. */
    public final boolean swipe(String text, float dx) {
        return composer != null && composer.swipe(text, dx);
    }

    /** Types text into the text field found by its label, placeholder or value; false when there is none. */
    public final boolean type(String field, String text) {
        return composer != null && composer.type(field, text);
    }
}
