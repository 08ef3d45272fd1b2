/*
 * Draws one pooled wall slot inside a restart group. The slot's track and size states are read,
 * and the camera's eased offsets move the slot. Its distance from the given centre sets one factor
 * that is used for both scale and alpha.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One slot of the music wall: its track's cover at the slot's place under the camera. Beyond radius from the
 * centre it shrinks and fades, gone maxSpan further out; a click hands the track and its bounds in px to onOpen.
 */
public final class MarkerItem {
    private MarkerItem() {
    }

    public static void renderItem(MarkerSlot slot, MarkerBody camera, float centerX, float centerY, float radius, float maxSpan,
            Function2 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(1187405620);
        Track track = (Track) slot.track.getValue();
        // A slot with no track yet, or one marked not visible, draws nothing, but its group is
        // still opened and closed.
        if (track != null && slot.visible) {
            Density density = (Density) composer.consume(Locals.DENSITY);
            float width = slot.width.getFloat();
            float height = slot.height.getFloat();
            float left = slot.x + camera.xAnim.getFloat();
            float top = slot.y + camera.yAnim.getFloat();
            float distance = (float) Math.hypot(left + width / 2.0F - centerX, top + height / 2.0F - centerY);
            // With radius 300 and maxSpan 200, a centre 400 px away gives 1 - 100/200 = 0.5. At or
            // inside radius the factor is 1, and at 500 or beyond it is 0.
            float scale = Math.max(0.0F, 1.0F - Math.max(0.0F, distance - radius) / maxSpan);
            BoundingBox bounds = new BoundingBox(left, top, left + width, top + height);
            Modifier placed = DrawModifiers.graphicsLayer(ModifierCompanion.INSTANCE, (Function1) layer -> {
                LayerScope scope = (LayerScope) layer;
                scope.setTranslationX(left);
                scope.setTranslationY(top);
                scope.setScaleX(scale);
                scope.setScaleY(scale);
                scope.setAlpha(scale);
                return Unit.INSTANCE;
            });
            // Slot sizes are in px, so both are divided by the density to get dp, while the
            // graphics layer places the slot in px.
            Modifier sized = SizeModifiers.height(SizeModifiers.width(placed, width / density.getDensity()), height / density.getDensity());
            Modifier cell = ClickModifiers.clickable(15, () -> onOpen.invoke(track, bounds), sized, null, false);
            Images.asyncImage(track.cover, track.title, cell, ContentScales.crop, composer, 0);
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            // When the group yields a scope, its listener runs renderItem again with the same
            // slot, camera and callbacks.
            scope.listener = (Function2) (nc, ignored) -> {
                renderItem(slot, camera, centerX, centerY, radius, maxSpan, onOpen, (Composer) nc, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
