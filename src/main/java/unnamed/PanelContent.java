/*
 * Composes the sticker row. When the composer should run, it opens a replace group. For each name
 * in StickerText.stickerNames it emits a text item that is clipped to 10-radius rounded corners,
 * made clickable and padded 8 by 6. It then closes the group; otherwise it skips to the group end.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Kind 0: the extra (sticker) panel's row of stickers; a click hands the sticker's name to onAction. */
public final class PanelContent implements Function3 {
    public final int kind;
    public final Function1 onAction;

    public PanelContent(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute gets bit 0 of changed and whether bits 0 and 4 together differ from 16.
        // For example, changed 16 gives 0 and false.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier base = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(-1457713023);
            // Each click lambda captures its own name, so tapping the third sticker hands that
            // sticker's name to onAction.
            for (String name : (List<String>) StickerText.stickerNames) {
                // Copied to a local so the click lambda captures the callback itself rather than
                // this object.
                Function1 action = this.onAction;
                Modifier item = Paddings.paddingSymmetric(ClickModifiers.clickable(15, () -> action.invoke(name), DrawModifiers.clip(base, Shapes.rounded(10.0F)), null, false),
                        8.0F, 6.0F);
                TextComposables.text(name, item, AppTheme.contentColor(0.9F, composer), TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer,
                        24576, 24576, 243688);
            }
            // Closes the group opened before the loop; the start and end calls must stay paired.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
