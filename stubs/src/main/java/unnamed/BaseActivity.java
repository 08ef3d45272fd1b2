// Stands in for androidx.activity's ComponentActivity: the back key goes to its OnBackPressedDispatcher's callbacks first.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

public class BaseActivity extends Activity {
    /** The enabled callbacks of the OnBackPressedDispatcher, the last added first. */
    public final ArrayList<BackHandlers.Callback> backCallbacks = new ArrayList<>();

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            if (backCallbacks.get(i).enabled) {
                backCallbacks.get(i).onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }
}
