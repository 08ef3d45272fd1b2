// Stands in for the library lambdas merged into one Runnable class, picked by kind: 3 finishes a text toolbar's ActionMode.
package unnamed;

import android.view.ActionMode;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public IndexedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ActionMode mode = ((ActionModeTarget) owner).actionMode;
                if (mode != null) {
                    mode.finish();
                }
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
