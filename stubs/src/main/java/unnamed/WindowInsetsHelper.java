// Stands in for androidx.core's WindowInsetsControllerCompat.Impl.
package unnamed;

public abstract class WindowInsetsHelper {

    public abstract void setAppearanceLightStatusBars(boolean light);

    public abstract void setAppearanceLightNavigationBars(boolean light);
}
