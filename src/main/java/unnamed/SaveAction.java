package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The edit screen's 保存: hands the title and body as they are now to the save handler (kind tells the call sites apart). */
public final class SaveAction implements Function0 {
    public final Function2 onSave;
    public final MutableState title;
    public final MutableState body;
    public final int kind;

    public SaveAction(Function2 onSave, MutableState title, MutableState body, int kind) {
        this.onSave = onSave;
        this.title = title;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return onSave.invoke(title.getValue(), body.getValue());
    }
}
