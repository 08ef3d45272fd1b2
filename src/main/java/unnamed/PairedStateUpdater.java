package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A value change that sets one state and resets a second: kind 0, a track picked in the post editor (the picker
 * closes); kind 1, the verification code typed (digits only, at most 6; the error clears).
 */
public final class PairedStateUpdater implements Function1 {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public PairedStateUpdater(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            this.first.setValue(value);
            this.second.setValue(Boolean.FALSE);
        } else {
            // A guess: the sheet takes a 6-digit code, so anything else typed is dropped.
            StringBuilder digits = new StringBuilder();
            for (char ch : ((String) value).toCharArray()) {
                if (Character.isDigit(ch) && digits.length() < 6) {
                    digits.append(ch);
                }
            }
            this.first.setValue(digits.toString());
            this.second.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
