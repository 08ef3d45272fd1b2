// Stand-in for Compose foundation's ContextMenuScope: the text context menu's items, composed in order with the menu colours.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

public final class ContextMenuScope {
    public final ArrayList entries = new ArrayList();

    public void render(ContextMenuColors colors, Composer composer, int changed) {
        for (Object entry : entries) {
            ((Function3) entry).invoke(colors, composer, changed);
        }
    }
}
