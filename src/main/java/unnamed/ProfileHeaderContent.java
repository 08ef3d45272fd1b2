package unnamed;

/**
 * Composable body of a profile header: avatar, caption, a name row with an optional admin badge,
 * signature, divider, three stat items and the action buttons.
 */
public final class ProfileHeaderContent implements ComposableFunction {
    public final AvatarState stats;
    public final String nickname;
    public final String bio;
    public final String signature;
    public final boolean isAdmin;
    public final UserRef user;
    public final AuthStateHolder onPrivateMessage;
    public final AuthStateHolder onViewHomepage;

    public ProfileHeaderContent(AvatarState avatarState, String nickname, String bio, String signature, boolean isAdmin, UserRef user, AuthStateHolder privateMessageAction, AuthStateHolder homepageAction) {
        this.stats = avatarState;
        this.nickname = nickname;
        this.bio = bio;
        this.signature = signature;
        this.isAdmin = isAdmin;
        this.user = user;
        this.onPrivateMessage = privateMessageAction;
        this.onViewHomepage = homepageAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AlphaProvider backgroundShape = ThemeTokens.defaultShape;
        Composer composer = (Composer) obj2;
        // The skip check uses bits 0 and 4 of changed: (changed & 0x11) != 16 is false only for
        // bit 4 set and bit 0 clear, so 16 may skip while 17 or 0 must run.
        int changed = (Integer) obj3;
        // Runs the body unless this group can be skipped
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = ViewUtils.size(modifierCompanion, 1.0f);
            Alignment top = MediaTypes.top;
            Horizontal horizontalStart = Alignments.start;
            LayoutResult columnPolicy = LayoutFactory.column(top, horizontalStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            NodeState scope = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierUtils.materialize(composer, fillWidth);
            // Each startNode is followed by createNode when inserting and useNode otherwise, then
            // the setters; nested nodes close in reverse order through endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            UpdateSetter setPolicy = NodeSetters.setMeasurePolicy;
            // Setters run as measure policy, locals, key hash, then modifier; inner nodes keep
            // this order, with setIdentity for the key-hash step.
            Updater.set(setPolicy, composer, columnPolicy);
            UpdateSetter setLocals = NodeSetters.setLocals;
            Updater.set(setLocals, composer, scope);
            Integer keyHashValue = keyHash;
            UpdateSetter setKeyHash = NodeSetters.setKeyHash;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.endUpdate(composer);
            UpdateSetter setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, columnModifier);
            StateFlow stateFlow = this.stats;
            // The profile may be null before it loads; the avatar then gets a null URL.
            UserProfile value = (UserProfile) stateFlow.getValue();
            ViewUtils.showAvatar(value != null ? value.avatarUrl : null, composer, 0);
            Modifier innerPadding = SizeUtils.sizeIn(modifierCompanion, 16.0f, 0.0f, 16.0f, 16.0f, 2);
            LayoutResult innerPolicy = LayoutFactory.column(top, horizontalStart, composer, 0);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            NodeState innerScope = composer.currentCompositionLocalMap();
            Modifier innerModifier = ModifierUtils.materialize(composer, innerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, innerPolicy);
            Updater.set(setLocals, composer, innerScope);
            CompositionUtils.setIdentity(innerHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, innerModifier);
            Modifier avatarModifier = Tokens.border(Sized.of(new SizeSpec(36.0f)), 3.0f, MemberVisibilityUtils.fromArgb(1090519039), Colors.circle);
            String nickname = this.nickname;
            String bio = this.bio;
            EncoderHelpers.ShowCaptionText(nickname, bio, 64.0f, avatarModifier, 0L, 0.0f, 0L, composer, 384, 112);
            ReflectionCaller.call(composer, ViewUtils.padding(modifierCompanion, 8.0f));
            RowAlignment centerVertically = Alignments.centerVertically;
            Vertical rowStart = MediaTypes.start;
            Layout nameRowPolicy = RowColumn.row(rowStart, centerVertically, composer, 48);
            int nameRowHash = Long.hashCode(composer.compoundKeyHash);
            NodeState nameRowScope = composer.currentCompositionLocalMap();
            Modifier nameRowModifier = ModifierUtils.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, nameRowPolicy);
            Updater.set(setLocals, composer, nameRowScope);
            CompositionUtils.setIdentity(nameRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, nameRowModifier);
            long nameSize = TextUnits.sp(20);
            long nameLineHeight = TextUnits.sp(24);
            FontWeight semiBold = FontWeight.semiBold;
            long nameColor = ColorUtils.textColor(composer);
            ContentColors contentColors = ContentColors.INSTANCE;
            TextUtils.Text(bio, contentColors.fill(false), nameColor, nameSize, semiBold, null, 0L, null, nameLineHeight, 2, false, 1, 0, null, null, composer, 1597440, 25008, 239528);
            // Both branches open a replaceable group with its own key, so toggling isAdmin swaps
            // whole groups without misaligning slots.
            if (this.isAdmin) {
                composer.startReplaceGroup(1422445065);
                ReflectionCaller.call(composer, ViewUtils.paddingStart(modifierCompanion, 6.0f));
                Modifier badgeModifier = SizeUtils.paddingXY(AppHelpers.background(MediaTypes.clip(modifierCompanion, Colors.rounded(6.0f)), MemberVisibilityUtils.fromArgb(1508198477), backgroundShape), 6.0f, 2.0f);
                IntrinsicMeasurePolicy badgePolicy = Dividers.boxPolicy(Alignments.center, false);
                int badgeHash = Long.hashCode(composer.compoundKeyHash);
                NodeState badgeScope = composer.currentCompositionLocalMap();
                Modifier badgeNodeModifier = ModifierUtils.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, badgePolicy);
                Updater.set(setLocals, composer, badgeScope);
                CompositionUtils.setIdentity(badgeHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, badgeNodeModifier);
                long badgeSize = TextUnits.sp(11);
                FontWeight medium = FontWeight.medium;
                TextUtils.Text("管理员", null, MemberVisibilityUtils.fromLong(4294961384L), badgeSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                // Closes the badge node first, then the replaceable group that wraps it.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1423160049);
                composer.endGroup(false);
            }
            // Closes the name row started before the bio text.
            composer.endGroup(true);
            String signature = this.signature;
            // A null signature shows a fixed placeholder text.
            String signatureText = signature == null ? "这个人很神秘，什么都没留下" : signature;
            long signatureSize = TextUnits.sp(14);
            long signatureLineHeight = TextUnits.sp(19);
            long signatureColor = ColorUtils.fadedTextColor(0.5f, composer);
            TextUtils.Text(signatureText, ViewUtils.paddingEnd(SizeUtils.sizeIn(modifierCompanion, 0.0f, 4.0f, 0.0f, 0.0f, 13), 20.0f, 0.0f, 2), signatureColor, signatureSize, null, null, 0L, null, signatureLineHeight, 2, false, 2, 0, null, null, composer, 24624, 25008, 239592);
            ReflectionCaller.call(composer, ViewUtils.padding(modifierCompanion, 16.0f));
            // A box drawn with lineColor(0.1f) separates the signature from the stats row.
            Dividers.box(AppHelpers.background(ViewUtils.padding(ViewUtils.size(modifierCompanion, 1.0f), 1.0f), ColorUtils.lineColor(0.1f, composer), backgroundShape), composer, 0);
            ReflectionCaller.call(composer, ViewUtils.padding(modifierCompanion, 16.0f));
            Modifier statsFill = ViewUtils.size(modifierCompanion, 1.0f);
            RowAlignment rowTop = Alignments.top;
            Layout statsPolicy = RowColumn.row(rowStart, rowTop, composer, 0);
            int statsHash = Long.hashCode(composer.compoundKeyHash);
            NodeState statsScope = composer.currentCompositionLocalMap();
            Modifier statsModifier = ModifierUtils.materialize(composer, statsFill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, statsPolicy);
            Updater.set(setLocals, composer, statsScope);
            CompositionUtils.setIdentity(statsHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, statsModifier);
            // The state is read again for each stat; a null profile passes null counts to every
            // item.
            UserProfile value2 = (UserProfile) stateFlow.getValue();
            ViewUtils.StatItem("获赞", value2 != null ? Integer.valueOf(value2.likes) : null, ContentColors.fillDefault(contentColors), composer, 6);
            UserProfile value3 = (UserProfile) stateFlow.getValue();
            ViewUtils.StatItem("粉丝", value3 != null ? Integer.valueOf(value3.followers) : null, ContentColors.fillDefault(contentColors), composer, 6);
            UserProfile value4 = (UserProfile) stateFlow.getValue();
            ViewUtils.StatItem("帖子", value4 != null ? Integer.valueOf(value4.posts) : null, ContentColors.fillDefault(contentColors), composer, 6);
            composer.endGroup(true);
            ReflectionCaller.call(composer, ViewUtils.padding(modifierCompanion, 16.0f));
            Modifier actionsFill = ViewUtils.size(modifierCompanion, 1.0f);
            Layout actionsPolicy = RowColumn.row(new SpacedArrangement(8.0f, true, new AlignmentSelector(4)), rowTop, composer, 6);
            int actionsHash = Long.hashCode(composer.compoundKeyHash);
            NodeState actionsScope = composer.currentCompositionLocalMap();
            Modifier actionsModifier = ModifierUtils.materialize(composer, actionsFill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, actionsPolicy);
            Updater.set(setLocals, composer, actionsScope);
            CompositionUtils.setIdentity(actionsHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, actionsModifier);
            UserRef user = this.user;
            String userUrl = user.url;
            // The private-message button appears only for someone else's profile; the homepage
            // button always appears.
            boolean isCurrentUser = Objects2.equal(userUrl, ChatStore.getCurrentUser().id);
            SlotMarker empty = SlotMarkers.EMPTY;
            if (!isCurrentUser) {
                composer.startReplaceGroup(2005436214);
                Modifier messageModifier = ContentColors.fillDefault(contentColors);
                AuthStateHolder messageAction = this.onPrivateMessage;
                // Non-short-circuit | keeps both changed checks running, since each consumes a
                // slot in composer order.
                boolean messageInvalid = composer.changed(messageAction) | composer.changedInstance(user);
                Object messageClick = composer.rememberedValue();
                // Reuse the remembered click handler unless its inputs changed
                if (messageInvalid || messageClick == empty) {
                    messageClick = new ClickHandler(messageAction, user, 5);
                    composer.updateRememberedValue(messageClick);
                }
                ViewUtils.TextButton("私信", true, messageModifier, (OtpAuthListener) messageClick, composer, 54);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2005700489);
                composer.endGroup(false);
            }
            Modifier homepageModifier = ContentColors.fillDefault(contentColors);
            AuthStateHolder homepageAction = this.onViewHomepage;
            boolean homepageInvalid = composer.changed(homepageAction) | composer.changedInstance(user);
            Object homepageClick = composer.rememberedValue();
            // Same rule as the message handler: rebuild when the action or user changed or nothing
            // was stored yet.
            if (homepageInvalid || homepageClick == empty) {
                homepageClick = new ClickHandler(homepageAction, user, 6);
                composer.updateRememberedValue(homepageClick);
            }
            ViewUtils.TextButton("查看主页", false, homepageModifier, (OtpAuthListener) homepageClick, composer, 54);
            // Closes the actions row, then the inner column, then the outer column, matching their
            // start order.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // A skipped group keeps its previously emitted nodes unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
