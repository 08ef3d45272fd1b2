package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clicks of the hall sheet's chips (1: online strip, 2: date rail, both saved and then onDone) and a retry button (13). */
public final class ClickHandler implements Function0 {
    private final int kind;
    private final Function0 onDone;

    public ClickHandler(int kind, Function0 onDone) {
        this.kind = kind;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                ChatStore.onlineStripVisible.setValue(!ChatStore.INSTANCE.isOnlineStripVisible());
                ChatStore.INSTANCE.saveDisplayPrefs();
                break;
            case 2:
                ChatStore.dateRailVisible.setValue(!((Boolean) ChatStore.dateRailVisible.getValue()));
                ChatStore.INSTANCE.saveDisplayPrefs();
                break;
            default:
                break;
        }
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
