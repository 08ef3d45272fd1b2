/*
 * Builds the feed card for a post as a tree of composer groups and layout nodes. PressableCard
 * supplies the outer card, with press scaling, a first-appearance animation and position tracking,
 * and hands the post and callbacks to CardContent or CardBody. ItemContent stacks a media block
 * (ItemThumbnail or ItemExtras), then ItemHeader, a divider and ItemDetails. ItemBadges overlays
 * counters and buttons on either media block. Every function opens a restart group, folds
 * per-argument change checks into an int bitmask, and then either emits its nodes or skips to the
 * group end. Callers re-pack their own bit slots into the callee's mask. The functions share the
 * seenKeys set, the InteractionRepository counters and PlaybackState.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every member is static, so palette and seenKeys are the only fields shared by all cards.
 */
public abstract class MediaRowsKt {

    /**
     * Top padding of the header when the post has no content block above it. Other paddings in
     * this file are literal values.
     */
    public static final float defaultPadding = 12f;
    /**
     * Read in this file only by PressableCard's ordinal-0 branch, which passes it to
     * SurfaceUtils.surface.
     */
    public static final AppColorScheme palette;

    static {
        // Built once, when the class loads, so every card that takes the surface branch gets the
        // same scheme instance.
        palette = AppColorScheme.lightColorScheme(
                ColorFactory.fromArgb(4288931381L),
                ColorFactory.fromArgb(4279506458L),
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                0L,
                ColorValue.White,
                ColorFactory.fromArgb(4279506458L),
                ColorFactory.fromArgb(4293519844L),
                ColorFactory.fromArgb(4284112742L),
                0L,
                0L,
                ColorFactory.fromArgb(4287270806L),
                ColorFactory.fromArgb(4292927707L),
                ColorValue.White,
                ColorFactory.fromArgb(4293914603L),
                ColorFactory.fromArgb(4293256672L),
                ColorFactory.fromArgb(4294638329L),
                0L,
                871923708,
                65532
        );
    }


    // 已出现过的帖子 id；首次出现的帖子播放入场动画
    public static final LinkedHashSet seenKeys = new LinkedHashSet();

    /**
     * 媒体内容行
     */
    public static final void ItemContent(
            final Post post,
            final FloatState onPress,
            final Function0 onClick,
            final Function0 onSwipe,
            final Function0 onLongPress,
            Composer row,
            final int i
    ) {
        // Each composable runs the same protocol: a restart group with a fixed key, a change mask,
        // then either the body or skipToGroupEnd, and finally endRestartGroup. Here the body is
        // one column holding the media block, ItemHeader, a divider and ItemDetails, in that
        // order.
        row.startRestartGroup(-1379044548);

        // Each argument owns a bit slot in the mask. In each slot the higher bit means "changed"
        // and the lower bit means "same as last time", so post uses 0x4/0x2 and onClick uses
        // 0x100/0x80. onPress is never compared here, so a new onPress alone does not mark the row
        // as changed.
        int flag = i | (row.changedInstance(post) ? 0x4 : 0x2)
                | (row.changedInstance(onClick) ? 0x100 : 0x80)
                | (row.changedInstance(onSwipe) ? 0x800 : 0x400)
                | (row.changedInstance(onLongPress) ? 0x4000 : 0x2000);

        // The mask 0x2493 also tests bit 0x10, which is onPress's "same" bit. Only the incoming i
        // can set it, so the body can be skipped only when the caller marks onPress unchanged and
        // every checked argument reads unchanged.
        if (row.shouldExecute(flag & 0x1, (flag & 0x2493) != 0x2492)) {

            // This is true for every type except TEXT. It reaches ItemHeader as showContent and
            // changes that header's clip, padding and offsets.
            boolean isVideo = post.getType() != PostType.TEXT;

            // The layout node below is built in a fixed order: measure policy, then composition
            // locals, then the key hash, then the materialized modifier. The children are emitted
            // after that, and a matching endGroup(true) closes the node.
            MeasurePolicy box = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, row, 0);
            int hash = Long.hashCode(row.compoundKeyHash);
            CompositionLocalMap composed = row.currentCompositionLocalMap();
            Modifier container = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(row, container);

            // On first composition (inserting) a new node is created. On later passes the existing
            // node at this slot is reused and only its setters run again.
            row.startReusableNode();

            if (row.inserting) row.createNode();
            else row.useNode();

            Updater.set(NodeSetters.setMeasurePolicy, row, box);
            Updater.set(NodeSetters.setLocalMap, row, composed);
            Updater.set(NodeSetters.setKeyHash, row, hash);
            Updater.applyKeyHash(row);
            Updater.set(NodeSetters.setModifier, row, materialized);

            // Each branch opens a replace group with its own key, so the composer can tell which
            // branch produced the slots that follow. The ordinal-2 case emits nothing but still
            // opens a group, which keeps the shared endGroup below balanced.
            switch (post.getType().ordinal()) {
                case 0:
                    row.startReplaceGroup(-2042651214);
                    // The post slot (0xE) passes through unchanged. onSwipe's slot is shifted
                    // right by 3 into ItemThumbnail's third slot: 0x800 >> 3 = 0x100, meaning
                    // "changed". The 0x38 bits fill ItemThumbnail's second slot, which also
                    // supplies the 0x10 bit its skip test needs.
                    ItemThumbnail(post, onPress, onSwipe, row, flag & 0xE | 0x38 | flag >> 3 & 0x380);
                    break;

                case 1:
                    row.startReplaceGroup(-2042649207);
                    // onSwipe's slot moves down by 6 bits into ItemExtras' second slot: 0x800 >> 6
                    // = 0x20, meaning "changed", and 0x400 >> 6 = 0x10, meaning "same". ItemExtras
                    // then skips its own comparison of that argument, because (i & 0x30) is
                    // nonzero.
                    ItemExtras(post, onSwipe, row, flag & 0xE | 0x8 | flag >> 6 & 0x70);
                    break;

                case 2:
                    row.startReplaceGroup(-2042647530);
                    break;

                // An ordinal outside 0..2 closes the group it just opened and then throws, rather
                // than drawing a card with no branch.
                default:
                    row.startReplaceGroup(-2042652635);
                    row.endGroup(false);
                    throw new NoWhenBranchMatchedException();
            }
            row.endGroup(false);

            // onClick already sits in slot 0x380, which is also ItemHeader's third slot
            // (onLongPress), so that slot passes through unshifted along with post's 0xE.
            ItemHeader(post, isVideo, onClick, row, flag & 0x380 | 0x8 | flag & 0xE);

            // The divider is inset 14 on each horizontal side and coloured with the theme's
            // outlineVariant token.
            Dividers.horizontalDivider(
                    Paddings.paddingSymmetric(container, 14f, 0f, 2),
                    0f,
                    ThemeTokens.init(0, row).outlineVariant,
                    row,
                    0x6
            );

            // onLongPress's slot 0xE000 is shifted right by 9 into ItemDetails' second slot:
            // 0x4000 >> 9 = 0x20. Because that slot is now filled, ItemDetails does not compare
            // onLongPress again.
            ItemDetails(post, onLongPress, row, flag >> 9 & 0x70 | 0x8 | flag & 0xE);

            // Closes the column node opened before the media switch.
            row.endGroup(true);

        } else row.skipToGroupEnd();

        // endRestartGroup returns null when no restart scope exists. Otherwise the scope receives
        // a listener built from the exact arguments of this call.
        NodeState end = row.endRestartGroup();

