/*
 * Draws the playlist section inside a composer. After the skip check it reads the color scheme,
 * emits the header with the session's name, then one clickable text row per title from
 * PlaylistState. Rows sit in movable groups keyed by their index, so the composer matches each row
 * to its slot by position.
 */
package unnamed;

import java.util.List;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The signed-in account's playlist section: a header with the account's name and one row per playlist; a row runs onClose. */
public final class PlaylistSectionLambda implements Function2 {
    private final PlaylistState state;
    private final Function0 onClose;
    private final Session session;
    private final Context context;
    private final int mode;

    public PlaylistSectionLambda(PlaylistState state, Function0 onClose, Session session, Context context, int mode) {
        this.state = state;
        this.onClose = onClose;
        this.session = session;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // The body is skipped when shouldExecute declines for these changed flags, and
        // skipToGroupEnd keeps the earlier output in place.
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppColorScheme colors = (AppColorScheme) c.consume(ColorLocals.localColors);
        Labels.header("歌单", session.name, c, 0);
        List<String> titles = state.titles();
        for (int i = 0; i < titles.size(); i++) {
            // Every row's click runs the same onClose with no playlist passed. Each group must be
            // closed by endGroup before the next one opens.
            c.startMovableGroup(1826980887, i);
            Modifier row = Paddings.paddingSymmetric(ClickModifiers.clickable(14, onClose,
                    SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), null, true), 14.0f, 8.0f);
            TextComposables.text(titles.get(i), row, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, c, 0,
                    0, 131066);
            c.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
