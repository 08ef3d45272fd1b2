/*
 * Builds the feed screen with Compose. FeedPage lays out a draggable, pull-enabled lazy grid of
 * posts. When the current feed has no items, it also shows FeedContent, which displays a loading,
 * empty, login or error message with a button. FeedFooter draws the layer above the grid: an
 * optional pull note, the menu panel with the unread chat count, and the tab indicator over
 * TAB_TITLES. Both size their padding from getHeaderHeight and getSearchBarHeight, which add fixed
 * amounts to the system bar insets. createFeedState remembers the FeedRepository that these
 * composables read and that their remembered callbacks capture.
 */
package unnamed;

import androidx.compose.runtime.State;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

public abstract class FollowFeedContent {
    /**
     * Both preview sizes are converted to pixels in FeedPage. The width becomes the threshold
     * captured by the drag-state callback and the height becomes the threshold captured by the
     * release effect.
     */
    public static final float PREVIEW_HEIGHT = 64F;
    public static final float PREVIEW_WIDTH = 96F;
    /**
     * Labels for the tab indicator in FeedFooter. Index 2, the following tab, is the one
     * FeedContent treats specially when the feed is empty.
     */
    public static final List TAB_TITLES = CollectionsKt.listOf(new String[]{"最新", "热度", "关注"});

