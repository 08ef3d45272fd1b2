/*
 * Composable content for an edit-post form, invoked with a ColumnScope, a Composer and change
 * flags. It shows a header, a title field and a body field bound to two MutableState strings, plus
 * a primary button that saves. Each callback is cached in the composer's remembered slots and
 * rebuilt only when a state or handler it captures changes, so recomposition reuses it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PostEditContent implements Function3 {
    public final MutableState title;
    public final MutableState body;
    public final boolean isSaving;
    public final Function2 saveHandler;
    public final Function0 dismissAction;
    public final boolean showDiscardHint;

    public PostEditContent(MutableState avatarState, MutableState avatarState2, boolean z, Function2 callback2, Function0 otpAuthListener, boolean z2) {
        this.title = avatarState;
        this.body = avatarState2;
        this.isSaving = z;
        this.saveHandler = callback2;
        this.dismissAction = otpAuthListener;
        this.showDiscardHint = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope contentScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        contentScope.getClass();
        // When shouldExecute returns false, nothing is emitted and skipToGroupEnd carries the
        // previous group forward.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Labels.header("编辑帖子", "图片和分类改不了，只能改文字", composer, 54);
            Modifier spacing = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(spacing, 14.0f));
            MutableState avatarState = this.title;
            String value = (String) avatarState.getValue();
            boolean zChanged = composer.changed(avatarState);
            Object objRememberedValue = composer.rememberedValue();
            Object obj4 = Composer.empty;
            // The setter is created on first composition, when the slot holds Composer.empty, or
            // when a different title state object arrives.
            if (zChanged || objRememberedValue == obj4) {
                objRememberedValue = new StateSetter(avatarState, 19);
                composer.updateRememberedValue(objRememberedValue);
            }
            ProfileFields.field(value, (Function1) objRememberedValue, "标题（可以空着）", true, composer, 3456);
            Spacers.spacer(composer, SizeModifiers.height(spacing, 10.0f));
            MutableState avatarState2 = this.body;
            String value2 = (String) avatarState2.getValue();
            boolean zChanged2 = composer.changed(avatarState2);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == obj4) {
                objRememberedValue2 = new StateSetter(avatarState2, 20);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ProfileFields.field(value2, (Function1) objRememberedValue2, "正文…", false, composer, 3456);
            // The button label switches to the saving text while isSaving is true.
            String str = this.isSaving ? "保存中…" : "保存";
            Function2 callback2 = this.saveHandler;
            // The save action captures the handler and both states, so a change in any of the
            // three replaces it.
            boolean zChanged3 = composer.changed(callback2) | composer.changed(avatarState) | composer.changed(avatarState2);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == obj4) {
                objRememberedValue3 = new SaveAction(callback2, avatarState, avatarState2, 17);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The discard hint flag is passed only while not saving; dismissAction is handed over
            // unchanged.
            FormWidgets.primaryButton(str, (Function0) objRememberedValue3, null, this.dismissAction, this.showDiscardHint && !this.isSaving, false, composer, 0, 36);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
