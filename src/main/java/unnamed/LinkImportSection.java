package unnamed;

import android.content.Context;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The music library's link import: a field for a NetEase or QQ Music song or playlist link, a button
 * that hands it to LinkResolveTask, and the task's status line (what it asked for, or how many
 * tracks it added). The code has the task and its states but not this form; the labels are a guess.
 * Under it, a picked local audio file is imported by importCount (MusicBackgroundJob body 5), which
 * nothing started; its button label and its count line are a guess too.
 */
public final class LinkImportSection {
    public static final String FIELD_LABEL = "\u7c98\u8d34\u6b4c\u66f2\u6216\u6b4c\u5355\u94fe\u63a5";
    public static final String BUTTON_LABEL = "\u5bfc\u5165\u94fe\u63a5";
    public static final String LOCAL_LABEL = "\u5bfc\u5165\u672c\u5730\u97f3\u4e50";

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
        Context context = (Context) c.consume(AndroidLocals.CONTEXT);
        MutableState report = state(c, (Function1) added -> {
            status.setValue("\u52a0\u5165 " + added + " \u9996");
            return Unit.INSTANCE;
        });
        ActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult(uri -> {
            if (uri != null) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (s, continuation) -> ImportCountCoroutineKt.importCount(context, Collections.singletonList(uri), report, (Continuation) continuation));
            }
            return Unit.INSTANCE;
        }, c);
        UiKit.submitButton(LOCAL_LABEL, false, () -> {
            picker.launch("audio/*");
            return Unit.INSTANCE;
        }, c, 0);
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
