/*
 * Keeps one MenuPanel call's backdrop, counts, four callbacks and modifier so the composer can run
 * the panel again with identical inputs. The flags given to invoke are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of MenuPanel: composes it again with the same arguments. */
public final class MenuPanelUpdate implements Function2 {
    public final LayerBackdrop backdrop;
    public final int approvals;
    public final int totalRecords;
    public final Function0 onApprovals;
    public final Function0 onFavorites;
    public final Function0 onHistory;
    public final Function0 onGeneration;
    public final Modifier modifier;
    /**
     * These are the changed flags from the original call, and each reuse ORs in bit 0 before
     * ChangedFlags.update.
     */
    public final int changed;

    public MenuPanelUpdate(LayerBackdrop backdrop, int approvals, int totalRecords, Function0 onApprovals, Function0 onFavorites, Function0 onHistory, Function0 onGeneration, Modifier modifier, int changed) {
        this.backdrop = backdrop;
        this.approvals = approvals;
        this.totalRecords = totalRecords;
        this.onApprovals = onApprovals;
        this.onFavorites = onFavorites;
        this.onHistory = onHistory;
        this.onGeneration = onGeneration;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // Arguments go back in the order MenuPanel takes them, with the counts ahead of the
        // callbacks. Swapping two arguments of the same type would still compile.
        PlayerComposablesKt.MenuPanel(backdrop, approvals, totalRecords, onApprovals, onFavorites, onHistory, onGeneration, modifier, c, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
