/*
 * Draws the post detail screen. PostDetailContent keeps per-post state keyed on the post id,
 * splits the comments into top-level items and replies grouped by parent, and hands them to a
 * remembered PostDetailListContent lambda that a lazy column runs. DetailBar draws the top chip
 * and the bottom panel over that list. CommentThread draws a comment and its visible replies
 * through CommentItem, and PostMedia shows an image pager or SongCard, which passes a remembered
 * seek state to TimeRow. Like, follow, collected and view-delta state come from
 * InteractionRepository.INSTANCE, and playback state comes from PlaybackState. Conditional content
 * always opens its own keyed replace group, even when empty, so the remembered slots and groups
 * are visited in the same order on every pass.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.DerivedStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * These are the composable pieces of the post detail screen: comment rows and threads, the reply
 * input, the author header, the media and body of a post, the song card with its time row, the
 * detail list, the two bars and the sticker row. Each function follows the same shape. It builds
 * an int mask from `changed`, with bit 0 on its own and three bits per argument above it. It
 * passes the mask test to composer.R and either draws or calls composer.U. Finally, when
 * composer.endRestartGroup() returns non-null, it stores a new object built from the unchanged arguments and the
 * original `changed` in scope.d.
 */
public abstract class SongUiKt {
    /**
     * A public colour constant built once from a packed ARGB long through ColorFactory.fromArgb.
     * It has the same long colour form as the other colours passed to the text and painter calls
     * in this file.
     */
    public static final long AccentColor = ColorFactory.fromArgb(4288931381L);
    /**
     * The edge length given to SizeModifiers.size for every sticker cell in StickerRow. Each cell
     * is a square of this size before its reveal layer, clip, background and click handling are
     * added.
     */
    public static final float MinTouchSize = 44.0f;

