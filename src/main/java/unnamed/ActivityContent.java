package unnamed;

import android.content.Context;
import android.view.View;

import androidx.activity.compose.PermissionLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import cc.eldarel.glassdemo.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * The root composable body that MainActivity sets as its content (mode 0): the home pager with
 * the selected tab's screen, the Navigator's top screen over it (chat, post, profile), the music
 * dock, the bottom bar and the volume HUD over one glass backdrop.
 */
public final class ActivityContent implements Function2 {
    public final MainActivity activity;
    public final int mode;

    public ActivityContent(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        HomeScreenState home = (HomeScreenState) remember(c, HomeScreenState::new);
        Navigator navigator = (Navigator) remember(c, Navigator::new);
        LayerBackdrop backdrop = (LayerBackdrop) remember(c, LayerBackdrop::new);
        // Whether the status panel (the full player) is open over the shell; the dock's card opens it.
        MutableState statusPanel = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE));
        // The pager keeps its pages: the feed outlives a switch to another tab.
        FeedRepository feed = FollowFeedContent.createFeedState(c);
        // A notification's pending navigation is acted on when it arrives: a DM opens the chat on 消息, others the notices.
        // The effect is keyed on a count of arrivals (a request after none), so clearing the request (as the task does
        // first) doesn't cancel the task, and a second notices request, the same object, still runs it.
        Object[] arrivals = (Object[]) remember(c, () -> new Object[] {null, 0});
        Object request = DmNotificationParser.notificationState.getValue();
        if (request != null && arrivals[0] == null) {
            arrivals[1] = (Integer) arrivals[1] + 1;
        }
        arrivals[0] = request;
        Effects.launchedEffect(new CoroutineTask(home, navigator, home, null, 1), c, arrivals[1]);
        // The conversations are loaded again for each signed-in account (the hall without one).
        Effects.launchedEffect((Function2) HallTask.INSTANCE.getReloadCatalog(), c, AuthManager.getSession());
        // The error and session toasts, the e-mail check and the page cache, the account's refresh, the notification permission
        // and the 关注 feed follow what they read; the conversations are reloaded when a DM comes for one not in the list.
        Session account = SnapshotStateKt.collectAsState(AuthManager.sessionState, c).getValue();
        String accountId = account != null ? account.id : null;
        Effects.launchedEffect(new ActionTask(1), c, InteractionRepository.INSTANCE.getMessageState().getValue());
        Effects.launchedEffect(new ActionTask(3), c, SnapshotStateKt.collectAsState(AuthManager.INSTANCE.getSessionMessage(), c).getValue());
        Effects.launchedEffect(new ActionTask(4), c, SnapshotStateKt.collectAsState(AuthManager.INSTANCE.getAuthError(), c).getValue());
        Effects.launchedEffect(new ActionTask(6), c, account != null ? account.email : null);
        Effects.launchedEffect(new ActionTask(7), c, accountId);
        // Keyed on a count of requests, as the arrivals above: the body clears the flag first, which mustn't cancel its reload.
        Object[] reloads = (Object[]) remember(c, () -> new Object[] {false, 0});
        if (ChatStore.busy.getValue() && !(Boolean) reloads[0]) {
            reloads[1] = (Integer) reloads[1] + 1;
        }
        reloads[0] = ChatStore.busy.getValue();
        Effects.launchedEffect((Function2) HallTask.INSTANCE.getReloadCatalogIfPending(), c, reloads[1]);
        Effects.launchedEffect((Function2) HallTask.INSTANCE.getClearNoticeLater(), c, ChatStore.INSTANCE.getStatusMessage().getValue());
        Effects.launchedEffect((Function2) HallTask.INSTANCE.getRefreshAccountPeriodically(), c, accountId);
        ActivityResultLauncher permissions = (ActivityResultLauncher) remember(c, () -> new PermissionLauncher(activity));
        Effects.launchedEffect(new AppTaskCoroutine(activity, permissions, null, 0), c, accountId);
        Effects.launchedEffect(new AppTaskCoroutine(feed.currentFeed(), feed, null, 1), c, feed.currentFeed().items.isEmpty());
        // The 关注 feed is its account's: when the account changes (the start's cache is already the owner's), it is reset and
        // the list goes back to the top.
        Object[] owners = (Object[]) remember(c, () -> new Object[] {accountId, 0});
        if (!Objects.equals(owners[0], accountId)) {
            owners[0] = accountId;
            owners[1] = (Integer) owners[1] + 1;
        }
        c.startReplaceGroup((Integer) owners[1] > 0 ? 1060 : 1061);
        if ((Integer) owners[1] > 0) {
            Effects.launchedEffect((Function2) new ResetFeedJob(feed, 0), c, owners[1]);
            Effects.launchedEffect((Function2) new ResetFeedJob(feed, 1), c, owners[1]);
        }
        c.endGroup(false);
        Effects.sideEffect(new EdgeToEdgeTask(activity, (View) c.consume(AndroidLocals.VIEW), !Theme.isDark(c)), c);
        // The app's own websocket (presence) follows the session: ActionTask body 2 connects it with the access token, or
        // disconnects it signed out; body 5 disconnects it when the root leaves.
        Effects.launchedEffect(new ActionTask(2), c, AuthManager.accessToken);
        Effects.disposableEffect(Unit.INSTANCE, scope -> (DisposableEffectResult) () -> CoroutineBuilders.launch(GlobalScope.INSTANCE, null, new ActionTask(5), 3), c);
        int page = home.pagerState.currentPage.get();
        // Opening 消息 marks the notices read (SuspendLambdaTask body 4 checks the tab and that some are unread).
        Effects.launchedEffect(new SuspendLambdaTask(home, NoticeFeed.items, NoticeFeed.unread, null, 4), c, page);
        BackStackEntry entry = navigator.currentEntry();
        // Each tab and each screen has its own group, so their remembered state stays apart.
        if (entry == null) {
            c.startReplaceGroup(page);
            switch (page) {
                case 0:
                    feedTab(c, feed, home, navigator, backdrop);
                    break;
                case 1:
                    musicTab(c);
                    break;
                case 2:
                    chatTab(c, navigator, feed);
                    break;
                default:
                    meTab(c, home, navigator, backdrop);
                    break;
            }
            c.endGroup(false);
        } else {
            Object screen = entry.screen();
            c.startMovableGroup(1010, entry);
            if (screen instanceof ChatRoute) {
                chatScreen(c, (ChatRoute) screen, navigator, backdrop);
            } else if (screen instanceof PostScreen) {
                FeedOverlays.ownPostActions(c, ((PostScreen) screen).post, feed, navigator);
                postScreen(c, (PostScreen) screen, navigator, backdrop);
            } else if (screen instanceof ProfileRoute) {
                profileScreen(c, ((ProfileRoute) screen).user, navigator, backdrop);
            }
            c.endGroup(false);
        }
        // The back key leaves the top screen while there is one.
        BackHandlers.backHandler(entry != null, () -> {
            navigator.back();
            return Unit.INSTANCE;
        }, c);
        Function0 none = () -> Unit.INSTANCE;
        Function1 ignore = value -> Unit.INSTANCE;
        // The dock and the bar show over the tabs only; a screen opened over them covers them.
        c.startReplaceGroup(entry == null ? 1020 : 1021);
        if (entry == null) {
            Function2 onToggle = (a, b) -> {
                PlaybackState.togglePlay(activity);
                return Unit.INSTANCE;
            };
            // A swipe of the dock card settles with 1 (to the left) for the next track, -1 for the previous.
            Function1 onSeek = direction -> {
                if ((Integer) direction > 0) {
                    PlaybackState.playNext(activity);
                } else {
                    PlaybackState.playPrevious(activity);
                }
                return Unit.INSTANCE;
            };
            Function0 onMore = () -> {
                statusPanel.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            PlayerComposablesKt.DockBar(backdrop, new ContextClick(activity, 2), onToggle, new ContextClick(activity, 4), onMore, true, false, onSeek,
                    ModifierCompanion.INSTANCE, c, 0);
            Function2 onTabSelected = (index, label) -> {
                home.pagerState.selectPage((Integer) index);
                return Unit.INSTANCE;
            };
            PlayerComposablesKt.BottomNavBar(page, onTabSelected, backdrop, ModifierCompanion.INSTANCE, 0, false, none, ignore, false, c, 0);
        }
        c.endGroup(false);
        // The status panel over the shell while open; 关闭, a tap on its scrim or the back key closes it.
        boolean panelOpen = Boolean.TRUE.equals(statusPanel.getValue());
        c.startReplaceGroup(panelOpen ? 1030 : 1031);
        if (panelOpen) {
            Function0 closePanel = () -> {
                statusPanel.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            AppStatusKt.StatusPanel(backdrop, null, closePanel, closePanel, c, 0);
            BackHandlers.backHandler(true, closePanel, c);
        }
        c.endGroup(false);
        // The in-app notifications stack over everything but the HUD; a dismissed one leaves the store.
        NotificationComposables.showNotificationList(backdrop, item -> {
            NotificationStore.items.remove(item);
            return Unit.INSTANCE;
        }, ModifierCompanion.INSTANCE, c, 0);
        // The volume HUD, drawn last so it sits over the shell.
        LoadingIndicatorKt.Overlay(backdrop, ModifierCompanion.INSTANCE, c, 0);
        // The e-mail verification sheet, over everything while an action waits for it.
        EmailVerifySheet.content(c);
        // The sign-in sheet, over everything while a 登录 pill asks for it (OtpState): 继续 once signed in runs what waited, 关闭 cancels.
        boolean signInOpen = Boolean.TRUE.equals(OtpState.loading.getValue());
        c.startReplaceGroup(signInOpen ? 1050 : 1051);
        if (signInOpen) {
            AuthForm.content(session -> {
                new ActionDispatcher(15).invoke();
                return Unit.INSTANCE;
            }, new ActionDispatcher(16), c, ModifierCompanion.INSTANCE);
        }
        c.endGroup(false);
        // The ban screen, over everything while the account is banned.
        BanScreen.content(c);
        // The push token and the ban state follow the session.
        Effects.launchedEffect((Function2) SessionEffects.followSession, c, Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /** 首页: the feed grid of the selected feed tab, with its header (menu panel, its first badge the unread notices, and the 最新/热度/关注 pills) over it. */
    private static void feedTab(Composer c, FeedRepository repository, HomeScreenState home, Navigator navigator, LayerBackdrop backdrop) {
        MenuSheet menuSheet = (MenuSheet) remember(c, MenuSheet::new);
        Function0 onAuthAction = () -> {
            home.select(HomeTab.PROFILE);
            return Unit.INSTANCE;
        };
        Function2 onNavigate = (post, bounds) -> {
            navigator.navigate(new PostScreen((Post) post, (BoundingBox) bounds, false));
            return Unit.INSTANCE;
        };
        Function2 onNavigateToCreator = (authorId, value) -> {
            openAuthor(navigator, repository.currentFeed().items, (String) authorId);
            return Unit.INSTANCE;
        };
        Function1 onAuthorClick = post -> {
            openAuthor(navigator, repository.currentFeed().items, ((Post) post).getAuthorId());
            return Unit.INSTANCE;
        };
        Function1 dmsContent = value -> {
            home.select(HomeTab.NOTICE);
            return Unit.INSTANCE;
        };
        FollowFeedContent.FeedPage(repository, backdrop, WidthSizeClass.COMPACT, HeightSizeClass.MEDIUM, onAuthAction, onNavigate, onNavigateToCreator,
                onAuthorClick, dmsContent, ModifierCompanion.INSTANCE, c, 0);
        FollowFeedContent.FeedFooter(repository, backdrop, menuSheet, NoticeFeed.unread.get(), () -> Unit.INSTANCE, dmsContent, ModifierCompanion.INSTANCE, c, 0);
        FeedOverlays.feedOverlays(c, repository, navigator);
    }

    private static void openAuthor(Navigator navigator, List items, String authorId) {
        for (Object item : items) {
            Post post = (Post) item;
            if (post.getAuthorId().equals(authorId)) {
                navigator.navigate(new ProfileRoute(new ActorInfo(authorId, post.getAuthorName(), post.getAuthorAvatar())));
                return;
            }
        }
    }

    /** 音乐: the signed-in account's playlists, then the music wall of the tracks in MusicRepository, or its empty state. */
    private static void musicTab(Composer c) {
        Context context = (Context) c.consume(AndroidLocals.CONTEXT);
        PlaylistState playlists = (PlaylistState) remember(c, PlaylistState::new);
        Function0 none = () -> Unit.INSTANCE;
        new ComposableBlock(1, playlists, context).invoke(none, c, 0);
        Effects.launchedEffect((Function2) MusicSync.syncWithCloud, c, AuthManager.getSession());
        LinkImportSection.show(c);
        // The featured tracks (the playlist.json asset) are read once; a guess: the wall shows the imported tracks, then them.
        MutableState featuredLoaded = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(ActionRunner.featuredTracks != null));
        Effects.launchedEffect(MusicSync.loadFeatured(context, featuredLoaded), c, Unit.INSTANCE);
        List tracks = new ArrayList(MusicRepository.customTracks);
        if (Boolean.TRUE.equals(featuredLoaded.getValue())) {
            tracks.addAll(ActionRunner.featuredTracks);
        }
        // The library becomes the queue and the saved play mode is read back (MusicBackgroundJob body 6).
        // Guess: its flag is whether the featured tracks are read, so the queue is the whole library.
        Effects.launchedEffect(new MusicBackgroundJob(tracks, context, featuredLoaded, null, 6), c, tracks);
        if (tracks.isEmpty()) {
            c.startReplaceGroup(1);
            // Guess: the code has no text for an empty library; this one says what fills it.
            MutableState status = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(new ContentStatus("\u8fd8\u6ca1\u6709\u6b4c\uff0c\u8d34\u4e00\u4e2a\u6b4c\u5355\u94fe\u63a5\u5bfc\u5165")));
            new ComposableBlock(6, none, status).invoke(RowScope.instance, c, 0);
            c.endGroup(false);
        } else {
            c.startReplaceGroup(2);
            Density density = (Density) c.consume(Locals.DENSITY);
            long window = ((WindowSize) c.consume(Locals.WINDOW_INFO)).containerSize();
            long size = (long) Float.floatToRawIntBits((float) (window >> 32)) << 32 | Float.floatToRawIntBits((float) (int) window) & 0xffffffffL;
            // A cover plays its track, the wall's tracks in the queue.
            Function2 onOpen = (track, bounds) -> {
                PlaybackState.playFrom(context, tracks, (Track) track);
                return Unit.INSTANCE;
            };
            new ComposableBlock(0, tracks, onOpen).invoke(new SizeScope(size, density.getDensity()), c, 0);
            c.endGroup(false);
        }
    }

    /** 消息: the hall header (大厅, who is online, the time rail) over the conversation list; a row opens its chat. */
    private static void chatTab(Composer c, Navigator navigator, FeedRepository feed) {
        CoroutineScope scope = (CoroutineScope) remember(c, () -> Effects.createCoroutineScope(c));
        PullSheetState sheet = (PullSheetState) remember(c, () -> new PullSheetState(scope, () -> Unit.INSTANCE));
        // The hall header's 现在 N 个人在聊 is ChatStore's online count (null until presence connects).
        new ComposableBlock(3, ChatStore.INSTANCE.getBadgeCount(), (Function0) () -> Unit.INSTANCE).invoke(ColumnScope.instance, c, 0);
        Function1 onItemClick = chat -> {
            ChatSession session = (ChatSession) chat;
            navigator.navigate(new ChatRoute(session.getActor() != null ? RouteCodec.encode(session.getActor()) : ChatRoute.HALL));
            return Unit.INSTANCE;
        };
        Function1 onProfileClick = actor -> {
            navigator.navigate(new ProfileRoute((ActorInfo) actor));
            return Unit.INSTANCE;
        };
        ChatUiKt.ConversationList(sheet, onItemClick, value -> Unit.INSTANCE, onProfileClick, ModifierCompanion.INSTANCE, c, 0);
        noticeList(c, scope, feed, navigator);
    }

    /**
     * The notices under the conversations, each by its message (a guess: the tree loads, counts and marks them but has no
     * list); one with an announcement opens it in its dialog (ComposeLambda2 case 1), loaded by SuspendLambdaTask body 2;
     * one about a post opens the post.
     */
    private static void noticeList(Composer c, CoroutineScope scope, FeedRepository feed, Navigator navigator) {
        MutableState opened = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(null));
        AppColorScheme colors = (AppColorScheme) c.consume(ColorLocals.localColors);
        for (Object value : NoticeFeed.items) {
            NotificationItem item = (NotificationItem) value;
            if (item.getAnnouncementId() != null) {
                UiKit.textLink(item.getMessage(), () -> {
                    opened.setValue(item);
                    return Unit.INSTANCE;
                }, c, 0);
            } else if (item.getPostId() != null) {
                // A notice about a post opens that post (SuspendLambdaTask body 5: the feed's copy, else fetched by its id).
                UiKit.textLink(item.getMessage(), () -> {
                    CoroutineBuilders.launch(scope, null, new SuspendLambdaTask(feed, item.getPostId(), navigator, null, 5), 3);
                    return Unit.INSTANCE;
                }, c, 0);
            } else {
                UiKit.noticeText(item.getMessage(), colors.secondaryText, c, 0);
            }
        }
        NotificationItem item = (NotificationItem) opened.getValue();
        c.startMovableGroup(1040, item);
        if (item != null) {
            MutableState announcement = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(null));
            MutableState error = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(null));
            Effects.launchedEffect(new SuspendLambdaTask(item.getAnnouncementId(), announcement, error, null, 2), c, item);
            Function0 close = () -> {
                opened.setValue(null);
                return Unit.INSTANCE;
            };
            Modifier scrim = Backgrounds.background(SizeModifiers.fillMaxSize, ColorValue.withAlpha(0.6F, ColorValue.Black), Shapes.rectangle);
            Updater.startLayoutNode(c, BoxPolicies.boxMeasurePolicy(Alignments.center, false), scrim);
            new ComposeLambda2(close, announcement, item.getMessage(), error).invoke(ColumnScope.instance, c, 0);
            c.endGroup(true);
            BackHandlers.backHandler(true, close, c);
        }
        c.endGroup(false);
    }

    /** 我: the signed-in user's profile, or the sign-in form without a session. */
    private static void meTab(Composer c, HomeScreenState home, Navigator navigator, LayerBackdrop backdrop) {
        Session session = AuthManager.getSession();
        if (session == null) {
            c.startReplaceGroup(1);
            signInForm(c, () -> {
                home.select(HomeTab.HOME);
                return Unit.INSTANCE;
            });
            c.endGroup(false);
        } else {
            c.startReplaceGroup(2);
            MutableState profileVersion = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(0));
            accountSheets(c, backdrop, profileVersion);
            // A saved edit shows the profile loaded again.
            c.startReplaceGroup((Integer) profileVersion.getValue());
            profileScreen(c, new ActorInfo(session.id, session.name, session.avatar), navigator, backdrop);
            c.endGroup(false);
            c.endGroup(false);
        }
    }

    /** The sign-in form (sign up and password reset by its mode); 关闭 runs onClose. */
    private static void signInForm(Composer c, Function0 onClose) {
        AuthForm.content(session -> Unit.INSTANCE, () -> {
            onClose.invoke();
            return Unit.INSTANCE;
        }, c, ModifierCompanion.INSTANCE);
    }

    /**
     * The account button (the session's avatar) over the signed-in profile: it opens the account sheet (我的账号: 编辑资料,
     * 退出登录 with its confirm), and 编辑资料 the edit-profile screen; a save there bumps profileVersion.
     */
    private static void accountSheets(Composer c, LayerBackdrop backdrop, MutableState profileVersion) {
        MutableState sheetOpen = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE));
        MutableState editOpen = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE));
        FilterState filter = (FilterState) remember(c, FilterState::new);
        PlayerComposablesKt.LoginPrompt(() -> {
            sheetOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, c, 0);
        if ((Boolean) sheetOpen.getValue()) {
            c.startReplaceGroup(3);
            Function0 dismiss = () -> {
                sheetOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            new ComposeContentLambda(backdrop, filter, editOpen, 3).invoke(dismiss, c, 0);
            c.endGroup(false);
        } else if ((Boolean) editOpen.getValue()) {
            c.startReplaceGroup(4);
            Function0 dismiss = () -> {
                editOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Function1 onSaved = profile -> {
                profileVersion.setValue((Integer) profileVersion.getValue() + 1);
                return Unit.INSTANCE;
            };
            new ComposeContentLambda(backdrop, onSaved, ModifierCompanion.INSTANCE, 5).invoke(dismiss, c, 0);
            c.endGroup(false);
        } else {
            c.startReplaceGroup(5);
            c.endGroup(false);
        }
    }

    /** A chat: its messages, with the bars (top bar, input) over them. */
    private static void chatScreen(Composer c, ChatRoute route, Navigator navigator, LayerBackdrop backdrop) {
        ChatScreenState state = (ChatScreenState) remember(c, ChatScreenState::new);
        String chatId = (String) remember(c, route::chatId);
        Function0 onBack = () -> {
            navigator.back();
            return Unit.INSTANCE;
        };
        ChatMessagesKt.ChatMessageList(state, chatId, value -> onBack.invoke(), ModifierCompanion.INSTANCE, c, 0);
        // A tap on an online user (OnlineUsersBar's onSelect) opens their profile page.
        Function1 onSelect = user -> {
            navigator.navigate(new ProfileRoute((ActorInfo) user));
            return Unit.INSTANCE;
        };
        ChatMessagesKt.ChatBars(state, chatId, backdrop, onBack, onSelect, ModifierCompanion.INSTANCE, c, 0);
    }

    /** A post: its detail (author, media, body, comments, reply box) with the action bar under it. */
    private static void postScreen(Composer c, PostScreen screen, Navigator navigator, LayerBackdrop backdrop) {
        Post2 dismissState = (Post2) remember(c, Post2::new);
        Function0 onBack = () -> {
            navigator.back();
            return Unit.INSTANCE;
        };
        Function1 onUserClick = user -> {
            navigator.navigate(new ProfileRoute((ActorInfo) user));
            return Unit.INSTANCE;
        };
        SongUiKt.PostDetailContent(dismissState, screen, onUserClick, onBack, value -> Unit.INSTANCE, ModifierCompanion.INSTANCE, c, 0);
        SongUiKt.DetailBar(dismissState, screen, backdrop, onBack, () -> Unit.INSTANCE, ModifierCompanion.INSTANCE, c, 0);
        FeedOverlays.shareCard(c, screen.post);
    }

    /** A user's profile: header, tabs and posts in a pull sheet; a post opens its detail, 私信 the chat with the user. */
    private static void profileScreen(Composer c, ActorInfo user, Navigator navigator, LayerBackdrop backdrop) {
        CoroutineScope scope = (CoroutineScope) remember(c, () -> Effects.createCoroutineScope(c));
        PullSheetState sheet = (PullSheetState) remember(c, () -> new PullSheetState(scope, () -> {
            navigator.back();
            return Unit.INSTANCE;
        }));
        Function2 onChat = (a, b) -> {
            navigator.navigate(new ChatRoute(RouteCodec.encode(user)));
            return Unit.INSTANCE;
        };
        Function1 onPostClick = post -> {
            navigator.navigate(new PostScreen((Post) post, BoundingBox.EMPTY, false));
            return Unit.INSTANCE;
        };
        // ProfileScreen hands its last two callbacks to the header (TabContentBuilder's headerAction, headerSecondaryAction):
        // the 关注 button (InteractionRepository.launchUserTask toggles the follow) and 私信, the chat with the user.
        Function1 onFollowUser = other -> {
            InteractionRepository.INSTANCE.launchUserTask((ActorInfo) other);
            return Unit.INSTANCE;
        };
        // HeaderContent also hands it to ProfileHeader as onOpenList: the 粉丝 and 关注 counts call it with 0 or 1, opening that follow list.
        IntState followMode = (IntState) remember(c, () -> new IntState(0));
        MutableState followOpen = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE));
        Function1 onChatUser = other -> {
            if (other instanceof Integer) {
                followMode.set((Integer) other);
                followOpen.setValue(Boolean.TRUE);
            } else {
                navigator.navigate(new ChatRoute(RouteCodec.encode((ActorInfo) other)));
            }
            return Unit.INSTANCE;
        };
        ChatUiKt.ProfileScreen(sheet, user, backdrop, CardStyle.GLASS, LoadStatus.PRESSABLE_CARD, (a, b) -> Unit.INSTANCE, onChat, onPostClick, onChatUser,
                onFollowUser, ModifierCompanion.INSTANCE, c, 0);
        // ProfileScreen keeps its PageLoader to itself; the list has one made as it makes its own (the user's id, the sheet's scope).
        PageLoader loader = (PageLoader) remember(c, () -> new PageLoader(user.id, sheet.scope));
        boolean open = Boolean.TRUE.equals(followOpen.getValue());
        c.startReplaceGroup(open ? 1040 : 1041);
        if (open) {
            followList(c, loader, followMode, () -> {
                followOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, navigator);
        }
        c.endGroup(false);
    }

    /** A profile's follow list over it (mode 0 粉丝, 1 关注), loaded by AppTaskCoroutine kind 10; a name opens that user's profile. */
    private static void followList(Composer c, PageLoader loader, IntState mode, Function0 close, Navigator navigator) {
        Effects.launchedEffect(new AppTaskCoroutine(loader, mode, null, 10), c, mode.get());
        FavState list = loader.favStates.get(mode.get());
        AppColorScheme colors = (AppColorScheme) c.consume(ColorLocals.localColors);
        Updater.startLayoutNode(c, BoxPolicies.columnPolicy(Arrangements.top, Alignments.start, c, 0),
                Backgrounds.background(SizeModifiers.fillMaxSize, colors.background, Shapes.rectangle));
        Dialogs.title(mode.get() == 0 ? "\u7c89\u4e1d" : "\u5173\u6ce8", null, c, 0);
        if (Boolean.TRUE.equals(list.getLoading().getValue())) {
            // Guess: the code gives the follow lists no loading text; this is the profile tabs' (TabStateContent).
            UiKit.noticeText("\u52a0\u8f7d\u4e2d\u2026", colors.secondaryText, c, 0);
        }
        if (list.getError().getValue() != null) {
            UiKit.noticeText(list.getError().getValue(), colors.errorText, c, 0);
        }
        for (Object item : list.getFavorites()) {
            ActorInfo other = ((FollowEntry) item).getUser();
            UiKit.textLink(other.name, () -> {
                navigator.navigate(new ProfileRoute(other));
                return Unit.INSTANCE;
            }, c, 0);
        }
        UiKit.textLink("\u5173\u95ed", close, c, 0);
        c.endGroup(true);
        BackHandlers.backHandler(true, close, c);
    }

    private static Object remember(Composer c, Function0 init) {
        Object value = c.rememberedValue();
        if (value == Composer.empty) {
            value = init.invoke();
            c.updateRememberedValue(value);
        }
        return value;
    }
}
