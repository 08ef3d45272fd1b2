/*
 * Builds the layout of a shareable post image from composable functions that all follow one
 * protocol. Each opens a restart group and folds the caller's `changed` bits with its own
 * comparisons into `dirty`. It then either emits its nodes or skips to the group end, and finally
 * attaches a restart listener that holds the same arguments. PostScreen is the root: a 750-wide
 * box with a cover-based background layer from AvatarImage, then a column. The column holds the
 * ShareFooter header, the PostItem card (ImageSection, PostFooter, title, body) and the
 * QrCodeCard. ShareState supplies the cover, avatar, QR bitmap and target URL, and PostScreen
 * decides `blurEnabled` once and passes it down.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Only static members are declared, so the class serves as a holder for the composables and colors
 * and is never instantiated here.
 */
public abstract class PostViewsKt {
    /**
     * Packed color built by ColorFactory from an ARGB long; within this class it tints the share
     * pill background and text in ShareFooter and the link line in QrCodeCard.
     */
    public static final long subtitleColor = ColorFactory.fromArgb(4288931381L);
    public static final long titleColor = ColorFactory.fromArgb(4286893078L);

    /**
     * Emits a row with a round 66-unit avatar box, an 18-unit gap and a weighted column holding
     * the author name and a stats line. Bits in `changed` come from PostItem, which forwards its
     * own bits for `post` plus flag 8; `avatar` is compared here.
     */
    public static final void PostFooter(Post post, ImageBitmap avatar, Composer composer, int changed) {
        composer.startRestartGroup(2014471980);
        int dirty;
        // Bits 2 and 4 (mask 6) carry what the caller already knows about `post`; only when both
        // are zero is the value compared here. Bit 8 switches the comparison to changedInstance.
        // The result adds 4 for changed or 2 for unchanged; for example, an equal post turns
        // changed 8 into dirty 10.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(post) : composer.changedInstance(post)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same scheme four bits higher for `avatar`: mask 0x30, instance flag 0x40, 32 for changed
        // and 16 for unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(avatar) : composer.changedInstance(avatar)) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 1 and the two "unchanged" bits 2 and 16. If both arguments are
        // unchanged, dirty & 0x13 is 18 and the second argument is false. If post changed, dirty
        // holds 4|16 = 20, the masked value is 16, and the second argument is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Alignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, companion);
            UiNodeFactory.companion.getClass();
            // Each layout node here is emitted the same way: open a reusable node, create it while
            // inserting or reuse the existing one, then push measure policy, composition locals,
            // compound key hash and materialized modifier. The node stays open until its matching
            // endGroup(true), so children emitted in between become its children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = NodeSetters.setMeasurePolicy;
            Updater.set(measurePolicySetter, composer, rowPolicy);
            Function2 localMapSetter = NodeSetters.setLocalMap;
            Updater.set(localMapSetter, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 keyHashSetter = NodeSetters.setKeyHash;
            Updater.set(keyHashSetter, composer, boxedKeyHash);
            Updater.applyKeyHash(composer);
            Function2 modifierSetter = NodeSetters.setModifier;
            Updater.set(modifierSetter, composer, materialized);
            // Avatar container: a 66-unit square clipped with Shapes.pill() and filled with
            // 10%-alpha white, which shows behind the image or the initial letter.
            Modifier avatarClip = DrawModifiers.clip(SizeModifiers.size(companion, 66.0F), Shapes.pill());
            long white = ColorValue.White;
            Modifier avatarModifier = Backgrounds.background(avatarClip, ColorValue.withAlpha(0.1F, white), Shapes.rectangle);
            // The avatar box centers its content, so the text initial sits in the middle of the
            // circle.
            MeasurePolicy avatarPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int avatarKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap avatarLocalMap = composer.currentCompositionLocalMap();
            Modifier avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            // Child nodes reuse the setter objects fetched for the outer row, and the
            // four-argument applyKeyHash takes the child's own compound key hash.
            Updater.set(measurePolicySetter, composer, avatarPolicy);
            Updater.set(localMapSetter, composer, avatarLocalMap);
            Updater.applyKeyHash(avatarKeyHash, composer, keyHashSetter, composer);
            Updater.set(modifierSetter, composer, avatarMaterialized);
            // The two branches open replace groups under different keys, so the image slot and the
            // initial-letter slot stay separate when `avatar` switches between null and non-null.
            if (avatar != null) {
                composer.startReplaceGroup(676841603);
                // dirty >> 3 & 0xe moves avatar's bits (32 or 16) into the first-parameter slot of
                // bitmapImage (4 or 2), so bitmapImage can reuse this function's comparison. The
                // constant ORed in covers the remaining arguments.
                ImageComposables.bitmapImage(avatar, BoxScopeObject.INSTANCE.matchParentSize(companion), ContentScales.crop, composer, dirty >> 3 & 0xe | 0x6030);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(677150177);
                // without an avatar image the first character of the author name is shown
                String initial = RoundAvatar.initial(post.getAuthorName());
                long initialSize = TextUnits.sp(28);
                FontWeights medium = FontWeights.medium;
                // The initial is drawn at 28sp, medium weight, in 80%-alpha white.
                TextComposables.text(initial, null, ColorValue.withAlpha(0.8F, white), initialSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0,
                        262058);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // Fixed 18-unit gap between the avatar circle and the text column.
            Spacers.spacer(composer, SizeModifiers.width(companion, 18.0F));
            // Weight 1 with fill true gives the column all row width left after the 66-unit avatar
            // and the spacer, so long names are capped inside it.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicySetter, composer, columnPolicy);
            Updater.set(localMapSetter, composer, columnLocalMap);
            Updater.applyKeyHash(columnKeyHash, composer, keyHashSetter, composer);
            Updater.set(modifierSetter, composer, columnMaterialized);
            String authorName = post.getAuthorName();
            long nameSize = TextUnits.sp(27);
            long nameLineHeight = TextUnits.sp(33);
            // The author name is 27sp medium white with a 33sp line height. It is capped at one
            // line through the maxLines argument, next to the same mode value 2 that the other
            // capped texts use.
            TextComposables.text(authorName, null, white, nameSize, FontWeights.medium, null, 0L, null, nameLineHeight, 2, false, 1, 0, null, null, composer, 1597824, 25008, 239530);
            // The stats line has the form "<likes> 赞 · <comments> 评论 · <relative time>". Counts go
            // through Formats.compactCount, and the time comes from Formats.relativeTime on
            // getPostedAt().
            String stats = new StringBuilder(Formats.compactCount(post.getLikeCount()) + " 赞").append(" · " + Formats.compactCount(post.getCommentCount()) + " 评论")
                    .append(" · ".concat(Formats.relativeTime(post.getPostedAt()))).toString();
            long statsSize = TextUnits.sp(20);
            long statsLineHeight = TextUnits.sp(26);
            // Stats are drawn at 20sp with a 26sp line height in 50%-alpha white, one line at
            // most.
            TextComposables.text(stats, null, ColorValue.withAlpha(0.5F, white), statsSize, null, null, 0L, null, statsLineHeight, 0, false, 1, 0, null, null, composer, 24960, 24624,
                    243690);
            // The first endGroup(true) closes the text column node and the second closes the outer
            // row. endGroup(false) calls elsewhere close replace groups instead.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup yields a scope, its listener keeps post, avatar and the original
        // `changed` bits. The trailing 1 separates this use of PostItemHelper from ImageSection's
        // 0.
        NodeState restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.listener = new PostItemHelper(post, avatar, changed, 1);
        }
    }

    /**
     * Header row with a 52-unit logo, a forum title and host line in a weighted column, and a
     * share pill. With no data parameters, only `changed` feeds the skip test, and PostScreen
     * passes 0, which makes the second shouldExecute argument false.
     */
    public static final void ShareFooter(int changed, Composer composer) {
        composer.startRestartGroup(-121637970);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Full width with 56 units of horizontal padding, the same inset that PostItem and
            // QrCodeCard use, so the three blocks line up.
            Modifier rowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0F), 56.0F, 0.0F, 2);
            Alignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = NodeSetters.setMeasurePolicy;
            Updater.set(measurePolicySetter, composer, rowPolicy);
            Function2 localMapSetter = NodeSetters.setLocalMap;
            Updater.set(localMapSetter, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 keyHashSetter = NodeSetters.setKeyHash;
            Updater.set(keyHashSetter, composer, boxedKeyHash);
            Updater.applyKeyHash(composer);
            Function2 modifierSetter = NodeSetters.setModifier;
            Updater.set(modifierSetter, composer, materialized);
            Modifier logoModifier = SizeModifiers.size(companion, 52.0F);
            Alignment topStart = Alignments.topStart;
            // The logo box aligns its children top-start. Both children match the parent size, so
            // they overlap exactly.
            MeasurePolicy logoPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int logoKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap logoLocalMap = composer.currentCompositionLocalMap();
            Modifier logoMaterialized = ModifierMaterializer.materialize(composer, logoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicySetter, composer, logoPolicy);
            Updater.set(localMapSetter, composer, logoLocalMap);
            Updater.applyKeyHash(logoKeyHash, composer, keyHashSetter, composer);
            Updater.set(modifierSetter, composer, logoMaterialized);
            // The logo painter comes from an app resource id. It is clipped with Shapes.pill() and
            // cropped to fill the 52-unit box.
            Painter logoPainter = ImageComposables.painterResource(2130968604, composer);
            BoxScopeObject boxScope = BoxScopeObject.INSTANCE;
            ImageComposables.painterImage(logoPainter, DrawModifiers.clip(boxScope.matchParentSize(companion), Shapes.pill()), null, ContentScales.crop, 0.0F, composer, 24632, 104);
            Modifier logoOverlayModifier = boxScope.matchParentSize(companion);
            // The draw object for the logo overlay is created on the first pass only. Later passes
            // get it back from rememberedValue, because it is no longer the empty marker.
            Object logoOverlayDraw = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (logoOverlayDraw == empty) {
                logoOverlayDraw = new ValueConverter(19);
                composer.updateRememberedValue(logoOverlayDraw);
            }
            // An empty box of the logo's size whose drawBehind block paints over the logo image
            // emitted just before it.
            BoxPolicies.box(DrawModifiers.drawBehind(logoOverlayModifier, (Function1) logoOverlayDraw), composer, 0);
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.width(companion, 18.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicySetter, composer, columnPolicy);
            Updater.set(localMapSetter, composer, columnLocalMap);
            Updater.applyKeyHash(columnKeyHash, composer, keyHashSetter, composer);
            Updater.set(modifierSetter, composer, columnMaterialized);
            long titleSize = TextUnits.sp(28);
            long titleLineHeight = TextUnits.sp(34);
            FontWeights bold = FontWeights.bold;
            long white = ColorValue.White;
            // Forum name "示例论坛" in bold 28sp white with a 34sp line height.
            TextComposables.text("示例论坛", null, white, titleSize, bold, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null,
                    composer, 1597830, 48, 260010);
            long hostSize = TextUnits.sp(19);
            long hostLineHeight = TextUnits.sp(24);
            // The host line is 19sp at 42%-alpha white, dimmer than the title above it.
            TextComposables.text("forum.example", null, ColorValue.withAlpha(0.42F, white), hostSize, null, null, 0L, null, hostLineHeight, 0, false, 0, 0, null, null,
                    composer, 24966, 48, 260074);
            composer.endGroup(true);
            // Share pill: clipped with Shapes.pill(), given a background of the accent color at
            // 14% alpha and a remembered drawBehind object, then padded 20 units horizontally and
            // 7 vertically around its text.
            Modifier shareClip = DrawModifiers.clip(companion, Shapes.pill());
            long accent = PostViewsKt.subtitleColor;
            Modifier shareBackground = Backgrounds.background(shareClip, ColorValue.withAlpha(0.14F, accent), Shapes.rectangle);
            // This rememberedValue call reads the next remembered slot after the logo overlay's.
            // The `empty` marker captured earlier is reused for the comparison.
            Object shareDraw = composer.rememberedValue();
            if (shareDraw == empty) {
                shareDraw = new ValueConverter(20);
                composer.updateRememberedValue(shareDraw);
            }
            Modifier shareModifier = Paddings.paddingSymmetric(DrawModifiers.drawBehind(shareBackground, (Function1) shareDraw), 20.0F, 7.0F);
            MeasurePolicy sharePolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int shareKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap shareLocalMap = composer.currentCompositionLocalMap();
            Modifier shareMaterialized = ModifierMaterializer.materialize(composer, shareModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicySetter, composer, sharePolicy);
            Updater.set(localMapSetter, composer, shareLocalMap);
            Updater.applyKeyHash(shareKeyHash, composer, keyHashSetter, composer);
            Updater.set(modifierSetter, composer, shareMaterialized);
            long shareSize = TextUnits.sp(20);
            long shareLineHeight = TextUnits.sp(24);
            FontWeights semiBold = FontWeights.semiBold;
            // The label "分享" (share) is drawn in the accent color at 92% alpha, semi-bold 20sp.
            TextComposables.text("分享", null, ColorValue.withAlpha(0.92F, accent), shareSize, semiBold, null, 0L, null, shareLineHeight, 0, false, 0, 0, null, null, composer,
                    1597830, 48, 260010);
            composer.endGroup(true);
            // Closes the share pill box, then the outer header row.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The listener keeps only `changed`, the one argument this function takes.
            restartScope.listener = new IntRestarter(changed, 7);
        }
    }

    /**
     * Emits a full-width box whose height follows the post's image ratio. The box holds the
     * cropped image, a full-size overlay drawn by a remembered object and, when the post has
     * several extra images, a count badge at the top end.
     */
    public static final void ImageSection(Post post, ImageBitmap image, Composer composer, int changed) {
        composer.startRestartGroup(-1619698775);
        int dirty;
        // Same change-bit scheme as PostFooter. PostItem passes post's bits plus flag 8 and leaves
        // `image` to be compared here.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(post) : composer.changedInstance(post)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(image) : composer.changedInstance(image)) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Height is 638 times the ratio, clamped to 260..400. A ratio of 0.5 gives 319, a
            // ratio of 1.0 gives 638 and is cut to 400, and 0.3 gives 191.4 and is raised to 260.
            float imageHeight = RangesKt.coerceIn(638.0F * post.getImageRatio(), 260.0F, 400.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier boxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), imageHeight);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = NodeSetters.setMeasurePolicy;
            Updater.set(measurePolicySetter, composer, boxPolicy);
            Function2 localMapSetter = NodeSetters.setLocalMap;
            Updater.set(localMapSetter, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 keyHashSetter = NodeSetters.setKeyHash;
            Updater.set(keyHashSetter, composer, boxedKeyHash);
            Updater.applyKeyHash(composer);
            Function2 modifierSetter = NodeSetters.setModifier;
            Updater.set(modifierSetter, composer, materialized);
            BoxScopeObject boxScope = BoxScopeObject.INSTANCE;
            // The image fills the box with crop scaling. dirty >> 3 & 0xe forwards image's bits,
            // for example 32 (changed) becomes 4.
            ImageComposables.bitmapImage(image, boxScope.matchParentSize(companion), ContentScales.crop, composer, dirty >> 3 & 0xe | 0x6030);
            Modifier overlayModifier = boxScope.matchParentSize(companion);
            // The overlay's draw object is created once and then reused from the remembered slot.
            Object overlayDraw = composer.rememberedValue();
            if (overlayDraw == Composer.empty) {
                overlayDraw = new ValueConverter(16);
                composer.updateRememberedValue(overlayDraw);
            }
            BoxPolicies.box(DrawModifiers.drawBehind(overlayModifier, (Function1) overlayDraw), composer, 0);
            // badge with the image count when the post has more than one image
            if (post.getExtraImages().size() > 1) {
                composer.startReplaceGroup(-745550546);
                // The badge is aligned top-end inside the box and inset 18 units. It is clipped
                // with Shapes.pill(), filled with 55%-alpha black and padded 16 by 6 around its
                // text.
                Modifier badgeModifier = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(Paddings.paddingAll(boxScope.align(companion, Alignments.topEnd), 18.0F), Shapes.pill()), ColorValue.withAlpha(0.55F, ColorValue.Black), Shapes.rectangle), 16.0F,
                        6.0F);
                MeasurePolicy badgePolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap badgeLocalMap = composer.currentCompositionLocalMap();
                Modifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(measurePolicySetter, composer, badgePolicy);
                Updater.set(localMapSetter, composer, badgeLocalMap);
                Updater.applyKeyHash(badgeKeyHash, composer, keyHashSetter, composer);
                Updater.set(modifierSetter, composer, badgeMaterialized);
                // Text is the size of getExtraImages() followed by "张", for example "3 张" for
                // three images. A list of exactly one extra image shows no badge, because the test
                // needs more than one.
                String countText = post.getExtraImages().size() + " 张";
                long countSize = TextUnits.sp(20);
                long countLineHeight = TextUnits.sp(24);
                FontWeights semiBold = FontWeights.semiBold;
                TextComposables.text(countText, null, ColorValue.withAlpha(0.92F, ColorValue.White), countSize, semiBold, null, 0L, null, countLineHeight, 0, false, 0, 0, null, null, composer, 1597824,
                        48, 260010);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // The empty replace group keeps a group under a distinct key in the no-badge case,
                // so toggling the badge does not shift the slots that follow.
                composer.startReplaceGroup(-744930701);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Same listener type as PostFooter, with 0 as the trailing value.
            restartScope.listener = new PostItemHelper(post, image, changed, 0);
        }
    }

    /**
     * Emits the post card: a rounded, shadowed box with an optional blurred cover layer, then a
     * column. The column holds either ImageSection or a 32-unit spacer, and then a padded text
     * column with the footer, title and body. `maxLinesWithTitle` caps the body when a title is
     * shown.
     */
    public static final void PostItem(Post post, ShareState shareState, boolean blurEnabled, Composer composer, int changed) {
        // The cover is read once from shareState and drives three choices: the blurred background
        // layer, ImageSection versus a spacer, and the 28-unit gap above the footer.
        ImageBitmap cover = shareState.coverImage;
        composer.startRestartGroup(548019600);
        int maxLinesWithTitle = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(post) : composer.changedInstance(post)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(shareState) : composer.changedInstance(shareState)) ? 32 : 16;
        }
        // Slot for blurEnabled: mask 0x180, 256 for changed and 128 for unchanged. PostScreen sets
        // both bits, so this comparison does not run in that call.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(blurEnabled) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 1 and the unchanged bits 2, 16 and 128. The value 146 is 2+16+128,
        // so the second argument is false only when post, shareState and blurEnabled are all
        // reported unchanged and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            RoundedShape cardShape = Shapes.rounded(30.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Card modifier: 56-unit horizontal inset, full width, a 22-unit shadow and a clip
            // both on the same 30-unit rounded shape, then a background from a packed ARGB color.
            Modifier cardModifier = Backgrounds.background(DrawModifiers.clip(DrawModifiers.shadow(SizeModifiers.fillMaxWidth(Paddings.paddingSymmetric(companion, 56.0F, 0.0F, 2), 1.0F), 22.0F, cardShape, 24), cardShape), ColorFactory.fromArgb(1629034787),
                    Shapes.rectangle);
            MeasurePolicy cardPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = NodeSetters.setMeasurePolicy;
            Updater.set(measurePolicySetter, composer, cardPolicy);
            Function2 localMapSetter = NodeSetters.setLocalMap;
            Updater.set(localMapSetter, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 keyHashSetter = NodeSetters.setKeyHash;
            Updater.set(keyHashSetter, composer, boxedKeyHash);
            Updater.applyKeyHash(composer);
            Function2 modifierSetter = NodeSetters.setModifier;
            Updater.set(modifierSetter, composer, materialized);
            BoxScopeObject boxScope = BoxScopeObject.INSTANCE;
            // The cover image is drawn behind the content only when a cover exists and blurEnabled
            // is true. Its graphicsLayer block is a remembered object created on the first pass.
            if (cover != null && blurEnabled) {
                composer.startReplaceGroup(-932339280);
                Modifier coverModifier = boxScope.matchParentSize(companion);
                Object coverLayer = composer.rememberedValue();
                if (coverLayer == Composer.empty) {
                    coverLayer = new ValueConverter(15);
                    composer.updateRememberedValue(coverLayer);
                }
                // The cover layer matches the card's size and uses crop scaling, so it fills the
                // card whatever the bitmap's ratio.
                ImageComposables.bitmapImage(cover, DrawModifiers.graphicsLayer(coverModifier, (Function1) coverLayer), ContentScales.crop, composer, 24624);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-931829640);
                composer.endGroup(false);
            }
            Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            String arrangementTop = Arrangements.top;
            Alignment start = Alignments.start;
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(arrangementTop, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicySetter, composer, columnPolicy);
            Updater.set(localMapSetter, composer, columnLocalMap);
            Updater.applyKeyHash(columnKeyHash, composer, keyHashSetter, composer);
            Updater.set(modifierSetter, composer, columnMaterialized);
            if (cover != null) {
                composer.startReplaceGroup(-1963648063);
                // dirty & 0xe forwards post's bits, and 8 tells ImageSection to compare post by
                // instance if those bits are ever zero.
                ImageSection(post, cover, composer, dirty & 0xe | 8);
                composer.endGroup(false);
            } else {
                // Without a cover, a 32-unit spacer in its own group keyed apart from the
                // ImageSection branch takes the image's place.
                Spacers.spacerInGroup(composer, -1963566099, companion, 32.0F, composer);
                composer.endGroup(false);
            }
            // The text column gets 32 units of horizontal padding inside the card.
            Modifier textColumnModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0F), 32.0F, 0.0F, 2);
            MeasurePolicy textColumnPolicy = BoxPolicies.columnPolicy(arrangementTop, start, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap textColumnLocalMap = composer.currentCompositionLocalMap();
            Modifier textColumnMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicySetter, composer, textColumnPolicy);
            Updater.set(localMapSetter, composer, textColumnLocalMap);
            Updater.applyKeyHash(textColumnKeyHash, composer, keyHashSetter, composer);
            Updater.set(modifierSetter, composer, textColumnMaterialized);
            // The spacer is 28 units below an image and 0 without one, because the 32-unit spacer
            // already gives room at the top.
            Spacers.spacer(composer, SizeModifiers.height(companion, cover != null ? 28.0F : 0.0F));
            // The avatar comes from shareState while `post` bits are forwarded with flag 8.
            // PostFooter compares the avatar itself because its 0x30 bits are zero.
            PostFooter(post, shareState.avatarImage, composer, 8 | dirty & 0xe);
            String title = post.getTitle();
            // The title is dropped for NSFW posts and for blank titles. For example, a title of
            // three spaces gives null, which then removes the title block and changes the body
            // spacing and line cap below.
            String shownTitle = post.isNsfw() || StringsKt.isBlank(title) ? null : title;
            if (shownTitle != null) {
                Spacers.spacerInGroup(composer, 5672047, companion, 24.0F, composer);
                long titleSize = TextUnits.sp(36);
                long titleLineHeight = TextUnits.sp(48);
                FontWeights bold = FontWeights.bold;
                // The title is drawn in bold 36sp white with a 48sp line height and capped at two
                // lines.
                TextComposables.text(shownTitle, null, ColorValue.White, titleSize, bold, null, 0L, null, titleLineHeight, 2, false, 2, 0, null, null, composer, 1597824, 25008,
                        239530);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(6092004);
                composer.endGroup(false);
            }
            // The body is trimmed first, so a body of only whitespace counts as empty and emits
            // nothing but an empty group.
            String content = StringsKt.trim((CharSequence) post.getBody()).toString();
            if (content.length() > 0) {
                composer.startReplaceGroup(6192723);
                // The gap is 16 units under a title and 22 units directly under the footer.
                Spacers.spacer(composer, SizeModifiers.height(companion, shownTitle != null ? 16.0F : 22.0F));
                long contentSize = TextUnits.sp(27);
                long contentLineHeight = TextUnits.sp(42);
                // The body cap is 6 lines without a title and 4 with one. With the title's 2-line
                // cap, the text block stays at 6 lines at most either way.
                TextComposables.text(content, null, ColorValue.withAlpha(0.86F, ColorValue.White), contentSize, null, null, 0L, null, contentLineHeight, 2, false, shownTitle == null ? 6 : maxLinesWithTitle, 0,
                        null, null, composer, 24960, 432, 239594);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(6731844);
                composer.endGroup(false);
            }
            // Fixed 32-unit bottom space inside the text column before the card edge.
            Spacers.spacer(composer, SizeModifiers.height(companion, 32.0F));
            composer.endGroup(true);
            composer.endGroup(true);
            // The full-size box is added after the content column, so its drawBehind block paints
            // over the card area. Unlike the other draw objects, this ValueConverter is built on
            // every pass.
            BoxPolicies.box(DrawModifiers.drawBehind(boxScope.matchParentSize(companion), new ValueConverter(17)), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The listener keeps post, shareState, blurEnabled and the original `changed`, with 3
            // as the constant argument.
            restartScope.listener = new ComposableRestarter(changed, 3, post, shareState, blurEnabled);
        }
    }

    /**
     * Emits the background layer: a box sized by `modifier` that holds the image through a
     * graphicsLayer block when one is given, plus a full-size overlay drawn from image,
     * blurEnabled and seed. blurEnabled is never compared here, so its slot bits come only from
     * the caller's `changed`.
     */
    public static final void AvatarImage(Modifier modifier, ImageBitmap image, int seed, boolean blurEnabled, Composer composer, int changed) {
        composer.startRestartGroup(1387393874);
        // modifier, image and seed are always compared, giving 4/2, 32/16 and 256/128. PostScreen
        // passes 3072, which sets the 0x400 bit of the blurEnabled slot.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(image) ? 32 : 16) | (composer.changed(seed) ? 256 : 128);
        // Mask 0x493 keeps bit 1 and the unchanged bits 2, 16, 128 and 1024. With PostScreen's
        // 3072 and all three values equal, the masked value is 1024+128+16+2 = 1170, which makes
        // the second argument false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            Updater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Updater.set(NodeSetters.setKeyHash, composer, boxedKeyHash);
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, materialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            EmptyMarker empty = Composer.empty;
            BoxScopeObject boxScope = BoxScopeObject.INSTANCE;
            if (image != null) {
                composer.startReplaceGroup(-1175492828);
                Modifier imageModifier = boxScope.matchParentSize(companion);
                Object imageLayer = composer.rememberedValue();
                if (imageLayer == empty) {
                    // The graphicsLayer block captures blurEnabled when it is first remembered and
                    // is not rebuilt later. PostScreen derives blurEnabled from the SDK level,
                    // which does not change between passes.
                    imageLayer = new ClickHelper(2, blurEnabled);
                    composer.updateRememberedValue(imageLayer);
                }
                // dirty >> 3 & 0xe forwards image's comparison bits to bitmapImage's first slot.
                ImageComposables.bitmapImage(image, DrawModifiers.graphicsLayer(imageModifier, (Function1) imageLayer), ContentScales.crop, composer, dirty >> 3 & 0xe | 0x6030);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1174892854);
                composer.endGroup(false);
            }
            Modifier overlayModifier = boxScope.matchParentSize(companion);
            // the overlay is rebuilt when the seed or the image changed
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object overlayDraw = composer.rememberedValue();
            // The overlay is rebuilt when seed changed (dirty & 0x380 equals 256) or image changed
            // (dirty & 0x70 equals 32). For example, a new seed with the same image gives invalid
            // 1 and a new ClickHelper2.
            if (invalid != 0 || overlayDraw == empty) {
                overlayDraw = new ClickHelper2(image, blurEnabled, seed);
                composer.updateRememberedValue(overlayDraw);
            }
            BoxPolicies.box(DrawModifiers.drawBehind(overlayModifier, (Function1) overlayDraw), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // This listener form of ComposableRestarter keeps modifier, image, seed, blurEnabled
            // and `changed`.
            restartScope.listener = new ComposableRestarter(modifier, image, seed, blurEnabled, changed);
        }
    }

    /**
     * Emits a row with an optional white QR tile and a weighted column that holds a caption and
     * the target URL. Both parameters are compared here on every call, because PostScreen passes
     * `changed` 0.
     */
    public static final void QrCodeCard(ImageBitmap qrCode, String targetUrl, Composer composer, int changed) {
        composer.startRestartGroup(-434435593);
        int dirty = changed | (composer.changed(qrCode) ? 4 : 2) | (composer.changed(targetUrl) ? 32 : 16);
        // Same two-parameter test as PostFooter: 18 means both values are unchanged and bit 1 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0F), 56.0F, 0.0F, 2);
            Alignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = NodeSetters.setMeasurePolicy;
            Updater.set(measurePolicySetter, composer, rowPolicy);
            Function2 localMapSetter = NodeSetters.setLocalMap;
            Updater.set(localMapSetter, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 keyHashSetter = NodeSetters.setKeyHash;
            Updater.set(keyHashSetter, composer, boxedKeyHash);
            Updater.applyKeyHash(composer);
            Function2 modifierSetter = NodeSetters.setModifier;
            Updater.set(modifierSetter, composer, materialized);
            if (qrCode != null) {
                composer.startReplaceGroup(-1831449206);
                // QR tile: a 14-unit shadow and a clip on a 20-unit rounded shape, filled white
                // behind the code.
                Modifier qrBackground = Backgrounds.background(DrawModifiers.clip(DrawModifiers.shadow(companion, 14.0F, Shapes.rounded(20.0F), 24), Shapes.rounded(20.0F)), ColorValue.White, Shapes.rectangle);
                Object qrDraw = composer.rememberedValue();
                if (qrDraw == Composer.empty) {
                    qrDraw = new ValueConverter(18);
                    composer.updateRememberedValue(qrDraw);
                }
                // The 14 units of padding are added after the background, giving a white margin
                // around the code inside the tile.
                Modifier qrModifier = Paddings.paddingAll(DrawModifiers.drawBehind(qrBackground, (Function1) qrDraw), 14.0F);
                MeasurePolicy qrPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                int qrKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap qrLocalMap = composer.currentCompositionLocalMap();
                Modifier qrMaterialized = ModifierMaterializer.materialize(composer, qrModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(measurePolicySetter, composer, qrPolicy);
                Updater.set(localMapSetter, composer, qrLocalMap);
                Updater.applyKeyHash(qrKeyHash, composer, keyHashSetter, composer);
                Updater.set(modifierSetter, composer, qrMaterialized);
                Bitmap bitmap = qrCode.bitmap;
                // The image is sized from the bitmap's own width and height and scaled with fit.
                // dirty & 0xe passes qrCode's bits straight through, because it is the first
                // parameter of both functions.
                ImageComposables.bitmapImage(qrCode, SizeModifiers.size(companion, bitmap.getWidth(), bitmap.getHeight()), ContentScales.fit, composer, dirty & 0xe | 0x6030);
                composer.endGroup(true);
                // The 26-unit gap sits inside the QR branch, so with no QR the caption column
                // starts at the row's left edge.
                Spacers.spacer(composer, SizeModifiers.width(companion, 26.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1830491089);
                composer.endGroup(false);
            }
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicySetter, composer, columnPolicy);
            Updater.set(localMapSetter, composer, columnLocalMap);
            Updater.applyKeyHash(columnKeyHash, composer, keyHashSetter, composer);
            Updater.set(modifierSetter, composer, columnMaterialized);
            // With a QR bitmap the caption asks to scan or long-press to recognize the code in the
            // image. Without one it asks to go to the shown address to see the post.
            String caption = qrCode != null ? "扫码 · 或长按识别图中二维码"
                    : "去这个地址看这条帖子";
            long captionSize = TextUnits.sp(23);
            long captionLineHeight = TextUnits.sp(30);
            FontWeights semiBold = FontWeights.semiBold;
            TextComposables.text(caption, null, ColorValue.withAlpha(0.9F, ColorValue.White), captionSize, semiBold, null, 0L, null, captionLineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48,
                    260010);
            Spacers.spacer(composer, SizeModifiers.height(companion, 4.0F));
            // the link is shown without its scheme
            String displayUrl = StringsKt.removePrefix(StringsKt.removePrefix(targetUrl, (CharSequence) "https://"), (CharSequence) "http://");
            long urlSize = TextUnits.sp(19);
            long urlLineHeight = TextUnits.sp(25);
            // The link is drawn in the accent color at 78% alpha, 19sp, and capped at two lines.
            TextComposables.text(displayUrl, null, ColorValue.withAlpha(0.78F, PostViewsKt.subtitleColor), urlSize, null, null, 0L, null, urlLineHeight, 2, false, 2, 0, null, null, composer, 24960,
                    25008, 239594);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeState restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The listener keeps the QR bitmap, the URL and `changed`, with 26 as its constant
            // argument.
            restartScope.listener = new IndexedRestarter(qrCode, targetUrl, changed, 26);
        }
    }

    /**
     * The root composable. `holder` may add a drawWithContent step to the whole 750-wide screen.
     * AvatarImage is stacked under a column of header, post card and QR card, with fixed spacers
     * between them.
     */
    public static final void PostScreen(int changed, Composer composer, ImageFetcher holder, Modifier modifier, Post post, ShareState shareState) {
        composer.startRestartGroup(1861432743);
        // post and holder are compared by instance and shareState by changed. The 0x180 constant
        // fills the modifier slot, so `modifier` is never compared.
        int dirty = changed | (composer.changedInstance(post) ? 4 : 2) | (composer.changed(shareState) ? 32 : 16) | 0x180 | (composer.changedInstance(holder) ? 2048 : 1024);
        Modifier restartModifier;
        // Same 0x493 mask as AvatarImage. With every value unchanged, dirty contributes
        // 2+16+128+1024 = 1170 and the second argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean blurEnabled;
            // Blur-based drawing is enabled on API level 31 and above, and this single value feeds
            // both AvatarImage and PostItem.
            if (Build.VERSION.SDK_INT >= 31) {
                blurEnabled = true;
            } else {
                blurEnabled = false;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The screen is a fixed 750 units wide regardless of the given modifier.
            Modifier screenModifier = SizeModifiers.width(companion, 750.0F);
            Modifier holderModifier;
            if (holder != null) {
                composer.startReplaceGroup(1620419790);
                // The draw object is rebuilt when holder's bits equal 2048 (changed) or a fresh
                // changedInstance check reports a change. Otherwise the remembered one is reused.
                int invalid = (dirty & 0x1c00) != 2048 && !composer.changedInstance(holder) ? 0 : 1;
                Object holderDraw = composer.rememberedValue();
                if (invalid != 0 || holderDraw == Composer.empty) {
                    // The ClickHelper3 built from holder becomes the drawWithContent block applied
                    // to the root box.
                    holderDraw = new ClickHelper3(6, holder);
                    composer.updateRememberedValue(holderDraw);
                }
                holderModifier = DrawModifiers.drawWithContent(companion, (Function1) holderDraw);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1620624235);
                composer.endGroup(false);
                // Without a holder, the root uses the bare modifier companion, so only the width
                // is applied.
                holderModifier = companion;
            }
            Modifier rootModifier = screenModifier.then(holderModifier);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = NodeSetters.setMeasurePolicy;
            Updater.set(measurePolicySetter, composer, boxPolicy);
            Function2 localMapSetter = NodeSetters.setLocalMap;
            Updater.set(localMapSetter, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 keyHashSetter = NodeSetters.setKeyHash;
            Updater.set(keyHashSetter, composer, boxedKeyHash);
            Updater.applyKeyHash(composer);
            Function2 modifierSetter = NodeSetters.setModifier;
            Updater.set(modifierSetter, composer, materialized);
            // The seed is the id's hash with the sign bit cleared, so it is never negative; a hash
            // of -5 becomes 2147483643. The 3072 marks blurEnabled as already known, which keeps
            // AvatarImage from needing to compare it.
            AvatarImage(BoxScopeObject.INSTANCE.matchParentSize(companion), shareState.coverImage, post.getId().hashCode() & 0x7fffffff, blurEnabled, composer, 3072);
            Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicySetter, composer, columnPolicy);
            Updater.set(localMapSetter, composer, columnLocalMap);
            Updater.applyKeyHash(columnKeyHash, composer, keyHashSetter, composer);
            Updater.set(modifierSetter, composer, columnMaterialized);
            // The vertical rhythm is a 40-unit top gap, then the header, a 26-unit gap, the card,
            // a 36-unit gap, the QR card and a 46-unit bottom gap.
            Spacers.spacer(composer, SizeModifiers.height(companion, 40.0F));
            ShareFooter(0, composer);
            Spacers.spacer(composer, SizeModifiers.height(companion, 26.0F));
            // Forwards post's and shareState's bits, plus flag 8 for post and both blurEnabled
            // bits (0x180), so PostItem skips its own blurEnabled comparison.
            PostItem(post, shareState, blurEnabled, composer, dirty & 0xe | 0x188 | dirty & 0x70);
            Spacers.spacer(composer, SizeModifiers.height(companion, 36.0F));
            QrCodeCard(shareState.qrCode, shareState.targetUrl, composer, 0);
            Spacers.spacer(composer, SizeModifiers.height(companion, 46.0F));
            composer.endGroup(true);
            composer.endGroup(true);
            // The restart listener receives the modifier companion after a full pass and the
            // original `modifier` after a skip.
            restartModifier = companion;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        NodeState restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The listener keeps post, shareState, the chosen modifier, holder and the original
            // `changed`.
            restartScope.listener = new PostScreenRestarter(post, shareState, restartModifier, holder, changed);
        }
    }
}
