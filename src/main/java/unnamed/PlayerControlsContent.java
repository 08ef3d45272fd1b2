/*
 * Composes a player panel as one row: a media card, then a column holding the title, artist and
 * close button, an optional status chip, a time row, a row of five playback controls and an
 * optional next-up line. All layout goes through the composer passed to invoke. Each row, column
 * or box is opened with startReusableNode, given its measure policy, locals, key hash and
 * modifier, and closed with endGroup(true), innermost first. Click handlers are kept as remembered
 * values. The next-up track comes from PlaybackState's queue, current track id and play mode.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The fields are read on every composition. compact switches the gaps, font sizes, play button
 * size and icon size to their smaller values.
 */
public final class PlayerControlsContent implements Function3 {
    public final float padding;
    public final Track song;
    public final float coverSize;
    public final float coverCornerRadius;
    public final long accentColor;
    public final boolean playing;
    public final Animatable progress;
    public final Context context;
    public final boolean compact;
    public final Function0 onClose;

    public PlayerControlsContent(float padding, Track song, float coverSize, float coverCornerRadius, long accentColor, boolean playing, Animatable progress, Context context, boolean compact, Function0 onClose) {
        this.padding = padding;
        this.song = song;
        this.coverSize = coverSize;
        this.coverCornerRadius = coverCornerRadius;
        this.accentColor = accentColor;
        this.playing = playing;
        this.progress = progress;
        this.context = context;
        this.compact = compact;
        this.onClose = onClose;
    }

