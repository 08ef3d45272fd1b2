/*
 * Forwards a window event to a WindowSession, adding the window's token, the fullscreen flag and
 * the edge value fixed when this callback was constructed.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteWindowCallback implements WindowListener {
    public final boolean isFullscreen;
    public final int safeAreaEdges;
    public final WindowTarget window;

    public RemoteWindowCallback(WindowTarget windowTarget, boolean z, int i) {
        this.window = windowTarget;
        this.isFullscreen = z;
        this.safeAreaEdges = i;
    }

    @Override // unnamed.WindowListener
    public final void dispatchEvent(WindowSession windowSession, int i) throws RemoteException {
        // Any RemoteException from the session call propagates to whoever dispatched the event.
        windowSession.report(this.window.windowToken, i, this.isFullscreen, this.safeAreaEdges);
    }
}
