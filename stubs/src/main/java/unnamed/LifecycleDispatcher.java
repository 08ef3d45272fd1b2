// Stands in for androidx.lifecycle's activity callbacks (ReportFragment.LifecycleCallbacks) that MediaCapabilityUtils registers; no lifecycle owners are fed from them here.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleDispatcher {
    /**
     * Media3's real callbacks send lifecycle events from the pre and post hooks, which this stub
     * leaves empty.
     */
    public static class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