        if (end != null) {
            end.listener = new ItemContentUpdate(post, onPress, onClick, onSwipe, onLongPress, i);
        }
    }

    /**
     * Draws the avatar and author name in one row. Both are clickable and both call the lambda
     * received as onLongPress.
     */
    public static final void ItemHeader(
            final Post post,
            final boolean showContent,
            final Function0 onLongPress,
            Composer row,
            final int i
    ) {
        row.startRestartGroup(-538457590);

        // Slots are 0xE for post, 0x70 for showContent and 0x380 for onLongPress. All three are
        // always compared here, whatever the caller passed in i.
        int flag = i | (row.changedInstance(post) ? 0x4 : 0x2)
                | (row.changedBoolean(showContent) ? 0x20 : 0x10)
                | (row.changedInstance(onLongPress) ? 0x100 : 0x80);

        // The test 0x93 != 0x92 lets the body be skipped only when bit 0 is clear and all three
        // "same" bits (0x2, 0x10, 0x80) are set.
        if (row.shouldExecute(flag & 0x1, (flag & 0x93) != 0x92)) {

            Modifier container = ModifierCompanion.INSTANCE;
            // When showContent is true, the full-width row is clipped to a 20-radius rounded shape
            // and its second padding value drops to 0f. Otherwise that value is defaultPadding,
            // 12f. The other three values stay at 14, 14 and 8.
            Modifier header = Paddings.paddingEach(
                    SizeModifiers.fillMaxWidth(container, 1f).then(
                            showContent
                                    ? DrawModifiers.clip(container, Shapes.rounded(20f))
                                    : container
                    ),
                    14f, showContent ? 0f : defaultPadding, 14f, 8f
            );

            // The row starts at the leading edge and centres its children vertically.
            MeasurePolicy policy = BoxPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, row, 0x30);
            int hash = Long.hashCode(row.compoundKeyHash);
            CompositionLocalMap composed = row.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(row, header);

            row.startReusableNode();
            if (row.inserting) row.createNode();
            else row.useNode();

            Updater.set(NodeSetters.setMeasurePolicy, row, policy);
            Updater.set(NodeSetters.setLocalMap, row, composed);
            Updater.set(NodeSetters.setKeyHash, row, hash);
            Updater.applyKeyHash(row);
            Updater.set(NodeSetters.setModifier, row, materialized);

            // The avatar is 40 wide and wired to onLongPress through the same clickable pattern as
            // the name text. The value passed after the second 0L changes from 0f to 2f when
            // showContent is true.
            Avatars.avatar(
                    post.getAuthorAvatar(),
                    post.getAuthorName(),
                    40f,
                    ClickModifiers.clickable(container, null, null, false, onLongPress, 0x1C),
                    0L,
                    showContent ? 2f : 0f,
                    0L,
                    row,
                    0x180, 0x50
            );

            // A fixed 9-wide gap between the avatar and the name.
            Spacers.spacer(row, SizeModifiers.size(container, 9f));

            // The row's text is the author name again, styled with the theme's bodyStyle and
            // primaryText colour in medium weight.
            String channel = post.getAuthorName();
            ThemeTextStyle video = ((ThemeValues) row.consume(ThemeKeys.typography)).bodyStyle;
            long channelText = ThemeTokens.init(0, row).primaryText;

            // When showContent is true, the clickable name is also shifted 10 down by an offset.
            // The offset only moves where the text is drawn and does not change the row's measured
            // layout.
            TextComposables.text(
                    channel,
                    ClickModifiers.clickable(showContent
                            ? OffsetModifiers.offset(container, 0f, 10f)
                            : container, null, null, false, onLongPress, 0x1C),
                    channelText,
                    0L,
                    FontWeights.medium,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    video,
                    row,
                    1572864,
                    24960,
                    110520
            );

            row.endGroup(true);

        } else row.skipToGroupEnd();

        NodeState end = row.endRestartGroup();

        if (end != null) {
            // The listener holds i, the post, the callback and showContent, which is everything
            // needed to run this header again by itself.
            end.listener = new ItemHeaderUpdate(
                    i,
                    0,
                    post,
                    onLongPress,
                    showContent
            );
        }
    }

    /**
     * Draws the post image in a full-width box whose height follows the post's image ratio. A
     * flagged post gets a blur, a dark scrim and a centred SensitiveTag. ItemBadges then overlays
     * the same box.
     */
    public static final void ItemThumbnail(
            final Post post,
            final FloatState isMore,
            final Function0 modifier,
            Composer row,
            final int i
    ) {
        row.startRestartGroup(-741055867);

        // isMore has no slot check, so it never marks the thumbnail changed. modifier is compared
        // only when the caller left slot 0x180 empty. ItemContent always fills that slot.
        int flag = (row.changedInstance(post) ? 0x4 : 0x2) | i;
        if ((i & 0x180) == 0) flag |= row.changedInstance(modifier) ? 0x100 : 0x80;

        // Bit 0x10 cannot come from the checks here. From ItemContent it arrives through the 0x38
        // bits, which is what lets this body be skipped.
        if (row.shouldExecute(flag & 0x1, (flag & 0x93) != 0x92)) {

            String key = post.getId();
            boolean type = post.isFlaggedNsfw();
            String url = post.getImageUrl();

            // isLive is remembered per composition slot and recreated as false whenever the post
            // id changes, so a recycled slot never keeps a previous post's state.
            boolean source = row.changed(key);
            Object value = row.rememberedValue();
            EmptyMarker mutate = Composer.empty;

            if (source || value == mutate) {
                value = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                row.updateRememberedValue(value);
            }

            MutableState isLive = (MutableState) value;

            Modifier container = ModifierCompanion.INSTANCE;
            // The reciprocal of post.getImageRatio() is passed on, so a ratio of 1.5 becomes about
            // 0.667. The box is clipped so a blur or a crop never paints past the card.
            Modifier card = DrawModifiers.clipToBounds(AspectRatios.aspectRatio(SizeModifiers.fillMaxWidth(container, 1f), 1f / post.getImageRatio()));
            // The chipBackground colour fills the box behind the image, so an area is still
            // painted while the image has not drawn yet.
            long background = ThemeTokens.init(0, row).chipBackground;
            RoundedShape overlay = Shapes.rectangle;

            Modifier boxChain = Backgrounds.background(card, background, overlay);

            // A top-start box layout. Children placed with matchParentSize or align inside it do
            // not use this default alignment.
            MeasurePolicy align = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int hash = Long.hashCode(row.compoundKeyHash);
            CompositionLocalMap clone = row.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(row, boxChain);

            row.startReusableNode();

            if (row.inserting) row.createNode();
            else row.useNode();

            Updater.set(NodeSetters.setMeasurePolicy, row, align);
            Updater.set(NodeSetters.setLocalMap, row, clone);
            Updater.set(NodeSetters.setKeyHash, row, hash);
            Updater.applyKeyHash(row);
            Updater.set(NodeSetters.setModifier, row, materialized);

            // 原图加载完成前先显示预览图
            if (!(Boolean) isLive.getValue()) {
                // Example: while isLive is still false and getCoverUrl returns a URL, that URL
                // replaces getImageUrl for this pass. A null cover keeps the full image URL.
                String previewUrl = post.getCoverUrl();
                if (previewUrl != null) url = previewUrl;
            }

            String title = post.getTitle();
            BoxScopeObject scope = BoxScopeObject.INSTANCE;
            // The image layer is sized to the box, and the box's size comes only from the
            // aspect-ratio modifier.
            Modifier fill = scope.matchParentSize(container);

            // This LayerAction is created only on the first composition of this slot. Later calls
            // keep it, even if a different isMore is passed.
            Object layer = row.rememberedValue();
            if (layer == mutate) {
                layer = new LayerAction(isMore, 2);
                row.updateRememberedValue(layer);
            }

            // The graphics layer runs first, and the 24-unit blur is appended only for posts where
            // isFlaggedNsfw() is true.
            Modifier imageModifier = DrawModifiers.graphicsLayer(fill, (Function1) layer).then(
                    type
                            ? DrawModifiers.blur(container, 24f)
                            : container
            );

            boolean stateChanged = row.changed(isLive);
            Object callback = row.rememberedValue();
            if (stateChanged || callback == mutate) {
                callback = new StateSetter(isLive, 21);
                row.updateRememberedValue(callback);
            }
            Function1 onState = (Function1) callback;

            Alignment center = Alignments.center;
            // Crop scaling fills the whole box. Any overflow is cut off by the box's clipToBounds.
            Images.asyncImage(url, title, imageModifier, ContentScales.crop, row, 0x180000);

            if (type) {

                row.startReplaceGroup(1353663862);

                // The scrim is sized to the box and drawn after the image, so it sits on top of
                // the blurred picture.
                BoxPolicies.box(
                        Backgrounds.background(
                                scope.matchParentSize(container),
                                ColorFactory.fromArgb(3087731984L),
                                overlay
                        ),
                        row,
                        0
                );

                // The box scope aligns the tag to the centre of the box.
                SensitiveTag(scope.align(container, center), row, 0);
                row.endGroup(false);

            } else {
                // The non-flagged branch still opens its own keyed group, so switching a post's
                // flag swaps groups cleanly.
                row.startReplaceGroup(1353799363);
                row.endGroup(false);
            }

            // post's bits are shifted left by 3 into ItemBadges' post slot: 0x4 << 3 = 0x20. The
            // modifier slot 0x380 passes unchanged as onLongPress. The 0x46 bits fill the scope
            // slot (0x6) and set 0x40, which tells ItemBadges to compare post by instance.
            ItemBadges(post, modifier, row, flag & 0x380 | (flag << 3 & 0x70 | 0x46));
            row.endGroup(true);

        } else row.skipToGroupEnd();

        NodeState end = row.endRestartGroup();

        if (end != null) {
            // The listener captures i, the post and both callbacks. The value 0xE is passed
            // alongside them.
            end.listener = new ItemThumbnailUpdate(i, 0xE, post, isMore, modifier);
        }
    }

    /**
     * Draws the title, an action row (like, comment, collect) and a stats row (views and posting
     * time). The like, collect and counter values come from the InteractionRepository singleton.
     */
    public static final void ItemDetails(
            final Post post,
            final Function0 onLongPress,
            Composer row,
            final int i
    ) {
        row.startRestartGroup(-585870211);

        int flag = i | (row.changedInstance(post) ? 0x4 : 0x2);
        // onLongPress is compared only when the caller did not fill slot 0x30. ItemContent always
        // fills it.
        if ((i & 0x30) == 0) flag |= row.changedInstance(onLongPress) ? 0x20 : 0x10;

        // The mask 0x13 covers only bit 0 and the "same" bits of the post and onLongPress slots.
        if (row.shouldExecute(flag & 0x1, (flag & 0x13) != 0x12)) {

            InteractionRepository instance = InteractionRepository.INSTANCE;
            String files = post.getId();

            String clientKey = post.getId();

            // Read once here to pick the heart icon and its colour. The count below calls isLiked
            // again.
            boolean isLiked = InteractionRepository.INSTANCE.isLiked(files);

            Object state = InteractionRepository.INSTANCE.getCollectedStates().get(files);
            // areEqual against TRUE treats a missing entry, null or FALSE as not collected.
            boolean isCollected = Intrinsics.areEqual(state, Boolean.TRUE);

            // The clipboard manager is read from the composition local and handed to both
            // ClipboardAction instances below.
            ClipboardManager label = (ClipboardManager) row.consume(Locals.CLIPBOARD);

            // The same four padding values wrap the whole details column.
            Modifier paddedModifier = Paddings.paddingEach(
                    ModifierCompanion.INSTANCE,
                    12f, 8f, 8f, 8f
            );

            MeasurePolicy measure = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, row, 0x0);

            int hash = Long.hashCode(row.compoundKeyHash);
            CompositionLocalMap composed = row.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(row, paddedModifier);

            row.startReusableNode();

            if (row.inserting) row.createNode();
            else row.useNode();

            Updater.set(NodeSetters.setMeasurePolicy, row, measure);
            Updater.set(NodeSetters.setLocalMap, row, composed);
            Updater.set(NodeSetters.setKeyHash, row, hash);
            Updater.applyKeyHash(row);
            Updater.set(NodeSetters.setModifier, row, materialized);

            // The headline-styled title and the 6-high spacer after it appear only when isNsfw()
            // is false. The other branch opens an empty keyed group.
            if (!post.isNsfw()) {
                row.startReplaceGroup(-1644841507);

                String homepageText = post.getTitle();
                ThemeTextStyle homepageTextStyle = ((ThemeValues) row.consume(ThemeKeys.typography)).headlineStyle;
                long homepageColor = ThemeTokens.init(0, row).primaryText;

                TextComposables.text(
                        homepageText,
                        null,
                        homepageColor,
                        0L,
                        FontWeights.medium,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        homepageTextStyle,
                        row,
                        1572864,
                        24960,
                        110522
                );

                Spacers.spacer(
                        row,
                        SizeModifiers.height(ModifierCompanion.INSTANCE, 6f)
                );

                row.endGroup(false);
            } else {
                row.startReplaceGroup(-1644485937);
                row.endGroup(false);
            }

            // spaceBetween spreads the three action items across the full width.
            Modifier rowModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1f);

            String rowAlignment = Arrangements.spaceBetween;
            Alignment contentAlignment = Alignments.centerVertically;

            // 54 equals 0x36, the flag value also passed by IconWithLabel for its row policy.
            MeasurePolicy rowMeasurePolicy = BoxPolicies.rowPolicy(rowAlignment, contentAlignment, row, 54);
            int rowHash = Long.hashCode(row.compoundKeyHash);
            CompositionLocalMap rowComposed = row.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(row, rowModifier);

            row.startReusableNode();
            if (row.inserting) row.createNode();
            else row.useNode();

            Updater.set(NodeSetters.setMeasurePolicy, row, rowMeasurePolicy);
            Updater.set(NodeSetters.setLocalMap, row, rowComposed);
            // This applyKeyHash overload takes the hash and setter directly, instead of a separate
            // set call followed by applyKeyHash(row).
            Updater.applyKeyHash(rowHash, row, NodeSetters.setKeyHash, row);
            Updater.set(NodeSetters.setModifier, row, rowMaterialized);

            ImageVector icon = isLiked ? Icons.heartFilledIcon : Icons.heartIcon;
            // The liked state adds one to the stored count. Example: getLikeCount() is 41 and the
            // post is liked, so compactCount receives 42; if not liked, it receives 41.
            String title = Formats.compactCount((InteractionRepository.INSTANCE.isLiked(files) ? 1 : 0) + post.getLikeCount());

            long iconColor;
            // A liked heart takes a fixed colour from fromArgbInGroup. Otherwise the theme's
            // secondaryText is read inside a keyed replace group.
            if (isLiked) {
                iconColor = ColorFactory.fromArgbInGroup(234774824, 4294929281L, row, false);
            } else {
                row.startReplaceGroup(234776391);
                iconColor = ThemeTokens.init(0, row).secondaryText;
                row.endGroup(false);
            }

            int postFlag = flag & 0xE;
            // postFlag == 4 means the caller already reported post as changed, so the check
            // short-circuits without comparing post again.
            boolean atDate = row.changedInstance(label) | (postFlag == 4 || row.changedInstance(post));
            Object index = row.rememberedValue();
            EmptyMarker ensure = Composer.empty;

            if (atDate || (index == ensure)) {
                // The action is rebuilt only when the clipboard or post changed. The trailing 0 is
                // what separates it from the collect action built with 1.
                index = new ClipboardAction(label, post, 0);
                row.updateRememberedValue(index);
            }

            // Passing 0 leaves every slot empty, so IconWithLabel compares all four arguments
            // itself.
            IconWithLabel(icon, title, iconColor, (Function0) index, row, 0);


            ImageVector painter = Icons.commentIcon;
            Integer reviewDelta = InteractionRepository.INSTANCE.getReviewStates().get(clientKey);
            // A missing review delta counts as 0. Example: a delta of 2 with getCommentCount() of
            // 10 shows compactCount(12).
            String text = Formats.compactCount((reviewDelta != null ? reviewDelta.intValue() : 0) + post.getCommentCount());

            // onLongPress's slot is shifted left by 6 into IconWithLabel's onClick slot: 0x20 << 6
            // = 0x800, meaning "changed".
            IconWithLabel(painter, text, ThemeTokens.init(0, row).secondaryText, onLongPress, row, flag << 6 & 0x1C00);


            // A collected post shows the filled bookmark in the theme's primary colour. Otherwise
            // it shows the outline bookmark in secondaryText.
            ImageVector collectIcon = isCollected ? Icons.bookmarkFilledIcon : Icons.bookmarkIcon;
            long color;
            if (isCollected) {
                row.startReplaceGroup(-1310793342);
                color = ThemeTokens.init(0, row).primary;
                row.endGroup(false);
            } else {
                row.startReplaceGroup(-1310714695);
                color = ThemeTokens.init(0, row).secondaryText;
                row.endGroup(false);
            }

            // This repeats the clipboard and post check, because this remembered slot is a
            // separate one from the like action's slot.
            boolean changed = row.changedInstance(label) | (postFlag == 4 || row.changedInstance(post));
            Object it = row.rememberedValue();

            if (changed || it == ensure) {
                it = new ClipboardAction(label, post, 1);
                row.updateRememberedValue(it);
            }

            // 0x30 fills the label slot. The label is null, so no text is drawn and the label is
            // never compared.
            IconWithLabel(collectIcon, null, color, (Function0) it, row, 0x30);
            // Closes the action row. The column is still open for the spacer and the stats row.
            row.endGroup(true);
            Spacers.spacer(row, SizeModifiers.height(ModifierCompanion.INSTANCE, 3f));


            Modifier statsRow = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1f);
            // Only the third padding value is 4f. The 0xB argument marks which of the four values
            // are left at their defaults.
            Modifier view = Paddings.padOnly(statsRow, 0f, 0f, 4f, 0f, 0xB);
            MeasurePolicy statsPolicy = BoxPolicies.rowPolicy(Arrangements.start, contentAlignment, row, 0x30);

            int statsHash = Long.hashCode(row.compoundKeyHash);
            CompositionLocalMap statsComposed = row.currentCompositionLocalMap();
            Modifier statsMaterialized = ModifierMaterializer.materialize(row, view);

            row.startReusableNode();
            if (row.inserting) row.createNode();
            else row.useNode();

            Updater.set(NodeSetters.setMeasurePolicy, row, statsPolicy);
            Updater.set(NodeSetters.setLocalMap, row, statsComposed);
            Updater.applyKeyHash(statsHash, row, NodeSetters.setKeyHash, row);
            Updater.set(NodeSetters.setModifier, row, statsMaterialized);

            ImageVector viewIcon = Icons.eyeIcon;
            // The eye icon and the view count both use secondaryText at 50% alpha.
            long arousal = ColorValue.withAlpha(0.5f, ThemeTokens.init(0, row).secondaryText);


            PainterComposables.drawPainter(
                    viewIcon,
                    null,
                    SizeModifiers.size(ModifierCompanion.INSTANCE, 12f),
                    arousal,
                    row,
                    432
            );

            Spacers.spacer(
                    row,
                    SizeModifiers.size(ModifierCompanion.INSTANCE, 3f)
            );

            Integer viewDelta = InteractionRepository.INSTANCE.getSubscribedStates().get(clientKey);
            // A missing delta from getSubscribedStates counts as 0. The sum with getViewCount() is
            // then passed through compactCount.
            String formatNumber = Formats.compactCount((viewDelta != null ? viewDelta.intValue() : 0) + post.getViewCount());
            ThemeTextStyle countStyle = ((ThemeValues) row.consume(ThemeKeys.typography)).labelStyle;
            long colorA = ColorValue.withAlpha(0.5f, ThemeTokens.init(0, row).secondaryText);

            TextComposables.text(formatNumber, null, colorA, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, row, 0, 0, 131066);

            // The weighted spacer takes all the width that is left, which pushes the time text to
            // the trailing edge.
            Spacers.spacer(
                    row,
                    new WeightModifier(1f, true)
            );

            // The posting time is shown through relativeTime, in labelStyle at 80% alpha.
            String formatDuration = Formats.relativeTime(post.getPostedAt());
            ThemeTextStyle timeStyle = ((ThemeValues) row.consume(ThemeKeys.typography)).labelStyle;
            long colorB = ColorValue.withAlpha(0.8f, ThemeTokens.init(0, row).secondaryText);

            TextComposables.text(formatDuration, null, colorB, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, timeStyle, row, 0, 24576, 114682);

            // The first endGroup closes the stats row and the second closes the details column.
            row.endGroup(true);
            row.endGroup(true);

        } else row.skipToGroupEnd();

        NodeState end = row.endRestartGroup();

        if (end != null) {
            // The trailing 2 marks this listener as the ItemDetails variant of ItemRowUpdate.
            // ItemExtras uses 1 and 0, and ItemBadges uses 3.
            end.listener = new ItemRowUpdate(post, onLongPress, i, 2);
        }
    }

    /**
     * 音乐源信息
     */
    public static final void ItemExtras(final Post post, final Function0 onLongPress, Composer row, final int i) {
        // Draws a square music card: cover image, a dark gradient, title and artist, then a play
        // button or a label, then a wave bar, with ItemBadges on top.
        row.startRestartGroup(485523710);

        int base = (row.changedInstance(post) ? 0x4 : 0x2) | i;
        // onLongPress is compared only when the caller left slot 0x30 empty.
        int flag = (i & 0x30) == 0 ? base | (row.changedInstance(onLongPress) ? 0x20 : 0x10) : base;

        // The skip path closes the restart group itself and returns early. This is why the rest of
        // the body does not need an else.
        if (!row.shouldExecute(flag & 0x1, (flag & 0x13) != 0x12)) {
            row.skipToGroupEnd();
            NodeState end = row.endRestartGroup();
            if (end != null) {
                end.listener = new ItemRowUpdate(post, onLongPress, i, 1);
            }

            return;
        }

        MusicInfo musicInfo = post.getMusic();

        // A post without music emits no nodes. It registers a listener tagged 0 and returns.
        if (musicInfo == null) {
            NodeState end = row.endRestartGroup();
            if (end != null) {
                end.listener = new ItemRowUpdate(post, onLongPress, i, 0);
            }

            return;
        }

        // The Android context is read here so PlayPauseAction can receive it.
        Context context = (Context) row.consume(AndroidLocals.CONTEXT);
        String str = post.getId();

        // trackOf runs again only when the post id or the music object changes. Its result may be
        // null.
        boolean modify = row.changed(str) | row.changed(musicInfo);
        Object p = row.rememberedValue();
        EmptyMarker ensure = Composer.empty;

        if (modify || (p == ensure)) {
            p = PostTracks.trackOf(post);

            row.updateRememberedValue(p);
        }

        Track provider = (Track) p;

        boolean isCurrentTrack = false;

        if (provider != null) {
            String id = provider.id;

            // Example: if the provider's id equals currentTrackId() but isPlaying() is false,
            // isCurrentTrack stays false and a play icon is shown.
            if (Intrinsics.areEqual(PlaybackState.currentTrackId(), id) && PlaybackState.isPlaying()) {
                isCurrentTrack = true;
            }
        }

        // A track that is not playable falls back to null even when trackOf returned one, which
        // selects the label branch further down.
        Track trackInfo = musicInfo.isPlayable() ? provider : null;

        // The card is square (ratio 1f) and clipped, so the crop image and gradient stay inside
        // it.
        Modifier display = DrawModifiers.clipToBounds(
                AspectRatios.aspectRatio(
                        SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1f),
                        1f
                )
        );

        long background = ThemeTokens.init(0, row).chipBackground;
        RoundedShape brush = Shapes.rectangle;

        Modifier extras = Backgrounds.background(display, background, brush);
        Alignment media = Alignments.topStart;

        MeasurePolicy inner = BoxPolicies.boxMeasurePolicy(media, false);
        int outerHash = Long.hashCode(row.compoundKeyHash);
        CompositionLocalMap currentComposer = row.currentCompositionLocalMap();
        Modifier outerModifier = ModifierMaterializer.materialize(row, extras);

        row.startReusableNode();

        if (row.inserting) row.createNode();
        else row.useNode();

        Updater.set(NodeSetters.setMeasurePolicy, row, inner);
        Updater.set(NodeSetters.setLocalMap, row, currentComposer);
        Updater.set(NodeSetters.setKeyHash, row, outerHash);
        Updater.applyKeyHash(row);
        Updater.set(NodeSetters.setModifier, row, outerModifier);

        String coverUrl = musicInfo.getCoverUrl();
        String trackTitle = musicInfo.getTitle();
        BoxScopeObject scope = BoxScopeObject.INSTANCE;

        // Crop scaling fills the square with the cover. Any overflow is cut off by the box's
        // clipToBounds.
        Images.asyncImage(coverUrl, trackTitle, scope.matchParentSize(ModifierCompanion.INSTANCE), ContentScales.crop, row, 0x180000);

        // Four colour stops from 0.3 to 1.0. The first is transparent, so the top 30% of the cover
        // is left uncovered.
        Pair[] stops = {
                new Pair(0.3f, new ColorValue(ColorValue.Transparent)),
                new Pair(0.56f, new ColorValue(ColorFactory.fromArgb(1930562846))),
                new Pair(0.84f, new ColorValue(ColorFactory.fromArgb(2786200862L))),
                new Pair(1.0f, new ColorValue(ColorFactory.fromArgb(3423406616L)))
        };

        Modifier shade = Backgrounds.brush(
                scope.matchParentSize(ModifierCompanion.INSTANCE),
                Gradients.verticalGradient(stops, 0f, 0f, 14)
        );

        // An empty box whose only job is to paint the gradient brush over the cover.
        BoxPolicies.box(shade, row, 0x0);

        // The text and controls column is pinned to the bottom-start of the square. Only the
        // listed sides are padded, as the 0x2 mask indicates.
        Modifier detailsModifier = Paddings.padOnly(
                scope.align(ModifierCompanion.INSTANCE, Alignments.bottomStart),
                12f, 0f, 12f, 11f,
                0x2
        );

        String arrangement = Arrangements.top;
        Alignment horizontal = Alignments.start;
        MeasurePolicy boxMeasurer = BoxPolicies.columnPolicy(arrangement, horizontal, row, 0x0);
        int hash = Long.hashCode(row.compoundKeyHash);
        CompositionLocalMap composed = row.currentCompositionLocalMap();
        Modifier chain = ModifierMaterializer.materialize(row, detailsModifier);

        row.startReusableNode();

        if (row.inserting) row.createNode();
        else row.useNode();

        Updater.set(NodeSetters.setMeasurePolicy, row, boxMeasurer);
        Updater.set(NodeSetters.setLocalMap, row, composed);
        Updater.applyKeyHash(hash, row, NodeSetters.setKeyHash, row);
        Updater.set(NodeSetters.setModifier, row, chain);

        Alignment bottom = Alignments.bottom;
        // The row aligns its children to the bottom, so the button lines up with the text column's
        // last line.
        MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangements.start, bottom, row, 0x30);
        int hash1 = Long.hashCode(row.compoundKeyHash);
        CompositionLocalMap currentComposer1 = row.currentCompositionLocalMap();
        Modifier modifier = ModifierMaterializer.materialize(row, ModifierCompanion.INSTANCE);
        row.startReusableNode();

        if (row.inserting) row.createNode();
        else row.useNode();

        Updater.set(NodeSetters.setMeasurePolicy, row, rowPolicy);
        Updater.set(NodeSetters.setLocalMap, row, currentComposer1);
        Updater.applyKeyHash(hash1, row, NodeSetters.setKeyHash, row);
        Updater.set(NodeSetters.setModifier, row, modifier);

        // Weight 1 with fill true makes the text column take all the width the trailing button
        // leaves.
        Modifier fillWidthModifier = new WeightModifier(1f, true);

        MeasurePolicy boxMeasurer1 = BoxPolicies.columnPolicy(arrangement, horizontal, row, 0x0);
        int hash2 = Long.hashCode(row.compoundKeyHash);
        CompositionLocalMap currentComposer2 = row.currentCompositionLocalMap();
        Modifier updatedModifier = ModifierMaterializer.materialize(row, fillWidthModifier);

        row.startReusableNode();

        if (row.inserting) row.createNode();
        else row.useNode();

        Updater.set(NodeSetters.setMeasurePolicy, row, boxMeasurer1);
        Updater.set(NodeSetters.setLocalMap, row, currentComposer2);
        Updater.applyKeyHash(hash2, row, NodeSetters.setKeyHash, row);
        Updater.set(NodeSetters.setModifier, row, updatedModifier);

        String content = musicInfo.getTitle();
        CompositionLocal typographyKey = ThemeKeys.typography;
        ThemeTextStyle titleStyle = ((ThemeValues) row.consume(typographyKey)).titleStyle;

        // The track title is white, in bold titleStyle. The artist follows in labelStyle with a
        // fixed translucent colour.
        TextComposables.text(content, null, ColorValue.White, 0L, FontWeights.bold, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, row, 1573248, 24960, 110522);

        String artist = musicInfo.getArtist();
        ThemeTextStyle artistStyle = ((ThemeValues) row.consume(typographyKey)).labelStyle;
        TextComposables.text(artist, null, ColorFactory.fromArgb(3019898879L), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, artistStyle, row, 384, 24960, 110586);

        // Closes the weighted text column. The row stays open for the spacer and the trailing
        // control.
        row.endGroup(true);

        Spacers.spacer(
                row,
                SizeModifiers.size(
                        ModifierCompanion.INSTANCE,
                        10f
                )
        );

        // A playable track gets PlayPauseIcon. Otherwise a small pill showing the fixed label is
        // drawn. Each branch has its own replace-group key.
        if (trackInfo != null) {

            row.startReplaceGroup(237113216);
            boolean mutate = row.changedInstance(context) | row.changedInstance(trackInfo);
            Object modifierAction = row.rememberedValue();

            if (mutate || modifierAction == ensure) {
                // The action is rebuilt only when the context or the track changes. Tag 2 is
                // passed along with them.
                modifierAction = new PlayPauseAction(context, trackInfo, 2);
                row.updateRememberedValue(modifierAction);
            }

            // isCurrentTrack selects the pause icon, so only a card whose track is playing now
            // shows it.
            PlayPauseIcon(isCurrentTrack, (Function0) modifierAction, row, 0);
            row.endGroup(false);

        } else {
            row.startReplaceGroup(237542690);

            // The label box is clipped to a pill, filled with a translucent colour and padded 7 by
            // 2.
            Modifier modifierPadding = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(
                    ModifierCompanion.INSTANCE,
                    Shapes.pill()),
                    ColorFactory.fromArgb(2348810240L),
                    brush
                    ),
                    7f, 2f
            );

            MeasurePolicy frameWrapper = BoxPolicies.boxMeasurePolicy(media, false);
            int cache = Long.hashCode(row.compoundKeyHash);
            CompositionLocalMap localComposed = row.currentCompositionLocalMap();
            Modifier container = ModifierMaterializer.materialize(row, modifierPadding);

            row.startReusableNode();

            if (row.inserting) {
                row.createNode();
            } else {
                row.useNode();
            }

            Updater.set(NodeSetters.setMeasurePolicy, row, frameWrapper);
            Updater.set(NodeSetters.setLocalMap, row, localComposed);
            Updater.applyKeyHash(cache, row, NodeSetters.setKeyHash, row);
            Updater.set(NodeSetters.setModifier, row, container);

            ThemeTextStyle localStyle = ((ThemeValues) row.consume(typographyKey)).labelStyle;
            // The label text is forced to 9sp, whatever size labelStyle carries.
            long fontSize = TextUnits.sp(9);

            TextComposables.text("本地歌", null, ColorFactory.fromArgb(3439329279L), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, localStyle, row, 24966, 0, 131050);

            // The first endGroup closes the label node and the second closes its replace group.
            row.endGroup(true);
            row.endGroup(false);
        }

        // Closes the bottom-aligned row. The column remains open for the spacer and WaveBars.
        row.endGroup(true);

        Spacers.spacer(
                row,
                SizeModifiers.height(ModifierCompanion.INSTANCE, 8f)
        );

        Modifier progressModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1f);

        // WaveBars receives isCurrentTrack, so only the track that is now playing has it set. The
        // bars fill the width at a fixed height of 42.
        ChatUiKt.WaveBars(isCurrentTrack, SizeModifiers.height(
                progressModifier,
                42f
        ),
                ColorFactory.fromArgb(4076863487L), 0, 0f, row, 0x1B0, 0x18
        );

        // Closes the details column, leaving only the outer square box open for ItemBadges.
        row.endGroup(true);

        int shifted = flag << 3;
        // Shifting by 3 moves post's 0x4 to 0x20 and onLongPress's 0x20 to 0x100, which are
        // ItemBadges' post and callback slots. 0x46 fills the scope slot and selects the
        // by-instance post check.
        ItemBadges(post, onLongPress, row, shifted & 0x380 | (shifted & 0x70 | 0x46));
        // Closes the outer square box.
        row.endGroup(true);

        NodeState end = row.endRestartGroup();
        if (end != null) {
            end.listener = new ItemRowUpdate(post, onLongPress, i, 1);
        }
    }

    /**
     * 角标容器
     */
    public static final void ItemBadges(final Post post, final Function0 onLongPress, Composer converter, final int render) {
        // Draws up to three overlays inside the caller's box: an image counter, a moderator tag
        // and an options button. Each one is shown or hidden independently.
        converter.startRestartGroup(-1457143403);

        BoxScopeObject scope = BoxScopeObject.INSTANCE;

        int type;
        // Slot 0x6 is for the box scope receiver. When the caller fills it, as both media blocks
        // do with 0x46, the scope is not compared.
        if ((render & 0x6) == 0) type = (converter.changed(scope) ? 0x4 : 0x2) | render;
        else type = render;
        // Bit 0x40 chooses changedInstance over changed for post. Both callers in this file set
        // it.
        if ((render & 0x30) == 0) type |= ((render & 0x40) == 0 ? converter.changed(post) : converter.changedInstance(post)) ? 0x20 : 0x10;
        if ((render & 0x180) == 0) type |= converter.changedInstance(onLongPress) ? 0x100 : 0x80;

        // The mask 0x93 covers the "same" bits of the scope, post and callback slots.
        if (converter.shouldExecute(type & 0x1, (type & 0x93) != 0x92)) {

            // Example: zero or one extra image shows no counter; three shows the label "3 张".
            int size = post.getExtraImages().size();
            Modifier container = ModifierCompanion.INSTANCE;

            // ── MULTIPLE (图集角标，仅计数 > 1 时显示) ──
            if (size > 1) {

                converter.startReplaceGroup(-524554466);

                // The counter sits bottom-end, inset 8, clipped to a 7-radius rounded shape and
                // padded 7 by 3.
                Modifier rowModifier = Paddings.paddingSymmetric(
                        Backgrounds.background(DrawModifiers.clip(
                                Paddings.paddingAll(
                                        scope.align(
                                                container,
                                                Alignments.bottomEnd
                                        ), 8f
                                ),
                                Shapes.rounded(7f)
                        ),
                        ColorFactory.fromArgb(1929379840),
                        Shapes.rectangle
                        ),
                        7f, 3f
                );

                MeasurePolicy measurer = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
                int span = Long.hashCode(converter.compoundKeyHash);
                CompositionLocalMap hierarchy = converter.currentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(converter, rowModifier);

                converter.startReusableNode();

                if (converter.inserting) converter.createNode();
                else converter.useNode();

                Updater.set(NodeSetters.setMeasurePolicy, converter, measurer);
                Updater.set(NodeSetters.setLocalMap, converter, hierarchy);
                Updater.set(NodeSetters.setKeyHash, converter, span);
                Updater.applyKeyHash(converter);
                Updater.set(NodeSetters.setModifier, converter, materialized);

                // The count is read again from the list here, rather than reusing size.
                String media = post.getExtraImages().size() + " 张";
                ThemeTextStyle fallback = ((ThemeValues) converter.consume(ThemeKeys.typography)).labelStyle;

                TextComposables.text(
                        media,
                        null,
                        ColorFactory.fromArgb(3875536895L), 0L,
                        null, null, 0L, null, 0L, 0,
                        false, 0, 0, null,
                        fallback,
                        converter,
                        384, 0, 131066
                );

                converter.endGroup(true);
                converter.endGroup(false);

            } else {
                converter.startReplaceGroup(-523986515);
                converter.endGroup(false);
            }


            // ── MODERATOR (管理员标记) ──
            if (post.isAuthorAvatarHidden()) {

                // The tag is anchored top-start, on the opposite corner from the counter, using
                // the same inset and shape.
                converter.startReplaceGroup(-523949098);

                Modifier rowModifier = Paddings.paddingSymmetric(
                        Backgrounds.background(DrawModifiers.clip(
                                Paddings.paddingAll(scope.align(
                                        container, Alignments.topStart
                                ), 8f),
                                Shapes.rounded(7f)
                        ), ColorFactory.fromArgb(1508198477),
                        Shapes.rectangle
                        ),
                        7f, 3f
                );

                MeasurePolicy measurer = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
                int hashCode = Long.hashCode(converter.compoundKeyHash);
                CompositionLocalMap hierarchy = converter.currentCompositionLocalMap();

                Modifier element = ModifierMaterializer.materialize(
                        converter,
                        rowModifier
                );

                converter.startReusableNode();

                if (converter.inserting) converter.createNode();
                else converter.useNode();

                Updater.set(NodeSetters.setMeasurePolicy, converter, measurer);
                Updater.set(NodeSetters.setLocalMap, converter, hierarchy);
                Updater.set(NodeSetters.setKeyHash, converter, hashCode);
                Updater.applyKeyHash(converter);
                Updater.set(NodeSetters.setModifier, converter, element);

                ThemeTextStyle fallback = ((ThemeValues) converter.consume(ThemeKeys.typography)).labelStyle;

                TextComposables.text(
                        "管理员",
                        null,
                        ColorFactory.fromArgb(4294961384L), 0L,
                        null, null, 0L, null, 0L, 0,
                        false, 0, 0, null,
                        fallback,
                        converter,
                        390, 0, 131066
                );

                converter.endGroup(true);
                converter.endGroup(false);

            } else {
                converter.startReplaceGroup(-523496467);
                converter.endGroup(false);
            }


            // ── OPTIONS (三点更多操作，仅对当前用户自己的帖子显示) ──
            Session session = AuthManager.getSession();

            // A null session hides the button, as does any author id that is not equal to the
            // session id.
            if (session != null && session.id.equals(post.getAuthorId())) {

                converter.startReplaceGroup(-523363818);

                // A 28-sized pill in the top-end corner, inset 6, which calls onLongPress when
                // clicked.
                Modifier rowModifier = ClickModifiers.clickable(
                        15,
                        onLongPress,
                        Backgrounds.background(DrawModifiers.clip(
                                SizeModifiers.size(
                                        Paddings.paddingAll(scope.align(
                                                container, Alignments.topEnd
                                        ), 6f),
                                        28f
                                ),
                                Shapes.pill()
                        ), ColorFactory.fromArgb(1291845632),
                        Shapes.rectangle
                        ),
                        null,
                        false
                );

                MeasurePolicy measurer = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                int hash = Long.hashCode(converter.compoundKeyHash);
                CompositionLocalMap buttonStyle = converter.currentCompositionLocalMap();

                Modifier list = ModifierMaterializer.materialize(
                        converter,
                        rowModifier
                );

                converter.startReusableNode();

                if (converter.inserting) converter.createNode();
                else converter.useNode();

                Updater.set(NodeSetters.setMeasurePolicy, converter, measurer);
                Updater.set(NodeSetters.setLocalMap, converter, buttonStyle);
                Updater.set(NodeSetters.setKeyHash, converter, hash);
                Updater.applyKeyHash(converter);
                Updater.set(NodeSetters.setModifier, converter, list);

                ImageVector vector = Icons.moreVertIcon;
                long tint = ColorFactory.fromArgb(3439329279L);

                // The icon is 15 in size and tinted with a fixed colour, inside a box policy that
                // centres it.
                PainterComposables.drawPainter(vector, "更多", SizeModifiers.size(container, 15f), tint, converter, 0xDB0);
                converter.endGroup(true);
                converter.endGroup(false);

            } else {
                converter.startReplaceGroup(-522818931);
                converter.endGroup(false);
            }
        }
        else converter.skipToGroupEnd();

        NodeState fallback = converter.endRestartGroup();

        if (fallback != null) {
            // Passes render rather than a recomputed mask, so a rerun starts from the caller's
            // original slots.
            fallback.listener = new ItemRowUpdate(post, onLongPress, render, 3);
        }
    }

    /**
     * 播放/暂停按钮
     */
    public static final void PlayPauseIcon(final boolean embedded, final Function0 onPress, Composer row, final int i) {
        // Draws a 44-sized circular click target with a play or pause icon and a shadow copy of
        // the icon under it.
        row.startRestartGroup(583738553);

        // Both arguments are always compared. 0x4/0x2 is the embedded slot and 0x20/0x10 is the
        // callback slot.
        int flags = (row.changedBoolean(embedded) ? 0x4 : 0x2) | i | (row.changedInstance(onPress) ? 0x20 : 0x10);

        if (row.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {

            Modifier container = ModifierCompanion.INSTANCE;
            // The target is clipped to a pill shape before the clickable is applied, so the click
            // area follows the circle.
            Modifier box = ClickModifiers.clickable(
                    0xF,
                    onPress,
                    DrawModifiers.clip(
                            SizeModifiers.size(container, 44f),
                            Shapes.pill()
                    ),
                    null,
                    false
            );

            MeasurePolicy centerPolicy = BoxPolicies.boxMeasurePolicy(
                    Alignments.center,
                    false
            );

            int hash = Long.hashCode(row.compoundKeyHash);
            CompositionLocalMap composed = row.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(row, box);

            row.startReusableNode();

            if (row.inserting) row.createNode();
            else row.useNode();

            Updater.set(NodeSetters.setMeasurePolicy, row, centerPolicy);
            Updater.set(NodeSetters.setLocalMap, row, composed);
            Updater.set(NodeSetters.setKeyHash, row, hash);
            Updater.applyKeyHash(row);
            Updater.set(NodeSetters.setModifier, row, materialized);

            // embedded true shows pause. ItemExtras passes isCurrentTrack here.
            ImageVector icon = embedded ? Icons.pauseIcon : Icons.playIcon;

            // 先画一层下移的半透明阴影，再画前景图标
            PainterComposables.drawPainter(icon, null, OffsetModifiers.offset(SizeModifiers.size(container, 30f), 0f, 1f), ColorFactory.fromArgb(1929379840), row, 0xDB0);

            // Only this foreground copy carries a content description. The shadow above passes
            // null.
            PainterComposables.drawPainter(icon, (embedded ? "暂停" : "播放"), SizeModifiers.size(
                    container,
                    30f
            ), ColorValue.White, row, 0xD80);

            row.endGroup(true);

        } else row.skipToGroupEnd();

        NodeState listener = row.endRestartGroup();
        if (listener != null) {
            // Tag 2 is passed with the same arguments.
            listener.listener = new PlayPauseUpdate(embedded, onPress, i, 2);
        }
    }

    /**
     * Draws a pill-shaped, padded label showing fixed text. It takes whatever modifier the caller
     * supplies; ItemThumbnail passes one centred in its box.
     */
    public static final void SensitiveTag(final Modifier modifier, Composer updater, final int i) {
        updater.startRestartGroup(-1121547894);

        int segment = i | (updater.changed(modifier) ? 0x4 : 0x2);

        // Only the modifier slot is checked, so the test 0x3 != 0x2 skips when the modifier is
        // unchanged and bit 0 is clear.
        if (updater.shouldExecute(segment & 0x1, (segment & 0x3) != 0x2)) {

            Modifier column = DrawModifiers.clip(
                    modifier,
                    Shapes.pill()
            );

            Modifier background = Backgrounds.background(
                    column,
                    ColorFactory.fromArgb(2566914048L),
                    Shapes.rectangle
            );

            // Padding is applied after the background, so the padded area is filled too.
            Modifier tagModifier = Paddings.paddingSymmetric(background, 12f, 6f);

            MeasurePolicy measure = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int hash = Long.hashCode(updater.compoundKeyHash);
            CompositionLocalMap composed = updater.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(updater, tagModifier);

            updater.startReusableNode();

            if (updater.inserting) updater.createNode();
            else updater.useNode();

            Updater.set(NodeSetters.setMeasurePolicy, updater, measure);
            Updater.set(NodeSetters.setLocalMap, updater, composed);
            Updater.set(NodeSetters.setKeyHash, updater, hash);
            Updater.applyKeyHash(updater);
            Updater.set(NodeSetters.setModifier, updater, materialized);

            TextComposables.text("敏感内容", null, ColorFactory.fromArgb(3875536895L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) updater.consume(ThemeKeys.typography)).labelStyle, updater, 390, 0, 131066);
            updater.endGroup(true);

        } else updater.skipToGroupEnd();

        NodeState state = updater.endRestartGroup();

        if (state != null) {
            state.listener = new SensitiveTagUpdate(modifier, i, 3);
        }
    }

    /**
     * The outer card. It remembers a press source, a pivot and a bounds holder, animates scale on
     * press and on first appearance, then picks one of two card bodies by style ordinal.
     */
    public static final void PressableCard(final Post post, final CardStyle style, final LayerBackdrop shape, final Function1 onPress, final Function1 onLongPress, final Function0 onClick, final Function1 onSwipe, Composer row, int i1) {
        String key = post.getId();

        row.startRestartGroup(-1844855499);

        int id;
        // Bit 0x8 in i1 chooses changedInstance over changed for post. A filled slot 0x6 skips the
        // check entirely.
        if ((i1 & 0x6) == 0) id = (((i1 & 0x8) == 0 ? row.changed(post) : row.changedInstance(post)) ? 0x4 : 0x2) | i1;
        else id = i1;
        // style is compared by ordinal, so two entries with the same ordinal count as equal.
        if ((i1 & 0x30) == 0) id |= row.changedInt(style.ordinal()) ? 0x20 : 0x10;
        if ((i1 & 0x180) == 0) id |= ((i1 & 0x200) == 0 ? row.changed(shape) : row.changedInstance(shape)) ? 0x100 : 0x80;
        if ((i1 & 0xC00) == 0) id |= row.changedInstance(onPress) ? 0x800 : 0x400;
        if ((i1 & 0x6000) == 0) id |= row.changedInstance(onLongPress) ? 0x4000 : 0x2000;
        if ((i1 & 0x30000) == 0) id |= row.changedInstance(onClick) ? 0x20000 : 0x10000;
        if ((i1 & 0x180000) == 0) id |= row.changedInstance(onSwipe) ? 0x100000 : 0x80000;

        // The mask 0x92493 covers bit 0 and the "same" bit of each of the seven slots. The body is
        // skipped only when all seven read unchanged.
        if (row.shouldExecute(id & 0x1, (id & 0x92493) != 0x92492)) {

            // The interaction source is created once and never keyed. The same instance drives the
            // press scale and the clickable below.
            Object scale = row.rememberedValue();
            EmptyMarker anim = Composer.empty;

            if (scale == anim) {
                scale = new InteractionTracker();
                row.updateRememberedValue(scale);
            }

            InteractionTracker interactionSource = (InteractionTracker) scale;

            // 按下时轻微缩小
            float targetValue = ((Boolean) InteractionTracker.collectIsPressedAsState(interactionSource, row).getValue()).booleanValue() ? 0.974f : 1f;

            // Animates toward the press target chosen just above (0.974 while pressed, otherwise
            // 1). Changing the target restarts the spring from the current value.
            State pressScale = AnimationUtils.animateFloat(
                    targetValue,
                    AnimationSpecs.spring(
                            0.62f,
                            400f,
                            null,
                            4
                    ),
                    "cardPress",
                    row,
                    0xC30
            );

            boolean contains = row.changed(key);
            Object predicate = row.rememberedValue();

            if (contains || (predicate == anim)) {
                // add returns true only the first time an id enters the set, and nothing in this
                // file removes entries. Example: the first card composed for id "a" gets true, and
                // a later new slot for "a" gets false.
                predicate = seenKeys.add(key);
                row.updateRememberedValue(predicate);
            }

            boolean first = (Boolean) predicate;
            boolean persisted = row.changed(key);

            Object collect = row.rememberedValue();

            if (persisted || (collect == anim)) {
                // A first-time post starts its animatable at 0f. A post already seen starts at 1f.
                collect = ChatUiKt.animatableOf(first
                        ? 0f
                        : 1f
                );
                row.updateRememberedValue(collect);
            }

            State appear = (State) collect;
            boolean persisted2 = row.changedBoolean(first) | row.changedInstance(appear);
            Object effect = row.rememberedValue();

            if (persisted2 || (effect == anim)) {
                // The effect is rebuilt only when first or the animatable changes. It is launched
                // with the post id as key.
                effect = new ChangeEffect(first, (Animatable) appear, null, 2);
                row.updateRememberedValue(effect);
            }

            Effects.launchedEffect((Function2) effect, row, key);


            Object pivotValue = row.rememberedValue();

            if (pivotValue == anim) {
                // The pivot starts at 0.5f. It is shared by AnimationStep and the content lambdas.
                pivotValue = new FloatState(0.5f);
                row.updateRememberedValue(pivotValue);
            }

            FloatState pivot = (FloatState) pivotValue;

            Object state = row.rememberedValue();

            if (state == anim) {
                PressBounds created = new PressBounds();
                state = created;
                // The holder starts with EMPTY bounds until AnimationStep receives a position.
                created.bounds = BoundingBox.EMPTY;
                row.updateRememberedValue(state);
            }

            PressBounds bounds = (PressBounds) state;
            // Only the low 32 bits of the packed container size are taken as screenHeight, cast to
            // int and then to float.
            float screenHeight = (int) (((WindowSize) row.consume(Locals.WINDOW_INFO)).containerSize() & 0xFFFFFFFFL);

            // Clamped so that AnimationStep never receives a value below 1.
            if (screenHeight < 1f) screenHeight = 1f;

            RoundedShape cardCorner = Shapes.rounded(20f);
            Modifier modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1f);

            boolean boundsChanged = row.changedInstance(bounds) | row.changedFloat(screenHeight);
            Object placement = row.rememberedValue();

            if (boundsChanged || placement == anim) {
                // Rebuilt when the bounds holder or screenHeight changes. It is called with the
                // card's global position after each layout.
                placement = new AnimationStep(bounds, pivot, screenHeight, 6);
                row.updateRememberedValue(placement);
            }

            Modifier placed = LayoutModifiers.onGloballyPositioned(modifier, (Function1) placement);

            boolean layerChanged = row.changedInstance(appear) | row.changed(pressScale);
            Object layer = row.rememberedValue();

            if (layerChanged || layer == anim) {
                // The layer lambda reads both the appear animatable and the press scale. Changing
                // either one rebuilds it.
                layer = new LayerUpdate(7, appear, pressScale);
                row.updateRememberedValue(layer);
            }

            // The graphics layer is applied after onGloballyPositioned in the chain. Either body
            // branch receives this modifier.
            Modifier cardModifier = DrawModifiers.graphicsLayer(placed, (Function1) layer);

            switch (style.ordinal()) {
                case 1:
                    row.startReplaceGroup(915453640);
                    // True when the caller reported onPress as changed (0x800 in slot 0x1C00). In
                    // that case the action is rebuilt without comparing it again.
                    boolean pressChanged = (id & 0x1C00) == 0x800;
                    boolean composable = row.changedInstance(bounds) | pressChanged;
                    Object pressAction = row.rememberedValue();

                    if (composable || (pressAction == anim)) {
                        // Tag 1 with onPress and the shared bounds holder, which the clickable
                        // below invokes.
                        pressAction = new CardPressAction(onPress, bounds, 1);
                        row.updateRememberedValue(pressAction);
                    }

                    Modifier clickableModifier = ClickModifiers.clickable(
                            cardModifier,
                            interactionSource,
                            null,
                            false,
                            (Function0) pressAction, 0x1C
                    );

                    // The shape slot is shifted right by 6 into the card's first slot: 0x100 >> 6
                    // = 0x4. The content lambda is remembered under a fixed key.
                    Cards.card(
                            shape,
                            clickableModifier,
                            20f,
                            8f,
                            false,
                            0f,
                            0f,
                            false,
                            false,
                            ColorFactory.fromArgb(1074795287),
                            null,
                            ComposableLambdas.remember(
                                    2004154220, new CardContent(
                                        post,
                                        pivot,
                                        onClick,
                                        onSwipe,
                                        onLongPress,
                                        bounds
                                    ), row
                            ), row,
                            id >> 6 & 0xE | 0x30006C00, 48, 1504
                    );

                    row.endGroup(false);
                    break;

                case 0:
                    row.startReplaceGroup(915428566);

                    // This branch gives CardBody the modifier, the 20-radius corner and the
                    // interaction source, so CardBody applies them itself instead of the card.
                    ComposableLambdaHolder content = ComposableLambdas.remember(
                            -76816511, new CardBody(
                                    cardModifier,
                                    cardCorner,
                                    interactionSource,
                                    onPress,
                                    bounds,
                                    post,
                                    pivot,
                                    onClick,
                                    onSwipe,
                                    onLongPress
                            ), row
                    );

                    // The surface is themed with palette, which is why palette is read only by
                    // this branch.
                    SurfaceUtils.surface(palette, null, null, content, row, 3078, 6);
                    row.endGroup(false);
                    break;

                // Any ordinal other than 0 or 1 closes its group and throws.
                default:
                    row.startReplaceGroup(915427823);
                    row.endGroup(false);
                    throw new NoWhenBranchMatchedException();
            }
        } else row.skipToGroupEnd();

        NodeState container = row.endRestartGroup();

        if (container != null) {
            // The listener keeps all seven arguments plus i1 for a rerun.
            container.listener = new PressableCardUpdate(post, style, shape, onPress, onLongPress, onClick, onSwipe, i1);
        }
    }

    /**
     * Draws a clickable pill holding an icon tinted with c and, when label is non-null, a text in
     * the same colour.
     */
    public static final void IconWithLabel(final ImageVector painter, final String label, final long c, final Function0 onClick, Composer row, final int i) {
        row.startRestartGroup(633350501);

        int update = i;

        // Each argument is compared only when its slot in i is empty. ItemDetails fills the label
        // slot for the collect button.
        if ((i & 0x6) == 0) update |= (row.changed(painter) ? 0x4 : 0x2);
        if ((i & 0x30) == 0) update |= (row.changed(label) ? 0x20 : 0x10);
        if ((i & 0x180) == 0) update |= (row.changedLong(c) ? 0x100 : 0x80);
        if ((i & 0xC00) == 0) update |= (row.changedInstance(onClick) ? 0x800 : 0x400);

        // The mask 0x493 covers bit 0 and the four "same" bits (0x2, 0x10, 0x80, 0x400).
        if (row.shouldExecute(update & 0x1, (update & 0x493) != 0x492)) {

            RoundedShape shape = Shapes.pill();
            Modifier box = ModifierCompanion.INSTANCE;

            // The clip comes before the click handling, so the clickable area has the pill's
            // shape.
            Modifier clickable = ClickModifiers.clickable(
                    15,
                    onClick,
                    DrawModifiers.clip(box, shape),
                    null,
                    false
            );

            Modifier modifier = Paddings.paddingSymmetric(clickable, 6f, 4f);
            Alignment alignment = Alignments.centerVertically;

            // Children are spaced 3 apart and centred vertically.
            MeasurePolicy wrapContentHeight = BoxPolicies.rowPolicy(new SpacedArrangement(3f, true, new AlignmentLambdas(4)), alignment, row, 0x36);
            int hash = Long.hashCode(row.compoundKeyHash);
            CompositionLocalMap composed = row.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(row, modifier);

            row.startReusableNode();

            if (row.inserting) row.createNode();
            else row.useNode();

            Updater.set(NodeSetters.setMeasurePolicy, row, wrapContentHeight);
            Updater.set(NodeSetters.setLocalMap, row, composed);
            Updater.set(NodeSetters.setKeyHash, row, hash);
            Updater.applyKeyHash(row);
            Updater.set(NodeSetters.setModifier, row, materialized);

            // The colour slot 0x380 is shifted left by 3 into the painter's 0x1C00 slot, and the
            // painter's own slot 0xE passes through. Example: 0x100 << 3 = 0x800.
            PainterComposables.drawPainter(painter, null, SizeModifiers.size(box, 15f), c, row, update << 3 & 0x1C00 | (update & 0xE | 0x1B0));

            // A null label emits only an empty keyed group, so the icon-only and labelled forms
            // stay separate groups.
            if (label != null) {
                row.startReplaceGroup(383404407);
                ThemeTextStyle labelStyle = ((ThemeValues) row.consume(ThemeKeys.typography)).labelStyle;
                // The label slot is shifted right by 3 into the text's first slot (0x20 >> 3 =
                // 0x4), and the colour slot passes unchanged.
                TextComposables.text(label, null, c, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, row, update >> 3 & 0xE | update & 0x380, 24576, 114682);
                row.endGroup(false);
            } else {
                row.startReplaceGroup(383577697);
                row.endGroup(false);
            }

            row.endGroup(true);
        }
        else row.skipToGroupEnd();

        NodeState state = row.endRestartGroup();

        if (state != null) {
            // Captures i and all four arguments for a rerun, with tag 2.
            state.listener = new IconWithLabelUpdate(painter, label, c, onClick, i, 2);
        }
    }
}
