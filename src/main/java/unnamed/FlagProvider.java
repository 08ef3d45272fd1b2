package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagProvider implements Function0 {
    public final int kind;
    public final boolean value;

    public FlagProvider(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        boolean value = this.value;
        // Kind 0 stores value in FlagStore.flag and returns Unit. Any other kind only returns
        // value boxed.
        switch (this.kind) {
            case 0:
                FlagStore.flag.setValue(value);
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(value);
        }
    }
}