    /**
     * Picks one status branch in this order: loading or refreshing, then an error, then the
     * empty-tab messages. Each branch has its own replace group, so switching branches replaces
     * its nodes instead of reusing another branch's.
     */
    public static final void FeedContent(FeedRepository repository, Modifier modifier, Composer composer, int flags) {
        RoundedShape rectangleShape = Shapes.rectangle;
        Alignment topStart = Alignments.topStart;
        composer.startRestartGroup(-2039410612);
        int dirty;
        // Each parameter owns a three-bit slot in flags. For the repository, 4 marks it changed
        // and 2 unchanged; for the modifier, 32 and 16. A zero slot means the caller passed no
        // information, so the composer compares the argument itself.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changedInstance(repository) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the unchanged bits of both slots. Only when both read unchanged
        // (18) may the composer skip the body and keep the previous output.
        if (!composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            // The scope is created only when the slot holds the empty marker, so it survives
            // recompositions. The retry action captures it.
            Object cached1 = composer.rememberedValue();
            EmptyMarker sentinel = Composer.empty;
            if (cached1 == sentinel) {
                cached1 = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(cached1);
            }
            CoroutineScope scope = (CoroutineScope) cached1;
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier constrainedModifier = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.companion.getClass();
            // Starts the column node, creating it on first insertion or reusing it otherwise.
            // Measure policy, composition locals, key hash and modifier are applied before any
            // child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 p1 = NodeSetters.setMeasurePolicy;
            Updater.set(p1, composer, columnPolicy);
            Function2 p2 = NodeSetters.setLocalMap;
            Updater.set(p2, composer, locals);
            Function2 hashSetter = NodeSetters.setKeyHash;
            Updater.set(hashSetter, composer, Integer.valueOf(hash));
            Updater.applyKeyHash(composer);
            Function2 p3 = NodeSetters.setModifier;
            Updater.set(p3, composer, constrainedModifier);
            FeedState state = repository.currentFeed();
            IntState tabState = repository.selectedTab;
            ThemeTextStyle captionStyle;
            // Loading comes from the current feed state and refreshing comes from the pull
            // controller. Either one shows the fetching caption, which takes priority over any
            // error or empty message.
            if (state.loading.getValue().booleanValue() || ((Boolean) ((State) repository.throttle.refreshing).getValue()).booleanValue()) {
                composer.startReplaceGroup(540614200);
                captionStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).bodyStyle;
                TextComposables.text("正在拉取…", null, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
                composer.endGroup(false);
            } else {
                String error = repository.currentFeed().error.getValue();
                Modifier fillW = ModifierCompanion.INSTANCE;
                if (error == null) {
                    // With no error, tab index 2 ("关注" in TAB_TITLES) gets the session-dependent
                    // messages. Any other tab just shows the no-posts caption.
                    if (tabState.get() != 2) {
                        composer.startReplaceGroup(543680472);
                        captionStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).bodyStyle;
                        TextComposables.text("还没有帖子", null, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        AuthManager authManager = AuthManager.INSTANCE;
                        // A non-null session means the user is logged in, so the text only says
                        // that followed accounts have not posted yet.
                        if (AuthManager.getSession() != null) {
                            composer.startReplaceGroup(543431077);
                            captionStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).bodyStyle;
                            TextComposables.text("你关注的人还没发过帖", null, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 130042);
                            composer.endGroup(false);
                        } else {
                            // Following tab without a session: ask to log in
                            composer.startReplaceGroup(542352184);
                            captionStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).bodyStyle;
                            TextComposables.text("登录后才能看你关注的人发的帖", null, ((AppColorScheme) composer.consume(ColorLocals.localColors)).secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 130042);
                            Spacers.spacer(composer, SizeModifiers.height(fillW, 14F));
                            Modifier brush8 = Backgrounds.background(DrawModifiers.clip(fillW, Shapes.pill()), ((AppColorScheme) composer.consume(ColorLocals.localColors)).primary, rectangleShape);
                            // The login action captures nothing, so it is created once and kept
                            // for the life of this group.
                            Object cached4 = composer.rememberedValue();
                            if (cached4 == sentinel) {
                                cached4 = new SimpleAction(16);
                                composer.updateRememberedValue(cached4);
                            }
                            // The clickable wraps the pill-clipped background in the primary
                            // colour. The padding applied after it puts 20 horizontal and 9
                            // vertical units inside the clickable, coloured area.
                            Modifier constrainedModifier2 = ClickModifiers.clickable(15, (Function0) cached4, brush8, null, false);
                            Modifier buttonModifier = Paddings.paddingSymmetric(constrainedModifier2, 20F, 9F);
                            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(topStart, false);
                            int hash2 = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                            Modifier constrainedModifier3 = ModifierMaterializer.materialize(composer, buttonModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            Updater.set(p1, composer, policy);
                            Updater.set(p2, composer, locals2);
                            Updater.applyKeyHash(hash2, composer, hashSetter, composer);
                            Updater.set(p3, composer, constrainedModifier3);
                            captionStyle = ((ThemeValues) composer.consume(ThemeKeys.typography)).labelStyle;
                            TextComposables.text("登录", null, ((AppColorScheme) composer.consume(ColorLocals.localColors)).onPrimary, 0L, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 1572870, 0, 131002);
                            // The first endGroup(true) closes the button's box node; the second
                            // call closes this branch's replace group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    }
                } else {
                    composer.startReplaceGroup(540862200);
                    CompositionLocal local = ThemeKeys.typography;
                    captionStyle = ((ThemeValues) composer.consume(local)).headlineStyle;
                    CompositionLocal colorsLocal = ColorLocals.localColors;
                    TextComposables.text("加载失败", null, ((AppColorScheme) composer.consume(colorsLocal)).errorText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
                    Spacers.spacer(composer, SizeModifiers.height(fillW, 6F));
                    // The error is read again instead of reusing error; a null value falls back to
                    // an empty string for the message text.
                    String failedError = repository.currentFeed().error.getValue();
                    String message = failedError == null ? "" : failedError;
                    ThemeTextStyle displayStyle = ((ThemeValues) composer.consume(local)).captionStyle;
                    TextComposables.text(message, null, ((AppColorScheme) composer.consume(colorsLocal)).secondaryText, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, displayStyle, composer, 0, 0, 130042);
                    Spacers.spacer(composer, SizeModifiers.height(fillW, 14F));
                    Modifier brush7 = Backgrounds.background(DrawModifiers.clip(fillW, Shapes.pill()), ((AppColorScheme) composer.consume(colorsLocal)).primary, rectangleShape);
                    // The retry action captures both the scope and the repository, so it is
                    // rebuilt whenever either instance differs from the last composition, not only
                    // on first composition.
                    boolean changed = composer.changedInstance(scope) | composer.changedInstance(repository);
                    Object cached3 = composer.rememberedValue();
                    if (changed || cached3 == sentinel) {
                        cached3 = new ScopedAction(26, scope, repository);
                        composer.updateRememberedValue(cached3);
                    }
                    Modifier constrainedModifier4 = ClickModifiers.clickable(15, (Function0) cached3, brush7, null, false);
                    Modifier buttonModifier = Paddings.paddingSymmetric(constrainedModifier4, 20F, 9F);
                    MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(topStart, false);
                    int hash3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
                    Modifier constrainedModifier5 = ModifierMaterializer.materialize(composer, buttonModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    Updater.set(p1, composer, policy);
                    Updater.set(p2, composer, locals3);
                    Updater.applyKeyHash(hash3, composer, hashSetter, composer);
                    Updater.set(p3, composer, constrainedModifier5);
                    captionStyle = ((ThemeValues) composer.consume(local)).labelStyle;
                    TextComposables.text("重试", null, ((AppColorScheme) composer.consume(colorsLocal)).onPrimary, 0L, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 1572870, 0, 131002);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
            }
            // Closes the outer column node that was opened before the branches.
            composer.endGroup(true);
        }
        // When this group can recompose on its own, its listener holds the same repository,
        // modifier and original flags, so FeedContent can be called again by itself.
        NodeState restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.listener = new RecomposeLambda(repository, modifier, flags, 8);
        }
    }

    /**
     * Sets up two effects keyed on the repository, one of them also on the selected tab. It then
     * lays out the nested-scroll lazy grid padded to clear the header and bottom area, the
     * empty-state content when the feed is empty, and a full-size box on top. Every remembered
     * callback is rebuilt when an argument it captures reports a change.
     */
    public static final void FeedPage(FeedRepository repository, LayerBackdrop pagerState, WidthSizeClass widthClass, HeightSizeClass heightClass, Function0 onAuthAction, Function2 onNavigate, Function2 onNavigateToCreator, Function1 notificationContent, Function1 dmsContent, Modifier modifier, Composer composer, int flags) {
        // These getClass calls throw NullPointerException on a null argument before any
        // composition work starts. pagerState and modifier are not checked.
        repository.getClass();
        widthClass.getClass();
        heightClass.getClass();
        onAuthAction.getClass();
        onNavigate.getClass();
        onNavigateToCreator.getClass();
        notificationContent.getClass();
        dmsContent.getClass();
        composer.startRestartGroup(66935126);
        // A changed argument sets 4 shifted left by three bits per parameter position; an
        // unchanged one sets 2 shifted the same way. For example, the fifth argument,
        // onAuthAction, gives 16384 or 8192. The modifier is not compared; 805306368 fills its
        // slot with a fixed pattern whose low bit is set.
        int dirty = flags | (composer.changedInstance(repository) ? 4 : 2) | (composer.changed(pagerState) ? 32 : 16) | (composer.changedInt(widthClass.ordinal()) ? 256 : 128) | (composer.changedInt(heightClass.ordinal()) ? 2048 : 1024) | (composer.changedInstance(onAuthAction) ? 16384 : 8192) | (composer.changedInstance(onNavigate) ? 131072 : 65536) | (composer.changedInstance(onNavigateToCreator) ? 1048576 : 524288) | (composer.changedInstance(notificationContent) ? 8388608 : 4194304) | (composer.changedInstance(dmsContent) ? 67108864 : 33554432) | 805306368;
        Modifier resolvedModifier;
        // Mask 306783379 keeps bit 0 and the low bit of every slot. The body may be skipped only
        // when every slot reads unchanged and bit 0 is clear, which equals 306783378.
        if (!composer.shouldExecute(1 & dirty, (306783379 & dirty) != 306783378)) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            boolean changed = composer.changedInstance(repository);
            Object cached5 = composer.rememberedValue();
            EmptyMarker sentinel = Composer.empty;
            // This effect is given only the repository as its key, so it restarts only when a
            // different repository instance is passed.
            if (changed || cached5 == sentinel) {
                cached5 = new ResetFeedJob(repository, 3);
                composer.updateRememberedValue(cached5);
            }
            Function2 feedPane = (Function2) cached5;
            // Keeps only the repository slot (bits 1 to 3), which is later passed down as
            // FeedContent's flags.
            int startRestartGroup = dirty & 14;
            Effects.launchedEffect(feedPane, composer, repository);
            Integer integer = repository.selectedTab.get();
            boolean changed1 = composer.changedInstance(repository);
            Object cached2 = composer.rememberedValue();
            if (changed1 || cached2 == sentinel) {
                cached2 = new ResetFeedJob(repository, 4);
                composer.updateRememberedValue(cached2);
            }
            // Keyed on both the repository and the selected tab value, so this job is relaunched
            // each time the tab changes.
            Effects.launchedEffect2(repository, integer, (Function2) cached2, composer);
            OffsetState mutex = repository.mutex;
            boolean changed2 = composer.changedInstance(repository);
            Object cached3 = composer.rememberedValue();
            if (changed2 || cached3 == sentinel) {
                cached3 = new RepositoryCallback(repository, 1);
                composer.updateRememberedValue(cached3);
            }
            // The fling controller works on the repository's offset state and calls back into the
            // repository through the remembered callback.
            FlingController resistance = FlingEffects.rememberFling(mutex, (Function0) cached3, composer);
            float defaultHeaderH = getHeaderHeight(composer);
            float defaultTabInputH = getSearchBarHeight(composer);
            Density density = (Density) composer.consume(Locals.DENSITY);
            LinearGradientBrush lightBrush = PullNoteIndicator.lightBrush;
            // Three sizes become pixels at the current density; at a density of 2.0, for example,
            // 58, 96 and 64 give 116, 192 and 128. Each callback that captures one of these values
            // is rebuilt when it changes, so a density change updates the thresholds.
            float sharpTopPx = density.toPx(58F);

            float sharpValuePx = density.toPx(PREVIEW_WIDTH);

            float sharpValuePx2 = density.toPx(PREVIEW_HEIGHT);

            boolean changed3 = composer.changedInstance(repository) | composer.changedFloat(sharpValuePx);
            Object cached4 = composer.rememberedValue();
            if (changed3 || cached4 == sentinel) {
                cached4 = new ThresholdCallback(repository, sharpValuePx, 0);
                composer.updateRememberedValue(cached4);
            }
            DragModifiers.DragState pullModifier = DragModifiers.rememberDragState((Function1) cached4, composer);
            PullNoteController throttle = repository.throttle;
            boolean changed2018 = composer.changedInstance(repository);
            Object cached2019 = composer.rememberedValue();
            if (changed2018 || cached2019 == sentinel) {
                cached2019 = new RepositoryCallback(repository, 2);
                composer.updateRememberedValue(cached2019);
            }
            Function0 onNoteReleased = (Function0) cached2019;
            boolean changed2020 = composer.changedInstance(repository);
            Object cached2021 = composer.rememberedValue();
            if (changed2020 || cached2021 == sentinel) {
                // A function reference to the repository's grabPull method. It is remembered like
                // the other callbacks so its identity stays stable across recompositions.
                cached2021 = new MethodReferenceLambda(0, repository, FeedRepository.class, "grabPull", "grabPull()V", 0, 6);
                composer.updateRememberedValue(cached2021);
            }
            Function0 onNoteReleasedNav = (Function0) (FunctionReferenceImpl) cached2021;
            boolean changed2022 = composer.changedInstance(repository) | composer.changedFloat(sharpTopPx);
            Object cached2023 = composer.rememberedValue();
            if (changed2022 || cached2023 == sentinel) {
                cached2023 = new ThresholdCallback(repository, sharpTopPx, 1);
                composer.updateRememberedValue(cached2023);
            }
            ResumableTask pullNoteState = PullNoteIndicator.rememberPullNoteState(throttle, onNoteReleased, onNoteReleasedNav, (Function1) cached2023, composer);
            Modifier fillMax = SizeModifiers.fillMaxSize;
            boolean changed2024 = composer.changedInstance(repository) | composer.changedFloat(sharpValuePx2);
            Object cached2025 = composer.rememberedValue();
            if (changed2024 || cached2025 == sentinel) {
                cached2025 = new PullReleaseEffect(repository, sharpValuePx2, null);
                composer.updateRememberedValue(cached2025);
            }
            // The draggable runs on a full-size modifier and uses the drag state built on the
            // width threshold plus the release effect built on the height threshold.
            Modifier optimisticUpdate = DragModifiers.draggable(fillMax, pullModifier, null, (Function3) cached2025, 188);

            // onAuthAction's slot, which equals 16384 only when that argument was reported
            // changed.
            int startRestartGroup3 = dirty & 57344;
            boolean changed2026 = (startRestartGroup3 == 16384) | composer.changedInstance(repository);
            Object cached2027 = composer.rememberedValue();
            if (changed2026 || cached2027 == sentinel) {
                cached2027 = new CapturingLambda(20, onAuthAction, repository);
                composer.updateRememberedValue(cached2027);
            }
            Modifier deleteSessions = DrawModifiers.graphicsLayer(optimisticUpdate, (Function1) cached2027);
            MeasurePolicy policy2 = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int hash5 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals5 = composer.currentCompositionLocalMap();
            Modifier feed = ModifierMaterializer.materialize(composer, deleteSessions);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, policy2);
            Updater.set(NodeSetters.setLocalMap, composer, locals5);
            Updater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(hash5));
            Updater.applyKeyHash(composer);
            Updater.set(NodeSetters.setModifier, composer, feed);
            PanelController feedList = repository.sourceFlow;
            AdaptiveColumns filteredActorIds = new AdaptiveColumns();
            // Grid padding is 16 on the sides, header height plus 16 at the top, and search-bar
            // height plus 112 at the bottom. For example, with a 24 top inset and a 16 bottom
            // inset, the top is 134 + 16 = 150 and the bottom is 90 + 16 + 96 = 202.
            EdgePadding deriveHeadings = new EdgePadding(16F, defaultHeaderH + 16F, 16F, defaultTabInputH + 16F + 96F);
            SpacedArrangement gctKeys = new SpacedArrangement(10F, true, new AlignmentLambdas(4));
            // The pull-note state and the fling controller are both attached as nested-scroll
            // connections around the grid.
            Modifier tempProviders = UiCore.nestedScroll(UiCore.nestedScroll(fillMax, pullNoteState), resistance);
            // The item builder captures the repository and seven arguments, so it is rebuilt when
            // any of them changes. Each mask isolates one argument's slot and compares it with
            // that slot's changed value.
            boolean changed2028 = composer.changedInstance(repository) | ((dirty & 896) == 256) | ((7168 & dirty) == 2048) | ((dirty & 112) == 32) | ((458752 & dirty) == 131072) | ((3670016 & dirty) == 1048576) | ((234881024 & dirty) == 67108864) | ((29360128 & dirty) == 8388608);
            Object cached2029 = composer.rememberedValue();
            if (changed2028 || cached2029 == sentinel) {
                FeedGridContent infiniteScrollState = new FeedGridContent(repository, widthClass, heightClass, pagerState, onNavigate, onNavigateToCreator, dmsContent, notificationContent, 1);
                composer.updateRememberedValue(infiniteScrollState);
                cached2029 = infiniteScrollState;
            }
            ListAndGestures.lazyGrid(filteredActorIds, tempProviders, feedList, deriveHeadings, 10F, gctKeys, null, false, null, (Function1) cached2029, composer, 0);

            // The grid is emitted either way. When the current feed has no items, FeedContent is
            // added in the same box, centred, with 32 units of side padding and the header and
            // search-bar heights at top and bottom.
            boolean empty = repository.currentFeed().items.isEmpty();
            resolvedModifier = ModifierCompanion.INSTANCE;
            if (empty) {
                composer.startReplaceGroup(1032531678);
                Alignment contentAlignment = Alignments.center;
                Modifier deriveFilterFlow = BoxScopeObject.INSTANCE.align(resolvedModifier, contentAlignment);
                Modifier updateCacheResults = Paddings.paddingEach(deriveFilterFlow, 32F, defaultHeaderH, 32F, defaultTabInputH);
                // Passing the repository bits lets FeedContent reuse this comparison instead of
                // checking again. Its modifier slot is zero, so it compares the modifier itself.
                FeedContent(repository, updateCacheResults, composer, startRestartGroup);
                composer.endGroup(false);
            } else {
                // The empty replace group keeps the group structure the same shape whichever
                // branch runs.
                composer.startReplaceGroup(1032785382);
                composer.endGroup(false);
            }
            boolean deleteSession = startRestartGroup3 == 16384;
            Object cached2032 = composer.rememberedValue();
            if (deleteSession || cached2032 == sentinel) {
                cached2032 = new ActionWrapper(9, onAuthAction);
                composer.updateRememberedValue(cached2032);
            }
            // This full-size box is emitted last in the outer box, above the grid and the empty
            // state. It has a fixed ARGB background, and its graphics-layer block is rebuilt when
            // onAuthAction changes.
            Modifier staleCacheRoom = Backgrounds.background(DrawModifiers.graphicsLayer(fillMax, (Function1) cached2032), ColorFactory.fromArgb(4278585354L), Shapes.rectangle);
            BoxPolicies.box(staleCacheRoom, composer, 0);
            composer.endGroup(true);
        }
        // The restart lambda receives the caller's modifier when the body was skipped and the
        // companion modifier otherwise, together with the original flags.
        NodeState restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.listener = new FeedPageRestart(repository, pagerState, widthClass, heightClass, onAuthAction, onNavigate, onNavigateToCreator, notificationContent, dmsContent, resolvedModifier, flags);
        }
    }

    /**
     * Feed overlay: an optional pull note below the header and, at the top, the menu panel and the
     * tab indicator.
     */
    public static final void FeedFooter(FeedRepository repository, LayerBackdrop pagerState, MenuSheet menuSheetState, int chapterCount, Function0 onNoteClick, Function1 dmsContent, Modifier modifier, Composer composer, int flags) {
        Alignment contentAlignment = Alignments.topCenter;
        repository.getClass();
        menuSheetState.getClass();
        onNoteClick.getClass();
        dmsContent.getClass();
        composer.startRestartGroup(-1773519396);
        // Uses the same slot layout as FeedPage. 1572864 fills the seventh slot, the modifier's,
        // with a fixed pattern, so the modifier is not compared.
        int dirty = flags | (composer.changedInstance(repository) ? 4 : 2) | (composer.changed(pagerState) ? 32 : 16) | (composer.changed(menuSheetState) ? 256 : 128) | (composer.changedInt(chapterCount) ? 2048 : 1024) | (composer.changedInstance(onNoteClick) ? 16384 : 8192) | (composer.changedInstance(dmsContent) ? 131072 : 65536) | 1572864;
        Modifier resolvedModifier;
        // Mask 599187 keeps bit 0 and the low bit of all seven slots; skipping is possible only
        // when the masked value is 599186.
        if (!composer.shouldExecute(1 & dirty, (599187 & dirty) != 599186)) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            WeakHashMap insetsCache = InsetsHolder.instances;
            float statusTop = InsetsPadding.from(InsetsProvider.current(composer).systemBars, composer).top;
            Density density = (Density) composer.consume(Locals.DENSITY);
            float titleTop = statusTop + 8F;
            // The header's bottom edge in pixels: status inset plus 110, the same sum
            // getHeaderHeight returns. For example, a 24 inset gives 134, which is 268 pixels at a
            // density of 2.0.
            float density4 = density.toPx(titleTop + 52F + 10F + 40F);

            // Created only on first composition and captured by the tab-selection callback below.
            Object cached3 = composer.rememberedValue();
            EmptyMarker sentinel = Composer.empty;
            if (cached3 == sentinel) {
                cached3 = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(cached3);
            }
            CoroutineScope menuSheetScope = (CoroutineScope) cached3;
            float addCommentBarHeight = getHeaderHeight(composer);
            Modifier fillMax = SizeModifiers.fillMaxSize;
            MeasurePolicy policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier feed = ModifierMaterializer.materialize(composer, fillMax);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 p1 = NodeSetters.setMeasurePolicy;
            Updater.set(p1, composer, policy);
            Function2 p2 = NodeSetters.setLocalMap;
            Updater.set(p2, composer, locals);
            Function2 hashSetter = NodeSetters.setKeyHash;
            Updater.set(hashSetter, composer, Integer.valueOf(hash));
            Updater.applyKeyHash(composer);
            Function2 p3 = NodeSetters.setModifier;
            Updater.set(p3, composer, feed);
            // The pull note is shown only while the pull controller reports it visible; otherwise
            // an empty replace group keeps the group shape.
            boolean draftNoteText = ((Boolean) ((State) repository.throttle.noteVisible).getValue()).booleanValue();
            Modifier baseModifier = ModifierCompanion.INSTANCE;
            BoxScopeObject alignmentProvider = BoxScopeObject.INSTANCE;
            if (draftNoteText) {
                composer.startReplaceGroup(-178129636);
                PullNoteController throttle = repository.throttle;
                // Centred at the top and pushed down by the header height plus 10, so the note
                // sits just below the header.
                Modifier modifier3 = Paddings.padOnly(alignmentProvider.align(baseModifier, contentAlignment), 0F, addCommentBarHeight + 10F, 0F, 0F, 13);

                // True only when onNoteClick was reported changed, which rebuilds the click
                // forwarder.
                boolean localCount = (dirty & 57344) == 16384;
                Object cached = composer.rememberedValue();
                if (localCount || cached == sentinel) {
                    cached = new ActionForwarder(11, onNoteClick);
                    composer.updateRememberedValue(cached);
                }
                // dirty & 112 passes on the pagerState slot, which is also the callee's second
                // parameter.
                PullNoteIndicator.PullNoteContent(throttle, pagerState, modifier3, (Function0) cached, composer, dirty & 112);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-177796820);
                composer.endGroup(false);
            }
            Modifier modifier2 = alignmentProvider.align(baseModifier, contentAlignment);
            // The column's graphics-layer block captures the repository, the header offset in
            // pixels and onNoteClick, so it is rebuilt when any of them changes.
            boolean changed569 = composer.changedInstance(repository) | composer.changedFloat(density4) | ((dirty & 57344) == 16384);
            Object cached2570 = composer.rememberedValue();
            if (changed569 || cached2570 == sentinel) {
                cached2570 = new OffsetLambda(repository, density4, onNoteClick, 4);
                composer.updateRememberedValue(cached2570);
            }
            // 16 units on each side and the status inset plus 8 at the top keep the column's
            // content below the system bar.
            Modifier filterIsInstance = Paddings.padOnly(DrawModifiers.graphicsLayer(modifier2, (Function1) cached2570), 16F, titleTop, 16F, 0F, 8);
            MeasurePolicy columnPolicy = BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
            Modifier constrainedModifier2 = ModifierMaterializer.materialize(composer, filterIsInstance);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(p1, composer, columnPolicy);
            Updater.set(p2, composer, locals2);
            Updater.applyKeyHash(hash2, composer, hashSetter, composer);
            Updater.set(p3, composer, constrainedModifier2);
            ChatStore chatStore = ChatStore.INSTANCE;
            // The total unread chat count is read on each composition of this body and passed to
            // the menu panel.
            int showMenu = chatStore.getTotalUnread();
            // menuSheetState's slot. A value of 256 means it changed, and each of the three sheet
            // actions below is rebuilt in that case.
            int menuProgress = dirty & 896;
            boolean badgeValue = menuProgress == 256;
            Object cached3574 = composer.rememberedValue();
            if (badgeValue || cached3574 == sentinel) {
                cached3574 = new SheetAction(menuSheetState, 20);
                composer.updateRememberedValue(cached3574);
            }
            Function0 snapshotPrefixSessions = (Function0) cached3574;
            boolean deleteSession = menuProgress == 256;
            Object cached5 = composer.rememberedValue();
            if (deleteSession || cached5 == sentinel) {
                cached5 = new SheetAction(menuSheetState, 21);
                composer.updateRememberedValue(cached5);
            }
            Function0 deleteMessage = (Function0) cached5;
            boolean badgeCount = menuProgress == 256;
            Object cached6 = composer.rememberedValue();
            if (badgeCount || cached6 == sentinel) {
                cached6 = new SheetAction(menuSheetState, 22);
                composer.updateRememberedValue(cached6);
            }
            Function0 newPin = (Function0) cached6;
            boolean deleteMessageRow = (0x70000 & dirty) == 131072;
            Object cached7 = composer.rememberedValue();
            if (deleteMessageRow || cached7 == sentinel) {
                cached7 = new ValueForwarder(6, dmsContent);
                composer.updateRememberedValue(cached7);
            }
            // The shifts move slots to the callee's parameter positions. dirty >> 3 & 14 puts
            // pagerState into slot 0, and dirty >> 6 & 112 moves chapterCount from slot 3 to slot
            // 1.
            int startRestartGroup2 = dirty >> 3;
            PlayerComposablesKt.MenuPanel(pagerState, chapterCount, showMenu, snapshotPrefixSessions, deleteMessage, newPin, (Function0) cached7, null, composer, startRestartGroup2 & 14 | (dirty >> 6 & 112));
            Spacers.spacer(composer, SizeModifiers.height(baseModifier, 10F));
            int feedTab = repository.selectedTab.get();
            // The tab-selection callback captures the coroutine scope and the repository and is
            // rebuilt when either instance changes.
            boolean onDelete = (composer.changedInstance(menuSheetScope) | composer.changedInstance(repository));
            Object cached8 = composer.rememberedValue();
            if (onDelete || cached8 == sentinel) {
                cached8 = new CapturingLambda(19, menuSheetScope, repository);
                composer.updateRememberedValue(cached8);
            }
            Function1 deleteAllSessions = (Function1) cached8;
            // dirty << 6 & 7168 moves pagerState's slot from position 1 to position 3, its place
            // among the indicator's parameters.
            PlayerComposablesKt.PageIndicator(TAB_TITLES, feedTab, deleteAllSessions, pagerState, null, composer, dirty << 6 & 7168);
            // These two endGroup(true) calls close the header column first and then the outer
            // full-size box.
            composer.endGroup(true);
            composer.endGroup(true);
            resolvedModifier = baseModifier;
        }

        NodeState restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.listener = new FeedFooterRestart(repository, pagerState, menuSheetState, chapterCount, onNoteClick, dmsContent, resolvedModifier, flags);
        }
    }

    /**
     * Bottom system-bar inset plus 74 (12 + 62); for example, a 16 bottom inset gives 90.
     */
    public static final float getSearchBarHeight(Composer composer) {
        WeakHashMap insetsCache = InsetsHolder.instances;
        return InsetsPadding.from(InsetsProvider.current(composer).systemBars, composer).bottom() + 12F + 62F;
    }

    /**
     * Top system-bar inset plus 110 (8 + 52 + 10 + 40); for example, a 24 top inset gives 134.
     */
    public static final float getHeaderHeight(Composer composer) {
        WeakHashMap insetsCache = InsetsHolder.instances;
        return InsetsPadding.from(InsetsProvider.current(composer).systemBars, composer).top + 8F + 52F + 10F + 40F;
    }

    /**
     * Returns one FeedRepository per call site. It is built from a remembered panel controller and
     * a coroutine scope that is created only on first composition.
     */
    public static final FeedRepository createFeedState(Composer composer) {
        PanelController profileBy = PanelController.remember(composer);
        Object cached1 = composer.rememberedValue();
        EmptyMarker sentinel = Composer.empty;
        if (cached1 == sentinel) {
            cached1 = Effects.createCoroutineScope(composer);
            composer.updateRememberedValue(cached1);
        }
        CoroutineScope scope = (CoroutineScope) cached1;
        // Recreated when the list state or the scope changes
        boolean changed = composer.changed(profileBy) | composer.changed(scope);
        Object cached2 = composer.rememberedValue();
        if (changed || cached2 == sentinel) {
            cached2 = new FeedRepository(profileBy, scope);
            composer.updateRememberedValue(cached2);
        }
        return (FeedRepository) cached2;
    }
}
