/*
 * Thin static wrappers that forward straight to two platform builder methods: one sets a Context
 * on an audio track builder, the other adds one line's visible bounds to a cursor anchor info
 * builder.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class AudioBuilders {
    public static void applyContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
