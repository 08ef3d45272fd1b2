// Stands in for Compose UI's ComposeView.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends FrameLayout {
    public Object parentContext;
    public Function2 content;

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
            content.invoke(null, 0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            content.invoke(null, 0);
        }
    }
}