    /**
     * The three arguments arrive untyped as the row scope, the composer and the change flags, and
     * are cast before use.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RoundedShape rectangle = Shapes.rectangle;
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() only forces a NullPointerException if the scope is null; the scope is not
        // used again.
        scope.getClass();
        // If shouldExecute reports nothing to do, the else branch calls skipToGroupEnd and none of
        // the body runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier rowModifier = Paddings.paddingAll(SizeModifiers.fillMaxWidth, this.padding);
            Alignment centerVertically = Alignments.centerVertically;
            String start = Arrangements.start;
            // Every node below follows this recipe: read the policy, key hash, locals and
            // materialized modifier first, then open the node and write them into it with
            // Updater.set.
            MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.companion.getClass();
            // Every startReusableNode must be closed by a matching composer.endGroup(true) in nesting
            // order. This outer row closes last, and the inserting flag decides between creating a
            // node and reusing the existing one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = NodeSetters.setLocalMap;
            Updater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Function2 setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, materialized);
            // IndexedCallback(21) captures no input, so it is built only when the slot is still
            // empty and is reused on every later pass.
            Object coverCallback = composer.rememberedValue();
            EmptyMarker empty = Composer.empty;
            if (coverCallback == empty) {
                coverCallback = new IndexedCallback(21);
                composer.updateRememberedValue(coverCallback);
            }
            Function1 coverHandler = (Function1) coverCallback;
            Context context = this.context;
            // The cover click captures context, so it is rebuilt when composer.changed(context) is
            // true or the slot is empty; otherwise the stored one is reused.
            boolean contextChanged = composer.changed(context);
            Object coverClick = composer.rememberedValue();
            if (contextChanged || coverClick == empty) {
                coverClick = new ContextClick(context, 5);
                composer.updateRememberedValue(coverClick);
            }
            Function0 coverClickAction = (Function0) coverClick;
            Track song = this.song;
            float coverSize = this.coverSize;
            float coverCornerRadius = this.coverCornerRadius;
            long accentColor = this.accentColor;
            boolean playing = this.playing;
            AppStatusKt.MediaCard(song, coverSize, coverCornerRadius, accentColor, playing, this.progress, coverHandler, coverClickAction, composer, 1769472);
            boolean compact = this.compact;
            float normalIconSize = 20.0F;
            // This is the horizontal gap between the card and the info column: 10 in compact mode,
            // 20 otherwise.
            float gap = compact ? 10.0F : 20.0F;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.width(modifier, gap));
            // The info column is the only child of the outer row that is given a weight (1.0).
            WeightModifier infoWeight = new WeightModifier(1.0F, true);
            String top = Arrangements.top;
            Alignment startAlignment = Alignments.start;
            MeasurePolicy infoPolicy = BoxPolicies.columnPolicy(top, startAlignment, composer, 0);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap infoLocals = composer.currentCompositionLocalMap();
            Modifier infoModifier = ModifierMaterializer.materialize(composer, infoWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, infoPolicy);
            Updater.set(setLocals, composer, infoLocals);
            Updater.applyKeyHash(infoKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, infoModifier);
            // The title row holds two children: the weighted title column and the close button.
            MeasurePolicy titleRowPolicy = BoxPolicies.rowPolicy(start, Alignments.top, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleRowLocals = composer.currentCompositionLocalMap();
            Modifier titleRowModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, titleRowPolicy);
            Updater.set(setLocals, composer, titleRowLocals);
            Updater.applyKeyHash(titleRowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, titleRowModifier);
            WeightModifier titleWeight = new WeightModifier(1.0F, true);
            MeasurePolicy titlePolicy = BoxPolicies.columnPolicy(top, startAlignment, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
            Modifier titleModifier = ModifierMaterializer.materialize(composer, titleWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, titlePolicy);
            Updater.set(setLocals, composer, titleLocals);
            Updater.applyKeyHash(titleKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, titleModifier);
            String title;
            // Only a null song or a null title falls back to the placeholder; an empty or blank
            // title is passed to text unchanged.
            if (song == null || (title = song.title) == null) {
                title = "\u8fd8\u6ca1\u9009\u6b4c";
            }
            // Compact mode uses 16sp text on a 19sp line; otherwise it is 20sp on 24sp.
            long titleSize = compact ? TextUnits.sp(16) : TextUnits.sp(20);
            long titleLineHeight = TextUnits.sp(compact ? 19 : 24);
            FontWeights bold = FontWeights.bold;
            long white = ColorValue.White;
            TextComposables.text(title, null, white, titleSize, bold, null, 0L, null, titleLineHeight, 2, false, 2, 0, null, null, composer, 1573248, 24960, 239530);
            String artist;
            // The artist uses one placeholder in three cases: no song, a null artist, or a blank
            // one such as three spaces, which isBlank first turns into null.
            if (song != null) {
                artist = song.artist;
                if (artist != null) {
                    if (StringsKt.isBlank(artist)) {
                        artist = null;
                    }
                    if (artist == null) {
                        artist = "\u672a\u77e5\u827a\u672f\u5bb6";
                    }
                } else {
                    artist = "\u672a\u77e5\u827a\u672f\u5bb6";
                }
            } else {
                artist = "\u672a\u77e5\u827a\u672f\u5bb6";
            }
            long artistSize = TextUnits.sp(12);
            long artistLineHeight = TextUnits.sp(15);
            TextComposables.text(artist, null, ColorFactory.fromArgb(2801795071L), artistSize, null, null, 0L, null, artistLineHeight, 2, false, 1, 0, null, null, composer, 24960,
                    25008, 239594);
            // This ends the title column, so the close button below becomes the title row's second
            // child.
            composer.endGroup(true);
            ImageVector closeIcon = Icons.closeIcon;
            // onClose goes straight to the button without a remembered wrapper.
            AppStatusKt.DetailLabel(26.0F, 432, 8, 0L, onClose, composer, closeIcon, "\u5173\u95ed");
            // This ends the title row; everything after it stacks inside the info column.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
            MutableStateFlow statusState = PlaybackState.statusMessage;
            String status = (String) statusState.getValue();
            // statusMessage takes priority. Only when it is null does a non-null loadError supply
            // the fixed fallback text; with neither, the chip is left out.
            if (status == null) {
                if ((String) PlaybackState.loadError.getValue() != null) {
                    status = "\u65e0\u97f3\u6e90";
                } else {
                    status = null;
                }
            }
            float smallGap;
            if (status != null) {
                // The chip and no-chip cases open replace groups with different keys, 935840477
                // and 936526631, so each case keeps its own group.
                composer.startReplaceGroup(935840477);
                long statusSize = TextUnits.sp(10);
                // statusMessage is read again to pick the color: a real message gets the first
                // color and the loadError fallback gets the second.
                long statusColor = (String) statusState.getValue() != null ? ColorFactory.fromArgb(4288931381L) : ColorFactory.fromArgb(4294937243L);
                Modifier statusModifier = Paddings.paddingSymmetric(Backgrounds.background(DrawModifiers.clip(modifier, Shapes.rounded(6.0F)), ColorFactory.fromArgb(536870911), rectangle), 6.0F, 2.0F);
                // smallGap is set to 4 on both paths because it is needed later for the compact
                // spacer under the time row.
                smallGap = 4.0F;
                TextComposables.text(status, statusModifier, statusColor, statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                composer.endGroup(false);
            } else {
                smallGap = 4.0F;
                composer.startReplaceGroup(936526631);
                composer.endGroup(false);
            }
            AppStatusKt.TimeRow(compact, composer, 0);
            // The space below the time row is 10 normally and smallGap (4) in compact mode.
            Spacers.spacer(composer, SizeModifiers.height(modifier, !compact ? 10.0F : smallGap));
            Modifier controlsModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The row is arranged with spaceBetween across the full width; its five children are
            // previous, the play box, next, like and repeat.
            MeasurePolicy controlsPolicy = BoxPolicies.rowPolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
            int controlsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap controlsLocals = composer.currentCompositionLocalMap();
            Modifier controlsMaterialized = ModifierMaterializer.materialize(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, controlsPolicy);
            Updater.set(setLocals, composer, controlsLocals);
            Updater.applyKeyHash(controlsKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, controlsMaterialized);
            ImageVector previousIcon = Icons.skipPrevIcon;
            // The previous handler follows the same rule as the cover click: it is rebuilt on a
            // new context or an empty slot. The next handler below does the same.
            boolean previousContextChanged = composer.changed(context);
            Object previousClick = composer.rememberedValue();
            if (previousContextChanged || previousClick == empty) {
                previousClick = new ContextClick(context, 6);
                composer.updateRememberedValue(previousClick);
            }
            AppStatusKt.DetailLabel(26.0F, 432, 8, 0L, (Function0) previousClick, composer, previousIcon, "\u4e0a\u4e00\u9996");
            // The play button is a white, pill-clipped box of size 42 in compact mode and 48
            // otherwise, and is made clickable below.
            Modifier playBackground = Backgrounds.background(DrawModifiers.clip(SizeModifiers.size(modifier, compact ? 42.0F : 48.0F), Shapes.pill()), white, rectangle);
            boolean playContextChanged = composer.changed(context);
            Object playClick = composer.rememberedValue();
            if (playContextChanged || playClick == empty) {
                playClick = new ContextClick(context, 7);
                composer.updateRememberedValue(playClick);
            }
            Modifier playModifier = ClickModifiers.clickable(15, (Function0) playClick, playBackground, null, false);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int playKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap playLocals = composer.currentCompositionLocalMap();
            Modifier playMaterialized = ModifierMaterializer.materialize(composer, playModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, playLocals);
            Updater.applyKeyHash(playKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, playMaterialized);
            // The icon and label follow playing: the pause icon and label while playing, the play
            // ones otherwise.
            ImageVector playIcon = playing ? Icons.pauseIcon : Icons.playIcon;
            String playLabel = playing ? "\u6682\u505c" : "\u64ad\u653e";
            long playTint = ColorFactory.fromArgb(4279506458L);
            // The icon size is 24 normally and 20 (normalIconSize) in compact mode.
            PainterComposables.drawPainter(playIcon, playLabel, SizeModifiers.size(modifier, !compact ? 24.0F : normalIconSize), playTint, composer, 3072);
            // This ends the play box; next, like and repeat are added back in the controls row.
            composer.endGroup(true);
            ImageVector nextIcon = Icons.skipNextIcon;
            boolean nextContextChanged = composer.changed(context);
            Object nextClick = composer.rememberedValue();
            if (nextContextChanged || nextClick == empty) {
                nextClick = new ContextClick(context, 8);
                composer.updateRememberedValue(nextClick);
            }
            AppStatusKt.DetailLabel(26.0F, 432, 8, 0L, (Function0) nextClick, composer, nextIcon, "\u4e0b\u4e00\u9996");
            int liked;
            // liked is 1 only when there is a song whose id is in MusicRepository.favouriteIds;
            // getClass() throws NullPointerException if that id is null.
            if (song != null) {
                String songId = song.id;
                songId.getClass();
                if (MusicRepository.favouriteIds.contains(songId)) {
                    liked = 1;
                } else {
                    liked = 0;
                }
            } else {
                liked = 0;
            }
            ImageVector likeIcon = liked != 0 ? Icons.heartFilledIcon : Icons.heartIcon;
            String likeLabel = liked != 0 ? "\u53d6\u6d88\u559c\u6b22" : "\u559c\u6b22";
            long likeColor = liked != 0 ? ColorFactory.fromArgb(4294929281L) : ColorFactory.fromArgb(2801795071L);
            // The like handler captures song, so it is rebuilt when the song changes or the slot
            // is empty.
            boolean songChanged = composer.changed(song);
            Object likeClick = composer.rememberedValue();
            if (songChanged || likeClick == empty) {
                likeClick = new SongAction(song, 1);
                composer.updateRememberedValue(likeClick);
            }
            AppStatusKt.DetailLabel(22.0F, 48, 0, likeColor, (Function0) likeClick, composer, likeIcon, likeLabel);
            // The single-track repeat icon is used only for PlayMode.ONE. The color switches to a
            // fixed value for PlayMode.ONCE and is accentColor otherwise.
            ImageVector repeatIcon = PlaybackState.currentPlayMode() == PlayMode.ONE ? Icons.repeatOneIcon : Icons.repeatIcon;
            String repeatLabel = PlaybackState.currentPlayMode().label;
            long repeatColor = PlaybackState.currentPlayMode() == PlayMode.ONCE ? ColorFactory.fromArgb(1509949439) : accentColor;
            Object repeatClick = composer.rememberedValue();
            // ProviderFactory(17) captures nothing, so it is created once and then reused.
            if (repeatClick == empty) {
                repeatClick = new ProviderFactory(17);
                composer.updateRememberedValue(repeatClick);
            }
            AppStatusKt.DetailLabel(22.0F, 24624, 0, repeatColor, (Function0) repeatClick, composer, repeatIcon, repeatLabel);
            // This ends the controls row.
            composer.endGroup(true);
            // The next-up track is derived from the queue position of
            // PlaybackState.currentTrackId().
            List queue = PlaybackState.getQueue();
            Track nextSong;
            if (!queue.isEmpty()) {
                Iterator iterator = queue.iterator();
                int currentIndex = 0;
                // This is a linear search by id; a miss ends with currentIndex set to -1.
                while (true) {
                    if (!iterator.hasNext()) {
                        currentIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((Track) iterator.next()).id, PlaybackState.currentTrackId())) {
                        break;
                    }
                    currentIndex++;
                }
                if (currentIndex < 0) {
                    // If the current track is not in the queue, the queue's first entry is shown.
                    nextSong = (Track) CollectionsKt.first(queue);
                } else {
                    int ordinal = PlaybackState.currentPlayMode().ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Fallbacks.noBranchMatched();
                                return null;
                            }
                            // Ordinal 2 stops at the end: getOrNull(queue, 3) on a 3-track queue
                            // is null, so no next-up line is drawn.
                            nextSong = (Track) CollectionsKt.getOrNull(queue, currentIndex + 1);
                        } else {
                            // Ordinal 1 names the current track itself as the next one.
                            nextSong = (Track) queue.get(currentIndex);
                        }
                    } else {
                        // Ordinal 0 wraps around: with 3 tracks and currentIndex 2, (2 + 1) % 3 =
                        // 0 shows the first track.
                        nextSong = (Track) queue.get((currentIndex + 1) % queue.size());
                    }
                }
            } else {
                // An empty queue has no next track.
                nextSong = null;
            }
            if (nextSong == null) {
                // Distinct group keys again separate the empty case from the labelled case.
                composer.startReplaceGroup(939329309);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(939329310);
                // The gap above the label is 2 in compact mode and 8 otherwise.
                Spacers.spacer(composer, SizeModifiers.height(modifier, compact ? 2.0F : 8.0F));
                String nextLabel = Intrinsics.stringPlus("\u4e0b\u4e00\u9996 \u00b7 ", nextSong.title);
                long nextSize = TextUnits.sp(10);
                long nextLineHeight = TextUnits.sp(13);
                TextComposables.text(nextLabel, null, ColorFactory.fromArgb(1946157055), nextSize, null, null, 0L, null, nextLineHeight, 2, false, 1, 0, null, null, composer, 24960,
                        25008, 239594);
                composer.endGroup(false);
            }
            // These two calls close the info column and then the outer row opened first, matching
            // the earlier starts in reverse order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
