/*
 * Composable functions that draw a painter inside a Box. drawPainter turns an ImageVector into a
 * remembered PaintNode and hands it to drawPainterNode. That function caches a tint colour filter
 * and an optional semantics label, picks a size fallback, and applies them all as one modifier
 * chain. Both follow the restart-group protocol: they record changed arguments in a dirty bit
 * mask, skip the body when nothing changed, and put a ResumeAction2 holding the same arguments on
 * the state from endRestartGroup.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class PainterComposables {

   // Size used when the painter has no usable intrinsic size
   public static final Modifier defaultModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, IconDefaults.size);

   public static final void drawPainter(final ImageVector painter, final String contentDescription, Modifier modifier, long tintColor, Composer composer, int $changed) {
      composer.startRestartGroup(-126890956);
      int dirty;
      // Each parameter owns a slot of $changed (masks 6, 0x30, 0x180, 0xc00). When the caller left
      // a slot clear, the composer is asked, and the slot gets the higher value (4, 32, 256, 2048)
      // if the argument changed or the lower one (2, 16, 128, 1024) if not.
      if (($changed & 6) == 0) {
         dirty = (composer.changed(painter) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= composer.changed(contentDescription) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      if (($changed & 0xc00) == 0) {
         dirty |= composer.changed(tintColor) ? 2048 : 1024;
      }

      // 0x493 selects bit 0 and the low bit of each of the four slots; the result equals 1170 only
      // when all four report unchanged and bit 0 is clear, and only then may the body be skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         composer.startDefaults();
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }
         composer.endDefaults();
         // The first slot is replaced by 8, whose bits 1 and 2 are clear, so drawPainterNode still
         // checks the node itself with changedInstance; the other three slots pass through
         // unchanged.
         drawPainterNode(PaintNodes.remember(painter, composer), contentDescription, modifier, tintColor, composer, dirty & 0x70 | 8 | dirty & 0x380 | dirty & 0x1c00);
      } else {
         composer.skipToGroupEnd();
      }

      NodeState state = composer.endRestartGroup();
      if (state != null) {
         // The arguments and the caller's original $changed go into the listener only when
         // endRestartGroup returns a non-null state.
         state.listener = new ResumeAction2(painter, contentDescription, modifier, tintColor, $changed, 0);
      }
   }

   public static final void drawPainterNode(final PaintNode paintNode, final String contentDescription, Modifier modifier, long tintColor, Composer composer, int $changed) {
      composer.startRestartGroup(-2142239481);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = (composer.changedInstance(paintNode) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= composer.changed(contentDescription) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      if (($changed & 0xc00) == 0) {
         dirty |= composer.changed(tintColor) ? 2048 : 1024;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         composer.startDefaults();
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }
         composer.endDefaults();

         // Tint counts as changed when its slot reads 2048, or when the slot's bits are undecided
         // and a fresh composer.changed call reports a change. For example, slot 1024 gives
         // 1024^0xc00 = 2048, which is not above 2048, so the cached filter is kept.
         boolean tintChanged = ((dirty & 0x1c00) ^ 0xc00) > 2048 && composer.changed(tintColor) || (dirty & 0xc00) == 2048;
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = Composer.empty;
         // The filter is rebuilt only on a tint change or on first composition, when the slot
         // still holds Composer.empty.
         if (tintChanged || remembered == empty) {
            // No color filter for an unspecified tint
            if (ColorValue.equalsPacked(tintColor, ColorValue.Unspecified)) {
               remembered = null;
            } else {
               remembered = new TintHolder(5, tintColor);
            }
            composer.updateRememberedValue(remembered);
         }
         ContentBlock colorFilter = (ContentBlock) remembered;

         ModifierCompanion base = ModifierCompanion.INSTANCE;
         Modifier semantics;
         // Separate replace-group keys for the two branches keep the slot layout apart when
         // contentDescription switches between null and non-null.
         if (contentDescription != null) {
            composer.startReplaceGroup(-536990979);
            boolean descriptionChanged = (dirty & 0x70) == 32;
            Object tag = composer.rememberedValue();
            // The TagSetter is rebuilt only when the description slot reads 32 (changed) or when
            // nothing is cached yet.
            if (descriptionChanged || tag == empty) {
               tag = new TagSetter(contentDescription, 4);
               composer.updateRememberedValue(tag);
            }
            semantics = SemanticsModifiers.semantics(base, (Function1) tag);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-536832197);
            composer.endGroup(false);
            semantics = base;
         }

         // 9205357640488583168L marks an unspecified size; infinite width and height also fall back to the default size
         long intrinsicSize = paintNode.getIntrinsicSize();
         Modifier sizeModifier;
         if (!Size.equalsPacked(intrinsicSize, 9205357640488583168L)) {
            long size = paintNode.getIntrinsicSize();
            // With a specified size, the default is used only when both dimensions are infinite;
            // for example, width 24 with infinite height keeps the base modifier.
            if (!Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                  || !Float.isInfinite(Float.intBitsToFloat((int) (size & 4294967295L)))) {
               sizeModifier = base;
            } else {
               sizeModifier = defaultModifier;
            }
         } else {
            sizeModifier = defaultModifier;
         }

         // The caller's modifier comes first, then the size fallback, then painting with fit
         // scaling and the colour filter, and semantics last.
         BoxPolicies.box(DrawModifiers.paint(modifier.then(sizeModifier), paintNode, null, ContentScales.fit, 0.0F, colorFilter, 22).then(semantics), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      NodeState state = composer.endRestartGroup();
      if (state != null) {
         state.listener = new ResumeAction2(paintNode, contentDescription, modifier, tintColor, $changed, 1);
      }
   }
}
