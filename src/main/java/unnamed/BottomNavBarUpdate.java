/*
 * Keeps every argument of one BottomNavBar call, plus that call's changed bits, so a composer can
 * rerun it. When invoke is handed a composer, it calls BottomNavBar again with the same fields in
 * the same order, with the changed bits updated through ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of BottomNavBar: composes it again with the same arguments. */
public final class BottomNavBarUpdate implements Function2 {
    public final int selectedTab;
    public final Function2 onTabSelected;
    public final LayerBackdrop backdrop;
    public final Modifier modifier;
    public final int avatarTap;
    public final boolean searchAnimating;
    public final Function0 notificationTap;
    public final Function1 onSearchFocus;
    public final boolean profileTap;
    /**
     * The caller's changed bitmask, kept as it was passed; invoke adds bit 1 only when it rebuilds
     * the flags.
     */
    public final int changed;

    public BottomNavBarUpdate(int selectedTab, Function2 onTabSelected, LayerBackdrop backdrop, Modifier modifier, int avatarTap, boolean searchAnimating, Function0 notificationTap, Function1 onSearchFocus, boolean profileTap, int changed) {
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.backdrop = backdrop;
        this.modifier = modifier;
        this.avatarTap = avatarTap;
        this.searchAnimating = searchAnimating;
        this.notificationTap = notificationTap;
        this.onSearchFocus = onSearchFocus;
        this.profileTap = profileTap;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // The second argument, flags, is never read. changed | 1 sets the low bit before
        // ChangedFlags.update, the same step the other restart lambdas take.
        PlayerComposablesKt.BottomNavBar(selectedTab, onTabSelected, backdrop, modifier, avatarTap, searchAnimating, notificationTap, onSearchFocus, profileTap, c, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
