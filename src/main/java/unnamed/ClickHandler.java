package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Clicks of the hall sheet's chips (1: online strip, 2: date rail, both saved and then onDone), a retry button (13), and
 * ProfileHeaderContent's 私信 (5) and 查看主页 (6), which hand the card's user to their action.
 */
public final class ClickHandler implements Function0 {
    private final int kind;
    private final Function0 onDone;
    private final Function1 action;
    private final Object value;

    public ClickHandler(int kind, Function0 onDone) {
        this.kind = kind;
        this.onDone = onDone;
        this.action = null;
        this.value = null;
    }

    public ClickHandler(Function1 action, Object value, int kind) {
        this.kind = kind;
        this.onDone = null;
        this.action = action;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (action != null) {
            action.invoke(value);
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 1:
                ChatStore.onlineStripVisible.setValue(!ChatStore.INSTANCE.isOnlineStripVisible());
                ChatStore.INSTANCE.saveDisplayPrefs();
                break;
            case 2:
                ChatStore.dateRailVisible.setValue(!ChatStore.dateRailVisible.getValue());
                ChatStore.INSTANCE.saveDisplayPrefs();
                break;
            default:
                break;
        }
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
