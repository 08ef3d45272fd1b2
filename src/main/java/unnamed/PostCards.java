/*
 * Draws one post as a card in Compose. drawPostCard is the entry point: it picks a Palette from
 * the post id, tracks press state and first appearance (through the static seenKeys set), and
 * builds a shadowed, clickable card. For card style 0 it fills the card itself with drawCardBody;
 * style 1 goes to Cards.card. drawCardBody stacks drawHeader (media area plus drawOverlay's
 * buttons), chips from drawStyleChip and drawTag, an author row, a barcode and serial row, and
 * drawActions, which uses drawStat. Every function follows the same pattern: build dirty bits from
 * `changed`, skip or emit nodes, then register a restart listener holding its own arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



/**
 * Holder of static composable functions only; seenKeys is the one piece of state, and every card
 * in the process shares it.
 */
public abstract class PostCards {

    // Ids of posts whose card has already been shown; the entrance animation only runs the first time.
    public static final LinkedHashSet seenKeys = new LinkedHashSet();

    /**
     * `changed` holds 3-bit slots per parameter: bits 1-3 for post, bits 4-6 for palette. In the
     * post slot, bit 3 (value 8) makes the check use changedInstance instead of changed.
     */
    public static final void drawCardBody(Post post, Palette palette, Composer composer, int changed) {
        // Horizontal arrangement reused by every row built below.
        Object scope = Arrangements.start;
        composer.startRestartGroup(-1299264024);
        // A zero post slot means the caller left the decision open, so the composer is asked: 4
        // means changed, 2 means same. For example, changed = 8 has a zero slot and so calls
        // changedInstance(post).
        int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.changed(post) : composer.changedInstance(post)) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(palette.ordinal()) ? 32 : 16;
        }
        // Masking with 0x13 keeps bit 0 and the "same" bits of both slots. The second argument is
        // false only when post and palette both read as unchanged (2 | 16 = 18) and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PostType postType = post.getType();
            String postId = post.getId();
            MusicInfo musicInfo = post.getMusic();
            // The image layout is used only for IMAGE posts whose isNsfw() is false. Every other
            // post, including an IMAGE post with isNsfw() true, takes the chip-only branch.
            int useImageLayout = postType == PostType.IMAGE && !post.isNsfw() ? 1 : 0;

            ModifierCompanion base = ModifierCompanion.INSTANCE;

            Modifier padded = Paddings.paddingAll(base, 10.0F);
            Object alignment = Arrangements.top;
            Alignment arrangement = Alignments.start;

            // Outer column: 10 units of padding all round, top arrangement, start alignment.
            MeasurePolicy measurePolicy = BoxPolicies.columnPolicy(alignment, arrangement, composer, 0);

            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionRef = composer.currentCompositionLocalMap();

            Modifier materialized = ModifierMaterializer.materialize(composer, padded);

            // On first composition (inserting) a node is created; otherwise the existing node is
            // reused. In both cases the node is then given its measure policy, local map, key hash
            // and modifier in that order.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }

            Function2 setNode = NodeSetters.setMeasurePolicy;
            Updater.set(setNode, composer, measurePolicy);
            Function2 setScope = NodeSetters.setLocalMap;
            Updater.set(setScope, composer, compositionRef);

            Integer integer = hashCode;
            Function2 setHash = NodeSetters.setKeyHash;
            Updater.set(setHash, composer, integer);
            Updater.applyKeyHash(composer);

            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, materialized);

            // Keeps only the palette slot, so children that take palette as their second parameter
            // can receive its state as it stands.
            int paletteDirty = dirty & 0x70;

            // Passes the post and palette slots through unchanged, plus bit 3, so drawHeader and
            // drawActions use changedInstance for post if they have to compare it.
            int childDirty = 8 | dirty & 0xe | paletteDirty;

            drawHeader(post, palette, composer, childDirty);

            Spacers.spacer(composer, SizeModifiers.height(base, 9.0F));

            Modifier dividerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 1.0F);
            // o and o1 hold the same accent; o feeds the divider and o1 the avatar and barcode
            // tints.
            long o = palette.accent;
            long o1 = palette.accent;

            // Divider: full width, 1 unit high, accent at 15% alpha, between two 9-unit spacers.
            long b3 = ColorValue.withAlpha(0.15F, o);
            RoundedShape shape = Shapes.rectangle;

            BoxPolicies.box(Backgrounds.background(dividerModifier, b3, shape), composer, 0);

            Spacers.spacer(composer, SizeModifiers.height(base, 9.0F));

            // Default label; the image-layout branch keeps it when the ordinal is 0.
            String s = "图片帖";

            // Each branch opens its own replace group with a distinct key, so switching layouts
            // replaces that part of the tree rather than reusing it.
            if (useImageLayout != 0) {
                composer.startReplaceGroup(323625019);

                MeasurePolicy boxPolicy = BoxPolicies.rowPolicy(scope, Alignments.top, composer, 48);

                int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap compositionRef1 = composer.currentCompositionLocalMap();

                Modifier materialized1 = ModifierMaterializer.materialize(composer, base);

                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }

                Updater.set(setNode, composer, boxPolicy);
                Updater.set(setScope, composer, compositionRef1);

                Updater.applyKeyHash(hashCode1, composer, setHash, composer);

                Updater.set(setModifier, composer, materialized1);

                String c1 = post.getTitle();
                long o2 = palette.accent;

                long p = TextUnits.sp(15);
                long p1 = TextUnits.sp(16);
                FontWeights medium = FontWeights.bold;
                long o3 = TextUnits.sp(-0.3);

                // The title gets weight 1 with fill true, so it takes the width left after the
                // 8-unit spacer and the 46-unit chip.
                TextComposables.text(c1, new WeightModifier(1.0F, true), o2, p, medium, null, o3, null, p1, 2, false, 3, 0, null, null, composer, 1597440, 25008, 239272);

                Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));

                // Maps the type ordinal to a label: 1 gives "音乐帖", 2 gives "讨论帖", 0 keeps the
                // default, and any other value throws NoWhenBranchMatchedException.
                int ordinal = postType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        s = "讨论帖";
                    } else {
                        s = "音乐帖";
                    }
                }

                // Shifting left by 3 moves the palette slot from bits 4-6 to bits 7-9, which is
                // drawStyleChip's third slot. 0x6c06 marks the title, horizontal and maxWidth
                // slots as settled, so only the label text is compared.
                drawStyleChip("STYLE", s, palette, true, Float.valueOf(46.0F), composer, dirty << 3 & 0x380 | 0x6c06, 0);

                // The first endGroup closes the row node and the second closes the replace group
                // opened for this branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(324289473);

                String s2;

                // Same ordinal-to-label mapping as the image branch, with ordinal 0 set
                // explicitly.
                int ordinal = postType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        s2 = "讨论帖";
                    } else {
                        s2 = "音乐帖";
                    }
                } else {
                    s2 = "图片帖";
                }

                // 0xc06 settles the title and horizontal slots. defaults = 16 tells drawStyleChip
                // that maxWidth was omitted, so it ends up null and no width modifier is applied.
                drawStyleChip("STYLE", s2, palette, false, null, composer, dirty << 3 & 0x380 | 0xc06, 16);

                composer.endGroup(false);
            }

            // The track chip appears only when the post has music info. The else branch still
            // opens and closes an empty group, so the group sequence has a matching entry either
            // way.
            if (musicInfo != null) {
                StringFormatter.startGroupWithSpacer(composer, 324457214, base, 9.0F, composer);

                // Example: title "Song" and artist "Band" give "Song — Band".
                String track = musicInfo.getTitle() + " — " + musicInfo.getArtist();

                drawStyleChip("TRACK", track, palette, false, null, composer, dirty << 3 & 0x380 | 0xc06, 16);

                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(324708996);
                composer.endGroup(false);
            }

            Spacers.spacer(composer, SizeModifiers.height(base, 11.0F));

            Alignment vertical = Alignments.centerVertically;
            // Author row: items are vertically centred and laid out from the start edge.
            MeasurePolicy boxPolicy = BoxPolicies.rowPolicy(scope, vertical, composer, 48);

            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionRef1 = composer.currentCompositionLocalMap();

            Modifier materialized1 = ModifierMaterializer.materialize(composer, base);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }

            Updater.set(setNode, composer, boxPolicy);
            Updater.set(setScope, composer, compositionRef1);
            Updater.applyKeyHash(hashCode1, composer, setHash, composer);
            Updater.set(setModifier, composer, materialized1);

            // 6 marks the literal "NAME" text slot as settled; only the palette state is passed
            // through.
            drawTag("NAME", palette, null, composer, paletteDirty | 6);

            Spacers.spacer(composer, SizeModifiers.width(base, 5.0F));

            String avatarUrl = post.getAuthorAvatar();
            String username = post.getAuthorName();

            // Avatar: 16 units square, clipped to a pill, over a 9%-alpha accent background.
            Modifier avatarSize = SizeModifiers.size(base, 16.0F);

            Modifier clipped = DrawModifiers.clip(avatarSize, Shapes.pill());

            long alpha = ColorValue.withAlpha(0.09F, o1);

            Modifier background = Backgrounds.background(clipped, alpha, shape);

            // The author name serves as the image's content description.
            Images.asyncImage(avatarUrl, username, background, ContentScales.crop, composer, 1572864);

            Spacers.spacer(composer, SizeModifiers.width(base, 4.0F));

            String f = post.getAuthorName();
            long o2 = palette.accent;

            long p = TextUnits.sp(12);
            long p1 = TextUnits.sp(14);

            FontWeights regular = FontWeights.semiBold;

            // The name has weight 1 with fill false, while the next spacer has weight 1 with fill
            // true. The spacer takes the leftover width, which pushes the relative time to the end
            // of the row.
            TextComposables.text(f, new WeightModifier(1.0F, false), o2, p, regular, null, 0L, null, p1, 2, false, 1, 0, null, null, composer, 1597440, 25008, 239528);

            Spacers.spacer(composer, new WeightModifier(1.0F, true));

            // Relative time text built from post.getPostedAt(), in the palette text colour.
            String text = Formats.relativeTime(post.getPostedAt());
            long a1 = palette.textColor();

            long p2 = TextUnits.sp(9);
            long p3 = TextUnits.sp(11);

            TextComposables.text(text, null, a1, p2, null, null, 0L, null, p3, 0, false, 1, 0, null, null, composer, 24576, 24624, 243690);

            // Closes the author row before the 13-unit gap.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.height(base, 13.0F));

            // Bottom row aligned to the bottom edge: a weighted column with the barcode and serial
            // on the left, and drawActions on the right.
            MeasurePolicy box2 = BoxPolicies.rowPolicy(scope, Alignments.bottom, composer, 48);

            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionRef2 = composer.currentCompositionLocalMap();

            Modifier materialized2 = ModifierMaterializer.materialize(composer, base);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }

            Updater.set(setNode, composer, box2);
            Updater.set(setScope, composer, compositionRef2);
            Updater.applyKeyHash(hashCode2, composer, setHash, composer);
            Updater.set(setModifier, composer, materialized2);

            // The column gets weight 1 with fill true, so it takes all width that drawActions does
            // not need.
            WeightModifier weight2 = new WeightModifier(1.0F, true);

            MeasurePolicy measurePolicy3 = BoxPolicies.columnPolicy(alignment, arrangement, composer, 0);

            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionRef3 = composer.currentCompositionLocalMap();

            Modifier materialized3 = ModifierMaterializer.materialize(composer, weight2);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }

            Updater.set(setNode, composer, measurePolicy3);
            Updater.set(setScope, composer, compositionRef3);
            Updater.applyKeyHash(hashCode3, composer, setHash, composer);
            Updater.set(setModifier, composer, materialized3);

            // Masking off the sign bit makes the value non-negative. The same id always yields the
            // same barcode; for example, id "1" hashes to 49.
            int hash = postId.hashCode() & 0x7fffffff;
            long alpha2 = ColorValue.withAlpha(0.85F, o1);

            // The barcode spans 88% of the column width, is 19 units high and uses the accent at
            // 85% alpha.
            Modifier size = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 0.88F), 19.0F);

            Barcode.barcode(hash, alpha2, size, 0, composer, 384);

            Spacers.spacer(composer, SizeModifiers.height(base, 3.0F));

            MeasurePolicy box3 = BoxPolicies.rowPolicy(scope, vertical, composer, 48);

            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionRef4 = composer.currentCompositionLocalMap();

            Modifier materialized4 = ModifierMaterializer.materialize(composer, base);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }

            Updater.set(setNode, composer, box3);
            Updater.set(setScope, composer, compositionRef4);
            Updater.applyKeyHash(hashCode4, composer, setHash, composer);
            Updater.set(setModifier, composer, materialized4);

            // Serial number derived from the post id, shown as "xxxxx xxxxxx".
            String digits = StringsKt.takeLast(StringsKt.padStart(String.valueOf(Math.abs((postId.hashCode() & 0x7fffffff) * 2654435 + 91357)), 11, '0'), 11);
            // Worked example for id "1": 49 * 2654435 + 91357 = 130158672, padded to
            // "00130158672", shown as "00130 158672". The absolute int text is at most 11
            // characters, so after padStart the string is always exactly 11 long and both
            // substring calls stay in range.
            String s3 = StringFormatter.concat(digits.substring(0, 5), " ", digits.substring(5));

            long a2 = palette.textColor();

            long p4 = TextUnits.sp(7);
            long p5 = TextUnits.sp(9);

            long o3 = TextUnits.sp(0.5);
            FontFamily fontFamily = FontFamily.Monospace;

            // Monospace font keeps the serial digits evenly spaced.
            TextComposables.text(s3, null, a2, p4, null, fontFamily, o3, null, p5, 0, false, 1, 0, null, null, composer, 100687872, 24624, 243306);

            Spacers.spacer(composer, SizeModifiers.width(base, 5.0F));

            ImageVector f4 = Icons.eyeIcon;
            long a3 = palette.textColor();

            // Eye icon, 9 units, in the palette text colour, followed by the compact view count.
            PainterComposables.drawPainter(f4, null, SizeModifiers.size(base, 9.0F), a3, composer, 432);

            Spacers.spacer(composer, SizeModifiers.width(base, 2.0F));

            String text3 = Formats.compactCount(post.getViewCount());
            long a4 = palette.textColor();

            long p6 = TextUnits.sp(7);
            long p7 = TextUnits.sp(9);

            TextComposables.text(text3, null, a4, p6, null, fontFamily, 0L, null, p7, 0, false, 1, 0, null, null, composer, 24576, 24624, 243562);

            // The first endGroup closes the serial/view row and the second closes the barcode
            // column.
            composer.endGroup(true);

            composer.endGroup(true);

            // The actions column follows the weighted column, so it sits at the row's end,
            // bottom-aligned.
            drawActions(post, palette, composer, childDirty);

            // Closes the bottom row and then the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skip path: no child calls run and everything stored in the slot table stays as it
            // was.
            composer.skipToGroupEnd();
        }

        // When a restart scope comes back, its listener gets the same arguments and the original
        // `changed`, so a later recomposition can re-run this function on its own.
        NodeState endRestartGroup = composer.endRestartGroup();

        if (endRestartGroup != null) {
            // The trailing 0 tells this use apart from drawActions (1) and drawHeader (2), which
            // also use ListenerPost.
            endRestartGroup.listener = new ListenerPost(post, palette, changed, 0);
        }
    }

    /**
     * A small clickable pill showing an icon and a text 3 units apart, with 3/2 units of padding.
     * Icon, text and color are always compared with the composer; only the listener slot respects
     * bits the caller has already settled.
     */
    public static final void drawStat(ImageVector icon, String text, long color, Function0 listener, Composer composer, int changed) {
        composer.startRestartGroup(2133009270);
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(text) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(listener) ? 2048 : 1024;
        }
        // 0x493 and 1170 cover four slots: the body is skipped only when icon, text, color and
        // listener all read as unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            RoundedShape storeShape = Shapes.pill();

            ModifierCompanion base = ModifierCompanion.INSTANCE;

            // The click region is applied to the pill-clipped modifier, and the padding is added
            // after it, so the padded area is clickable too.
            Modifier n = ClickModifiers.clickable(15, listener, DrawModifiers.clip(base, storeShape), null, false);

            Modifier padded = Paddings.paddingSymmetric(n, 3.0F, 2.0F);
            Alignment alignment = Alignments.centerVertically;

            MeasurePolicy boxPolicy = BoxPolicies.rowPolicy(new SpacedArrangement(3.0F, true, new AlignmentLambdas(4)), alignment, composer, 54);

            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionRef = composer.currentCompositionLocalMap();

            Modifier materialized = ModifierMaterializer.materialize(composer, padded);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }

            Updater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            Updater.set(NodeSetters.setLocalMap, composer, compositionRef);

            Integer integer = hashCode;
            Updater.set(NodeSetters.setKeyHash, composer, integer);
            Updater.applyKeyHash(composer);

            Updater.set(NodeSetters.setModifier, composer, materialized);

            // The icon slot stays in slot 0. 0x1b0 settles the null description and size modifier
            // slots, and shifting left by 3 moves color from bits 7-9 to bits 10-12, drawPainter's
            // fourth slot.
            PainterComposables.drawPainter(icon, null, SizeModifiers.size(base, 11.0F), color, composer, dirty & 0xe | 0x1b0 | dirty << 3 & 0x1c00);

            long p4 = TextUnits.sp(10);
            long p5 = TextUnits.sp(12);

            // Shifting right by 3 moves the text slot into slot 0; color already sits in bits 7-9,
            // matching the text call's third parameter.
            TextComposables.text(text, null, color, p4, FontWeights.semiBold, null, 0L, null, p5, 0, false, 1, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x186000 | dirty & 0x380, 24624, 243626);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        NodeState endRestartGroup = composer.endRestartGroup();

        if (endRestartGroup != null) {
            endRestartGroup.listener = new ListenerTag(icon, text, color, listener, changed, 0);
        }
    }

    /**
     * Right-aligned column holding a like stat and a comment stat. The liked flag lives only in
     * this composition's remembered state; post itself is never modified here.
     */
    public static final void drawActions(Post post, Palette palette, Composer composer, int changed) {
        composer.startRestartGroup(-135126722);
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(post) : composer.changedInstance(post)) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(palette.ordinal()) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object value = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;

            // On first composition the slot holds the empty marker, so a false state is stored.
            // Later passes get the same MutableState back, which keeps the liked flag across
            // recompositions.
            if (value == empty) {
                value = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }

            MutableState likedState = (MutableState) value;

            // The clipboard manager is read from the composition local and handed to the like
            // listener.
            ClipboardManager context = (ClipboardManager) composer.consume(Locals.CLIPBOARD);

            Alignment arrangement = Alignments.end;

            MeasurePolicy measurePolicy = BoxPolicies.columnPolicy(Arrangements.top, arrangement, composer, 48);

            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionRef = composer.currentCompositionLocalMap();

            ModifierCompanion base = ModifierCompanion.INSTANCE;

            Modifier materialized = ModifierMaterializer.materialize(composer, base);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }

            Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            Updater.set(NodeSetters.setLocalMap, composer, compositionRef);

            Integer integer = hashCode;
            Updater.set(NodeSetters.setKeyHash, composer, integer);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);

            // A filled heart while liked, an outline heart otherwise.
            ImageVector icon = ((Boolean) likedState.getValue()).booleanValue() ? Icons.heartFilledIcon : Icons.heartIcon;

            int likeCount = post.getLikeCount();

            // While liked, the shown count is one above post.getLikeCount(), e.g. 41 is shown as 42.
            String text = Formats.compactCount((((Boolean) likedState.getValue()).booleanValue() ? 1 : 0) + likeCount);
            // A fixed colour while liked; otherwise the accent at 80% alpha, the same as the
            // comment stat.
            long textColor = ((Boolean) likedState.getValue()).booleanValue()
                    ? ColorFactory.fromArgb(4294924918L)
                    : ColorValue.withAlpha(0.8F, palette.accent);

            boolean contextChanged = composer.changedInstance(context);
            Object listenerObj = composer.rememberedValue();

            // Rebuilt when composer.changedInstance(context) returns true, so the like listener holds the
            // current context. It captures likedState.
            if (contextChanged || listenerObj == empty) {
                listenerObj = new ListenerFactory(context, likedState, 0);
                composer.updateRememberedValue(listenerObj);
            }

            // changed = 0 leaves every slot open, so drawStat compares all four arguments itself.
            drawStat(icon, text, textColor, (Function0) listenerObj, composer, 0);

            Spacers.spacer(composer, SizeModifiers.height(base, 2.0F));

            ImageVector eye = Icons.commentIcon;

            String text2 = Formats.compactCount(post.getCommentCount());
            long color = ColorValue.withAlpha(0.8F, palette.accent);

            Object listenerObj2 = composer.rememberedValue();

            // The comment listener depends on nothing, so it is created once and reused for the
            // life of this slot.
            if (listenerObj2 == empty) {
                listenerObj2 = new ClickLambdas(3);
                composer.updateRememberedValue(listenerObj2);
            }

            // 3072 (0xc00) settles the listener slot, because this remembered instance never
            // changes.
            drawStat(eye, text2, color, (Function0) listenerObj2, composer, 3072);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        NodeState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ListenerPost(post, palette, changed, 1);
        }
    }

    /**
     * horizontal picks Alignments.end over Alignments.start. The defaults bit 0x10 means maxWidth was not given.
     */
    public static final void drawStyleChip(String title, String text, Palette palette, boolean horizontal, Float maxWidth, Composer composer, int changed, int defaults) {
        // Every slot left open by the caller is checked: title in bits 1-3, text in 4-6, palette
        // in 7-9, horizontal in 10-12.
        composer.startRestartGroup(-2020048493);
        int dirty = (changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(palette.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(horizontal) ? 2048 : 1024;
        }
        // When bit 0x10 of defaults is set, the maxWidth slot is forced to settled (0x6000)
        // without asking the composer, and the body below replaces the width with null.
        int widthDefault = defaults & 0x10;
        Float width = maxWidth;
        if (widthDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(maxWidth) ? 16384 : 8192;
        }
        // 0x2493 and 9362 cover five slots: the body is skipped only when all five read as
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (widthDefault != 0) {
                width = null;
            }
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // A width modifier is added only for a given width, e.g. 46 from the image layout.
            // With null the column sizes to its content.
            Modifier sized = width != null ? SizeModifiers.width(base, width.floatValue()) : base;
            Alignment arrangement = horizontal ? Alignments.end : Alignments.start;
            MeasurePolicy measurePolicy = BoxPolicies.columnPolicy(Arrangements.top, arrangement, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionRef = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, sized);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            Updater.set(NodeSetters.setLocalMap, composer, compositionRef);
            Integer integer = hashCode;
            Updater.set(NodeSetters.setKeyHash, composer, integer);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);

            // Shifting right by 3 moves each slot down one place: palette (bits 7-9) lands in
            // drawTag's palette slot (4-6), and text (4-6) lands in slot 0 of the text call.
            int shifted = dirty >> 3;

            drawTag(title, palette, null, composer, dirty & 0xe | shifted & 0x70);

            Spacers.spacer(composer, SizeModifiers.height(base, 1.0F));

            long textColor = palette.accent;
            long textSize = TextUnits.sp(12);
            long lineHeight = TextUnits.sp(14);

            // The chip value is drawn under the tag in the accent colour, 12sp medium, after a
            // 1-unit gap.
            TextComposables.text(text, null, textColor, textSize, FontWeights.medium, null, 0L, null, lineHeight, 2, false, 2, 0, null, null, composer, shifted & 0xe | 0x186000, 25008, 239530);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The listener receives width, possibly nulled, together with the original changed and
            // defaults, so a re-run takes the same default path.
            endRestartGroup.listener = new ListenerStyle(title, text, palette, horizontal, width, changed, defaults);
        }
    }

    /**
     * A single small label: 8sp bold text in the palette text colour with 0.8sp letter spacing.
     */
    public static final void drawTag(String text, Palette palette, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(822793871);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(palette.ordinal()) ? 32 : 16;
        }
        // Setting 0x180 turns on bit 7, so the third slot always reads as unchanged in the 146
        // check; only text and palette can force the body to run.
        dirty |= 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long textColor = palette.textColor();
            long textSize = TextUnits.sp(8);
            long lineHeight = TextUnits.sp(10);
            FontWeights semiBold = FontWeights.bold;
            long letterSpacing = TextUnits.sp(0.8);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            TextComposables.text(text, base, textColor, textSize, semiBold, null, letterSpacing, null, lineHeight, 0, false, 1, 0, null, null, composer,
                    dirty & 0xe | 0x6186000 | dirty >> 3 & 0x70, 24624, 243368);
            // Records the modifier actually used, base on a run and the caller's value when
            // skipped, for the restart listener.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        NodeState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ListenerLabel(changed, 13, text, palette, usedModifier);
        }
    }

    /**
     * Pill-shaped badge with a fixed background colour and 10/5 units of padding, holding the text
     * "敏感内容" in a fixed colour.
     */
    public static final void drawSensitiveBadge(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1646920784);
        // The modifier is the only parameter, and the composer is always asked about it, whatever
        // the caller passed.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        // Skipped only when the modifier reads unchanged (value 2) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier bgMod = DrawModifiers.clip(modifier, Shapes.pill());

            long bgColor = ColorFactory.fromArgb(2566914048L);

            Modifier bgInner = Backgrounds.background(bgMod, bgColor, Shapes.rectangle);

            Modifier padded = Paddings.paddingSymmetric(bgInner, 10.0F, 5.0F);

            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionRef = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocalMap, composer, compositionRef);
            Integer integer = hashCode;
            Updater.set(NodeSetters.setKeyHash, composer, integer);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            long textColor = ColorFactory.fromArgb(3875536895L);
            long fontSize = TextUnits.sp(10);
            long textSpace = TextUnits.sp(12);
            TextComposables.text("敏感内容", null, textColor, fontSize, FontWeights.medium, null, 0L, null, textSpace, 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ListenerBadge(modifier, changed, 2);
        }
    }

    public static final void drawPostCard(Post post, CardStyle styleState, LayerBackdrop placement, Function0 listener, Composer composer, int changed) {
        // The post id keys the palette, the seen flag, the slide Animatable and the launched
        // effect below.
        String postId = post.getId();
        composer.startRestartGroup(-245030709);
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(post) : composer.changedInstance(post)) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(styleState.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For placement, bit 9 (0x200) switches the comparison to changedInstance.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(placement) : composer.changedInstance(placement)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(listener) ? 2048 : 1024;
        }
        // The four slots checked are post, styleState, placement and listener; the body is skipped
        // only when all read as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean keyChanged = composer.changed(postId);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            // Recomputed only when the id changes. Example: id "1" gives hash 49 and 49 * 31 + 17
            // = 1536; with four palettes that selects index 1536 % 4 = 0.
            if (keyChanged || cached == empty) {
                // The palette is picked from the post id, so a post always gets the same colours.
                int hash = postId.hashCode() & 0x7fffffff;
                List<Palette> palettes = Palette.entries;
                cached = palettes.get(Math.abs(hash * 31 + 17) % palettes.size());
                composer.updateRememberedValue(cached);
            }
            Palette palette = (Palette) cached;
            Object interactionObj = composer.rememberedValue();
            // One InteractionTracker is remembered and shared by the clickable and the press-state
            // collector, so presses on the card drive both animations.
            if (interactionObj == empty) {
                interactionObj = new InteractionTracker();
                composer.updateRememberedValue(interactionObj);
            }
            InteractionTracker interaction = (InteractionTracker) interactionObj;
            State isPressed = InteractionTracker.collectIsPressedAsState(interaction, composer);
            boolean pressedState = (Boolean) isPressed.getValue();

            float hiddenValue = 0.0F;

            // The press value springs towards 1 while pressed and back to 0 on release.
            State pressedScale = AnimationUtils.animateFloat(pressedState ? 1.0F : 0.0F, AnimationSpecs.spring(0.62F, 400.0F, null, 4), "cardPress", composer, 3120);
            // Elevation springs to 3 while pressed and rests at 12.
            float elevTarget = ((Boolean) isPressed.getValue()).booleanValue() ? 3.0F : 12.0F;
            AnimationSpecs specElev = AnimationSpecs.spring(0.7F, 400.0F, null, 4);

            State elevation = AnimationUtils.animateFloat(elevTarget, specElev, "cardElevation", composer, 384);
            boolean seenChanged = composer.changed(postId);
            Object seenObj = composer.rememberedValue();
            // Remembering the result is required: seenKeys.add returns true only the first time an
            // id enters the static set. Without the remember, the next recomposition would add the
            // id again, get false and flip firstShown.
            if (seenChanged || seenObj == empty) {
                seenObj = PostCards.seenKeys.add(postId);
                composer.updateRememberedValue(seenObj);
            }
            boolean firstShown = (Boolean) seenObj;

            boolean slideChanged = composer.changed(postId);
            Object slideObj = composer.rememberedValue();
            if (slideChanged || slideObj == empty) {
                // The animatable starts at 0 for a first showing and at 1 for an id already in
                // seenKeys, e.g. when the card for a seen post is composed again.
                slideObj = new Animatable(!firstShown ? 1.0F : hiddenValue);
                composer.updateRememberedValue(slideObj);
            }
            Animatable slideFlow = (Animatable) slideObj;

            boolean effectChanged = composer.changedBoolean(firstShown) | composer.changedInstance(slideFlow);
            Object effectObj = composer.rememberedValue();
            // The effect object is rebuilt when firstShown or the animatable instance changes; the
            // launched effect itself is keyed on postId.
            if (effectChanged || effectObj == empty) {
                effectObj = new ChangeEffect(firstShown, slideFlow, null, 1);
                composer.updateRememberedValue(effectObj);
            }
            Effects.launchedEffect((Function2) effectObj, composer, postId);

            Object offsetObj = composer.rememberedValue();
            if (offsetObj == empty) {
                // Remembered once with 0.5, then passed to the positioning callback and, in style
                // 0, to the draw task built below.
                offsetObj = new FloatState(0.5F);
                composer.updateRememberedValue(offsetObj);
            }
            FloatState offsetState = (FloatState) offsetObj;
            // Takes the low 32 bits of the packed container size as the height and clamps it to at
            // least 1 before it reaches the positioning callback.
            float windowHeight = (int) (((WindowSize) composer.consume(Locals.WINDOW_INFO)).containerSize() & 0xffffffffL);
            if (windowHeight < 1.0F) {
                windowHeight = 1.0F;
            }
            RoundedShape cardShape = Shapes.rounded(20.0F);
            // The current slide value is captured into the layer callback, which is rebuilt
            // whenever this value or the press state differs.
            float slideValue = ((Number) slideFlow.getValue()).floatValue();
            Modifier fillWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            boolean heightChanged = composer.changedFloat(windowHeight);
            Object positionObj = composer.rememberedValue();
            if (heightChanged || positionObj == empty) {
                positionObj = new FloatFloatFunc(offsetState, windowHeight, 2);
                composer.updateRememberedValue(positionObj);
            }
            Modifier positioned = LayoutModifiers.onGloballyPositioned(fillWidth, (Function1) positionObj);
            boolean layerChanged = composer.changedFloat(slideValue) | composer.changed(pressedScale);
            Object layerObj = composer.rememberedValue();
            if (layerChanged || layerObj == empty) {
                layerObj = new FloatFloatFunc(slideValue, pressedScale, 3);
                composer.updateRememberedValue(layerObj);
            }
            // Modifier order: position callback, graphics layer, shadow (animated elevation, black
            // at 60%, surface at 50%), clip to the 20-unit rounded shape, then the click on the
            // shared interaction tracker.
            Modifier card = ClickModifiers.clickable(DrawModifiers.clip(DrawModifiers.shadow(DrawModifiers.graphicsLayer(positioned, (Function1) layerObj), ((Float) elevation.getValue()).floatValue(), cardShape, false, ColorValue.withAlpha(0.6F, ColorValue.Black),
                    ColorValue.withAlpha(0.5F, palette.surface)), cardShape), interaction, null, false, listener, 28);

            // Style ordinal 0 draws the body in a tile, 1 uses Cards.card, and any other value
            // opens and closes an empty group before throwing.
            int strategy = styleState.ordinal();
            if (strategy != 0) {
                if (strategy != 1) {
                    composer.startReplaceGroup(748769626);
                    composer.endGroup(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(748783508);
                // Shifting right by 6 moves the placement slot (bits 7-9) into slot 0 of
                // Cards.card. The content lambda receives only the post, not the palette.
                Cards.card(placement, card, 20.0F, 8.0F, false, 0.0F, 0.0F, false, false, ColorFactory.fromArgb(1074795287), null,
                        ComposableLambdas.remember(-953006782, new CardContentLambda(post, 0), composer), composer, dirty >> 6 & 0xe | 0x30006c00, 48, 1504);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(748770587);
                // Tile style: a palette surface background, then a cached draw layer, then a
                // content draw step that runs the remembered task.
                Modifier tile = Backgrounds.background(card, palette.surface, Shapes.rectangle);
                Modifier layered = DrawModifiers.drawWithCache(tile, new TaggedFunction(12));
                boolean scaleChanged = composer.changed(pressedScale);
                Object squishCache = composer.rememberedValue();
                // The draw task is rebuilt whenever the press-scale state changes, so it always
                // reads the current animation state.
                if (scaleChanged || squishCache == empty) {
                    squishCache = new DispatchTask(9, offsetState, pressedScale);
                    composer.updateRememberedValue(squishCache);
                }
                Function0 squishFn = (Function0) squishCache;
                Modifier upright = DrawModifiers.drawWithContent(layered, new EffectDispatcher(1, squishFn));
                MeasurePolicy mirrorBase = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap compositionRef = composer.currentCompositionLocalMap();
                Modifier baseMod = ModifierMaterializer.materialize(composer, upright);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(NodeSetters.setMeasurePolicy, composer, mirrorBase);
                Updater.set(NodeSetters.setLocalMap, composer, compositionRef);
                Integer integer = hashCode;
                Updater.set(NodeSetters.setKeyHash, composer, integer);
                Updater.applyKeyHash(composer);
                Updater.set(NodeSetters.setModifier, composer, baseMod);
                // Passes the post slot and bit 3; palette has no state bits here because it is a
                // remembered local and not a parameter.
                drawCardBody(post, palette, composer, dirty & 0xe | 8);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        NodeState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ListenerCard(post, styleState, placement, listener, changed, 0);
        }
    }

    /**
     * Media box that fills the width with aspect ratio 0.8, so a width of 200 gives a height of
     * 250. It is clipped to a 10-unit rounded shape, tinted with the accent at 9% and outlined
     * with a 1-unit border at 12%. drawOverlay's buttons are drawn on top.
     */
    public static final void drawHeader(Post post, Palette palette, Composer composer, int changed) {
        // Despite its name, corner is the centre alignment; the sensitive badge and the music
        // cover are placed with it.
        Alignment corner = Alignments.center;
        composer.startRestartGroup(1346471205);
        int rawWeight = (changed & 6) == 0 ? changed | (((changed & 8) == 0
                ? composer.changed(post)
                : composer.changedInstance(post)) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            rawWeight |= composer.changedInt(palette.ordinal()) ? 32 : 16;
        }
        if (composer.shouldExecute(rawWeight & 1, (rawWeight & 0x13) != 18)) {
            PostType kind = post.getType();
            // Note that the header checks isFlaggedNsfw(), while drawCardBody checks isNsfw().
            boolean sensitive = post.isFlaggedNsfw();
            // True for every type except TEXT; passed to drawOverlay, where it becomes the
            // buttons' active flag.
            boolean image = kind != PostType.TEXT;

            RoundedShape insetShape = Shapes.rounded(10.0F);

            ModifierCompanion base = ModifierCompanion.INSTANCE;

            Modifier widthMod = SizeModifiers.fillMaxWidth(base, 1.0F);
            Modifier cardMod = AspectRatios.aspectRatio(widthMod, 0.8F);

            Modifier dressed = DrawModifiers.clip(cardMod, insetShape);

            long accentGhost = ColorValue.withAlpha(0.09F, palette.accent);

            RoundedShape shapeRef = Shapes.rectangle;
            Modifier bgMod = Backgrounds.background(dressed, accentGhost, shapeRef);

            Modifier outlined = Borders.border(bgMod, 1.0F, ColorValue.withAlpha(0.12F, palette.accent), insetShape);
            Alignment baseAlign = Alignments.topStart;
            MeasurePolicy columnBase = BoxPolicies.boxMeasurePolicy(baseAlign, false);
            int slotHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap slotRef = composer.currentCompositionLocalMap();
            Modifier insetMod = ModifierMaterializer.materialize(composer, outlined);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, columnBase);
            Updater.set(NodeSetters.setLocalMap, composer, slotRef);
            Integer integer = slotHash;
            Updater.set(NodeSetters.setKeyHash, composer, integer);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, insetMod);

            // Ordinal 0 draws the image, 1 the music cover, 2 the title text; any other value
            // opens and closes an empty group, then throws.
            int selIndex = post.getType().ordinal();
            String crop = ContentScales.crop;
            BoxScopeObject boxScope = BoxScopeObject.INSTANCE;
            if (selIndex != 0) {
                if (selIndex != 1) {
                    if (selIndex != 2) {
                        composer.startReplaceGroup(1318373173);
                        composer.endGroup(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    // Text posts: title at top-start with 12 units of padding, 17sp bold, with
                    // -0.4sp letter spacing.
                    composer.startReplaceGroup(-2078264063);
                    String label = post.getTitle();
                    long textColor = palette.accent;
                    long labelSize = TextUnits.sp(17);
                    long titleSize = TextUnits.sp(20);
                    FontWeights bold = FontWeights.bold;
                    long titleSpan = TextUnits.sp(-0.4);
                    TextComposables.text(label, Paddings.paddingAll(boxScope.align(base, baseAlign), 12.0F), textColor, labelSize, bold, null, titleSpan, null, titleSize, 2, false, 5, 0, null, null, composer,
                            1597440, 25008, 239272);
                    composer.endGroup(false);
                } else {
                    // Music posts without music info get an empty group, which leaves only the
                    // tinted box and the overlay.
                    composer.startReplaceGroup(-2079382140);
                    MusicInfo musicInfo = post.getMusic();
                    if (musicInfo != null) {
                        composer.startReplaceGroup(-2079309538);
                        // Layers in order: the cover blurred by 30 to fill the box, a fixed-colour
                        // fill, then a sharp cover centred at 62% of the width, square and rounded
                        // by 8.
                        Images.asyncImage(musicInfo.getCoverUrl(), null, DrawModifiers.blur(boxScope.matchParentSize(base), 30.0F), crop, composer, 1572912);
                        BoxPolicies.box(Backgrounds.background(boxScope.matchParentSize(base), ColorFactory.fromArgb(2315980048L), shapeRef), composer, 0);
                        Images.asyncImage(musicInfo.getCoverUrl(), musicInfo.getTitle(), DrawModifiers.clip(AspectRatios.aspectRatio(SizeModifiers.fillMaxWidth(boxScope.align(base, corner), 0.62F), 1.0F), Shapes.rounded(8.0F)), crop, composer, 1572864);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2078393705);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
            } else {
                // The image is cropped to fill the whole box.
                composer.startReplaceGroup(-2080110268);
                Images.asyncImage(post.getImageUrl(), post.getTitle(), boxScope.matchParentSize(base).then(sensitive ? DrawModifiers.blur(base, 24.0F) : base), crop, composer, 1572864);
                // Sensitive images also get the DrawModifiers.blur(base, 24) modifier. After the image come a
                // vo5.f fill and drawSensitiveBadge at the corner alignment.
                if (sensitive) {
                    composer.startReplaceGroup(-2079618670);
                    BoxPolicies.box(Backgrounds.background(boxScope.matchParentSize(base), ColorFactory.fromArgb(3087731984L), shapeRef), composer, 0);
                    drawSensitiveBadge(boxScope.align(base, corner), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2079460105);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // Shifting left by 3 moves post (bits 1-3) to bits 4-6 and palette (4-6) to 7-9,
            // drawOverlay's second and third slots. 0x46 settles slot 0 and sets bit 6, which
            // selects changedInstance for post.
            int shifted = rawWeight << 3;
            drawOverlay(post, palette, image, composer, shifted & 0x380 | (shifted & 0x70 | 0x46));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Tag 2 separates this from the ListenerPost uses in drawCardBody and drawActions.
            endRestartGroup.listener = new ListenerPost(post, palette, changed, 2);
        }
    }

    /**
     * The tint checks run in this order: pinHighlight with active gives ColorValue.White, pinHighlight alone
     * gives the palette accent, active alone gives a fixed color, and neither gives ColorValue.withAlpha(0.66F,
     * accent). active also switches bg.
     */
    public static final void drawIconButton(ImageVector icon, boolean active, Palette palette, boolean pinHighlight, Function0 listener, Composer composer, int changed) {
        // 24-unit clickable pill with a 13-unit icon centred in it.
        composer.startRestartGroup(297470725);
        // Slot order: icon, active, palette, pinHighlight, listener; each slot left open by the
        // caller is checked with the composer.
        int dirty = (changed & 6) == 0 ? (composer.changed(icon) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(palette.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(pinHighlight) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(listener) ? 16384 : 8192;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // When active the background is a fixed colour; otherwise it is the accent at 8%
            // alpha.
            long bg = active ? ColorFactory.fromArgb(1493172224) : ColorValue.withAlpha(0.08F, palette.accent);
            long tint = pinHighlight && active ? ColorValue.White : pinHighlight ? palette.accent : active ? ColorFactory.fromArgb(3657433087L) : ColorValue.withAlpha(0.66F, palette.accent);

            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier boxStyle = ClickModifiers.clickable(15, listener, Backgrounds.background(DrawModifiers.clip(SizeModifiers.size(base, 24.0F), Shapes.pill()), bg, Shapes.rectangle), null, false);

            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap comp = composer.currentCompositionLocalMap();
            Modifier mat = ModifierMaterializer.materialize(composer, boxStyle);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }

            Updater.set(NodeSetters.setMeasurePolicy, composer, policy);
            Updater.set(NodeSetters.setLocalMap, composer, comp);
            Integer integer = hash;
            Updater.set(NodeSetters.setKeyHash, composer, integer);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, mat);

            Modifier iconStyle = SizeModifiers.size(base, 13.0F);
            // Only the icon slot comes from dirty; 0x1b0 settles the null description and size
            // slots, and tint is always re-read.
            PainterComposables.drawPainter(icon, null, iconStyle, tint, composer, dirty & 0xe | 0x1b0);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState endReloadGroup = composer.endRestartGroup();
        if (endReloadGroup != null) {
            // The listener captures all five arguments and the original changed.
            endReloadGroup.listener = new ListenerCounterFull(icon, active, palette, pinHighlight, listener, changed);
        }
    }

    /**
     * Slot 1 holds verticalSplit (BoxScopeObject.INSTANCE), not a parameter, so post, palette and showSecondary sit
     * in slots 2 to 4. isAdmin adds a label. Then come a star button driven by savedState and a
     * more button.
     */
    public static final void drawOverlay(Post post, Palette palette, boolean showSecondary, Composer composer, int changed) {
        // Overlays the header box: an optional top-start label and, at top-end, a row holding a
        // bookmark button and a more button.
        Function2 r = NodeSetters.setModifier;
        Function2 u = NodeSetters.setKeyHash;
        Function2 s = NodeSetters.setLocalMap;
        Function2 t = NodeSetters.setMeasurePolicy;
        composer.startRestartGroup(-1833365259);
        BoxScopeObject verticalSplit = BoxScopeObject.INSTANCE;
        // Slot 0 is checked against the shared BoxScopeObject instance, which the caller marks as
        // settled.
        int dirty = (changed & 6) == 0 ? (composer.changed(verticalSplit) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            // For post, bit 6 (0x40) switches the comparison to changedInstance, which drawHeader
            // always sets.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(post) : composer.changedInstance(post)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(palette.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showSecondary) ? 2048 : 1024;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The label "管理员" is drawn only when post.isAuthorAvatarHidden() returns true;
            // otherwise an empty group takes its place.
            boolean adminRole = post.isAuthorAvatarHidden();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (adminRole) {
                composer.startReplaceGroup(1314790320);

                Alignment center = Alignments.topStart;
                // Chain: aligned top-start, 7 units of outer padding, clipped to a 5-unit rounded
                // shape, fixed background colour, then 5/2 units of inner padding.
                Modifier labelDone = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(Paddings.paddingAll(verticalSplit.align(base, center), 7.0F), Shapes.rounded(5.0F)), ColorFactory.fromArgb(4293216333L), Shapes.rectangle), 5.0F, 2.0F);
                MeasurePolicy labelPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int labelHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap labelComp = composer.currentCompositionLocalMap();
                Modifier labelMat = ModifierMaterializer.materialize(composer, labelDone);
                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }

                Updater.set(t, composer, labelPolicy);
                Updater.set(s, composer, labelComp);
                Updater.set(u, composer, labelHash);
                Updater.applyKeyHash(composer);
                Updater.set(r, composer, labelMat);

                long white = ColorValue.White;

                long fontSize = TextUnits.sp(8);
                long lineHeight = TextUnits.sp(10);
                TextComposables.text("管理员", null, white, fontSize, FontWeights.bold, null, TextUnits.sp(0.3), null, lineHeight, 0, false, 0, 0, null, null,
                        composer, 102261126, 48, 259754);

                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1315371725);
                composer.endGroup(false);
            }

            Object avatarState = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;

            // The saved flag starts false and survives recompositions through the remembered slot,
            // like the liked flag in drawActions.
            if (avatarState == empty) {
                avatarState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(avatarState);
            }
            MutableState savedState = (MutableState) avatarState;

            ClipboardManager ctx = (ClipboardManager) composer.consume(Locals.CLIPBOARD);

            // Buttons row at top-end with 5 units of padding, its items 3 units apart.
            Modifier hostStyle = Paddings.paddingAll(verticalSplit.align(base, Alignments.topEnd), 5.0F);

            MeasurePolicy hostPolicy = BoxPolicies.rowPolicy(new SpacedArrangement(3.0F, true, new AlignmentLambdas(4)), Alignments.top, composer, 6);
            int hostHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap hostComp = composer.currentCompositionLocalMap();
            Modifier hostMat = ModifierMaterializer.materialize(composer, hostStyle);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }

            Updater.set(t, composer, hostPolicy);
            Updater.set(s, composer, hostComp);
            Updater.set(u, composer, hostHash);
            Updater.applyKeyHash(composer);
            Updater.set(r, composer, hostMat);

            ImageVector starIcon = ((Boolean) savedState.getValue()).booleanValue() ? Icons.bookmarkFilledIcon : Icons.bookmarkIcon;

            // The saved flag doubles as pinHighlight, so a saved bookmark is tinted white or
            // accent depending on active.
            boolean notify = (Boolean) savedState.getValue();
            boolean ctxChanged = composer.changedInstance(ctx);
            Object msgState = composer.rememberedValue();

            // The listener is rebuilt when the clipboard instance changes, so it never keeps an
            // old one.
            if (ctxChanged || msgState == empty) {
                msgState = new ListenerFactory(ctx, savedState, 1);
                composer.updateRememberedValue(msgState);
            }
            Function0 pingTask = (Function0) msgState;

            // Shifting right by 6 moves showSecondary (bits 10-12) into drawIconButton's active
            // slot (bits 4-6); palette stays in bits 7-9.
            int mediaDirty = dirty >> 6 & 0x70;
            int paletteDirty = dirty & 0x380;

            // The icon, pinHighlight and listener slots are left open, so drawIconButton compares
            // them itself.
            drawIconButton(starIcon, showSecondary, palette, notify, pingTask, composer, mediaDirty | paletteDirty);

            ImageVector moreIcon = Icons.moreVertIcon;
            Object msgState2 = composer.rememberedValue();
            if (msgState2 == empty) {
                msgState2 = new ClickLambdas(4);
                composer.updateRememberedValue(msgState2);
            }

            // 0x6c00 settles the literal false pinHighlight and the remembered listener.
            drawIconButton(moreIcon, showSecondary, palette, false, (Function0) msgState2, composer, mediaDirty | 0x6c00 | paletteDirty);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState endReloadGroup = composer.endRestartGroup();
        if (endReloadGroup != null) {
            // The listener keeps post, palette and showSecondary along with the original changed.
            endReloadGroup.listener = new ListenerActions(changed, 2, post, palette, showSecondary);
        }
    }
}
