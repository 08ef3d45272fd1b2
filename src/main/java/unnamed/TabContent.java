/*
 * Lays out one equal-width cell per tab, each a column with the tab's icon above its title. Each
 * list entry is a pair of an ImageVector and a title string, and a tap on a cell passes that
 * cell's index and title to onTabSelected. The colour scheme is read once, before the loop.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The bottom bar's row: one cell per tab with its icon and title; a tap selects the tab. */
public final class TabContent implements Function3 {
    public final boolean profileTap;
    public final boolean searchAnimating;
    public final Function1 onSearchFocus;
    public final BottomBarTabState tabState;
    public final int selectedTab;
    public final List tabs;
    public final Function2 onTabSelected;
    public final Function1 onTabTap;
    public final Function0 notificationTap;
    public final int avatarTap;

    public TabContent(boolean profileTap, boolean searchAnimating, Function1 onSearchFocus, BottomBarTabState tabState, int selectedTab, List tabs,
            Function2 onTabSelected, Function1 onTabTap, Function0 notificationTap, int avatarTap) {
        this.profileTap = profileTap;
        this.searchAnimating = searchAnimating;
        this.onSearchFocus = onSearchFocus;
        this.tabState = tabState;
        this.selectedTab = selectedTab;
        this.tabs = tabs;
        this.onTabSelected = onTabSelected;
        this.onTabTap = onTabTap;
        this.notificationTap = notificationTap;
        this.avatarTap = avatarTap;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        AppColorScheme colors = (AppColorScheme) c.consume(ColorLocals.localColors);
        for (int i = 0; i < tabs.size(); i++) {
            Pair tab = (Pair) tabs.get(i);
            String title = (String) tab.getSecond();
            // Only the cell whose index equals selectedTab gets primaryText and a semibold title;
            // every other cell uses secondaryText and the default weight.
            long color = i == selectedTab ? colors.primaryText : colors.secondaryText;
            // A separate final copy of the loop counter, because the Java lambda below may only
            // capture a value that does not change.
            int index = i;
            Function0 select = () -> onTabSelected.invoke(index, title);
            // Every cell has weight 1 and fills the height, so the row is split evenly: with four
            // tabs, each cell takes a quarter of the width.
            Modifier cell = ClickModifiers.clickable(15, select, new WeightModifier(1.0F, true).then(SizeModifiers.fillMaxHeight), null, false);
            MeasurePolicy policy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.center, c, 48);
            Updater.startLayoutNode(c, policy, cell);
            PainterComposables.drawPainter((ImageVector) tab.getFirst(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 22.0F), color, c, 48);
            TextComposables.text(title, null, color, TextUnits.sp(10), i == selectedTab ? FontWeights.semiBold : null, null, 0L, null, 0L, 0, false, 1, 0,
                    null, null, c, 0, 0, 131066);
            // Closes the node opened by startLayoutNode for this cell; without it the next cell
            // would nest inside this one.
            c.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
