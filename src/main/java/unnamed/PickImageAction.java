package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tap on the cover (0) or the avatar (1): notes which image is being picked and opens the image picker. */
public final class PickImageAction implements Function0 {
    public final MutableState target;
    public final ActivityResultLauncher picker;
    public final int kind;

    public PickImageAction(MutableState target, ActivityResultLauncher picker, int kind) {
        this.target = target;
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.target.setValue(this.kind);
        this.picker.launch("image/*");
        return Unit.INSTANCE;
    }
}
