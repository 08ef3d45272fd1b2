package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The music library's link import: a field for a NetEase or QQ Music song or playlist link, a button
 * that hands it to LinkResolveTask, and the task's status line (what it asked for, or how many
 * tracks it added). The code has the task and its states but not this form; the labels are a guess.
 */
public final class LinkImportSection {
    public static final String FIELD_LABEL = "\u7c98\u8d34\u6b4c\u66f2\u6216\u6b4c\u5355\u94fe\u63a5";
    public static final String BUTTON_LABEL = "\u5bfc\u5165\u94fe\u63a5";

    private LinkImportSection() {
    }

    public static void show(Composer c) {
        c.startReplaceGroup(1326417);
        Object scopeValue = c.rememberedValue();
        if (scopeValue == Composer.empty) {
            scopeValue = Effects.createCoroutineScope(c);
            c.updateRememberedValue(scopeValue);
        }
        CoroutineScope scope = (CoroutineScope) scopeValue;
        MutableState url = state(c, "");
        MutableState status = state(c, null);
        MutableState busy = state(c, Boolean.FALSE);
        Function1 onValueChange = value -> {
            url.setValue(value);
            return Unit.INSTANCE;
        };
        UiKit.textField((String) url.getValue(), onValueChange, FIELD_LABEL, 0, false, true, 0, null, c, 0, 0);
        Function1 onImported = added -> Unit.INSTANCE;
        Function0 onImport = () -> new LinkResolveTask(scope, url, status, busy, onImported, 1).invoke();
        UiKit.submitButton(BUTTON_LABEL, UiKit.isSet(busy), onImport, c, 0);
        String text = (String) status.getValue();
        if (text != null) {
            UiKit.noticeText(text, ((AppColorScheme) c.consume(ColorLocals.localColors)).secondaryText, c, 0);
        }
        c.endGroup(false);
    }

    private static MutableState state(Composer c, Object initial) {
        Object value = c.rememberedValue();
        if (value == Composer.empty) {
            value = SnapshotStateKt.mutableStateOf(initial);
            c.updateRememberedValue(value);
        }
        return (MutableState) value;
    }
}
