/*
 * Holds many small callbacks in one class, and caseIndex picks which body invoke runs. The two
 * captured objects and the three call arguments are cast to different types in each case. Most
 * cases are composable bodies that take a layout scope, a Composer and an int of changed flags,
 * and cache objects with rememberedValue/updateRememberedValue. Case 7 instead computes a pager
 * snap offset, case 2 forwards an undelivered channel element, and the default case puts a
 * typeface span on a Spannable. The order of remembered-value reads inside a case is part of its
 * contract, because each read takes the composer's next slot.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.runtime.DerivedStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

public final class ComposableBlock implements Function3 {
    /**
     * Chooses the branch in invoke; any value without its own case, including negatives, runs the
     * default typeface-span body.
     */
    public final int caseIndex;

    /**
     * The meaning of both captured values depends on caseIndex, and each case casts them to its
     * own types, so an index paired with the wrong captures throws ClassCastException.
     */
    public final Object captureA;
    public final Object captureB;

    public ComposableBlock(int caseIndex, Object captureA, Object captureB) {
        this.caseIndex = caseIndex;
        this.captureA = captureA;
        this.captureB = captureB;
    }

    /**
     * For composable cases the arguments are the scope, the Composer and a boxed int of changed
     * flags; case 7 gets three Floats and the default case gets a span style and two Integer
     * offsets.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (caseIndex) {
            case 0: {
                List tracks = (List) captureA;
                Function2 content = (Function2) captureB;
                SizeScope sizeScope = (SizeScope) scope;
                Composer c2 = (Composer) composer;
                int changedFlags = (Integer) changed;
                // Forces a NullPointerException here if the scope is null, before any composer
                // work starts.
                sizeScope.getClass();
                long p = sizeScope.constraints;
                // When bits 1-2 say nothing about the scope yet, the composer is asked, and 4
                // (changed) or 2 (same) is recorded so the skip test below can use it.
                if ((changedFlags & 6) == 0) {
                    changedFlags = changedFlags | (c2.changed(sizeScope)
                            ? 4
                            : 2);
                }
                // The body runs only if shouldExecute accepts these flags; otherwise
                // skipToGroupEnd is called at the end of this case and no remembered value is
                // touched.
                if (c2.shouldExecute((changedFlags & 1), ((changedFlags & 19) != 18))) {
                    Density density = (Density) c2.consume(Locals.DENSITY);
                    float wPx = SizeUtils.widthOf(p);
                    float hPx = SizeUtils.heightOf(p);
                    // Widths below 768 use 140 per column and anything else uses 180, and both are
                    // converted with the current Density, so the same size class yields more
                    // pixels on denser screens.
                    float cellPx = density.toPx(
                            (Float.compare(sizeScope.width(), 768f) < 0) ? 140f : 180f
                    );
                    float gapPx = density.toPx(6f);
                    // The grid is rebuilt only when the track list, the cell size or the gap
                    // changes; otherwise the MarkerGrid remembered in this slot is reused
                    // unchanged.
                    boolean invalidateFlag = ((c2.changed(tracks) | c2.changed(cellPx)) | c2.changed(gapPx));
                    Object it = c2.rememberedValue();
                    Object value;
                    if (invalidateFlag || it == Composer.empty) {
                        // Masonry layout over 8 columns: each entry tracks the current bottom of its column
                        float[] columnHeights = new float[8];
                        // The list is presized to the track count because each track adds exactly
                        // one placement.
                        int trackCount = tracks.size();
                        List itemList = new ArrayList(trackCount);
                        for (Track track : (List<Track>) tracks) {
                            if (track.span == 1) {
                                // Narrow items (span 1) go into the shortest column. The
                                // strict < gives ties to the lowest index. For example, heights
                                // [0, 10, 0, …] choose column 0.
                                float cellWidth = columnHeights[0];
                                int c = 0;
                                for (int k = 1; k < 8; k++) {
                                    float v = columnHeights[k];
                                    if (v < cellWidth) {
                                        c = k;
                                        cellWidth = v;
                                    }
                                }
                                // A one-column cell is one column minus the gap, and its height is
                                // 1.3 times that width, truncated. With cellPx 140 and gap 6,
                                // width is 134, height is truncate(174.2) = 174, and the column
                                // bottom moves down by 174 + 6 = 180.
                                float cellWidthPx = cellPx - gapPx;
                                float cellHeightPx = MathKt.truncate(cellWidthPx * 1.3f);
                                MarkerCell placement = new MarkerCell(track, 1, c * cellPx, cellWidth, cellWidthPx, cellHeightPx);
                                itemList.add(placement);
                                columnHeights[c] = cellWidth + cellHeightPx + gapPx;
                            } else {
                                // Any span other than 1 takes two columns: each adjacent pair (k,
                                // k+1) for k from 0 to 6 is scored by the higher of its two
                                // bottoms, so the item clears both columns. The lowest score wins,
                                // and ties go to the lower index. With bottoms [0, 180, 0, 0, …],
                                // pairs 0 and 1 score 180 and pair 2 scores 0, so the item starts
                                // at column 2.
                                float minSpan = Math.max(columnHeights[0], columnHeights[1]);
                                int startIndex = 0;
                                for (int k = 1; k < 7; k++) {
                                    float span = Math.max(columnHeights[k], columnHeights[k + 1]);
                                    if (span < minSpan) {
                                        minSpan = span;
                                        startIndex = k;
                                    }
                                }
                                // A wide cell covers two columns but keeps only one gap. With
                                // cellPx 140 and gap 6 it is 274 wide and truncate(356.2) = 356
                                // tall.
                                float cellWidthPx = (cellPx * 2f) - gapPx;
                                float cellHeightPx = MathKt.truncate(cellWidthPx * 1.3f);
                                MarkerCell placement = new MarkerCell(track, 2, startIndex * cellPx, minSpan, cellWidthPx, cellHeightPx);
                                itemList.add(placement);
                                // Both covered columns get the same new bottom, so later items in
                                // either column start below the wide one.
                                float spanBottom = minSpan + cellHeightPx + gapPx;
                                columnHeights[startIndex] = spanBottom;
                                columnHeights[startIndex + 1] = spanBottom;
                            }
                        }
                        // The grid is always 8 columns wide, and its height is the tallest column
                        // bottom, which includes that column's trailing gap.
                        float totalWidthPx = 8f * cellPx;
                        float maxHeight = columnHeights[0];
                        for (int i = 1; i < 8; i++) {
                            maxHeight = Math.max(maxHeight, columnHeights[i]);
                        }
                        MarkerGrid createdLayout = new MarkerGrid(itemList, totalWidthPx, maxHeight);
                        c2.updateRememberedValue(createdLayout);
                        value = createdLayout;
                    } else {
                        value = it;
                    }
                    MarkerGrid trackLayout = (MarkerGrid) value;
                    Object it2 = c2.rememberedValue();
                    MarkerBody flowStateValue;
                    // This holder is created once per position in the composition and is never
                    // replaced, so pointer input and the layout coroutine keep the same object
                    // across grid rebuilds.
                    if (it2 == Composer.empty) {
                        flowStateValue = new MarkerBody();
                        c2.updateRememberedValue(flowStateValue);
                    } else {
                        flowStateValue = (MarkerBody) it2;
                    }
                    MarkerBody flowState = flowStateValue;
                    // Whenever the grid changes, the slot pool is replaced with a fresh
                    // MarkerPool, so slots filled for the old grid are not reused.
                    boolean shouldUpdateSlots = c2.changed(trackLayout);
                    Object it3 = c2.rememberedValue();
                    MarkerPool slots;
                    if (shouldUpdateSlots || it3 == Composer.empty) {
                        MarkerPool slotsContainer = new MarkerPool();
                        c2.updateRememberedValue(slotsContainer);
                        slots = slotsContainer;
                    } else {
                        slots = (MarkerPool) it3;
                    }
                    // The viewport centre and a radius of 0.42 times the shorter side are passed
                    // to every rendered item; maxSpan grows with the user's font scale.
                    float halfWidth = wPx / 2f;
                    float halfHeight = hPx / 2f;
                    float radius = 0.42f * Math.min(wPx, hPx);
                    float maxSpan = 1450f * density.getFontScale();
                    // The coroutine body is rebuilt if any of its inputs change, but the launched
                    // effect below is keyed only on the grid and the two sizes.
                    boolean effectKeysChanged = c2.changedInstance(flowState) | c2.changedInstance(trackLayout) | c2.changed(wPx) | c2.changed(hPx) | c2.changedInstance(slots);
                    Object it4 = c2.rememberedValue();
                    if (effectKeysChanged || it4 == Composer.empty) {
                        LayoutUpdateCoroutine coroutine = new LayoutUpdateCoroutine(flowState, trackLayout, wPx, hPx, slots, null);
                        c2.updateRememberedValue(coroutine);
                        value = coroutine;
                    } else {
                        value = it4;
                    }
                    Function2 effectContent = (Function2) value;
                    // A change in the grid or in either size cancels the running effect and starts
                    // the current effectContent.
                    Effects.launchedEffect3(trackLayout, wPx, hPx, effectContent, c2);
                    Modifier fillModifier = SizeModifiers.fillMaxSize;
                    // Pointer input is keyed on the remembered holder, so gesture handling stays
                    // alive for as long as that holder does.
                    PointerInputBlock pointerBlock = new PointerInputBlock(2, flowState, null);
                    PointerInputKeys unusedKeys = PointerInputKeys.EMPTY;
                    Modifier layoutModifier = PointerModifiers.pointerInput(fillModifier, flowState, pointerBlock);
                    // A top-start box policy that is not propagating stacks every item at the
                    // origin, so each item must place itself.
                    MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(c2.compoundKeyHash);
                    CompositionLocalMap compContext = c2.currentCompositionLocalMap();
                    Modifier provided = ModifierMaterializer.materialize(c2, layoutModifier);
                    UiNodeFactory.companion.getClass();
                    // startReusableNode must come before createNode or useNode, and the setters
                    // below must run before any child group opens, because they update the node
                    // that was just created or reused.
                    c2.startReusableNode();
                    if (c2.inserting) {
                        c2.createNode();
                    } else {
                        c2.useNode();
                    }

                    Updater.set(NodeSetters.setMeasurePolicy, c2, measurePolicy);
                    Updater.set(NodeSetters.setLocalMap, c2, compContext);
                    Updater.set(NodeSetters.setKeyHash, c2, keyHash);
                    Updater.applyKeyHash(c2);
                    Updater.set(NodeSetters.setModifier, c2, provided);

                    // The fixed group keys keep the item loop's slot layout stable between
                    // recompositions.
                    c2.startReplaceGroup(-154023682);
                    // The count comes from slots.slotCount but items are read from slots.slots, so
                    // slots must hold at least that many entries.
                    int n = slots.slotCount.get();
                    for (int i = 0; i < n; i++) {
                        // Each item is keyed by its index in a movable group, so an entry keeps
                        // its composition state only while it stays at the same index.
                        c2.startMovableGroup(270303250, i);
                        Object item = slots.slots.get(i);
                        item.getClass();
                        MarkerSlot entry = (MarkerSlot) item;
                        // The trailing 0 passes no changed flags, so renderItem gets no hint that
                        // its arguments are unchanged.
                        MarkerItem.renderItem(entry, flowState, halfWidth, halfHeight, radius, maxSpan, content, c2, 0);
                        c2.endGroup(false);
                    }
                    // Closes the replace group; the endGroup(true) that follows closes the
                    // reusable node opened above.
                    c2.endGroup(false);
                    c2.endGroup(true);
                } else {
                    c2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PlaylistState playlistState = (PlaylistState) captureA;
                android.content.Context context = (android.content.Context) captureB;
                Function0 me = (Function0) scope;
                Composer c3 = (Composer) composer;
                int changedFlags = (Integer) changed;
                me.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags = changedFlags | (c3.changedInstance(me)
                            ? 4
                            : 2);
                }
                if (c3.shouldExecute((changedFlags & 1), ((changedFlags & 19) != 18))) {
                    // The session is read on every run of this body, so content shows up only in a
                    // pass that runs after a session exists.
                    Session loggedIn = AuthManager.getSession();

                    // Each branch opens a replace group with its own key, even the empty one, so
                    // switching between logged out and logged in replaces the group instead of
                    // reusing the other branch's slots.
                    if (loggedIn == null) {
                        c3.startReplaceGroup(961100732);
                        c3.endGroup(false);
                    } else {
                        c3.startReplaceGroup(961100733);
                        ThemeAlphas.themed(ComposableLambdas.remember(1826980886, new PlaylistSectionLambda(playlistState, me, loggedIn, context, 4), c3), c3, 6);
                        c3.endGroup(false);
                    }
                } else {
                    c3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 tokenStateHolder = (Function1) captureA;
                Throwable throwable = (Throwable) scope;
                // The Throwable argument is not read: captureB is passed as the element and the
                // third argument as the coroutine context.
                OnUndeliveredElementKt.callUndeliveredElement(tokenStateHolder, captureB, (CoroutineContext) changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Integer onlineCount = (Integer) captureA;
                Function0 me = (Function0) captureB;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer c4 = (Composer) composer;
                int changedFlags = (Integer) changed;
                columnScope.getClass();
                // Unlike the cases above, this one never asks the composer about the scope; it
                // tests only bit 0 and whether bits 0 and 4 equal 16.
                if (c4.shouldExecute((changedFlags & 1), ((changedFlags & 17) != 16))) {
                    String title = "大厅";
                    Object subtitle;
                    // When the count is null the subtitle uses a fixed fallback text; otherwise it
                    // includes the count.
                    if (onlineCount != null) {
                        subtitle = "现在 " + onlineCount + " 个人在聊";
                    } else {
                        subtitle = "在线人数还没连上";
                    }
                    Labels.header(title, (String) subtitle, c4, 6);
                    Modifier spacerModifier = SizeModifiers.height(ModifierCompanion.INSTANCE, 10f);
                    Spacers.spacer(c4, spacerModifier);

                    ImageVector usersIcon = Icons.usersIcon;
                    ChatStore chatStore = ChatStore.INSTANCE;
                    // Both chip labels read the store on each run of the body, so a label changes
                    // only when this body runs again.
                    boolean onlineStripVisible = ChatStore.INSTANCE.isOnlineStripVisible();
                    Object label = onlineStripVisible ? "在线的人 · 显示中" : "看看谁在线";
                    // Each chip takes its own remembered slot, and both slots are keyed on the
                    // same callback. The two ClickHandler indexes, 1 and 2, pick different actions
                    // around that callback.
                    boolean onlineChanged = c4.changed(me);
                    Object cachedOnline = c4.rememberedValue();
                    Object onlineAction;
                    if (onlineChanged || cachedOnline == Composer.empty) {
                        onlineAction = new ClickHandler(1, me);
                        c4.updateRememberedValue(onlineAction);
                    } else {
                        onlineAction = cachedOnline;
                    }
                    Labels.chip(usersIcon, (String) label, false, (Function0) onlineAction, c4, 0, 4);

                    Labels.divider(0, c4);

                    ImageVector timelineIcon = Icons.timelineIcon;
                    boolean dateRailValue = ChatStore.dateRailVisible.getValue().booleanValue();
                    Object timeline = dateRailValue ? "时间轴 · 显示中" : "打开时间轴";
                    boolean timelineChanged = c4.changed(me);
                    Object cachedTimeline = c4.rememberedValue();
                    Object timelineAction;
                    if (timelineChanged || cachedTimeline == Composer.empty) {
                        timelineAction = new ClickHandler(2, me);
                        c4.updateRememberedValue(timelineAction);
                    } else {
                        timelineAction = cachedTimeline;
                    }
                    Labels.chip(timelineIcon, (String) timeline, false, (Function0) timelineAction, c4, 0, 4);
                } else {
                    c4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List playlists = (List) captureA;
                Function1 openPlaylist = (Function1) captureB;
                RowScope transformer = (RowScope) scope;
                Composer c5 = (Composer) composer;
                int changedFlags = (Integer) changed;
                transformer.getClass();
                if (c5.shouldExecute((changedFlags & 1), ((changedFlags & 17) != 16))) {
                    // The list's height is capped at 208 with no minimum, and it gets 6 of
                    // vertical padding.
                    Modifier base = SizeModifiers.heightIn(ModifierCompanion.INSTANCE, 0f, 208f, 1);
                    Modifier positioned = Paddings.paddingSymmetric(base, 0f, 6f, 1);
                    // The item-content lambda is rebuilt when either the list instance or the open
                    // callback changes, so the lazy list sees new content only then.
                    boolean changedFlag = c5.changedInstance(playlists) | c5.changed(openPlaylist);
                    Object it5 = c5.rememberedValue();
                    Object plClick;
                    if (changedFlag || it5 == Composer.empty) {
                        plClick = new ItemClickHandler(0, openPlaylist, playlists);
                        c5.updateRememberedValue(plClick);
                    } else {
                        plClick = it5;
                    }
                    ListAndGestures.lazyColumn(positioned, null, null, false, null, null, null, false, null, (Function1) plClick, c5, 6, 510);
                } else {
                    c5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 pillContent = (Function1) captureA;
                ContextMenuColors renderContext = (ContextMenuColors) captureB;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer c6 = (Composer) composer;
                int changedFlags = (Integer) changed;
                if (c6.shouldExecute((changedFlags & 1), ((changedFlags & 17) != 16))) {
                    Object it6;
                    Object cachedCollector = c6.rememberedValue();
                    // The collector is created once and then reused on every run of this body.
                    if (cachedCollector == Composer.empty) {
                        cachedCollector = new ContextMenuScope();
                        c6.updateRememberedValue(cachedCollector);
                        it6 = cachedCollector;
                    } else {
                        it6 = cachedCollector;
                    }
                    ContextMenuScope collector = (ContextMenuScope) it6;
                    // Clearing first matters because the collector is reused: without it, each
                    // recomposition would append pillContent's entries again and the menu would
                    // show duplicates.
                    collector.entries.clear();
                    pillContent.invoke(collector);
                    collector.render(renderContext, c6, 0);
                } else {
                    c6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 retry = (Function0) captureA;
                State statusState = (MutableState) captureB;
                RowScope rowScope = (RowScope) scope;
                Composer c7 = (Composer) composer;
                int changedFlags = (Integer) changed;
                rowScope.getClass();
                if (c7.shouldExecute((changedFlags & 1), ((changedFlags & 17) != 16))) {
                    // Reading the state inside the body ties this body to that state, so a new
                    // status causes it to run again.
                    ContentStatus status = (ContentStatus) statusState.getValue();
                    // The ClickHandler with index 13 is rebuilt only when the retry callback
                    // changes.
                    boolean retryChanged = c7.changed(retry);
                    Object retryLambda = c7.rememberedValue();
                    Object retryHandler;
                    if (retryChanged || retryLambda == Composer.empty) {
                        retryHandler = new ClickHandler(13, retry);
                        c7.updateRememberedValue(retryHandler);
                    } else {
                        retryHandler = retryLambda;
                    }
                    AppHelpers.EmptyStateMessage(status, (Function0) retryHandler, c7, 0);
                } else {
                    c7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                PagerStateRef state = (PagerStateRef) captureA;
                LayoutDirection layoutDirection = (LayoutDirection) captureB;
                // The three Float arguments are velocity, start offset and target offset; the case
                // returns one of the two offsets, or 0, as the snap distance.
                float velocity = ((Float) scope).floatValue();
                float startOffset = ((Float) composer).floatValue();
                float targetOffset = ((Float) changed).floatValue();
                float snapTarget = 0.0f;
                boolean reverseLayout = ComposerHelpers.isReversed(state, velocity);
                // In a horizontal pager with a non-LTR layout direction the reversal flag is
                // inverted.
                if (state.layoutInfo().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    reverseLayout = !reverseLayout;
                }
                int pageSize = state.layoutInfo().pageSize;
                // A page size of 0 gives page position 0 and avoids dividing by zero; the fraction
                // below keeps the sign of the position.
                float currentPage = pageSize == 0 ? 0.0f : ComposerHelpers.currentOffset(state) / pageSize;
                float currentPage2 = currentPage - ((int) currentPage);
                Density density = state.density;
                // 0: too slow to count as a fling, 1: fling forward, 2: fling backward
                int velocityDirection = 0;
                // Speeds under 400 converted through the pager's density count as no fling; at or
                // above it, the sign of the velocity picks forward or backward.
                if (!(Math.abs(velocity) < density.toPx(400.0f))) {
                    velocityDirection = velocity > 0.0f ? 1 : 2;
                }
                if (velocityDirection == 0) {
                    // With no fling and more than half a page moved, the snap goes to the start
                    // offset, or to the target offset when reversed.
                    if (Math.abs(currentPage2) > 0.5f) {
                        snapTarget = !reverseLayout ? startOffset : targetOffset;
                    } else {
                        float abs = Math.abs(currentPage);
                        Density pageDensity = state.density;
                        SwipeDirection snapDirection = SwipeDirections.defaultDirection;
                        float baseOffset = pageDensity.toPx(56.0f);
                        float viewport = state.viewportSize();
                        // The threshold is the smaller of 56 (converted to pixels) and half the
                        // viewport, as a fraction of the viewport. With density 1 and viewport
                        // 1000 it is 56/1000 = 0.056.
                        float offset = Math.min(baseOffset, viewport / 2.0f);
                        float viewportSize = state.viewportSize();
                        // At or past the threshold, reverseLayout alone decides, and true means
                        // the start offset. Below it the offset with the smaller magnitude wins.
                        // With position 0.3 and threshold 0.056 the first rule applies.
                        if (abs >= Math.abs(offset / viewportSize) ? reverseLayout : Math.abs(startOffset) < Math.abs(targetOffset)) {
                            snapTarget = startOffset;
                        } else {
                            snapTarget = targetOffset;
                        }
                    }
                } else if (velocityDirection != 1) {
                    if (velocityDirection == 2) {
                        snapTarget = startOffset;
                    }
                } else {
                    snapTarget = targetOffset;
                }
                return snapTarget;
            }
            case 8: {
                Post post = (Post) captureA;
                Function1 onTrackClick = (Function1) captureB;
                RowScope rowScope = (RowScope) scope;
                Composer c9 = (Composer) composer;
                int changedFlags = (Integer) changed;
                rowScope.getClass();
                if (c9.shouldExecute((changedFlags & 1), ((changedFlags & 17) != 16))) {
                    // The trailing 8 is passed as the changed flags for PostMedia.
                    SongUiKt.PostMedia(post, onTrackClick, c9, 8);
                } else {
                    c9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                List comments = (List) captureA;
                State commentsState = (MutableState) captureB;
                RowScope rowScope = (RowScope) scope;
                Composer c10 = (Composer) composer;
                int changedFlags = (Integer) changed;
                rowScope.getClass();
                if (c10.shouldExecute((changedFlags & 1), ((changedFlags & 17) != 16))) {
                    Object title;
                    // When the boolean state is true, a failure title is shown in place of the
                    // comment count.
                    if (((Boolean) commentsState.getValue()).booleanValue()) {
                        title = "评论加载失败";
                    } else {
                        title = "评论 " + comments.size();
                    }
                    ThemeTextStyle typography = ((ThemeValues) c10.consume(ThemeKeys.typography)).titleStyle;
                    FontWeights fontWeight = null;
                    AppColorScheme colors = (AppColorScheme) c10.consume(ColorLocals.localColors);
                    long surfaceColor = colors.surface;
                    Modifier labelModifier = Paddings.padOnly(ModifierCompanion.INSTANCE, 16f, 10f, 0f, 6f, 4);
                    // The text uses the theme's title style and the scheme's surface colour, and
                    // every other styling argument is left at its default.
                    TextComposables.text((String) title, labelModifier, surfaceColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, typography, c10, 1572864, 0, 131000);
                } else {
                    c10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 id = (Function0) captureA;
                Function1 setLiveState = (Function1) captureB;
                Modifier incoming = (Modifier) scope;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();

                // Everything this modifier factory remembers sits inside one replace group, which
                // must be closed before the return at the end of the case.
                composer2.startReplaceGroup(759876635);

                Object it7 = composer2.rememberedValue();
                State colorState;
                // The derived state is built from captureA only on first composition; after that
                // it recomputes only when the states it reads change.
                if (it7 != Composer.empty) {
                    colorState = (State) it7;
                } else {
                    Object collected = DerivedStateKt.derivedStateOf(id);
                    composer2.updateRememberedValue(collected);
                    colorState = (State) collected;
                }
                State liveRoomState = colorState;
                Object it8 = composer2.rememberedValue();
                Animatable colorAnim;
                // The animatable starts at the colour the derived state has at creation time and
                // is never recreated, so later colours reach it only through the effect below.
                if (it8 == Composer.empty) {
                    ColorValue current = (ColorValue) liveRoomState.getValue();
                    long packed = current.value;
                    ColorConverter converter = ColorAnimationDefaults.space;
                    long defaultColor = ColorAnimationDefaults.defaultColor;
                    ColorValue mathUtils = new ColorValue(defaultColor);
                    Animatable animated = new Animatable(current, converter, mathUtils, 8);

                    composer2.updateRememberedValue(animated);
                    colorAnim = animated;
                } else {
                    colorAnim = (Animatable) it8;
                }
                Animatable animatedTarget = colorAnim;
                // The update coroutine is rebuilt only if the animatable instance changes, which
                // never happens once it is remembered.
                boolean animChanged = composer2.changedInstance(animatedTarget);
                Object it9 = composer2.rememberedValue();
                Object colorUpdate;
                if (animChanged || it9 == Composer.empty) {
                    colorUpdate = new ColorUpdate(liveRoomState, animatedTarget, null, 0);
                    composer2.updateRememberedValue(colorUpdate);
                } else {
                    colorUpdate = it9;
                }
                Function2 updateEffect = (Function2) colorUpdate;
                // Keyed on Unit, so the effect starts once when this enters composition and keeps
                // running until it leaves.
                Effects.launchedEffect(updateEffect, composer2, Unit.INSTANCE);

                State space = animatedTarget.value;
                boolean spaceChanged = composer2.changed(space);
                Object it10 = composer2.rememberedValue();
                Object isWhite;
                // The colour-source lambda wraps the animatable's value state, and it is rebuilt
                // only when that state object changes.
                if (spaceChanged || it10 == Composer.empty) {
                    isWhite = new ColorSourceLambda(space, 2);
                    composer2.updateRememberedValue(isWhite);
                } else {
                    isWhite = it10;
                }
                Function0 bgClick = (Function0) isWhite;
                // The returned modifier is whatever setLiveState builds around the colour source.
                Modifier clickable = (Modifier) setLiveState.invoke(bgClick);
                composer2.endGroup(false);
                return clickable;
            }
            default: {
                Spannable spannable = (Spannable) captureA;
                FontResolver fontResolver = (FontResolver) captureB;
                TextSpanStyle spanStyle = (TextSpanStyle) scope;
                int start = ((Integer) composer).intValue();
                int end = ((Integer) changed).intValue();
                FontFamily fontFamily = spanStyle.fontFamily;
                FontWeights fontWeightValue = spanStyle.fontWeight;
                // A missing weight defaults to normal, a missing style to 0 and missing synthesis
                // to 65535, so the loader always gets concrete values.
                FontWeights fontWeight = fontWeightValue == null ? FontWeights.normal : fontWeightValue;
                FontStyle fontStyle = spanStyle.fontStyle;
                int fontStyleVal = fontStyle != null ? fontStyle.value : 0;
                FontSynthesis synthesis = spanStyle.fontSynthesis;
                int synthesisVal = synthesis != null ? synthesis.value : 65535;

                FontCache cache = fontResolver.cache;
                TypefaceLoader loader = cache.loader;
                // A result that is not a TypefaceResult is pushed onto the head of the cache's
                // entry chain, and the new entry links to the previous head.
                TypefaceResult result = loader.load(fontFamily, fontWeight, fontStyleVal, synthesisVal);
                Typeface typefaceValue;
                if (!(result instanceof TypefaceResult)) {
                    TypefaceCacheEntry newEntry = new TypefaceCacheEntry(result, cache.entry);
                    cache.entry = newEntry;
                    Object value = newEntry.value;
                    // Either path throws NullPointerException if the resolved value is null,
                    // before the Typeface cast.
                    value.getClass();
                    typefaceValue = (Typeface) value;
                } else {
                    Object typefaceResultValue = result.value;
                    typefaceResultValue.getClass();
                    typefaceValue = (Typeface) typefaceResultValue;
                }
                TypefaceSpan typefaceSpan = new TypefaceSpan(1, typefaceValue);
                // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so the span covers exactly
                // [start, end) and does not grow when text is inserted at either edge.
                spannable.setSpan(typefaceSpan, start, end, 33);
                return Unit.INSTANCE;
            }
        }
    }
}
