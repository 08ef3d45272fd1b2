/*
 * Draws the playback dock as a glass panel: invoke builds a fixed-height, full-width modifier,
 * hands it with the backdrop to GlassPanels.panel, and fills the panel with PlaybackControls
 * through a remembered content lambda. The playing flag and the more and seek callbacks flow from
 * the constructor into that lambda.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The dock's body: a glass row above the bottom bar holding the playback card; a card tap opens more. */
public final class DockContent implements Function2 {
    public final Function0 onPrev;
    public final Modifier modifier;
    public final Function0 onNext;
    public final float dockSizePx;
    public final Function0 onMore;
    public final float bottomInset;
    public final Function2 onToggle;
    public final LayerBackdrop backdrop;
    public final State morph;
    public final Function1 onSeek;
    public final boolean isPlaying;
    public final MutableState morphed;

    public DockContent(Function0 onPrev, Modifier modifier, Function0 onNext, float dockSizePx, Function0 onMore, float bottomInset, Function2 onToggle,
            LayerBackdrop backdrop, State morph, Function1 onSeek, boolean isPlaying, MutableState morphed) {
        this.onPrev = onPrev;
        this.modifier = modifier;
        this.onNext = onNext;
        this.dockSizePx = dockSizePx;
        this.onMore = onMore;
        this.bottomInset = bottomInset;
        this.onToggle = onToggle;
        this.backdrop = backdrop;
        this.morph = morph;
        this.onSeek = onSeek;
        this.isPlaying = isPlaying;
        this.morphed = morphed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The dock is 62 units tall and its bottom padding is bottomInset + 12 + 62, e.g. an inset
        // of 24 gives 98.
        Modifier dock = Paddings.padOnly(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 62.0F), 16.0F, 0.0F, 16.0F,
                bottomInset + 12.0F + 62.0F, 0);
        GlassPanels.panel(backdrop, dock, 5.0F, false, 18.0F, 34.0F, true, false, AppTheme.panelColor(c),
                ComposableLambdas.remember(-1193610011, (kotlin.jvm.functions.Function3) (scope, nc, flags) -> {
                    // Weight 1 lets the controls take the panel row's remaining width.
                    PlayerComposablesKt.PlaybackControls(isPlaying, onMore, onSeek, new WeightModifier(1.0F, true), (Composer) nc, 0);
                    return Unit.INSTANCE;
                }, c), c, 0, 136);
        return Unit.INSTANCE;
    }
}
