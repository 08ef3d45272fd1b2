/*
 * Manages one Android service binding that is shared by the client connections held in
 * pendingConnections. bindService builds the intent, binds with StrictMode relaxed on API 31 and
 * up, and arms a delayed handler message as a bind timeout. The system then calls
 * onServiceConnected or onServiceDisconnected. Each of these cancels that timeout, records the
 * binder and component, and forwards the callback to every pending connection. Both callbacks run
 * under the owner's lock, so they never interleave with other code holding that lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * One binding per ServiceBindKey, with connection callbacks fanned out to every pending connection.
 * connectionState is 1 when connected, 2 when disconnected and 3 while binding.
 */
public final class BoundServiceConnection implements ServiceConnection {
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final ServiceOwner owner;
    public final ServiceBindKey key;
    /**
     * Only the values are read here; each value receives the connected and disconnected callbacks.
     */
    public final HashMap pendingConnections;
    public int connectionState;

    public BoundServiceConnection(ServiceOwner serviceOwner, ServiceBindKey serviceKey) {
        this.owner = serviceOwner;
        this.key = serviceKey;
        this.pendingConnections = new HashMap();
        this.connectionState = 2;
    }

    /**
     * Returns the BindResult carried by a failed intent lookup, BindResult.SUCCESS once binding
     * has started, or a new failure result when bind returns false. str and executor are passed
     * straight to the owner's binder.
     */
    public final BindResult bindService(String str, Executor executor) {
        Intent intent;
        try {
            intent = IntentFactory.create(this.owner.context, this.key);
        } catch (BindException e) {
            return e.result;
        }
        // State 3 is set before the bind call. It is reset to 2 only on failure; on success it
        // stays 3 until a connection callback arrives.
        this.connectionState = 3;
        // The previous policy is captured so the finally block can restore it whatever bind does,
        // including when bind throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(VmPolicyHelper.relax(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            ServiceOwner serviceOwner = this.owner;
            boolean zBind = serviceOwner.binder.bind(serviceOwner.context, str, intent, this, 4225, executor);
            this.bound = zBind;
            if (zBind) {
                ServiceOwner serviceOwner2 = this.owner;
                ServiceBindKey serviceKey = this.key;
                // Message 1, keyed by this ServiceBindKey, is the bind timeout. Both connection
                // callbacks remove it.
                Message messageObtainMessage = serviceOwner2.handler.obtainMessage(1, serviceKey);
                serviceOwner2.handler.sendMessageDelayed(messageObtainMessage, serviceOwner2.timeoutMillis);
                return BindResult.SUCCESS;
            }
            // On failure an unbind is still attempted. The IllegalArgumentException that Android
            // throws for a connection that was never registered is swallowed.
            this.connectionState = 2;
            try {
                ServiceOwner serviceOwner3 = this.owner;
                serviceOwner3.binder.unbind(serviceOwner3.context, this);
            } catch (IllegalArgumentException unused) {
            }
            return new BindResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect: the binder is cleared, listeners
        // are told, and the state becomes 2.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.owner.lock) {
            this.owner.handler.removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.pendingConnections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            // Set only after every pending connection has been called, so listeners still see
            // state 3 during their callback.
            this.connectionState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.owner.lock) {
            this.owner.handler.removeMessages(1, this.key);
            // componentName is kept on disconnect, while binder drops to null.
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.pendingConnections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.connectionState = 2;
        }
    }
}
