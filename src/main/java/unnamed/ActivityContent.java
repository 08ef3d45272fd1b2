package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import cc.eldarel.glassdemo.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The root composable body that MainActivity sets as its content (mode 0): the home shell, with
 * the selected tab's body, the music dock, the bottom bar and the volume HUD over one glass
 * backdrop.
 */
public final class ActivityContent implements Function2 {
    public final MainActivity activity;
    public final int mode;

    public ActivityContent(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object tabValue = c.rememberedValue();
        if (tabValue == Composer.empty) {
            tabValue = SnapshotStateKt.mutableStateOf(0);
            c.updateRememberedValue(tabValue);
        }
        MutableState selectedTab = (MutableState) tabValue;
        Object backdropValue = c.rememberedValue();
        if (backdropValue == Composer.empty) {
            backdropValue = new lr2();
            c.updateRememberedValue(backdropValue);
        }
        lr2 backdrop = (lr2) backdropValue;
        // Each tab's body is its title until the tab's own screen joins it.
        String title = (String) TITLES[(Integer) selectedTab.getValue()];
        TextComposables.text(title, null, ((AppColorScheme) c.consume(ColorLocals.localColors)).primaryText, TextUnits.sp(20), FontWeights.semiBold,
                null, 0L, null, 0L, 0, false, 1, 0, null, null, c, 0, 0, 131066);
        Function0 none = () -> Unit.INSTANCE;
        Function1 ignore = value -> Unit.INSTANCE;
        Function2 onToggle = (a, b) -> {
            PlaybackState.togglePlay(activity);
            return Unit.INSTANCE;
        };
        // A swipe of the dock card settles with 1 (to the left) for the next track, -1 for the previous.
        Function1 onSeek = direction -> {
            if ((Integer) direction > 0) {
                PlaybackState.playNext(activity);
            } else {
                PlaybackState.playPrevious(activity);
            }
            return Unit.INSTANCE;
        };
        PlayerComposablesKt.DockBar(backdrop, new ContextClick(activity, 2), onToggle, new ContextClick(activity, 4), none, true, false, onSeek,
                ModifierCompanion.INSTANCE, c, 0);
        Function2 onTabSelected = (index, label) -> {
            selectedTab.setValue(index);
            return Unit.INSTANCE;
        };
        PlayerComposablesKt.BottomNavBar((Integer) selectedTab.getValue(), onTabSelected, backdrop, ModifierCompanion.INSTANCE, 0, false, none,
                ignore, false, c, 0);
        // The volume HUD, drawn last so it sits over the shell.
        LoadingIndicatorKt.Overlay(backdrop, ModifierCompanion.INSTANCE, c, 0);
        // The push token and the ban state follow the session.
        Effects.launchedEffect((Function2) SessionEffects.followSession, c, Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Object[] TITLES = {"\u9996\u9875", "\u97f3\u4e50", "\u6d88\u606f", "\u6211"};
}
