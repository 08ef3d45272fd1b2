package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The plain tile: a rounded, clickable box in the palette's surface colour around the post's rows. */
public final class CardBody implements Function2 {
    public final Modifier cardModifier;
    public final RoundedShape cardCorner;
    public final InteractionTracker interactionSource;
    public final Function1 onPress;
    public final PressBounds bounds;
    public final Post post;
    public final FloatState pivot;
    public final Function0 onClick;
    public final Function1 onSwipe;
    public final Function1 onLongPress;

    public CardBody(Modifier cardModifier, RoundedShape cardCorner, InteractionTracker interactionSource, Function1 onPress, PressBounds bounds, Post post,
            FloatState pivot, Function0 onClick, Function1 onSwipe, Function1 onLongPress) {
        this.cardModifier = cardModifier;
        this.cardCorner = cardCorner;
        this.interactionSource = interactionSource;
        this.onPress = onPress;
        this.bounds = bounds;
        this.post = post;
        this.pivot = pivot;
        this.onClick = onClick;
        this.onSwipe = onSwipe;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        AppColorScheme colors = (AppColorScheme) c.consume(ColorLocals.localColors);
        Modifier tile = ClickModifiers.clickable(Backgrounds.background(DrawModifiers.clip(cardModifier, cardCorner), colors.surface, cardCorner),
                interactionSource, null, false, new CardPressAction(onPress, bounds, 1), 0x1C);
        MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
        Updater.startLayoutNode(c, policy, tile);
        MediaRowsKt.ItemContent(post, pivot, onClick, () -> onSwipe.invoke(bounds.bounds), () -> onLongPress.invoke(bounds.bounds), c, 0);
        c.endGroup(true);
        return Unit.INSTANCE;
    }
}
