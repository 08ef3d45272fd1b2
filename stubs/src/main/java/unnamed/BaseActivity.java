// Stands in for androidx.activity's ComponentActivity.
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {
}
