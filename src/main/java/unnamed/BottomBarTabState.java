package unnamed;

/** State of the bottom bar's tabs: the bar width in px once laid out, which the tap lambda divides into tabs. */
public final class BottomBarTabState {
    public float width;
}
