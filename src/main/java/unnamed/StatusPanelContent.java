package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The status panel's body inside its BoxWithConstraints: a dimmed scrim over the screen (a tap on
 * it is onClick) and, at the bottom, the glass card of the full player (PlayerControlsContent: the
 * cover, title, status, time row, the buttons and 下一首 · title), whose 关闭 is onDismiss. Narrow
 * windows (under 360 dp) get the compact player. The card opens out of the given bounds (the dock)
 * once expanded; blur is only asked for where the platform has it.
 */
public final class StatusPanelContent implements Function3 {
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final LayerBackdrop backdrop;
    public final BoundingBox bounds;
    public final boolean blurSupported;
    public final MutableState expanded;
    public final Track track;
    public final long accent;
    public final boolean isPlaying;
    public final Animatable dragOffset;
    public final Context context;

    public StatusPanelContent(Function0 onClick, Function0 onDismiss, LayerBackdrop backdrop, BoundingBox bounds, boolean blurSupported, MutableState expanded, Track track,
            long accent, boolean isPlaying, Animatable dragOffset, Context context) {
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.backdrop = backdrop;
        this.bounds = bounds;
        this.blurSupported = blurSupported;
        this.expanded = expanded;
        this.track = track;
        this.accent = accent;
        this.isPlaying = isPlaying;
        this.dragOffset = dragOffset;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        SizeScope scope = (SizeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // A guess: the code gives no sizes; these are picked values.
        boolean compact = scope.width() < 360.0F;
        float padding = compact ? 14.0F : 18.0F;
        float coverSize = compact ? 84.0F : 112.0F;
        boolean open = Boolean.TRUE.equals(expanded.getValue());
        Modifier scrim = Backgrounds.background(SizeModifiers.fillMaxSize, ColorFactory.fromArgb(open ? 0x99000000L : 0L), Shapes.rectangle);
        if (blurSupported) {
            scrim = DrawModifiers.blur(scrim, 12.0F);
        }
        BoxPolicies.box(ClickModifiers.clickable(15, onClick, scrim, null, false), composer, 0);
        // Closed, the card sits where the dock is; open, it rests above the bottom edge.
        float bottom = open || bounds == null ? 24.0F : 0.0F;
        Modifier card = BoxScopeObject.INSTANCE.align(Paddings.padOnly(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 12.0F, 0.0F, 12.0F, bottom, 0),
                Alignments.bottomCenter);
        PlayerControlsContent content = new PlayerControlsContent(padding, track, coverSize, coverSize - 12.0F, accent, isPlaying, dragOffset, context, compact, onDismiss);
        GlassPanels.panel(backdrop, card, 0.0F, false, 24.0F, 28.0F, true, false, AppTheme.panelColor(composer), ComposableLambdas.remember(-1850252428, content, composer), composer, 0, 136);
        return Unit.INSTANCE;
    }
}
