package unnamed;

/**
 * Composable body of the post edit screen: a top bar, the title and body fields, and the save
 * button.
 */
public final class PostEditContent implements ComposableFunction {
    public final AvatarState title;
    public final AvatarState body;
    public final boolean isSaving;
    public final Callback2 saveHandler;
    public final OtpAuthListener dismissAction;
    public final boolean showDiscardHint;

    public PostEditContent(AvatarState avatarState, AvatarState avatarState2, boolean z, Callback2 callback2, OtpAuthListener otpAuthListener, boolean z2) {
        this.title = avatarState;
        this.body = avatarState2;
        this.isSaving = z;
        this.saveHandler = callback2;
        this.dismissAction = otpAuthListener;
        this.showDiscardHint = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        contentScope.getClass();
        // When the composer says no work is needed, the else branch must call skipToGroupEnd so
        // the group structure stays intact.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Material.topBar("编辑帖子", "图片和分类改不了，只能改文字", composer, 54);
            Spacing spacing = Spacing.DEFAULT;
            ReflectionCaller.spacer(composer, StringUtils.padding(spacing, 14.0f));
            AvatarState avatarState = this.title;
            String value = (String) avatarState.getValue();
            boolean zChanged = composer.changed(avatarState);
            // The Setter is kept in the composition and rebuilt only when the state object changes
            // or nothing is remembered yet. This stops each recomposition from creating a new
            // handler.
            Object objRememberedValue = composer.rememberedValue();
            Object obj4 = DefaultsHolder.EMPTY;
            if (zChanged || objRememberedValue == obj4) {
                objRememberedValue = new Setter(avatarState, 19);
                composer.updateRememberedValue(objRememberedValue);
            }
            ExtensionCheck.textField(value, (AuthStateHolder) objRememberedValue, "标题（可以空着）", true, composer, 3456);
            ReflectionCaller.spacer(composer, StringUtils.padding(spacing, 10.0f));
            AvatarState avatarState2 = this.body;
            String value2 = (String) avatarState2.getValue();
            boolean zChanged2 = composer.changed(avatarState2);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == obj4) {
                objRememberedValue2 = new Setter(avatarState2, 20);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ExtensionCheck.textField(value2, (AuthStateHolder) objRememberedValue2, "正文…", false, composer, 3456);
            String str = this.isSaving ? "保存中…" : "保存";
            Callback2 callback2 = this.saveHandler;
            // The | operator, unlike ||, makes all three changed() checks run on every pass.
            boolean zChanged3 = composer.changed(callback2) | composer.changed(avatarState) | composer.changed(avatarState2);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == obj4) {
                objRememberedValue3 = new SaveAction(callback2, avatarState, avatarState2, 17);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The discard hint is hidden while a save is in progress.
            Material.button(str, (OtpAuthListener) objRememberedValue3, null, this.dismissAction, this.showDiscardHint && !this.isSaving, false, composer, 0, 36);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