    /**
     * Draws one clickable pill: an icon followed by an optional label, both tinted with the same
     * tint. The changed slots follow argument order: icon in bits 1 to 3, label in 4 to 6, tint in
     * 7 to 9, enabled in 10 to 12 and onClick in 13 to 15. enabled is handed to the clickable, so
     * a disabled pill still draws but does not take taps.
     */
    public static final void IconWithLabel(ImageVector icon, String label, long tint, boolean enabled, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1666644918);
        int dirty0 = (composer.changed(icon) ? 4 : 2) | changed;
        // label and onClick are compared only when the caller left their slot at zero. A caller
        // that already knows the answer fills the slot, and the comparison is skipped. For
        // example, a caller passing 0x10 in the label slot keeps 16 here, and
        // composer.changed(label) is never called. tint and enabled are always compared, and their
        // results are ORed together with the caller's bits carried in dirty0.
        int dirty1 = ((changed & 0x30) == 0 ? dirty0 | (composer.changed(label) ? 32 : 16) : dirty0) | (composer.changedLong(tint) ? 256 : 128)
                | (composer.changedBoolean(enabled) ? 2048 : 1024);
        int dirty = (changed & 0x6000) == 0 ? dirty1 | (composer.changedInstance(onClick) ? 16384 : 8192) : dirty1;
        // 0x2493 selects bit 0 plus the low bit of each of the five slots. 9362 is the masked
        // value when bit 0 is clear and every one of those slot bits is set. If all five arguments
        // are reported the same (2, 16, 128, 1024 and 8192), the masked value is exactly 9362, so
        // shouldExecute gets false as its second argument and the else branch runs skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            RoundedShape pillShape = Shapes.pill();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The pill clip is applied first, then clickable, then the 14 by 8 padding. The
            // padding therefore lies inside the clipped, clickable area, so a tap in the padding
            // still reaches onClick instead of falling into a margin outside it.
            Modifier rowModifier = Paddings.paddingSymmetric(ClickModifiers.clickable(14, onClick, DrawModifiers.clip(companion, pillShape), null, enabled), 14.0F, 8.0F);
            Alignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(new SpacedArrangement(5.0F, true, new AlignmentLambdas(4)), centerVertically, composer, 54);
            int compoundKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            // Every layout node built inline in this file follows this sequence. It takes the
            // compound key hash, the current composition locals and the materialized modifier. It
            // then starts a reusable node, creating it while the composer is inserting and reusing
            // the existing one otherwise. Finally it sets the measure policy, locals, key hash and
            // modifier through Updater. The node stays open for its children until the matching
            // endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            Updater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer compoundKeyBoxed = compoundKey;
            Updater.set(NodeSetters.setKeyHash, composer, compoundKeyBoxed);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            // The painter's flags are built from this call's mask. dirty & 0xe keeps the icon slot
            // in first position. dirty << 3 & 0x1c00 moves the tint slot from bits 7 to 9 up to
            // bits 10 to 12, the painter's fourth argument. 0x1b0 sets the null description slot
            // and the size slot to 3. A tint reported different (256) therefore arrives as 2048.
            PainterComposables.drawPainter(icon, null, SizeModifiers.size(companion, 20.0F), tint, composer, dirty << 3 & 0x1c00 | (dirty & 0xe | 0x1b0));
            // With a null label only the icon is drawn. Each branch pairs one composer.a0, under
            // its own key, with one composer.endGroup(false), so both paths have the same shape.
            if (label != null) {
                composer.startReplaceGroup(227038119);
                // The label is the first argument of the text call and tint is its third. dirty >>
                // 3 & 0xe shifts the label slot down from bits 4 to 6 to bits 1 to 3. dirty &
                // 0x380 leaves the tint slot where it already is. A label reported different (32)
                // reaches the text call as 4, and a tint reported different stays 256.
                TextComposables.text(label, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(ThemeKeys.typography)).labelStyle, composer,
                        dirty >> 3 & 0xe | dirty & 0x380, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(227183540);
                composer.endGroup(false);
            }
            // Closes the row node opened above. In this file node groups close with true and
            // replace groups close with false.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new SongIconWithLabelUpdate(icon, label, tint, enabled, onClick, changed);
        }
    }

    /**
     * Draws the reply composer: a banner naming the reply target when replyTo is set, then a row
     * with a pill-shaped input box and a send button. The placeholder, the field content and the
     * send state all come from value. Edits go out through onValueChange, which the field receives
     * directly. Sending goes through a remembered ReplyPreviewSendLambda, which captures the text,
     * onSend and onValueChange together.
     */
    public static final void ReplyPreview(InputValue value, Function1 onValueChange, LongKeyed replyTo, Function0 onCancelReply, Function1 onSend, Composer composer, int changed) {
        // The four node setters are read into locals once, because every node in this function
        // passes them to Updater.
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setCompoundKey = NodeSetters.setKeyHash;
        Function2 setLocalMap = NodeSetters.setLocalMap;
        Function2 setPolicy = NodeSetters.setMeasurePolicy;
        String start = Arrangements.start;
        Alignment centerVertically = Alignments.centerVertically;
        composer.startRestartGroup(1226405966);
        // Unlike IconWithLabel, all five arguments are compared here with no caller shortcut. Each
        // result is ORed onto changed, so the caller's slot bits stay combined with the fresh
        // result instead of being replaced by it.
        int dirty0 = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16) | (composer.changed(replyTo) ? 256 : 128)
                | (composer.changedInstance(onCancelReply) ? 2048 : 1024);
        int dirty = dirty0 | (composer.changedInstance(onSend) ? 16384 : 8192);
        // The same five-slot test as in IconWithLabel: 9362 means bit 0 is clear and every
        // argument was reported the same.
        boolean shouldRun = (dirty & 0x2493) != 9362;
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            // text is read once, and every later check uses this same string. That covers the
            // empty test for the placeholder, the three isBlank tests for the send button, and the
            // composer.changed(text) key of the send lambda.
            String text = value.text.text;
            // ReplyInputMorphLambda(16) has no key, so the same instance is handed to pk2.f on every pass.
            Object savedEffect = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (savedEffect == empty) {
                savedEffect = new ReplyInputMorphLambda(16);
                composer.updateRememberedValue(savedEffect);
            }
            Function1 disposableEffect = (Function1) savedEffect;
            // The effect's key is Unit.INSTANCE, a constant, so the key never differs between
            // passes. The remembered ReplyInputMorphLambda handed to it is also the same instance
            // each time.
            Effects.disposableEffect(Unit.INSTANCE, disposableEffect, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The banner row exists only while replyTo is set. Its text reads replyTo.getCommenter().name,
            // so a reply target must carry an author.
            if (replyTo != null) {
                composer.startReplaceGroup(-1426220832);
                // Full width, padded 16 at the start and end and 10 on top, with nothing below.
                // The input row under it adds its own smaller top padding when the banner is
                // present.
                Modifier bannerModifier = Paddings.padOnly(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F, 10.0F, 16.0F, 0.0F, 8);
                MeasurePolicy bannerPolicy = BoxPolicies.rowPolicy(start, centerVertically, composer, 48);
                int bannerKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap bannerLocals = composer.currentCompositionLocalMap();
                Modifier bannerMaterialized = ModifierMaterializer.materialize(composer, bannerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, bannerPolicy);
                Updater.set(setLocalMap, composer, bannerLocals);
                Updater.applyKeyHash(bannerKey, composer, setCompoundKey, composer);
                Updater.set(setModifier, composer, bannerMaterialized);
                String replyLabel = "\u56de\u590d @" + replyTo.getCommenter().name;
                CompositionLocal localTypography = ThemeKeys.typography;
                ThemeTextStyle labelStyle = ((ThemeValues) composer.consume(localTypography)).labelSmall;
                CompositionLocal localColors = ColorLocals.localColors;
                long labelColor = ((AppColorScheme) composer.consume(localColors)).primary;
                // The name label has weight 1 without fill. It takes the free width of the banner
                // row, and the cancel label after it keeps its own size at the end.
                TextComposables.text(replyLabel, new WeightModifier(1.0F, false), labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0,
                        24960, 110584);
                Spacers.spacer(composer, SizeModifiers.size(companion, 8.0F));
                ThemeTextStyle cancelStyle = ((ThemeValues) composer.consume(localTypography)).labelSmall;
                long cancelColor = ((AppColorScheme) composer.consume(localColors)).secondaryText;
                // The cancel label is its own click target: clipped to a pill, made clickable with
                // onCancelReply, then padded 8 by 3 inside that area. This function only reports
                // the tap; replyTo stays as passed until the caller changes it.
                TextComposables.text("\u53d6\u6d88", Paddings.paddingSymmetric(ClickModifiers.clickable(15, onCancelReply, DrawModifiers.clip(companion, Shapes.pill()), null, false), 8.0F, 3.0F), cancelColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, cancelStyle, composer, 6, 0, 131064);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1425217548);
                composer.endGroup(false);
            }
            // The top padding shrinks to 6 when the banner is shown, because the banner already
            // sits directly above. Without a reply target the row is padded 16, 14, 16, 14 on
            // start, top, end and bottom.
            Modifier inputRowModifier = Paddings.paddingEach(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F, replyTo != null ? 6.0F : 14.0F, 16.0F, 14.0F);
            MeasurePolicy inputRowPolicy = BoxPolicies.rowPolicy(start, centerVertically, composer, 48);
            int inputRowKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap inputRowLocals = composer.currentCompositionLocalMap();
            Modifier inputRowMaterialized = ModifierMaterializer.materialize(composer, inputRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, inputRowPolicy);
            Updater.set(setLocalMap, composer, inputRowLocals);
            Updater.applyKeyHash(inputRowKey, composer, setCompoundKey, composer);
            Updater.set(setModifier, composer, inputRowMaterialized);
            // Weight 1 with fill true gives the input box all the width left after the spacer and
            // the send button. The pill clip comes before the background, so the fill colour is
            // drawn only inside the pill.
            Modifier fieldShapeModifier = DrawModifiers.clip(new WeightModifier(1.0F, true), Shapes.pill());
            long fieldBackground = ((AppColorScheme) composer.consume(ColorLocals.localColors)).surfaceContainerHighest;
            RoundedShape rectangleShape = Shapes.rectangle;
            Modifier fieldModifier = Paddings.paddingSymmetric(Backgrounds.background(fieldShapeModifier, fieldBackground, rectangleShape), 16.0F, 11.0F);
            Alignment topStart = Alignments.topStart;
            // A top-start box stacks its children at the same corner. When the placeholder is
            // present it sits under the start of the field, and the field, added after it, is
            // drawn over it.
            MeasurePolicy fieldPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int fieldKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap fieldLocals = composer.currentCompositionLocalMap();
            Modifier fieldMaterialized = ModifierMaterializer.materialize(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, fieldPolicy);
            Updater.set(setLocalMap, composer, fieldLocals);
            Updater.applyKeyHash(fieldKey, composer, setCompoundKey, composer);
            Updater.set(setModifier, composer, fieldMaterialized);
            // Only a truly empty string shows the placeholder. Whitespace-only text such as two
            // spaces has length 2, so the placeholder is hidden. isBlank is still true for it,
            // however, so the send button keeps its disabled colours and ignores taps.
            if (text.length() == 0) {
                composer.startReplaceGroup(-423038883);
                // With a reply target, the placeholder includes the commenter's name with a
                // trailing ellipsis. Without one, a fixed prompt string is used.
                String placeholder = replyTo != null ? "\u56de\u590d " + replyTo.getCommenter().name + "\u2026" : "\u8bf4\u70b9\u4ec0\u4e48\u2026";
                ThemeTextStyle placeholderStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).bodySmall;
                TextComposables.text(placeholder, null, ColorValue.withAlpha(0.6F, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, placeholderStyle,
                        composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-422766486);
                composer.endGroup(false);
            }
            // The field style is bodySmall recoloured with primaryText. The placeholder also uses
            // bodySmall, but with secondaryText at 0.6 alpha, so the two line up while the typed
            // text reads stronger.
            ThemeTextStyle inputStyle = ThemeTextStyle.copy(((ThemeValues) composer.consume(ThemeKeys.typography)).bodySmall, ((AppColorScheme) composer.consume(ColorLocals.localColors)).primaryText, 0L, null, null, 0L, null, 0L, null, 16777214);
            // The cursor is a solid brush in the scheme's primary colour, the same colour the send
            // button uses when text is present.
            SolidColor cursorBrush = new SolidColor(((AppColorScheme) composer.consume(ColorLocals.localColors)).primary);
            Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // ReplyInputMorphLambda(17) has no key either, so it is created once.
            Object savedFocusCallback = composer.rememberedValue();
            if (savedFocusCallback == empty) {
                savedFocusCallback = new ReplyInputMorphLambda(17);
                composer.updateRememberedValue(savedFocusCallback);
            }
            Modifier textFieldModifier = FocusModifiers.onFocusChanged(fillWidth, (Function1) savedFocusCallback);
            // The onValueChange slot, bits 4 to 6, is kept for the send lambda's check further
            // down. A value of 32 there means the caller's function differs from the one stored.
            int valueChangeBits = dirty & 0x70;
            // dirty & 0x7e forwards the value and onValueChange slots unchanged, because the field
            // call takes them as its own first two arguments, in the same positions.
            ProgressIndicatorKt.ProgressIndicator(value, onValueChange, textFieldModifier, false, inputStyle, null, null, 0, 0, null, null, cursorBrush, null, composer,
                    dirty & 0x7e, 0, 49112);
            // Closes the input box. The spacer and send button that follow are children of the
            // input row again.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.size(companion, 10.0F));
            Modifier sendShapeModifier = DrawModifiers.clip(companion, Shapes.pill());
            long sendBackgroundColor;
            // The send background, the send enabled flag (canSend) and the send label colour all
            // follow StringsKt.isBlank(text). A change to that condition has to be made in all three places.
            if (StringsKt.isBlank(text)) {
                composer.startReplaceGroup(-2062459662);
                sendBackgroundColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).surfaceContainerHighest;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2062360865);
                sendBackgroundColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).primary;
                composer.endGroup(false);
            }
            Modifier sendBackground = Backgrounds.background(sendShapeModifier, sendBackgroundColor, rectangleShape);
            boolean canSend = !StringsKt.isBlank(text);
            // A slot of 16384 means onSend's check gave the 4-style result, and 32 means the same
            // for onValueChange. ReplyPreviewSendLambda captures text, onSend and onValueChange, so it is rebuilt
            // when any of them differs.
            boolean sendChanged = composer.changed(text) | (dirty & 0xe000) == 16384 | valueChangeBits == 32;
            Object savedSend = composer.rememberedValue();
            // A new ReplyPreviewSendLambda is stored on the first pass, or whenever the combined
            // check reports that text, onSend or onValueChange differs. Otherwise the stored
            // instance, holding the same three values, is reused.
            if (sendChanged || savedSend == empty) {
                savedSend = new ReplyPreviewSendLambda(text, onSend, onValueChange);
                composer.updateRememberedValue(savedSend);
            }
            // canSend is passed to clickable as the enabled flag, so blank text still draws the
            // button but it does not take taps. The 16 by 10 padding sits inside the clipped,
            // coloured, clickable pill.
            Modifier sendModifier = Paddings.paddingSymmetric(ClickModifiers.clickable(14, (Function0) savedSend, sendBackground, null, canSend), 16.0F, 10.0F);
            MeasurePolicy sendPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int sendKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap sendLocals = composer.currentCompositionLocalMap();
            Modifier sendMaterialized = ModifierMaterializer.materialize(composer, sendModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, sendPolicy);
            Updater.set(setLocalMap, composer, sendLocals);
            Updater.applyKeyHash(sendKey, composer, setCompoundKey, composer);
            Updater.set(setModifier, composer, sendMaterialized);
            ThemeTextStyle sendStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).labelStyle;
            FontWeights sendWeight = FontWeights.semiBold;
            long sendColor;
            if (StringsKt.isBlank(text)) {
                composer.startReplaceGroup(-2016792319);
                sendColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2016705240);
                sendColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).onPrimary;
                composer.endGroup(false);
            }
            TextComposables.text("\u53d1\u9001", null, sendColor, 0L, sendWeight, null, 0L, null, 0L, 0, false, 0, 0, null, sendStyle, composer, 1572870, 0,
                    131002);
            // The first call closes the send box and the second closes the input row, in reverse
            // order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new SongReplyPreviewUpdate(value, onValueChange, replyTo, onCancelReply, onSend, changed);
        }
    }

    /**
     * Draws one comment as a clickable row: an avatar, then a column with name, relative time and
     * body, then an optional like count. nested selects a compact form for replies, with a smaller
     * avatar, no start padding and tighter spacing. In defaults, the value 8 means nested was not
     * supplied and takes its default of false.
     */
    public static final void CommentItem(LongKeyed comment, Function1 onUserClick, Function0 onClick, boolean nested, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1882279063);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller's comment slot is zero, the comment is compared here. If the caller
            // set 8 in changed, composer.changedInstance is used; otherwise composer.changed is
            // used. A non-zero slot is taken as given. onUserClick and onClick follow the same
            // caller-first rule below.
            dirty = (((changed & 8) == 0 ? composer.changed(comment) : composer.changedInstance(comment)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onUserClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int nestedDefault = defaults & 8;
        if (nestedDefault != 0) {
            // A defaulted nested has no real argument to compare, so its slot is filled with
            // 0xc00. That sets the slot's low bit, the only bit the skip check reads for it.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(nested) ? 2048 : 1024;
        }
        // Four slots are tested: bit 0 plus bits 1, 4, 7 and 10. With all four slot bits set and
        // bit 0 clear, the masked value is 1170 and shouldExecute gets false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (nestedDefault != 0) {
                // The default is applied only on the drawing path. When the body is skipped,
                // nested is not read.
                nested = false;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The whole row is one click target for onClick. The avatar below carries its own
            // clickable with its own remembered lambda.
            Modifier clickableRow = ClickModifiers.clickable(15, onClick, SizeModifiers.fillMaxWidth(companion, 1.0F), null, false);
            float nestedGap = 8.0F;
            // The padding follows nested. A nested reply gets 0, 5, 16, 5 on start, top, end and
            // bottom, and a top-level comment gets 16, 8, 16, 8. Replies can start at 0 because
            // CommentThread already indents their column by 42.
            Modifier rowModifier = Paddings.paddingEach(clickableRow, nested ? 0.0F : 16.0F, nested ? 5.0F : 8.0F, 16.0F, nested ? 5.0F : 8.0F);
            String start = Arrangements.start;
            // Children align to the top of the row, so the avatar stays level with the name line
            // however tall the body grows.
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(start, Alignments.top, composer, 0);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, composer, rowPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            Updater.set(setLocalMap, composer, rowLocals);
            Integer rowKeyBoxed = rowKey;
            Function2 setCompoundKey = NodeSetters.setKeyHash;
            Updater.set(setCompoundKey, composer, rowKeyBoxed);
            Updater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, rowMaterialized);
            // getCommenter() supplies the avatar URL and display name. Its fields are read without
            // a null check, so it has to return an author.
            ActorInfo author = comment.getCommenter();
            int likeCount = comment.getLikeCount();
            String avatarUrl = author.avatarUrl;
            String displayName = author.name;
            // The avatar is 24 for replies and 32 for top-level comments. The gap after it is 8
            // and 10 respectively.
            float avatarSize = nested ? 24.0F : 32.0F;
            // CommentClickLambda captures onUserClick and comment. It is rebuilt when the onUserClick slot is 32,
            // when the comment slot is 4, or when bit 8 is set and composer.changedInstance(comment) is true.
            int avatarInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(comment)) ? 0 : 1);
            Object savedAvatarClick = composer.rememberedValue();
            if (avatarInvalid != 0 || savedAvatarClick == Composer.empty) {
                savedAvatarClick = new CommentClickLambda(onUserClick, comment, 2);
                composer.updateRememberedValue(savedAvatarClick);
            }
            RoundAvatar.show(avatarUrl, displayName, avatarSize, ClickModifiers.clickable(15, (Function0) savedAvatarClick, companion, null, false), 0L, 0.0F, 0L,
                    composer, 0, 112);
            Spacers.spacer(composer, SizeModifiers.size(companion, !nested ? 10.0F : nestedGap));
            // The text column takes weight 1 with fill, so it uses all the width left after the
            // avatar and gap. This pushes the like count, when present, to the end of the row.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocals);
            Updater.applyKeyHash(columnKey, composer, setCompoundKey, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            Alignment centerVertically = Alignments.centerVertically;
            MeasurePolicy headerPolicy = BoxPolicies.rowPolicy(start, centerVertically, composer, 48);
            int headerKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, headerPolicy);
            Updater.set(setLocalMap, composer, headerLocals);
            Updater.applyKeyHash(headerKey, composer, setCompoundKey, composer);
            Updater.set(setModifier, composer, headerMaterialized);
            // The name is read again from getCommenter() for the label. displayName above, taken
            // from the same author, only feeds the avatar.
            String nickname = comment.getCommenter().name;
            ThemeTextStyle nameStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).labelSmall;
            TextComposables.text(nickname, null, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 24960,
                    110586);
            Spacers.spacer(composer, SizeModifiers.size(companion, 6.0F));
            // Formats.relativeTime turns getPostedAt() into the label beside the name. It is drawn
            // with secondaryText at 0.5 alpha, while the name uses full secondaryText.
            String timeLabel = Formats.relativeTime(comment.getPostedAt());
            ThemeTextStyle timeStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).labelSmall;
            TextComposables.text(timeLabel, null, ColorValue.withAlpha(0.5F, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0,
                    0, 131066);
            // Closes the name and time row. The spacer and body that follow belong to the text
            // column.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.height(companion, 2.0F));
            // The body goes through StickerText.StickerContent rather than a plain text call,
            // styled with bodySmall and primaryText at 0.9 alpha.
            StickerText.StickerContent(comment.getBody(), ((ThemeValues) composer.consume(ThemeKeys.typography)).bodySmall, ColorValue.withAlpha(0.9F, ((AppColorScheme) composer.consume(ColorLocals.localColors)).primaryText), null, composer, 0);
            composer.endGroup(true);
            // The like row appears only for a positive count. Zero, or any negative value, leaves
            // an empty replace group in its place.
            if (likeCount > 0) {
                composer.startReplaceGroup(-2011170883);
                SpacedArrangement spacing = new SpacedArrangement(3.0F, true, new AlignmentLambdas(4));
                // Only a start padding of 8 separates the count from the text column. The heart
                // icon and the number are spaced 3 apart and centred vertically.
                Modifier countModifier = Paddings.padOnly(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                MeasurePolicy countPolicy = BoxPolicies.rowPolicy(spacing, centerVertically, composer, 54);
                int countKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap countLocals = composer.currentCompositionLocalMap();
                Modifier countMaterialized = ModifierMaterializer.materialize(composer, countModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, countPolicy);
                Updater.set(setLocalMap, composer, countLocals);
                Updater.applyKeyHash(countKey, composer, setCompoundKey, composer);
                Updater.set(setModifier, composer, countMaterialized);
                ImageVector likeIcon = Icons.heartIcon;
                long iconTint = ColorValue.withAlpha(0.6F, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText);
                PainterComposables.drawPainter(likeIcon, null, SizeModifiers.size(companion, 12.0F), iconTint, composer, 432);
                // The count is printed in plain decimal with String.valueOf, so 1234 shows as
                // 1234. PostBody, by contrast, formats its view count with Formats.compactCount.
                String countText = String.valueOf(likeCount);
                ThemeTextStyle countStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).labelSmall;
                TextComposables.text(countText, null, ColorValue.withAlpha(0.6F, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, composer,
                        0, 0, 131066);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2010436369);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            // defaults is handed on together with changed, so a restarted call still knows whether
            // nested was defaulted.
            scope.listener = new CommentItemUpdate(comment, onUserClick, onClick, nested, changed, defaults);
        }
    }

    /**
     * Draws a top-level comment followed by its replies, indented, with a toggle that reveals
     * replies beyond the first two. The main comment and each reply get their own remembered
     * CommentClickLambda, each capturing onReply and the item it belongs to. Taps on avatars go to
     * onUserClick through CommentItem.
     */
    public static final void CommentThread(LongKeyed comment, List replies, Function1 onUserClick, Function1 onReply, Composer composer, int changed) {
        // visibleReplies starts as the full list and is narrowed only while collapsed. replies
        // itself is never modified, so its size still counts the hidden items.
        List visibleReplies = replies;
        composer.startRestartGroup(340119796);
        int dirty = changed | (composer.changed(comment) ? 4 : 2) | (composer.changed(replies) ? 32 : 16) | (composer.changedInstance(onUserClick) ? 256 : 128)
                | (composer.changedInstance(onReply) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The expanded state is keyed on comment.getId(), so a thread that receives a different
            // comment id starts collapsed again.
            boolean idChanged = composer.changed(comment.getId());
            Object savedExpanded = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (idChanged || savedExpanded == empty) {
                savedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(savedExpanded);
            }
            MutableState expanded = (MutableState) savedExpanded;
            // Collapsed threads show only the first two replies.
            if (!(Boolean) expanded.getValue()) {
                visibleReplies = CollectionsKt.take(replies, 2);
            }
            // hiddenCount is how many replies the collapse cut off. With five replies collapsed,
            // take gives two and hiddenCount is 3. When expanded, both lists are the same and it
            // is 0.
            int hiddenCount = replies.size() - visibleReplies.size();
            String top = Arrangements.top;
            Alignment startAligned = Alignments.start;
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(top, startAligned, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            Updater.set(setLocalMap, composer, columnLocals);
            Integer columnKeyBoxed = columnKey;
            Function2 setCompoundKey = NodeSetters.setKeyHash;
            Updater.set(setCompoundKey, composer, columnKeyBoxed);
            Updater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, columnMaterialized);
            int replyBits = dirty & 0x1c00;
            int commentBits = dirty & 0xe;
            // CommentClickLambda captures onReply and comment, so the onReply slot of 2048 or the comment slot of
            // 4 forces a rebuild.
            int clickInvalid = (replyBits == 2048 ? 1 : 0) | (commentBits != 4 ? 0 : 1);
            Object savedClick = composer.rememberedValue();
            if (clickInvalid != 0 || savedClick == empty) {
                savedClick = new CommentClickLambda(onReply, comment, 0);
                composer.updateRememberedValue(savedClick);
            }
            Function0 onCommentClick = (Function0) savedClick;
            // dirty >> 3 & 0x70 moves the onUserClick slot from bits 7 to 9 down to bits 4 to 6,
            // its position as CommentItem's second argument. A slot of 256 (differs) arrives as
            // 32.
            int userClickBits = dirty >> 3 & 0x70;
            // The comment slot goes through unchanged, and the onClick slot is left 0, so
            // CommentItem compares the remembered click itself. defaults 8 selects the nested
            // default, which replaces the false passed here with the same value, false.
            CommentItem(comment, onUserClick, onCommentClick, false, composer, commentBits | userClickBits, 8);
            // The reply block depends on the full list, not the visible one. Any thread with
            // replies gets the indented column, and only an empty list leaves the empty replace
            // group.
            if (!replies.isEmpty()) {
                composer.startReplaceGroup(1050354349);
                // Replies are indented 42 from the start of the thread. CommentItem in nested mode
                // adds no start padding of its own.
                Modifier repliesModifier = Paddings.padOnly(companion, 42.0F, 0.0F, 0.0F, 0.0F, 14);
                MeasurePolicy repliesPolicy = BoxPolicies.columnPolicy(top, startAligned, composer, 0);
                int repliesKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap repliesLocals = composer.currentCompositionLocalMap();
                Modifier repliesMaterialized = ModifierMaterializer.materialize(composer, repliesModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, repliesPolicy);
                Updater.set(setLocalMap, composer, repliesLocals);
                Updater.applyKeyHash(repliesKey, composer, setCompoundKey, composer);
                Updater.set(setModifier, composer, repliesMaterialized);
                // An inner replace group wraps the loop, so the variable number of reply items
                // stays inside one group, separate from the toggle that follows.
                composer.startReplaceGroup(113417617);
                // The loop has no keys, so each reply's remembered click is matched by position.
                // The lambda is therefore rebuilt when changedInstance(reply) sees a different
                // object at that position, or when the onReply slot reads 2048.
                for (LongKeyed reply : (Iterable<LongKeyed>) visibleReplies) {
                    boolean replyChanged = replyBits == 2048 | composer.changedInstance(reply);
                    Object savedReplyClick = composer.rememberedValue();
                    if (replyChanged || savedReplyClick == empty) {
                        savedReplyClick = new CommentClickLambda(onReply, reply, 1);
                        composer.updateRememberedValue(savedReplyClick);
                    }
                    // 0xc00 fills nested's slot, since true is a literal here. userClickBits
                    // forwards onUserClick. The reply slot is left 0, so CommentItem compares the
                    // reply itself, and defaults 0 keeps the true.
                    CommentItem(reply, onUserClick, (Function0) savedReplyClick, true, composer, 0xc00 | userClickBits, 0);
                }
                composer.endGroup(false);
                // The toggle is left out only when nothing is hidden and the thread is collapsed.
                // Two replies collapsed give hiddenCount 0 and no toggle. Five replies give a
                // toggle showing the count 3. Once expanded, the toggle stays, with the collapse
                // label, even though hiddenCount is then 0.
                if (hiddenCount <= 0 && !(Boolean) expanded.getValue()) {
                    composer.startReplaceGroup(-778325899);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-778812723);
                    // The expand label puts hiddenCount between two fixed strings. The collapse
                    // label is a fixed string.
                    String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77\u56de\u590d"
                            : "\u5c55\u5f00 " + hiddenCount + " \u6761\u56de\u590d";
                    ThemeTextStyle toggleStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).labelSmall;
                    long toggleColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).primary;
                    Modifier toggleShape = DrawModifiers.clip(companion, Shapes.pill());
                    boolean expandedChanged = composer.changed(expanded);
                    Object savedToggle = composer.rememberedValue();
                    if (expandedChanged || savedToggle == empty) {
                        // MutableStateLambda captures the expanded state.
                        // composer.changed(expanded) reports a difference when the comment id
                        // changes, because the state object is recreated then, so the lambda is
                        // rebuilt at the same moment.
                        savedToggle = new MutableStateLambda(expanded, 17);
                        composer.updateRememberedValue(savedToggle);
                    }
                    TextComposables.text(toggleLabel, Paddings.paddingSymmetric(ClickModifiers.clickable(15, (Function0) savedToggle, toggleShape, null, false), 8.0F, 4.0F), toggleColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, toggleStyle, composer, 0, 0, 131064);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1051145252);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new CommentThreadUpdate(comment, replies, onUserClick, onReply, changed, 11);
        }
    }

    /**
     * Draws the author row of a post: a clickable avatar and name, an optional badge, the post's
     * relative time, and a follow button unless the author is the signed-in user. Follow state is
     * read from InteractionRepository.INSTANCE on each executing pass rather than remembered, so
     * the button reflects the repository's current answer.
     */
    public static final void AuthorHeader(Post post, ActorInfo author, Function1 onUserClick, Composer composer, int changed) {
        RoundedShape rectangleShape = Shapes.rectangle;
        Alignment topStart = Alignments.topStart;
        composer.startRestartGroup(2131190408);
        // post is compared by instance and author with composer.changed. No slot is taken from the
        // caller here, and the skip check covers the three slots with 0x93 against 146.
        int dirty = changed | (composer.changedInstance(post) ? 4 : 2) | (composer.changed(author) ? 32 : 16) | (composer.changedInstance(onUserClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String authorId = author.id;
            // One read feeds the follow button's background, its label and its text colour, so the
            // three agree within a pass.
            boolean following = InteractionRepository.INSTANCE.isFollowing(authorId);
            // The follow button is hidden for the signed-in user's own posts.
            boolean showFollow;
            // A blank author id hides the button outright. Otherwise the button is hidden only
            // when a session exists and its id equals the author id. With no session the author id
            // is compared against null, which is false, so the button shows. For example, author
            // "u1" with no session shows the button.
            if (!StringsKt.isBlank(authorId)) {
                Session account = AuthManager.getSession();
                showFollow = !authorId.equals(account != null ? account.id : null);
            } else {
                showFollow = false;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F, 12.0F);
            Alignment centerVertically = Alignments.centerVertically;
            String start = Arrangements.start;
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(start, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, composer, rowPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            Updater.set(setLocalMap, composer, rowLocals);
            Integer rowKeyBoxed = rowKey;
            Function2 setCompoundKey = NodeSetters.setKeyHash;
            Updater.set(setCompoundKey, composer, rowKeyBoxed);
            Updater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, rowMaterialized);
            String avatarUrl = author.avatarUrl;
            String authorName = author.name;
            // userClickBits keeps the onUserClick slot at bits 7 to 9, and authorBits keeps the
            // author slot at bits 4 to 6. 256 and 32 are their "differs" values.
            int userClickBits = dirty & 0x380;
            int authorBits = dirty & 0x70;
            // Both AuthorClickLambda lambdas (modes 1 and 2) capture onUserClick and author, so either slot
            // reporting a difference, 256 or 32, rebuilds them.
            int avatarInvalid = (userClickBits == 256 ? 1 : 0) | (authorBits != 32 ? 0 : 1);
            Object savedAvatarClick = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (avatarInvalid != 0 || savedAvatarClick == empty) {
                savedAvatarClick = new AuthorClickLambda(onUserClick, author, 1);
                composer.updateRememberedValue(savedAvatarClick);
            }
            // The avatar is 42 and clickable through its own remembered AuthorClickLambda. The
            // flags value 384 sets RoundAvatar.show's third slot, the size, to 3.
            RoundAvatar.show(avatarUrl, authorName, 42.0F, ClickModifiers.clickable(15, (Function0) savedAvatarClick, companion, null, false), 0L, 0.0F, 0L, composer, 384,
                    112);
            Spacers.spacer(composer, SizeModifiers.size(companion, 10.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocals);
            Updater.applyKeyHash(columnKey, composer, setCompoundKey, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            MeasurePolicy nameRowPolicy = BoxPolicies.rowPolicy(start, centerVertically, composer, 48);
            int nameRowKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap nameRowLocals = composer.currentCompositionLocalMap();
            Modifier nameRowMaterialized = ModifierMaterializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, nameRowPolicy);
            Updater.set(setLocalMap, composer, nameRowLocals);
            Updater.applyKeyHash(nameRowKey, composer, setCompoundKey, composer);
            Updater.set(setModifier, composer, nameRowMaterialized);
            String nameText = author.name;
            ThemeTextStyle nameStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).labelStyle;
            FontWeights boldWeight = FontWeights.semiBold;
            long nameColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).primaryText;
            // The name click repeats the avatar's check because it occupies a separate remembered
            // slot. Both captures must be renewed on the same conditions, or the name and the
            // avatar could hold different authors.
            int nameInvalid = (userClickBits == 256 ? 1 : 0) | (authorBits != 32 ? 0 : 1);
            Object savedNameClick = composer.rememberedValue();
            if (nameInvalid != 0 || savedNameClick == empty) {
                savedNameClick = new AuthorClickLambda(onUserClick, author, 2);
                composer.updateRememberedValue(savedNameClick);
            }
            TextComposables.text(nameText, ClickModifiers.clickable(15, (Function0) savedNameClick, companion, null, false), nameColor, 0L, boldWeight, null, 0L, null, 0L, 0, false, 0,
                    0, null, nameStyle, composer, 1572864, 0, 131000);
            // The badge is drawn only when post.isAuthorAvatarHidden() is true.
            if (post.isAuthorAvatarHidden()) {
                composer.startReplaceGroup(-2062957750);
                Spacers.spacer(composer, SizeModifiers.size(companion, 6.0F));
                // The badge is clipped to a corner radius of 6, filled with a fixed ARGB colour
                // and padded 6 by 2. Its label uses another fixed colour.
                Modifier badgeModifier = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(companion, Shapes.rounded(6.0F)), ColorFactory.fromArgb(1508198477), rectangleShape), 6.0F, 2.0F);
                MeasurePolicy badgePolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int badgeKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
                Modifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, badgePolicy);
                Updater.set(setLocalMap, composer, badgeLocals);
                Updater.applyKeyHash(badgeKey, composer, setCompoundKey, composer);
                Updater.set(setModifier, composer, badgeMaterialized);
                ThemeTextStyle badgeStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).labelSmall;
                TextComposables.text("\u7ba1\u7406\u5458", null, ColorFactory.fromArgb(4294961384L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, badgeStyle, composer, 390, 0, 131066);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2062390760);
                composer.endGroup(false);
            }
            // Closes the name row, so the relative time that follows sits on its own line in the
            // column, under the name.
            composer.endGroup(true);
            String timeLabel = Formats.relativeTime(post.getPostedAt());
            ThemeTextStyle timeStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).labelSmall;
            TextComposables.text(timeLabel, null, ColorValue.withAlpha(0.8F, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0,
                    131066);
            composer.endGroup(true);
            if (showFollow) {
                composer.startReplaceGroup(190647860);
                Modifier followShape = DrawModifiers.clip(companion, Shapes.pill());
                long followBackground;
                // When following, the button uses surfaceContainerHighest behind secondaryText.
                // When not following, it uses primary behind onPrimary. The label choice further
                // down uses the same flag, so the three choices have to change together.
                if (following) {
                    composer.startReplaceGroup(190802488);
                    followBackground = ((AppColorScheme) composer.consume(ColorLocals.localColors)).surfaceContainerHighest;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(190909221);
                    followBackground = ((AppColorScheme) composer.consume(ColorLocals.localColors)).primary;
                    composer.endGroup(false);
                }
                Modifier followBackgroundModifier = Backgrounds.background(followShape, followBackground, rectangleShape);
                // FollowClickLambda captures only author, so only the author slot decides whether it is rebuilt.
                int followInvalid = authorBits != 32 ? 0 : 1;
                Object savedFollowClick = composer.rememberedValue();
                if (followInvalid != 0 || savedFollowClick == empty) {
                    savedFollowClick = new FollowClickLambda(author, 2);
                    composer.updateRememberedValue(savedFollowClick);
                }
                // The follow box is clipped, filled, made clickable and then padded 14 by 6, so
                // the whole padded pill takes taps.
                Modifier followModifier = Paddings.paddingSymmetric(ClickModifiers.clickable(15, (Function0) savedFollowClick, followBackgroundModifier, null, false), 14.0F, 6.0F);
                MeasurePolicy followPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int followKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap followLocals = composer.currentCompositionLocalMap();
                Modifier followMaterialized = ModifierMaterializer.materialize(composer, followModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, followPolicy);
                Updater.set(setLocalMap, composer, followLocals);
                Updater.applyKeyHash(followKey, composer, setCompoundKey, composer);
                Updater.set(setModifier, composer, followMaterialized);
                String followLabel = following ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8";
                ThemeTextStyle followStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).labelStyle;
                long followColor;
                if (following) {
                    composer.startReplaceGroup(350216933);
                    followColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(350311948);
                    followColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).onPrimary;
                    composer.endGroup(false);
                }
                TextComposables.text(followLabel, null, followColor, 0L, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, null, followStyle, composer, 1572864, 0,
                        131002);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(191703038);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new AuthorHeaderUpdate(post, author, onUserClick, changed, 10);
        }
    }

    /**
     * Draws the media part of a post by the ordinal of post.getType(). Ordinal 0 gets an image
     * pager with a top shade and page indicator. Ordinal 1 goes to SongCard. Ordinal 2 draws
     * nothing. Any other ordinal throws NoWhenBranchMatchedException. Each branch opens a replace
     * group under its own key, so a change of type between passes replaces the old content.
     */
    public static final void PostMedia(Post post, Function1 onImageClick, Composer composer, int changed) {
        composer.startRestartGroup(1194439966);
        int dirty = changed | (composer.changedInstance(post) ? 4 : 2) | (composer.changedInstance(onImageClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int ordinal = post.getType().ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(1100543487);
                        composer.endGroup(false);
                        // The replace group is opened and closed before the throw, so it is
                        // balanced when the exception leaves.
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(1100612642);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1100611309);
                    // The post slot is forwarded from dirty & 0xe, and 8 is added to the mask
                    // given to SongCard. SongCard ORs this mask with its own comparison of post.
                    SongCard(post, composer, dirty & 0xe | 8);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-242849504);
                List images = post.getExtraImages();
                // PostMediaPageCountLambda captures the images list and is rebuilt when composer.changedInstance(images) is true.
                boolean imagesChanged = composer.changedInstance(images);
                Object savedPageCount = composer.rememberedValue();
                if (imagesChanged || savedPageCount == Composer.empty) {
                    savedPageCount = new PostMediaPageCountLambda(3, images);
                    composer.updateRememberedValue(savedPageCount);
                }
                // The pager starts on page 0. Its page count comes from the remembered
                // PostMediaPageCountLambda, which holds the same images list the pager content
                // reads.
                PagerStateRef pagerState = PagerStates.rememberPagerState(0, (Function0) savedPageCount, composer, 3);
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                // For example, a ratio of 2.0 is clamped to 1.35 and the box gets an aspect ratio
                // of 1 / 1.35, about 0.74. A ratio of 0.8 passes through unchanged and gives 1.25.
                float aspectRatio = post.getImageRatio();
                // Images taller than 1.35:1 are clamped to that ratio.
                Modifier ratioModifier = AspectRatios.aspectRatio(fillWidth, 1.0F / (aspectRatio > 1.35F ? 1.35F : aspectRatio));
                long placeholderColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).surfaceContainerHighest;
                RoundedShape rectangleShape = Shapes.rectangle;
                // The box is filled with surfaceContainerHighest, so that colour shows behind the
                // pager wherever an image does not cover it.
                Modifier boxModifier = Backgrounds.background(ratioModifier, placeholderColor, rectangleShape);
                Alignment topStart = Alignments.topStart;
                MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int boxKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = NodeSetters.setMeasurePolicy;
                Updater.set(setPolicy, composer, boxPolicy);
                Function2 setLocalMap = NodeSetters.setLocalMap;
                Updater.set(setLocalMap, composer, boxLocals);
                Integer boxKeyBoxed = boxKey;
                Function2 setCompoundKey = NodeSetters.setKeyHash;
                Updater.set(setCompoundKey, composer, boxKeyBoxed);
                Updater.applyKeyHash(composer);
                Function2 setModifier = NodeSetters.setModifier;
                Updater.set(setModifier, composer, boxMaterialized);
                Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                // The pager fills the box and is driven by pagerState. Its page content is a
                // remembered composable lambda under a fixed key that captures images, post,
                // onImageClick and pagerState.
                Pagers.horizontalPager(48, 16380, null, null, null, ComposableLambdas.remember(1977733149, new PostMediaPageContent(images, post, onImageClick, pagerState), composer), composer, null,
                        fillMaxSize, null, null, pagerState, null, false);
                // A two-stop vertical gradient is drawn over the pager: a fixed ARGB shade at the
                // top, fading to transparent at 0.28 of the height. Below that point the images
                // are not covered. It is added after the pager, so it lies on top of it.
                Pair[] stops = new Pair[2];
                Float topStop = 0.0F;
                long shadeColor = ColorFactory.fromArgb(1929379840);
                ColorValue shade = new ColorValue(shadeColor);
                stops[0] = new Pair(topStop, shade);
                Float fadeStop = 0.28F;
                long transparentColor = ColorValue.Transparent;
                ColorValue transparent = new ColorValue(transparentColor);
                stops[1] = new Pair(fadeStop, transparent);
                BoxPolicies.box(Backgrounds.brush(fillMaxSize, Gradients.verticalGradient(stops)), composer, 6);
                // The page indicator appears only with more than one image. A single image or an
                // empty list gets the empty replace group instead.
                if (images.size() > 1) {
                    composer.startReplaceGroup(-929576495);
                    Alignment topEnd = Alignments.topEnd;
                    // The indicator is aligned to the top end of the box and padded 10 from the
                    // edges. It is then clipped to a pill filled with the same shade constant as
                    // the gradient, and padded 9 by 4 around its text.
                    Modifier indicatorModifier = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(Paddings.paddingAll(BoxScopeObject.INSTANCE.align(companion, topEnd), 10.0F), Shapes.pill()), ColorFactory.fromArgb(1929379840),
                            rectangleShape), 9.0F, 4.0F);
                    MeasurePolicy indicatorPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                    int indicatorKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap indicatorLocals = composer.currentCompositionLocalMap();
                    Modifier indicatorMaterialized = ModifierMaterializer.materialize(composer, indicatorModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, indicatorPolicy);
                    Updater.set(setLocalMap, composer, indicatorLocals);
                    Updater.applyKeyHash(indicatorKey, composer, setCompoundKey, composer);
                    Updater.set(setModifier, composer, indicatorMaterialized);
                    // currentPage() is zero-based. The int addition runs before any string joins
                    // the expression, so page 0 of three images reads "1 / 3" rather than "01 /
                    // 3".
                    String pageLabel = pagerState.currentPage() + 1 + " / " + images.size();
                    ThemeTextStyle pageStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).labelSmall;
                    TextComposables.text(pageLabel, null, ColorFactory.fromArgb(3875536895L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pageStyle, composer, 384,
                            0, 131066);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-928910522);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                // Closes the box node, then the replace group of ordinal 0.
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new PostMediaOrMeasureLambda(post, onImageClick, changed, 25);
        }
    }

    /**
     * Draws the text part of a post. It shows the title unless isNsfw() is true, the body through
     * StickerText.StickerContent when non-empty, and a row with an eye icon and the view count,
     * which adds a repository delta.
     */
    public static final void PostBody(Post post, Composer composer, int changed) {
        composer.startRestartGroup(328394238);
        int dirty = changed | (composer.changedInstance(post) ? 4 : 2);
        // There is only one slot. With a mask of 3, the value 2 means bit 0 is clear and post was
        // reported the same, and shouldExecute then gets false.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String content = post.getBody();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = Paddings.paddingSymmetric(companion, 16.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            Updater.set(setLocalMap, composer, columnLocals);
            Integer columnKeyBoxed = columnKey;
            Function2 setCompoundKey = NodeSetters.setKeyHash;
            Updater.set(setCompoundKey, composer, columnKeyBoxed);
            Updater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, columnMaterialized);
            // When isNsfw() is true, the title and its 8 spacer are both left out. DetailBar
            // switches to the author name in the same case.
            if (!post.isNsfw()) {
                composer.startReplaceGroup(441378747);
                String title = post.getTitle();
                ThemeTextStyle titleStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).titleStyle;
                TextComposables.text(title, null, ((AppColorScheme) composer.consume(ColorLocals.localColors)).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                        131066);
                Spacers.spacer(composer, SizeModifiers.height(companion, 8.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(441612270);
                composer.endGroup(false);
            }
            // An empty body skips both the content and its 12 spacer, so a post with only a title
            // goes straight from the title to the view row.
            if (content.length() > 0) {
                composer.startReplaceGroup(441653810);
                StickerText.StickerContent(content, ((ThemeValues) composer.consume(ThemeKeys.typography)).bodyStyle, ColorValue.withAlpha(0.86F, ((AppColorScheme) composer.consume(ColorLocals.localColors)).primaryText), null, composer, 0);
                Spacers.spacer(composer, SizeModifiers.height(companion, 12.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(441957486);
                composer.endGroup(false);
            }
            Alignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocals);
            Updater.applyKeyHash(rowKey, composer, setCompoundKey, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            ImageVector viewsIcon = Icons.eyeIcon;
            CompositionLocal localColors = ColorLocals.localColors;
            long mutedColor = ColorValue.withAlpha(0.6F, ((AppColorScheme) composer.consume(localColors)).secondaryText);
            PainterComposables.drawPainter(viewsIcon, null, SizeModifiers.size(companion, 13.0F), mutedColor, composer, 432);
            Spacers.spacer(composer, SizeModifiers.size(companion, 4.0F));
            int viewCount = post.getViewCount();
            // The repository map may hold an extra count for this post id, and a missing entry
            // counts as 0. With getViewCount() at 1200 and an entry of 3, Formats.compactCount
            // receives 1203, and a fixed suffix is appended.
            Integer viewDelta = InteractionRepository.INSTANCE.getSubscribedStates().get(post.getId());
            String viewsLabel = Formats.compactCount((viewDelta != null ? viewDelta.intValue() : 0) + viewCount) + " \u6b21\u6d4f\u89c8";
            ThemeTextStyle viewsStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).labelSmall;
            TextComposables.text(viewsLabel, null, ColorValue.withAlpha(0.6F, ((AppColorScheme) composer.consume(localColors)).secondaryText), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    viewsStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.height(companion, 10.0F));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new PostBodyOrSongCardUpdate(post, changed, 6);
        }
    }

    /**
     * Draws the music card of a post. It shows a cover at aspect ratio 0.92 under a gradient, a
     * play or pause button when the music is playable, and title, artist and source at the bottom.
     * Below those come a time row or a note, then wave bars. Playback status is read from
     * PlaybackState on every executing pass and matched against the remembered track.
     */
    public static final void SongCard(Post post, Composer composer, int changed) {
        composer.startRestartGroup(127243609);
        int dirty = changed | (composer.changedInstance(post) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MusicInfo music = post.getMusic();
            // The context is captured by PlayPauseAction further down. That action is rebuilt when
            // a different context instance arrives.
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // The track is keyed on post.getId() and music. The value stored may be null, which the
            // next branch handles.
            boolean trackKeysChanged = composer.changed(post.getId()) | composer.changed(music);
            Object savedTrack = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (trackKeysChanged || savedTrack == empty) {
                savedTrack = PostTracks.trackOf(post);
                composer.updateRememberedValue(savedTrack);
            }
            // track may be null when PostTracks.trackOf returns nothing for the post, and every
            // later use checks for null first.
            Track track = (Track) savedTrack;
            boolean isCurrent;
            // isCurrent is true only when a track exists and its id equals
            // PlaybackState.currentTrackId(). Intrinsics.areEqual also accepts a null current id
            // without throwing.
            if (track != null) {
                String trackId = track.id;
                isCurrent = Intrinsics.areEqual(PlaybackState.currentTrackId(), trackId);
            } else {
                isCurrent = false;
            }
            // playing needs both conditions. When another track is playing, this card keeps its
            // paused icon, and false goes to the wave bars.
            boolean playing = isCurrent && PlaybackState.isPlaying();
            // playableTrack is null when music is missing or not playable, even if a track was
            // found. It gates both the play overlay and the time row, so the two appear and
            // disappear together.
            Track playableTrack = music != null && music.isPlayable() ? track : null;
            Object savedSeek = composer.rememberedValue();
            // The seek state starts at -1.0. It is created only on the first pass of this slot,
            // because it has no key, and TimeRow receives this same object.
            if (savedSeek == empty) {
                savedSeek = new FloatState(-1.0F);
                composer.updateRememberedValue(savedSeek);
            }
            FloatState seekPosition = (FloatState) savedSeek;
            Boolean playingKey = playing;
            boolean playingChanged = composer.changedBoolean(playing);
            Object savedPlayingEffect = composer.rememberedValue();
            // PlayingEffect captures playing, and the effect is keyed on it, so both follow each flip.
            if (playingChanged || savedPlayingEffect == empty) {
                savedPlayingEffect = new PlayingEffect(2, null, playing);
                composer.updateRememberedValue(savedPlayingEffect);
            }
            Effects.launchedEffect((Function2) savedPlayingEffect, composer, playingKey);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The width fills the parent and the height follows aspect ratio 0.92. clipToBounds
            // keeps the cropped cover and the gradient inside the card.
            Modifier cardShape = DrawModifiers.clipToBounds(AspectRatios.aspectRatio(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.92F));
            long placeholderColor = ((AppColorScheme) composer.consume(ColorLocals.localColors)).surfaceContainerHighest;
            RoundedShape rectangleShape = Shapes.rectangle;
            Modifier cardModifier = Backgrounds.background(cardShape, placeholderColor, rectangleShape);
            MeasurePolicy cardPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int cardKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, composer, cardPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            Updater.set(setLocalMap, composer, cardLocals);
            Integer cardKeyBoxed = cardKey;
            Function2 setCompoundKey = NodeSetters.setKeyHash;
            Updater.set(setCompoundKey, composer, cardKeyBoxed);
            Updater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, cardMaterialized);
            String coverUrl = music != null ? music.getCoverUrl() : null;
            String coverDescription = music != null ? music.getTitle() : null;
            BoxScopeObject boxScope = BoxScopeObject.INSTANCE;
            // The cover fills the card through matchParentSize and is cropped. With no music, both
            // its URL and its description are null.
            Images.asyncImage(coverUrl, coverDescription, boxScope.matchParentSize(companion), ContentScales.crop, composer, 1572864);
            Modifier scrimModifier = boxScope.matchParentSize(companion);
            // Four stops: transparent down to 0.42 of the height, then three fixed ARGB colours at
            // 0.64, 0.88 and 1.0. They cover the lower part of the card, where the title and
            // artist text are placed.
            Pair[] stops = new Pair[4];
            Float clearStop = 0.42F;
            long clearColor = ColorValue.Transparent;
            ColorValue clear = new ColorValue(clearColor);
            stops[0] = new Pair(clearStop, clear);
            Float lightStop = 0.64F;
            long lightColor = ColorFactory.fromArgb(1930562846);
            ColorValue light = new ColorValue(lightColor);
            stops[1] = new Pair(lightStop, light);
            Float mediumStop = 0.88F;
            long mediumColor = ColorFactory.fromArgb(2786200862L);
            ColorValue medium = new ColorValue(mediumColor);
            stops[2] = new Pair(mediumStop, medium);
            Float darkStop = 1.0F;
            long darkColor = ColorFactory.fromArgb(3423406616L);
            ColorValue dark = new ColorValue(darkColor);
            stops[3] = new Pair(darkStop, dark);
            BoxPolicies.box(Backgrounds.brush(scrimModifier, Gradients.verticalGradient(stops)), composer, 0);
            // Only a playable track gets the overlay. Its click target spans the whole card
            // through matchParentSize, and the icon is centred in it.
            if (playableTrack != null) {
                composer.startReplaceGroup(1046933071);
                Modifier overlayModifier = boxScope.matchParentSize(companion);
                // PlayPauseAction captures context and playableTrack, and is rebuilt when either check is
                // true.
                boolean toggleChanged = composer.changedInstance(context) | composer.changedInstance(playableTrack);
                Object savedToggle = composer.rememberedValue();
                if (toggleChanged || savedToggle == empty) {
                    savedToggle = new PlayPauseAction(context, playableTrack, 3);
                    composer.updateRememberedValue(savedToggle);
                }
                Modifier toggleModifier = ClickModifiers.clickable(15, (Function0) savedToggle, overlayModifier, null, false);
                MeasurePolicy centerPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                int toggleKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap toggleLocals = composer.currentCompositionLocalMap();
                Modifier toggleMaterialized = ModifierMaterializer.materialize(composer, toggleModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, centerPolicy);
                Updater.set(setLocalMap, composer, toggleLocals);
                Updater.applyKeyHash(toggleKey, composer, setCompoundKey, composer);
                Updater.set(setModifier, composer, toggleMaterialized);
                ImageVector playIcon = playing ? Icons.pauseIcon : Icons.playIcon;
                long shadowColor = ColorFactory.fromArgb(2348810240L);
                // The icon is drawn twice. First it is shifted down by 1.5 in the shadowColor
                // constant, with no description. Then it is drawn unshifted in white with the play
                // or pause description. The second copy lies over the first, and only one copy
                // carries a description.
                PainterComposables.drawPainter(playIcon, null, OffsetModifiers.offset(SizeModifiers.size(companion, 46.0F), 0.0F, 1.5F), shadowColor, composer, 3504);
                String playDescription = playing ? "\u6682\u505c" : "\u64ad\u653e";
                long white = ColorValue.White;
                PainterComposables.drawPainter(playIcon, playDescription, SizeModifiers.size(companion, 46.0F), white, composer, 3456);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1047640367);
                composer.endGroup(false);
            }
            // The info column sits at the bottom start of the card, with 16 at the sides and 14
            // below.
            Modifier infoModifier = Paddings.padOnly(boxScope.align(companion, Alignments.bottomStart), 16.0F, 0.0F, 16.0F, 14.0F, 2);
            MeasurePolicy infoPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int infoKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap infoLocals = composer.currentCompositionLocalMap();
            Modifier infoMaterialized = ModifierMaterializer.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, infoPolicy);
            Updater.set(setLocalMap, composer, infoLocals);
            Updater.applyKeyHash(infoKey, composer, setCompoundKey, composer);
            Updater.set(setModifier, composer, infoMaterialized);
            String musicTitle;
            if (music != null) {
                musicTitle = music.getTitle();
            } else {
                musicTitle = null;
            }
            // A null title, like missing music, becomes an empty string, so the text call always
            // gets a value. The artist is handled the same way below.
            String titleText = musicTitle == null ? "" : musicTitle;
            CompositionLocal localTypography = ThemeKeys.typography;
            ThemeTextStyle titleStyle = ((ThemeValues) composer.consume(localTypography)).titleStyle;
            FontWeights boldWeight = FontWeights.semiBold;
            TextComposables.text(titleText, null, ColorValue.White, 0L, boldWeight, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 1573248, 24960,
                    110522);
            String artist;
            if (music != null) {
                artist = music.getArtist();
            } else {
                artist = null;
            }
            String artistText = artist == null ? "" : artist;
            ThemeTextStyle artistStyle = ((ThemeValues) composer.consume(localTypography)).labelStyle;
            TextComposables.text(artistText, null, ColorFactory.fromArgb(3019898879L), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, artistStyle, composer, 384, 24960,
                    110586);
            Spacers.spacer(composer, SizeModifiers.height(companion, 3.0F));
            String source;
            if (music != null) {
                source = music.getSource();
            } else {
                source = null;
            }
            String sourceLabel;
            // The null check comes first because a Java switch on a null String throws
            // NullPointerException. The five known source values each map to their own label. Any
            // other string, and null, get the same fallback label.
            if (source != null) {
                switch (source) {
                    case "featured":
                        sourceLabel = "\u7cbe\u9009";
                        break;
                    case "qq":
                        sourceLabel = "QQ \u97f3\u4e50";
                        break;
                    case "link":
                        sourceLabel = "\u5916\u90e8\u94fe\u63a5";
                        break;
                    case "local":
                        sourceLabel = "\u672c\u5730\u4e0a\u4f20";
                        break;
                    case "netease":
                        sourceLabel = "\u7f51\u6613\u4e91\u97f3\u4e50";
                        break;
                    default:
                        sourceLabel = "\u6b4c\u66f2";
                        break;
                }
            } else {
                sourceLabel = "\u6b4c\u66f2";
            }
            ThemeTextStyle sourceStyle = ((ThemeValues) composer.consume(localTypography)).labelSmall;
            // The label size is forced to 10 sp through TextUnits.sp, overriding the size in
            // labelSmall. TimeRow uses the same size for both of its times.
            long sourceFontSize = TextUnits.sp(10);
            TextComposables.text(sourceLabel, null, ColorFactory.fromArgb(1946157055), sourceFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, sourceStyle, composer,
                    24960, 0, 131050);
            Spacers.spacer(composer, SizeModifiers.height(companion, 14.0F));
            if (playableTrack != null) {
                composer.startReplaceGroup(-584362496);
                // The track id and isCurrent go to TimeRow along with the remembered seek state.
                // 384 sets TimeRow's third slot, seekPosition, to 3, so TimeRow takes that slot as
                // given.
                TimeRow(playableTrack.id, isCurrent, seekPosition, composer, 384);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-584185393);
                ThemeTextStyle noteStyle = ((ThemeValues) composer.consume(localTypography)).labelSmall;
                long noteColor = ColorFactory.fromArgb(1946157055);
                TextComposables.text("\u4e0a\u4f20\u8005\u7684\u672c\u5730\u6b4c\uff0c\u4ec5\u5c55\u793a\uff0c\u65e0\u6cd5\u5728\u7ebf\u64ad\u653e",
                        Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(companion, Shapes.rounded(8.0F)), ColorFactory.fromArgb(268435455), rectangleShape), 10.0F, 6.0F), noteColor, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 390, 0, 131064);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, SizeModifiers.height(companion, 14.0F));
            // The wave bars take playing, the same flag that picks the play or pause icon. They
            // are 56 high at full width.
            ChatUiKt.WaveBars(playing, SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 56.0F), ColorFactory.fromArgb(4076863487L), 0, 0.0F, composer, 432, 24);
            // Closes the info column, then the card box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new PostBodyOrSongCardUpdate(post, changed, 7);
        }
    }

    /**
     * Draws a seek bar and a row with elapsed and total time for one track. Times come from
     * PlaybackState only while isCurrent is true. Otherwise the elapsed time is formatted from 0
     * and the total shows "--:--". The bar is drawn from a remembered progress lambda over
     * seekPosition and trackId, and pointer input goes to a remembered TimeRowSeekHandler.
     */
    public static final void TimeRow(String trackId, boolean isCurrent, FloatState seekPosition, Composer composer, int changed) {
        composer.startRestartGroup(13040674);
        // Only trackId and isCurrent are compared. The seekPosition slot, bits 7 to 9, comes from
        // the caller, and SongCard sets it to 3.
        int dirty = changed | (composer.changed(trackId) ? 4 : 2) | (composer.changedBoolean(isCurrent) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // PostDetailLambda captures seekPosition and trackId, but it is rebuilt only when the trackId slot
            // is 4.
            int progressInvalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object savedProgress = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (progressInvalid != 0 || savedProgress == empty) {
                savedProgress = new PostDetailLambda(10, seekPosition, trackId);
                composer.updateRememberedValue(savedProgress);
            }
            Function0 progress = (Function0) savedProgress;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            Updater.set(setLocalMap, composer, columnLocals);
            Integer columnKeyBoxed = columnKey;
            Function2 setCompoundKey = NodeSetters.setKeyHash;
            Updater.set(setCompoundKey, composer, columnKeyBoxed);
            Updater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, columnMaterialized);
            // A full-width strip 16 high is the area for both pointer input and the
            // behind-drawing.
            Modifier barArea = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F);
            Boolean currentKey = isCurrent;
            // TimeRowSeekHandler captures isCurrent and seekPosition, and is rebuilt when the isCurrent slot is
            // 32. td5.a also receives isCurrent as a key.
            int seekInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object savedSeekHandler = composer.rememberedValue();
            if (seekInvalid != 0 || savedSeekHandler == empty) {
                savedSeekHandler = new TimeRowSeekHandler(isCurrent, seekPosition);
                composer.updateRememberedValue(savedSeekHandler);
            }
            // pointerInput is given isCurrent as its key, alongside the remembered handler, so a
            // change of isCurrent changes the key of the gesture block.
            Modifier seekableBar = PointerModifiers.pointerInput(barArea, currentKey, (PointerInputEventHandler) savedSeekHandler);
            // EffectDispatcher captures progress, so it is renewed exactly when progress is.
            // drawBehind then paints under the 16-high strip using it.
            boolean progressChanged = composer.changed(progress);
            Object savedDraw = composer.rememberedValue();
            if (progressChanged || savedDraw == empty) {
                savedDraw = new EffectDispatcher(19, progress);
                composer.updateRememberedValue(savedDraw);
            }
            BoxPolicies.box(DrawModifiers.drawBehind(seekableBar, (Function1) savedDraw), composer, 0);
            Modifier timesModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // spaceBetween puts the elapsed time at the start and the total at the end of the row.
            MeasurePolicy timesPolicy = BoxPolicies.rowPolicy(Arrangements.spaceBetween, Alignments.top, composer, 6);
            int timesKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap timesLocals = composer.currentCompositionLocalMap();
            Modifier timesMaterialized = ModifierMaterializer.materialize(composer, timesModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, timesPolicy);
            Updater.set(setLocalMap, composer, timesLocals);
            Updater.applyKeyHash(timesKey, composer, setCompoundKey, composer);
            Updater.set(setModifier, composer, timesMaterialized);
            // When this row is not for the current track, the elapsed time is formatted from 0L
            // instead of PlaybackState.position.
            String positionText = DurationFormat.format(isCurrent ? PlaybackState.position.get() : 0L);
            CompositionLocal localTypography = ThemeKeys.typography;
            ThemeTextStyle positionStyle = ((ThemeValues) composer.consume(localTypography)).labelSmall;
            long timeFontSize = TextUnits.sp(10);
            long timeColor = ColorFactory.fromArgb(1946157055);
            // Both times use the monospace family, so their digits keep a fixed width as the
            // values change.
            FontFamily timeFontFamily = FontFamily.Monospace;
            TextComposables.text(positionText, null, timeColor, timeFontSize, null, timeFontFamily, 0L, null, 0L, 0, false, 0, 0, null, positionStyle, composer,
                    24960, 0, 130922);
            LongState duration;
            String durationText;
            // `&&` short-circuits, so PlaybackState.duration is read only for the current track. A
            // duration of 0 or less shows "--:--".
            if (isCurrent && (duration = PlaybackState.duration).get() > 0L) {
                durationText = DurationFormat.format(duration.get());
            } else {
                durationText = "--:--";
            }
            ThemeTextStyle durationStyle = ((ThemeValues) composer.consume(localTypography)).labelSmall;
            long durationFontSize = TextUnits.sp(10);
            TextComposables.text(durationText, null, ColorFactory.fromArgb(1946157055), durationFontSize, null, timeFontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                    durationStyle, composer, 24960, 0, 130922);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new SongTimeRowUpdate(changed, 1, trackId, seekPosition, isCurrent);
        }
    }

    /**
     * Builds the scrolling body of the detail screen. All per-post state is remembered here, and
     * the comments are split for the list. Launched effects react to the post, to pending input,
     * to scroll requests and to the IME height. The list's nested scroll goes through a
     * PostDismissScrollConnection built from the list state, dismissState, a 120 threshold and
     * onDismiss. Everything the list needs is captured by one remembered PostDetailListContent
     * lambda that lazyColumn runs.
     */
    public static final void PostDetailContent(Post2 dismissState, PostScreen state, Function1 onUserClick, Function0 onDismiss, Function1 onImageClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-216796461);
        int dirty0 = (composer.changedInstance(dismissState) ? 4 : 2) | changed | (composer.changedInstance(state) ? 32 : 16);
        // onUserClick is compared only when the caller left its slot at zero, and the other four
        // are always compared. 0x30000 sets bits 16 and 17 of the modifier slot, so modifier is
        // never compared here.
        int dirty = ((changed & 0x180) == 0 ? dirty0 | (composer.changedInstance(onUserClick) ? 256 : 128) : dirty0) | (composer.changedInstance(onDismiss) ? 2048 : 1024)
                | (composer.changedInstance(onImageClick) ? 16384 : 8192) | 0x30000;
        Modifier restartModifier;
        // Six slots are tested: bit 0 plus bits 1, 4, 7, 10, 13 and 16. 74898 is the value with
        // all six slot bits set and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Post post = state.post;
            String postId = post.getId();
            // The author, the comment list, the loading flag, the reply target, the input value
            // and the IME holder are all keyed on postId alone. Opening another post starts them
            // over: a fresh SnapshotStateList, loading false, no reply target and an empty input.
            boolean authorKeyChanged = composer.changed(postId);
            Object savedAuthor = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (authorKeyChanged || savedAuthor == empty) {
                // The author object is built from the post's author id, name and avatar and reused
                // until postId changes. A post object with new author fields under the same id
                // keeps the ActorInfo already stored.
                savedAuthor = new ActorInfo(post.getAuthorId(), post.getAuthorName(), post.getAuthorAvatar());
                composer.updateRememberedValue(savedAuthor);
            }
            ActorInfo author = (ActorInfo) savedAuthor;
            boolean commentsKeyChanged = composer.changed(postId);
            Object savedComments = composer.rememberedValue();
            if (commentsKeyChanged || savedComments == empty) {
                savedComments = new SnapshotStateList();
                composer.updateRememberedValue(savedComments);
            }
            SnapshotStateList comments = (SnapshotStateList) savedComments;
            Object savedScope = composer.rememberedValue();
            if (savedScope == empty) {
                // The coroutine scope has no key, so it is created once for this slot and kept
                // across posts. It is also one of the values PostDetailListContent captures.
                savedScope = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(savedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) savedScope;
            boolean loadingKeyChanged = composer.changed(postId);
            Object savedLoading = composer.rememberedValue();
            if (loadingKeyChanged || savedLoading == empty) {
                savedLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(savedLoading);
            }
            MutableState loading = (MutableState) savedLoading;
            // SuspendLambdaTask body 16 loads the comments into comments and sets loading (the comments header's failure
            // flag) when that fails; it runs keyed on postId.
            boolean loadChanged = composer.changedInstance(post) | composer.changed(comments) | composer.changed(loading);
            Object savedLoadEffect = composer.rememberedValue();
            if (loadChanged || savedLoadEffect == empty) {
                savedLoadEffect = new SuspendLambdaTask(post, comments, loading, null, 16);
                composer.updateRememberedValue(savedLoadEffect);
            }
            // postId is the effect's key. The lambda is rebuilt when post, comments or loading is
            // a different object. After a change of postId this is always the case for comments
            // and loading, since both are recreated under that key.
            Effects.launchedEffect((Function2) savedLoadEffect, composer, postId);
            boolean postChanged = composer.changedInstance(post);
            Object savedPostEffect = composer.rememberedValue();
            if (postChanged || savedPostEffect == empty) {
                // PostViewCountEffect captures post and is given postId as its key, like the
                // comment load above.
                savedPostEffect = new PostViewCountEffect(post, null, 0);
                composer.updateRememberedValue(savedPostEffect);
            }
            Effects.launchedEffect((Function2) savedPostEffect, composer, postId);
            PanelController listState = PanelController.remember(composer);
            // The dismiss threshold is 120 converted to pixels with the current density, so its
            // pixel value differs between screens. It reaches the scroll connection, and
            // changedFloat keeps the connection in step with it.
            float dismissThreshold = ((ScreenDensity) composer.consume(Locals.DENSITY)).toPx(120.0F);
            // Comments with a null parentId are top-level. This list and the grouped replies below
            // use the same check on comments.getModification(), so the two are rebuilt together and always
            // split the same snapshot.
            boolean topLevelChanged = composer.changed(comments.getModification());
            Object savedTopLevel = composer.rememberedValue();
            if (topLevelChanged || savedTopLevel == empty) {
                // The top-level filter keeps the order of comments. Only the replies below are
                // sorted.
                ArrayList topLevelList = new ArrayList<>();
                savedTopLevel = topLevelList;
                ListIterator iterator = comments.listIterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((LongKeyed) item).getReplyTo() == null) {
                        topLevelList.add(item);
                    }
                }
                composer.updateRememberedValue(savedTopLevel);
            }
            List topLevel = (List) savedTopLevel;
            boolean repliesChanged = composer.changed(comments.getModification());
            Object savedReplies = composer.rememberedValue();
            if (repliesChanged || savedReplies == empty) {
                ArrayList replyList = new ArrayList<>();
                ListIterator iterator = comments.listIterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((LongKeyed) item).getReplyTo() != null) {
                        replyList.add(item);
                    }
                }
                // Replies are sorted with ReplyTimeComparator(22) before grouping. Because a LinkedHashMap keeps
                // insertion order, parents appear in the order of their first sorted reply, and
                // each list stays sorted. For example, sorted r1(A), r2(B), r3(A) give {A: [r1,
                // r3], B: [r2]}.
                Iterable sortedReplies = CollectionsKt.sortedWith(replyList, new ReplyTimeComparator(22));
                LinkedHashMap grouped = new LinkedHashMap<>();
                savedReplies = grouped;
                // Replies grouped by the id of the comment they answer.
                for (Object item : sortedReplies) {
                    // Only items with a non-null getReplyTo() were collected, so every key in
                    // grouped is a non-null parent id.
                    String parentId = ((LongKeyed) item).getReplyTo();
                    Object group = grouped.get(parentId);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList<>();
                        grouped.put(parentId, newGroup);
                        group = newGroup;
                    }
                    ((List) group).add(item);
                }
                composer.updateRememberedValue(savedReplies);
            }
            Map repliesByParent = (Map) savedReplies;
            boolean replyTargetKeyChanged = composer.changed(postId);
            Object savedReplyTarget = composer.rememberedValue();
            if (replyTargetKeyChanged || savedReplyTarget == empty) {
                savedReplyTarget = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(savedReplyTarget);
            }
            MutableState replyTarget = (MutableState) savedReplyTarget;
            boolean inputKeyChanged = composer.changed(postId);
            Object savedInput = composer.rememberedValue();
            if (inputKeyChanged || savedInput == empty) {
                savedInput = SnapshotStateKt.mutableStateOf(new InputValue("", 0L, 6));
                composer.updateRememberedValue(savedInput);
            }
            MutableState inputValue = (MutableState) savedInput;
            // pendingInput is read from DetailSignals on each pass and used as the effect's key,
            // so a new pending value relaunches it. PendingInputEffect captures only inputValue.
            String pendingInput = (String) DetailSignals.pendingInput.getValue();
            boolean inputChanged = composer.changed(inputValue);
            Object savedInputEffect = composer.rememberedValue();
            if (inputChanged || savedInputEffect == empty) {
                savedInputEffect = new PendingInputEffect(inputValue, null, 1);
                composer.updateRememberedValue(savedInputEffect);
            }
            Effects.launchedEffect((Function2) savedInputEffect, composer, pendingInput);
            Boolean scrollKey = state.scrollToComments;
            boolean stateChanged = (dirty & 0x70) == 32 || composer.changedInstance(state);
            int dismissBits = dirty & 0xe;
            // PostOpenEffect captures state, listState and dismissState, and is keyed on
            // state.scrollToComments. With `||`, composer.changedInstance(state) is not called when the slot
            // already reads 32.
            boolean scrollChanged = stateChanged | (dismissBits == 4 || composer.changedInstance(dismissState)) | composer.changed(listState);
            Object savedScrollEffect = composer.rememberedValue();
            if (scrollChanged || savedScrollEffect == empty) {
                savedScrollEffect = new PostOpenEffect(state, listState, dismissState, null, 21);
                composer.updateRememberedValue(savedScrollEffect);
            }
            Effects.launchedEffect((Function2) savedScrollEffect, composer, scrollKey);
            boolean requestsKeyChanged = composer.changed(postId);
            Object savedRequests = composer.rememberedValue();
            if (requestsKeyChanged || savedRequests == empty) {
                // The scroll request count is stored once per post id as a baseline. Later changes
                // to ScrollSignals.requests do not alter it until postId changes.
                savedRequests = ((Number) ScrollSignals.requests.getValue()).intValue();
                composer.updateRememberedValue(savedRequests);
            }
            int initialRequests = ((Number) savedRequests).intValue();
            // The live count is the effect's key, so each change relaunches
            // CommentScrollRequestEffect, which holds the baseline and the list state. For
            // example, a post opened while the count is 4 stores 4. A later rise to 5 relaunches
            // the effect with key 5 and baseline 4.
            Integer currentRequests = ((Number) ScrollSignals.requests.getValue()).intValue();
            boolean requestChanged = composer.changedInt(initialRequests) | composer.changed(listState);
            Object savedRequestEffect = composer.rememberedValue();
            if (requestChanged || savedRequestEffect == empty) {
                savedRequestEffect = new CommentScrollRequestEffect(initialRequests, null, listState);
                composer.updateRememberedValue(savedRequestEffect);
            }
            Effects.launchedEffect((Function2) savedRequestEffect, composer, currentRequests);
            // With ||, a dismissState slot of 4 makes the composer.changed call unnecessary. In
            // the next line, (dirty & 0x1c00) == 2048 stands for onDismiss differing.
            boolean dismissChanged = dismissBits == 4 || composer.changed(dismissState);
            boolean connectionChanged = composer.changed(listState) | dismissChanged | composer.changedFloat(dismissThreshold) | (dirty & 0x1c00) == 2048;
            Object savedConnection = composer.rememberedValue();
            if (connectionChanged || savedConnection == empty) {
                // PostDismissScrollConnection captures listState, dismissState, the threshold and onDismiss. Each of these
                // is part of the check above.
                savedConnection = new PostDismissScrollConnection(listState, dismissState, dismissThreshold, onDismiss);
                composer.updateRememberedValue(savedConnection);
            }
            PostDismissScrollConnection scrollConnection = (PostDismissScrollConnection) savedConnection;
            // The status bar top and the navigation bar bottom feed the list's content padding
            // below.
            float statusBarTop = InsetsPadding.from(InsetsProvider.current(composer).systemBars, composer).top;
            float navigationBarBottom = InsetsPadding.from(InsetsProvider.current(composer).navigationBars, composer).bottom();
            WindowInsetsHolder imeInsets = InsetsProvider.current(composer).ime;
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.DENSITY);
            // imeBottom is the effect's key, so each change of the IME bottom inset relaunches
            // ImeScrollEffect with the new value and the shared one-element holder.
            int imeBottom = imeInsets.getInsets().bottom;
            boolean imeKeyChanged = composer.changed(postId);
            Object savedLastIme = composer.rememberedValue();
            if (imeKeyChanged || savedLastIme == empty) {
                // This one-element array is a mutable holder shared with the ImeScrollEffect effect, so the
                // last IME bottom can be kept between passes. It is recreated, and so reset to 0,
                // whenever the post id changes.
                savedLastIme = new int[]{0};
                composer.updateRememberedValue(savedLastIme);
            }
            int[] lastImeBottom = (int[]) savedLastIme;
            Integer imeKey = imeBottom;
            // The IME effect is rebuilt when the list state, the IME bottom or the holder object
            // changes. The holder itself changes only with postId, since it is keyed on it.
            boolean imeChanged = composer.changed(listState) | composer.changedInt(imeBottom) | composer.changedInstance(lastImeBottom);
            Object savedImeEffect = composer.rememberedValue();
            if (imeChanged || savedImeEffect == empty) {
                savedImeEffect = new ImeScrollEffect(listState, imeBottom, lastImeBottom, null);
                composer.updateRememberedValue(savedImeEffect);
            }
            Effects.launchedEffect((Function2) savedImeEffect, composer, imeKey);
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            BoundingBox transition = state.origin;
            // Both DismissStateReader lambdas (modes 6 and 5) capture only dismissState, so they share the same
            // check.
            int firstInvalid = dismissBits != 4 && !composer.changedInstance(dismissState) ? 0 : 1;
            Object savedFirst = composer.rememberedValue();
            if (firstInvalid != 0 || savedFirst == empty) {
                savedFirst = new DismissStateReader(6, dismissState);
                composer.updateRememberedValue(savedFirst);
            }
            Function0 firstProvider = (Function0) savedFirst;
            // A second check is needed because the second reader occupies its own remembered slot.
            // Its conditions are the same as the first one's.
            int secondInvalid = dismissBits != 4 && !composer.changedInstance(dismissState) ? 0 : 1;
            Object savedSecond = composer.rememberedValue();
            if (secondInvalid != 0 || savedSecond == empty) {
                savedSecond = new DismissStateReader(5, dismissState);
                composer.updateRememberedValue(savedSecond);
            }
            Function0 secondProvider = (Function0) savedSecond;
            // The root box goes through a graphics layer whose ActionLambda takes both
            // dismissState readers, state.origin and 20. The background comes after the layer in
            // the chain, so it is drawn inside that layer.
            Modifier rootModifier = Backgrounds.background(DrawModifiers.graphicsLayer(fillMaxSize, new ActionLambda(firstProvider, secondProvider, transition, 20.0F)), ((AppColorScheme) composer.consume(ColorLocals.localColors)).surfaceContainerLowest,
                    Shapes.rectangle);
            MeasurePolicy rootPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int rootKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, rootPolicy);
            Updater.set(NodeSetters.setLocalMap, composer, rootLocals);
            Integer rootKeyBoxed = rootKey;
            Updater.set(NodeSetters.setKeyHash, composer, rootKeyBoxed);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, rootMaterialized);
            // nestedScroll routes the list's scroll through scrollConnection, the remembered
            // connection that holds listState, dismissState, the threshold and onDismiss.
            Modifier listModifier = UiCore.nestedScroll(fillMaxSize, scrollConnection);
            // Text posts pad the top by the status bar plus 52 plus 20, while other types start at
            // 0. The bottom is the navigation bar plus 62 plus 28, and 62 is also the bottom panel
            // height in DetailBar. With a status bar of 24 and a navigation bar of 16, a text post
            // gets 96 on top and 106 at the bottom.
            EdgePadding contentPadding = Paddings.paddingValues(post.getType() == PostType.TEXT ? statusBarTop + 52.0F + 20.0F : 0.0F, navigationBarBottom + 62.0F + 28.0F, 5);
            // Every value that PostDetailListContent captures is listed in this check: onImageClick through its slot
            // equalling 16384, onUserClick through 256, and the rest through their own checks. A
            // value captured without being listed here would leave an older PostDetailListContent in place.
            boolean contentChanged = composer.changedInstance(post) | (dirty & 0xe000) == 16384 | composer.changedInstance(author) | (dirty & 0x380) == 256
                    | composer.changed(loading) | composer.changed(comments) | composer.changedInstance(topLevel) | composer.changedInstance(repliesByParent) | composer.changed(replyTarget)
                    | composer.changed(inputValue) | composer.changedInstance(coroutineScope);
            Object savedContent = composer.rememberedValue();
            if (contentChanged || savedContent == empty) {
                savedContent = new PostDetailListContent(topLevel, post, onImageClick, author, onUserClick, comments, loading, repliesByParent, replyTarget,
                        inputValue, coroutineScope);
                composer.updateRememberedValue(savedContent);
            }
            // The list runs with listState, which the scroll effects and the dismiss connection
            // also hold, so all of them work on the same list position.
            ListAndGestures.lazyColumn(listModifier, listState, contentPadding, false, null, null, null, false, null, (Function1) savedContent, composer, 0, 504);
            composer.endGroup(true);
            restartModifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new PostDetailContentUpdate(dismissState, state, onUserClick, onDismiss, onImageClick, restartModifier, changed, 2);
        }
    }

    /**
     * Draws the two bars over the detail screen. The top chip shows the title or author name and
     * the back action. The bottom panel's content receives like, collected and clipboard state
     * plus a morph progress. Both bars share one remembered graphics-layer block built from
     * dismissState.
     */
    public static final void DetailBar(Post2 dismissState, PostScreen state, LayerBackdrop backdrop, Function0 onBack, Function0 onCommentClick, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1824692369);
        int dirty = changed | (composer.changedInstance(dismissState) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16) | (composer.changed(backdrop) ? 256 : 128)
                | (composer.changedInstance(onBack) ? 2048 : 1024) | (composer.changedInstance(onCommentClick) ? 16384 : 8192) | 0x30000;
        Modifier restartModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Post post = state.post;
            // liked and favorited come from InteractionRepository.INSTANCE on each executing pass
            // and are only handed on to the panel content.
            boolean liked = InteractionRepository.INSTANCE.isLiked(post.getId());
            String postId = post.getId();
            // Only an entry equal to Boolean.TRUE counts. A missing entry or FALSE gives false,
            // and areEqual avoids unboxing a null.
            boolean favorited = Intrinsics.areEqual(InteractionRepository.INSTANCE.getCollectedStates().get(postId), Boolean.TRUE);
            ClipboardManager clipboard = (ClipboardManager) composer.consume(Locals.CLIPBOARD);
            EdgePadding statusBars = InsetsPadding.from(InsetsProvider.current(composer).statusBars, composer);
            // The layer block captures dismissState only, so a slot of 4 or a new dismissState
            // instance rebuilds it.
            int layerInvalid = (dirty & 0xe) != 4 && !composer.changedInstance(dismissState) ? 0 : 1;
            Object savedLayer = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (layerInvalid != 0 || savedLayer == empty) {
                savedLayer = new DetailBarLayerLambda(2, dismissState);
                composer.updateRememberedValue(savedLayer);
            }
            Function1 layerBlock = (Function1) savedLayer;
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.DENSITY);
            WindowInsetsHolder imeInsets = InsetsProvider.current(composer).ime;
            boolean imeChanged = composer.changed(imeInsets) | composer.changed(density);
            Object savedImeVisible = composer.rememberedValue();
            if (imeChanged || savedImeVisible == empty) {
                // derivedStateOf wraps PostDetailLambda over the IME insets holder and the
                // density. The derived state is rebuilt when either of those objects changes.
                savedImeVisible = DerivedStateKt.derivedStateOf(new PostDetailLambda(13, imeInsets, density));
                composer.updateRememberedValue(savedImeVisible);
            }
            State imeVisible = (State) savedImeVisible;
            boolean morphed;
            // morphed needs both the DetailSignals.morphBar flag and a true imeVisible. With &&,
            // imeVisible is not read while the flag is false.
            if ((Boolean) DetailSignals.morphBar.getValue() && (Boolean) imeVisible.getValue()) {
                morphed = true;
            } else {
                morphed = false;
            }
            // The progress animates toward 1 when morphed and toward 0 otherwise, using
            // AnimationSpecs.spring with 0.9 and 200, under the label passed here.
            State morphProgress = AnimationUtils.animateFloat(morphed ? 1.0F : 0.0F, AnimationSpecs.spring(0.9F, 200.0F, null, 4), "detailBarMorph", composer, 3120);
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            Alignment topStart = Alignments.topStart;
            MeasurePolicy rootPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int rootKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, rootPolicy);
            Updater.set(NodeSetters.setLocalMap, composer, rootLocals);
            Integer rootKeyBoxed = rootKey;
            Updater.set(NodeSetters.setKeyHash, composer, rootKeyBoxed);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, rootMaterialized);
            // When isNsfw() is true the bar shows the author name instead of the title, matching
            // PostBody, which hides the title in that case.
            String barTitle = post.isNsfw() ? post.getAuthorName() : post.getTitle();
            BoxScopeObject boxScope = BoxScopeObject.INSTANCE;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The top bar is aligned to the top start and given the shared layer block. It is
            // padded 16 at the sides, with the status bar top plus 8 above, and fills the width.
            Modifier topBarModifier = SizeModifiers.fillMaxWidth(Paddings.padOnly(DrawModifiers.graphicsLayer(boxScope.align(companion, topStart), layerBlock), 16.0F, statusBars.top + 8.0F, 16.0F, 0.0F, 8),
                    1.0F);
            // backdropBits moves the backdrop slot from bits 7 to 9 down to bits 1 to 3, so a
            // backdrop that differs (256) arrives as 4. LabelledChip and the panel both take
            // backdrop as their first argument.
            int backdropBits = dirty >> 6 & 0xe;
            // dirty >> 3 & 0x380 moves the onBack slot from bits 10 to 12 down to bits 7 to 9,
            // LabelledChip's third argument, so 2048 becomes 256. The title slot is left 0, so
            // LabelledChip compares it.
            PlayerComposablesKt.LabelledChip(backdrop, barTitle, onBack, topBarModifier, null, composer, backdropBits | dirty >> 3 & 0x380, 16);
            // The bottom bar uses the top bar's layer block, aligned to the bottom centre instead.
            Modifier bottomBarBase = DrawModifiers.graphicsLayer(boxScope.align(companion, Alignments.bottomCenter), layerBlock);
            WindowInsets navigationBars = InsetsProvider.current(composer).navigationBars;
            // The panel is inset by the navigation bars, padded 16 at the sides and 12 below, and
            // is 62 high at full width. PostDetailContent adds the same 62 to its bottom padding.
            GlassPanels.panel(backdrop, SizeModifiers.height(SizeModifiers.fillMaxWidth(Paddings.padOnly(Paddings.insetsPadding(bottomBarBase, new InsetsPaddingSpec(navigationBars, 32)), 16.0F, 0.0F, 16.0F, 12.0F, 2), 1.0F), 62.0F),
                    5.0F, false, 18.0F, 34.0F, true, false, AppTheme.panelColor(composer),
                    ComposableLambdas.remember(16712427, new DetailBarContent(morphProgress, morphed, liked, post, clipboard, favorited, onCommentClick), composer), composer,
                    backdropBits | 0x301b6180, 136);
            composer.endGroup(true);
            restartModifier = companion;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new DetailBarUpdate(dismissState, state, backdrop, onBack, onCommentClick, restartModifier, changed, 3);
        }
    }

    /**
     * Draws one square cell for each entry of StickerText.stickerNames, in an evenly spaced row.
     * Each cell has a graphics layer built from its index and revealProgress, and a remembered
     * PostDetailLambda built from onPick and the sticker name as its click. Taps are accepted only
     * while enabled is true.
     */
    public static final void StickerRow(boolean enabled, Function0 revealProgress, Function1 onPick, Modifier modifier, Composer composer, int changed) {
        Function2 setModifier = NodeSetters.setModifier;
        Function2 setCompoundKey = NodeSetters.setKeyHash;
        Function2 setLocalMap = NodeSetters.setLocalMap;
        Function2 setPolicy = NodeSetters.setMeasurePolicy;
        composer.startRestartGroup(-7177341);
        // Only enabled and revealProgress are compared. The onPick and modifier slots stay as the
        // caller set them in changed, and the skip check reads all four.
        int dirty = changed | (composer.changedBoolean(enabled) ? 4 : 2) | (composer.changedInstance(revealProgress) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The caller's modifier is the base of the row, padded 12 on each side.
            Modifier rowModifier = Paddings.paddingSymmetric(modifier, 12.0F, 0.0F, 2);
            Alignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.spaceEvenly, centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocals);
            Updater.set(setCompoundKey, composer, rowKey);
            Updater.applyKeyHash(composer);
            Updater.set(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(1536489678);
            // Each iteration reads its own remembered slots in list order, so those slots follow
            // the position in the sticker list rather than the sticker itself.
            Iterator iterator = StickerText.stickerNames.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only turn negative after an int overflow past Integer.MAX_VALUE items.
                // CollectionsKt.throwIndexOverflow then throws, so the throw null after it is not
                // reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String sticker = (String) item;
                Modifier itemSize = SizeModifiers.size(ModifierCompanion.INSTANCE, MinTouchSize);
                // StickerRevealLayer captures the index and revealProgress, so either one changing rebuilds it.
                boolean layerChanged = (dirty & 0x70) == 32 | composer.changedInt(index);
                Object savedLayer = composer.rememberedValue();
                EmptyMarker empty = Composer.empty;
                if (layerChanged || savedLayer == empty) {
                    savedLayer = new StickerRevealLayer(index, 0, revealProgress);
                    composer.updateRememberedValue(savedLayer);
                }
                // Built up from the cell size: the reveal layer, then a clip with radius 12, then
                // a background from AppTheme.surfaceColor(0.08F). The clip and fill come after the
                // layer, so they are drawn inside it.
                Modifier itemBackground = Backgrounds.background(DrawModifiers.clip(DrawModifiers.graphicsLayer(itemSize, (Function1) savedLayer), Shapes.rounded(12.0F)), AppTheme.surfaceColor(0.08F, composer), Shapes.rectangle);
                boolean stickerChanged = composer.changed(sticker);
                Object savedClick = composer.rememberedValue();
                // PostDetailLambda captures onPick and sticker, and is keyed on the sticker alone.
                if (stickerChanged || savedClick == empty) {
                    savedClick = new PostDetailLambda(11, onPick, sticker);
                    composer.updateRememberedValue(savedClick);
                }
                // enabled goes to clickable, so a disabled row still draws its stickers but does
                // not take taps.
                Modifier itemModifier = ClickModifiers.clickable(14, (Function0) savedClick, itemBackground, null, enabled);
                MeasurePolicy itemPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
                int itemKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap itemLocals = composer.currentCompositionLocalMap();
                Modifier itemMaterialized = ModifierMaterializer.materialize(composer, itemModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, itemPolicy);
                Updater.set(setLocalMap, composer, itemLocals);
                Updater.set(setCompoundKey, composer, itemKey);
                Updater.applyKeyHash(composer);
                Updater.set(setModifier, composer, itemMaterialized);
                // The sticker image is loaded from StickerText.stickerUrl(sticker), fills the cell
                // and is cropped. The sticker name doubles as its description.
                Images.asyncImage(StickerText.stickerUrl(sticker), sticker, SizeModifiers.fillMaxSize, ContentScales.crop, composer, 1573248);
                composer.endGroup(true);
                index = nextIndex;
            }
            // The first call closes the replace group around the loop, and the second closes the
            // row node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new StickerRowUpdate(enabled, revealProgress, onPick, modifier, changed, 1);
        }
    }
}
