// Stands in for the when-mapping class Kotlin generates for DispatchTask case 20's switch on SelectionHandle.
package unnamed;

final class Pagination1 {
    static final int[] $SwitchMap$unnamed$SelectionHandle = new int[SelectionHandle.values().length];

    static {
        $SwitchMap$unnamed$SelectionHandle[SelectionHandle.Cursor.ordinal()] = 1;
        $SwitchMap$unnamed$SelectionHandle[SelectionHandle.SelectionStart.ordinal()] = 2;
        $SwitchMap$unnamed$SelectionHandle[SelectionHandle.SelectionEnd.ordinal()] = 3;
    }

    private Pagination1() {
    }
}
